/*
 * Holds an immutable pair of objects and two ints, the state a Dispatcher receives. The
 * package-private constructor copies a StateSnapshotBuilder's fields, and buildUpon hands back a
 * builder seeded from this snapshot, so a change yields a new snapshot while this one stays as it
 * was.
 */
package app.dispatch2;

import java.util.Objects;

/**
 * An immutable state: two values and two numbers. Changes go through buildUpon().
 */
public final class StateSnapshot {
    public final Object source;
    public final Object target;
    public final int primaryValue;
    public final int secondaryValue;

    /**
     * Package-private, so outside the package a snapshot can only come from
     * StateSnapshotBuilder.build().
     */
    StateSnapshot(StateSnapshotBuilder builder) {
        source = builder.source;
        target = builder.target;
        primaryValue = builder.primaryValue;
        secondaryValue = builder.secondaryValue;
    }

    /** A builder that starts from this snapshot's values. */
    public StateSnapshotBuilder buildUpon() {
        return new StateSnapshotBuilder(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateSnapshot)) {
            return false;
        }
        StateSnapshot that = (StateSnapshot) other;
        // Value equality over all four fields; source and target use Objects.equals, so two null
        // sources match. hashCode hashes the same four fields, keeping equal snapshots' hashes
        // equal.
        return primaryValue == that.primaryValue && secondaryValue == that.secondaryValue
                && Objects.equals(source, that.source) && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, target, primaryValue, secondaryValue);
    }
}
