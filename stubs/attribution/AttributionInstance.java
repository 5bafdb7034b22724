// Stand-in for the attribution SDK's running instance: its stored settings and the device record.
package attribution;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK state of one process, made by Attribution.init. */
public final class AttributionInstance {
    private final Context context;
    public final AttributionConfig config;
    public final DeviceInfo deviceInfo = new DeviceInfo();

    AttributionInstance(Context context, AttributionConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.deviceInfo.customUserId = preferences().getString("custom_user_id", null);
    }

    /** The SDK's own settings file (it holds e.g. custom_user_id). */
    public SharedPreferences preferences() {
        return context.getSharedPreferences("attribution-prefs", Context.MODE_PRIVATE);
    }
}
