/*
 * Empty package-private class; it declares no fields or methods.
 */
package tech.lorrivel;

class Placeholder {
}
