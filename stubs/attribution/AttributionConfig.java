// Stand-in for the attribution SDK's configuration (the SDK is not served): how a session starts and handles deep links.
package attribution;

import android.net.Uri;

import linking.LinkOptions;

/** Settings read by Attribution.init. */
public final class AttributionConfig {
    public LinkOptions linkOptions;
    public Uri openUri;
    public LinkHandler linkHandler;
    public long linkTimeoutSec;
    public boolean openedWithDeepLink;
    public boolean loggingEnabled;
    public int logLevel;
}
