package app.semantics;

import modifier.ModifierElement;

/**
 * Marker type for modifier elements that carry semantics. It declares no members.
 */
public interface SemanticsModifier extends ModifierElement {
}
