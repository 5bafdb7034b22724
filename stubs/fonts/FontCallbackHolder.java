// Stand-in for Compose's TypefaceRequestCache as R8 left it in the app's dispatchers (its resultCache is private, and Kotlin's access$ accessor is synthetic): no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public final class FontCallbackHolder {
    public androidx.compose.ui.text.platform.SynchronizedObject lock;
    public java.util.Map results;

    private FontCallbackHolder() {
    }
}
