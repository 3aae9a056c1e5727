package tech.lorrivel;

/**
 * The name of a struct on the wire.
 */
public class StructDesc {

    /**
     * The records here use an empty name.
     */
    public final String name;

    public StructDesc(String name) {
        this.name = name;
    }
}
