/*
 * An empty marker type with no members; implementing it adds no behaviour.
 */
package app.ui.callbacks;

public interface HomeMarkerInterface {
}
