// Stand-in for the restore lambda of ScrollState's Saver as R8 left it in the app's copy.
package app.callbacks3;

public final class SharedLambdas {
    public static final SharedLambdas RESTORE = new SharedLambdas();

    private SharedLambdas() {
    }
}
