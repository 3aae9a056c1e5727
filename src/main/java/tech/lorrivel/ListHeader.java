package tech.lorrivel;

/**
 * The element type and size that open a list on the wire.
 */
public class ListHeader {

    public final byte elemType;

    /**
     * The number of elements that follow; readers loop exactly this many times.
     */
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
