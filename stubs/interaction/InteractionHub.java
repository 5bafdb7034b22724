// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (package-private in the library; the
// public MutableInteractionSource() factory returns it) as R8 left it in the app's copy of ScrollState: built only by a
// class no app code constructs.
package interaction;

public final class InteractionHub {
    public InteractionHub() {
        throw new UnsupportedOperationException();
    }
}
