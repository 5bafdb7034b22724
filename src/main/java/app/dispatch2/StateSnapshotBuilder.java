/*
 * Mutable counterpart of StateSnapshot: source and target go through setters that return this for
 * chaining, while primaryValue and secondaryValue are public fields set directly.
 */
package app.dispatch2;

/**
 * Builds a StateSnapshot; starts empty or from an existing snapshot.
 */
public final class StateSnapshotBuilder {
    Object source;
    Object target;
    public int primaryValue;
    public int secondaryValue;

    public StateSnapshotBuilder() {
    }

    StateSnapshotBuilder(StateSnapshot snapshot) {
        source = snapshot.source;
        target = snapshot.target;
        primaryValue = snapshot.primaryValue;
        secondaryValue = snapshot.secondaryValue;
    }

    public StateSnapshotBuilder setSource(Object source) {
        this.source = source;
        return this;
    }

    public StateSnapshotBuilder setTarget(Object target) {
        this.target = target;
        return this;
    }

    /**
     * The snapshot copies the builder's current values, so later changes to this builder leave it
     * unchanged and one builder can build several snapshots.
     */
    public StateSnapshot build() {
        return new StateSnapshot(this);
    }
}
