/*
 * Declares a single no-argument method that returns an Object, leaving the value to
 * implementations.
 */
package app.supply;

public interface ValueSupplier {

    Object get();
}
