// Stand-in for the app's R8-merged lambda class holding ScrollState's scroll-delta lambda (an app class, not a library
// one): built only by a class no app code constructs.
package collection;

public final class DeltaLambda {
    public DeltaLambda(Object state, int kind) {
        throw new UnsupportedOperationException();
    }
}
