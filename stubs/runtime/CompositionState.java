// Stand-in for Compose's internal CompositionImpl, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package runtime;

public abstract class CompositionState implements androidx.compose.runtime.Composition {
    /** The observed values and the scopes that read them. */
    public ScopeMap observations;
    /** The derived states and the scopes that depend on them. */
    public ScopeMap derivedStates;

    private CompositionState() {
    }
}
