/*
 * Opens one of three online screens from the network-streaming activity and passes the stored
 * string to it. kind picks the target. 0 starts YtActivity and 1 starts PlaylistActivity, each
 * with the string under the extra "key". Any other value starts OnlinePlayer with the string under
 * "channel_url". invoke calls openActivity for every kind and returns Unit.
 */
package app.coroutines;

import android.content.Context;
import android.content.Intent;

import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer;
import com.project.videomusicplayer.ui.onlineplayer.PlaylistActivity;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final NetworkStreamingActivity activity;
    public final String value;

    public OpenActivityAction(NetworkStreamingActivity networkStreamingActivity, String str, int kind) {
        super(0);
        this.kind = kind;
        this.activity = networkStreamingActivity;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three cases do the same thing; the choice that depends on kind is made inside
        // openActivity.
        switch (this.kind) {
            case 0:
                openActivity();
                return unit;
            case 1:
                openActivity();
                return unit;
            default:
                openActivity();
                return unit;
        }
    }

    public final void openActivity() {
        int kind = this.kind;
        String value = this.value;
        // The activity serves as the Context both for building each intent and for starting it.
        Context context = this.activity;
        switch (kind) {
            case 0:
                Intent intent = new Intent(context, YtActivity.class);
                intent.putExtra("key", value);
                context.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent(context, PlaylistActivity.class);
                intent2.putExtra("key", value);
                context.startActivity(intent2);
                return;
            // Any kind other than 0 or 1, negative values included, opens OnlinePlayer.
            default:
                Intent intent3 = new Intent(context, OnlinePlayer.class);
                intent3.putExtra("channel_url", value);
                context.startActivity(intent3);
                return;
        }
    }
}
