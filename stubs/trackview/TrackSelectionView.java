// Stand-in for media3-ui's TrackSelectionView as R8 left it in the app's dispatchers (these members are private there): no instance exists.
package trackview;

import android.view.View;
import android.widget.CheckedTextView;

import java.util.HashMap;
import java.util.List;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

public final class TrackSelectionView {
    /** The "disabled" row. */
    public CheckedTextView d;
    /** The "default" row. */
    public View f;
    /** The track groups shown. */
    public List h;
    /** The chosen override of each group. */
    public HashMap<TrackGroup, TrackSelectionOverride> i;
    /** Whether a group may hold several tracks. */
    public boolean j;
    /** Whether several groups may hold overrides. */
    public boolean k;
    /** Whether the renderer is disabled. */
    public boolean n;

    private TrackSelectionView() {
    }

    /** Refreshes the rows' checked states. */
    public void a() {
    }
}
