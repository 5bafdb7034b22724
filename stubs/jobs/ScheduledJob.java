// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package jobs;

public final class ScheduledJob {
    private ScheduledJob() {
    }

    public static void runScheduled(ScheduledJob p0) {
    }
}
