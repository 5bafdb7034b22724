// Stand-in for media3's TrackSelectionOverride as R8 left it in the app's dispatchers: built only in a case no app code constructs.
package media;

import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroupInfo group;
    public final List indices;

    public TrackSelectionOverride(TrackGroupInfo group, List indices) {
        this.group = group;
        this.indices = indices;
    }
}
