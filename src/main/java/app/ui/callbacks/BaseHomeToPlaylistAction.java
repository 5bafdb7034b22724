/*
 * Describes navigation from the base home screen to a playlist's video list, carrying the
 * playlist's parent id, list position, name and thumbnail. getArguments puts each field into a
 * Bundle under its own key. equals and hashCode use all four fields, so two actions with the same
 * payload count as the same action.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import text.CountFormatter;
import androidx.navigation.NavDirections;

public final class BaseHomeToPlaylistAction implements NavDirections {

    public final long parentId;
    public final int position;

    public final int actionId;
    public final String name;
    public final String thumbnail;

    /**
     * The parameters arrive as parentId, name, thumbnail, position, which is not the field order.
     * Swapping the two strings at a call site still compiles and silently sends the wrong values.
     */
    public BaseHomeToPlaylistAction(long j, String str, String str2, int i) {
        this.parentId = j;
        this.position = i;
        this.name = str;
        this.thumbnail = str2;
        this.actionId = R.id.action_baseHome_to_playlistVideos;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        bundle.putString("thumbnail", this.thumbnail);
        bundle.putLong("parentId", this.parentId);
        bundle.putInt("position", this.position);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseHomeToPlaylistAction)) {
            return false;
        }
        BaseHomeToPlaylistAction action = (BaseHomeToPlaylistAction) obj;
        // The two primitive fields are compared first, then the two strings. Any single difference
        // makes the actions unequal.
        if (this.parentId != action.parentId) {
            return false;
        }
        if (this.position != action.position) {
            return false;
        }
        if (!Checks.areEqual(this.name, action.name)) {
            return false;
        }
        if (!Checks.areEqual(this.thumbnail, action.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31-multiplier chaining: parentId seeds the hash, the helper calls fold in position
        // and then name, and the thumbnail hash is added last. thumbnail.hashCode() is called
        // directly, so a null thumbnail throws NullPointerException here even though equals
        // accepts it.
        int hashCode = Long.hashCode(this.parentId) * 31;
        int combined = com.google.android.material.datepicker.g_2.d(this.position, hashCode, 31);
        int obtain = com.google.android.material.datepicker.g_2.f(this.name, combined, 31);
        return this.thumbnail.hashCode() + obtain;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBaseHomeToPlaylistVideos(parentId=");
        sb.append(this.parentId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", thumbnail=");
        return CountFormatter.build(sb, this.thumbnail, ")");
    }
}
