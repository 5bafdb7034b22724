/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.coroutines;

public interface ActionCallback {}
