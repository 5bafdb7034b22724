// Stand-in for the navigation saved-state providers R8 merged into androidx.activity: only a case that no app code constructs builds one.
package androidx.activity;

public final class g_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public android.os.Bundle saveState() {
        throw new UnsupportedOperationException();
    }
}
