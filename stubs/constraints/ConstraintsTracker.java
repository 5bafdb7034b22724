// Stand-in for WorkManager's WorkConstraintsTracker as R8 left it in the app's dispatchers: built only in a case no app code constructs.
package constraints;

public final class ConstraintsTracker {
    public ConstraintsTracker(android.content.Context context, Object taskExecutor, Object callback) {
        throw new UnsupportedOperationException();
    }

    public void replace(java.util.Collection workSpecs) {
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }
}
