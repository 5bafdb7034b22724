/*
 * An empty interface that declares no methods or constants.
 */
package app.coroutines;

public interface ActionMarker {
}
