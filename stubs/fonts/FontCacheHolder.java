// Stand-in for Compose's font list adapter state as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public final class FontCacheHolder {
    public FontCache cache;
    public coroutines.CoroutineScopeImpl scope;

    private FontCacheHolder() {
    }
}
