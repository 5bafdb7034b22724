/*
 * Pairs a coroutine Mutex with an optional SessionSubscriber that starts as null and may be set
 * later. Equality covers both fields.
 */
package sessions;

import app.download.sheet.Checks;
import com.google.firebase.sessions.api.SessionSubscriber;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Mutable and part of equals and hashCode. Setting it on an instance already used as a hash
     * key changes its hash, and the entry can no longer be found.
     */
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        Mutex mutex = dependency.mutex;
        if (!Checks.areEqual(this.mutex, mutex)) {
            return false;
        }
        return Checks.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, and a null subscriber adds 0. Until a
        // subscriber is set, the hash is mutex.hashCode()*31. A null mutex makes this throw
        // NullPointerException.
        int hashCode = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
