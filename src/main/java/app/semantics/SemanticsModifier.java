/*
 * Marker interface extending Modifier.Element that adds no members.
 */
package app.semantics;

import androidx.compose.ui.Modifier;

public interface SemanticsModifier extends Modifier.Element {
}
