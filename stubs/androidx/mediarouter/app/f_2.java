// Stand-in for a mediarouter dialog internal that R8 merged into the app's dispatchers: no instance exists, so only the library could reach it.
package androidx.mediarouter.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public final class f_2 extends AppCompatDialog {
    public static final int y = 0;

    private f_2(Context context) {
        super(context);
    }
}
