// Stand-in for an SDK internal class that the app's merged callbacks name (the SDK is not in this build): no instance exists.
package payloads;

public final class Source {
    private Source() {
    }
}
