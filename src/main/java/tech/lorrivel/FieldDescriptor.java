package tech.lorrivel;

/**
 * One field of a record: its name (the JSON key), wire type and id. Type 0 marks the end of a
 * struct.
 */
public class FieldDescriptor {

    public final String name;

    public final byte type;

    /**
     * Readers match a field on its id and its type together, so an id must not repeat within one
     * record.
     */
    public final short id;

    public final BaseCipherConfig config;

    public FieldDescriptor(String name, byte type, short id, BaseCipherConfig config) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.config = config;
    }

    /**
     * The name as it was given.
     */
    public String getName() {
        return name;
    }
}
