package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.statussaver.HiltBaseActivity;

/**
 * Hilt's context-available hook: once the activity has a context, its members are injected. kind
 * names the activity (1 StatusSaverHomeActivity, 2 MainActivity, 3 PlayerActivityExo, 4
 * DownloaderActivity); every kind injects the same way, through the activity's own variant.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;
    public final int kind;

    public ContextListener(HiltBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectMembers();
    }
}
