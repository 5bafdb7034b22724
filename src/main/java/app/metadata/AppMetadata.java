package app.metadata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Package facts sent with messaging requests: the Play services version and the app's own
 * version code and name, read lazily from the package manager. Callers lock the instance.
 */
public final class AppMetadata {
    private final Context context;
    /** 0 until resolved. */
    public int gmsVersionCode;
    public Object appVersionName;
    private String appVersionCode;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /** The package's info, or null when it is not installed. */
    public PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Failed to find package " + e);
            return null;
        }
    }

    public synchronized String getAppVersionCode() {
        if (appVersionCode == null) {
            loadVersionInfo();
        }
        return appVersionCode;
    }

    /** Reads this app's version code and name. */
    public synchronized void loadVersionInfo() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        if (info != null) {
            appVersionCode = Integer.toString(info.versionCode);
            appVersionName = info.versionName;
        }
    }
}
