/*
 * Immutable value pairing a label with an action function, with equality, hashing and string form
 * built from both fields.
 */
package app.semantics;

import app.download.sheet.Checks;
import kotlin.Function;

public final class AccessibilityAction {
    public final String label;
    public final Function action;

    public AccessibilityAction(String str, Function t) {
        this.label = str;
        this.action = t;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // Labels are compared first, and actions are compared only when the labels match.
        if (!Checks.areEqual(this.label, accessibilityAction.label)) {
            return false;
        }
        return Checks.areEqual(this.action, accessibilityAction.action);
    }

    public final int hashCode() {
        String str = this.label;
        // A null field hashes as 0, so a null label and a null action give 0 * 31 + 0 = 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Function t = this.action;
        return hashCode + (t != null ? t.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
