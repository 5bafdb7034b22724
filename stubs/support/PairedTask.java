// Stand-in for the library's merged runnable R8 left in the app's dispatchers: built only in a case no app code constructs.
package support;

public final class PairedTask implements Runnable {
    public PairedTask(int kind, Object first, Object second) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void run() {
    }
}
