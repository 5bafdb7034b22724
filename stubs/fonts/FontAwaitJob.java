// Stand-in for Compose's async font loading coroutine as R8 left it in the app's dispatchers: only a case that no app code constructs launches one, and it loads nothing.
package fonts;

public final class FontAwaitJob extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final FontAwaitState state;

    public FontAwaitJob(FontAwaitState state, Object completion) {
        super(2);
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
