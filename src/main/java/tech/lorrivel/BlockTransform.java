package tech.lorrivel;

/**
 * One step of a bitsliced circuit over a shared state.
 */
interface BlockTransform {

    /**
     * The caller supplies both arrays.
     */
    void apply(byte[] input, byte[] output);
}
