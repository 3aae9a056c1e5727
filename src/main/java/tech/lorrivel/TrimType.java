package tech.lorrivel;

/**
 * How a trim applies to its paths. No caller names a type, so none is declared.
 */
enum TrimType {
}
