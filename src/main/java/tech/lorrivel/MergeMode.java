package tech.lorrivel;

/**
 * How a group's trim applies to its paths. No caller names a mode, so none is declared.
 */
enum MergeMode {
}
