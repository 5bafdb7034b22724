// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package tasks;

public final class QueuedTask {
    private QueuedTask() {
    }

    public static void runQueued(QueuedTask p0) {
    }
}
