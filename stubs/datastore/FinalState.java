// Stand-in for DataStore's internal Final state (the store closed with a cause) as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package datastore;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
