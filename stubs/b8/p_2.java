// Stand-in for AndroidX WebKit's internal WebView provider factory as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package b8;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface p_2 {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    /** The features the WebView build supports. */
    String[] g();

    StaticsBoundaryInterface getStatics();
}
