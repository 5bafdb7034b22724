// Stand-in for the save lambda of ScrollState's Saver as R8 left it in the app's copy.
package app.callbacks3;

public final class SaverLambdas {
    public static final SaverLambdas SAVE = new SaverLambdas();

    private SaverLambdas() {
    }
}
