// Stand-in for the scroll-delta lambda R8 merged from Compose foundation into the app: built only by a class no app code constructs.
package collection;

public final class DeltaLambda {
    public DeltaLambda(Object state, int kind) {
        throw new UnsupportedOperationException();
    }
}
