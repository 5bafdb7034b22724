// Stand-in for the coroutines library's main-thread dispatcher internal (its Handler field) that R8 merged into
// FragmentActionHandler kind 6: no instance exists, so only the library could reach that case.
package zk;

import android.os.Handler;

public final class d_2 {
    public Handler d;

    private d_2() {
    }
}
