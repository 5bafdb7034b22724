// Stand-in for the canScrollForward/canScrollBackward lambdas of the app's copy of Compose's ScrollState: built only by a class no app code constructs.
package app.callbacks3;

public final class ScrollStateLambda implements kotlin.jvm.functions.Function0<Boolean> {
    public ScrollStateLambda(ScrollState state, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Boolean invoke() {
        throw new UnsupportedOperationException();
    }
}
