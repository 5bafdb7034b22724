// Stand-in for the attribution SDK's link options: how many seconds a short link may take to resolve.
package linking;

/** Options for resolving tracking links. */
public final class LinkOptions {
    public final int resolveTimeoutSec;

    public LinkOptions(int resolveTimeoutSec) {
        this.resolveTimeoutSec = resolveTimeoutSec;
    }
}
