package app.dispatch;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Activity base that the application's foreground hook can ask about permissions and post work
 * to. isDestroyed() comes from the framework.
 */
public abstract class DestroyableActivity extends AppCompatActivity {

    /**
     * True when every permission in perms is granted.
     */
    public final boolean hasPermissions(String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Below API 33 notifications need no runtime permission, so this is true there.
     */
    public final boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return hasPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        return true;
    }

    /**
     * Runs block on this activity's UI thread, unless the activity is already finishing or
     * destroyed.
     */
    public final void dispatchThread(Function0<Unit> block) {
        runOnUiThread(() -> {
            if (!isFinishing() && !isDestroyed()) {
                block.invoke();
            }
        });
    }
}
