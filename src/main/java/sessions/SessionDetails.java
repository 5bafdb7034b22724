/*
 * Wraps one session id string as a value type whose equality and hash depend on the id alone.
 */
package sessions;

import app.download.sheet.Checks;
import text.CountFormatter;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // The id goes to Checks.checkNotNull before it is stored, and hashCode dereferences it
        // without a further check.
        Checks.checkNotNull(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return Checks.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return CountFormatter.appendAndClose(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
