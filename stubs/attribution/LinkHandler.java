// Stand-in for the attribution SDK's deep-link callback: told the link a tracked launch resolved to.
package attribution;

import android.net.Uri;

public interface LinkHandler {
    void onResolved(Uri link);
}
