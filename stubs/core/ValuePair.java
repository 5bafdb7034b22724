// Stand-in for kotlin's Pair as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package core;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
