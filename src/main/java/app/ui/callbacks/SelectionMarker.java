/*
 * Declares no members, so implementing it only gives a class this type.
 */
package app.ui.callbacks;

public interface SelectionMarker {
}
