/*
 * Holds the four navigation arguments of a playlist-videos screen and rebuilds them from a Bundle.
 * fromBundle treats name and thumbnail as optional strings that default to empty, but it rejects a
 * key that is present with a null value. parentId and position are required, and a missing key
 * throws IllegalArgumentException. equals compares all four fields, and hashCode folds them
 * together starting from the parentId hash.
 */
package app.ui.callbacks;

import android.os.Bundle;

import app.download.sheet.Checks;
import text.CountFormatter;
import androidx.navigation.NavArgs;

public final class PlaylistVideosArgs implements NavArgs {

    public final String name;

    public final String thumbnail;
    public final long parentId;
    public final int position;

    public PlaylistVideosArgs(long parentId, String name, String thumbnail, int position) {

        this.parentId = parentId;
        this.position = position;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public static final PlaylistVideosArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read, so the Bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(PlaylistVideosArgs.class.getClassLoader());
        String name = "";
        String thumbnail = "";
        // A missing key keeps the empty default; only a present key holding null fails. For
        // example, a Bundle mapping "name" to null throws, while a Bundle without "name" yields
        // name "".
        if (bundle.containsKey("name")) {
            name = bundle.getString("name");

            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
        }
        if (bundle.containsKey("thumbnail")) {
            String thumbnailValue = bundle.getString("thumbnail");
            if (thumbnailValue == null) {
                throw new IllegalArgumentException("Argument \"thumbnail\" is marked as non-null but was passed a null value.");
            }
            thumbnail = thumbnailValue;
        }
        // parentId is checked before position, so a Bundle missing both reports parentId.
        if (!bundle.containsKey("parentId")) {
            throw new IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue");
        }
        long parentId = bundle.getLong("parentId");
        if (!bundle.containsKey("position")) {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        // position is read only after its key is confirmed present, because getInt on a missing
        // key would quietly return 0.
        return new PlaylistVideosArgs(parentId, name, thumbnail, bundle.getInt("position"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistVideosArgs)) {
            return false;
        }
        PlaylistVideosArgs other = (PlaylistVideosArgs) obj;
        // The two primitive comparisons run before the two string comparisons, and the first
        // difference found returns false.
        if (this.parentId != other.parentId) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (!Checks.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Checks.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The parentId hash times 31 seeds the helper calls that fold in position and name.
        // thumbnail's hashCode is then added last with no multiplier.
        return com.google.android.material.datepicker.g_2.f(name, com.google.android.material.datepicker.g_2.d(position, Long.hashCode(parentId) * 31, 31), 31) + thumbnail.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistVideosArgs(parentId=");
        sb.append(parentId);
        sb.append(", position=");
        sb.append(position);
        sb.append(", name=");
        sb.append(name);
        sb.append(", thumbnail=");
        return CountFormatter.finish(sb, thumbnail, ")");
    }
}
