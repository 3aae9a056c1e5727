/*
 * Package-private class with no fields or methods.
 */
package tech.lorrivel;

class EmptyHolder {
}
