/*
 * Declares an empty package-private class with no fields or methods.
 */
package tech.lorrivel;

class ServerLocationAccess {
}
