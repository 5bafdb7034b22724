// Stand-in for the crash reporter's analytics event logger as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package hd;

import android.os.Bundle;

public interface a_2 {
    /** Logs an app exception event. */
    void i(Bundle bundle);
}
