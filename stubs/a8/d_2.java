// Stand-in for AndroidX WebKit's web message listener as R8 left it in the app's TaggedDelegate: no instance exists.
package a8;

import android.net.Uri;
import android.webkit.WebView;

import b8.i_2;

public interface d_2 {
    void onPostMessage(WebView view, c_2 message, Uri sourceOrigin, boolean isMainFrame, i_2 replyProxy);
}
