/*
 * Binds the trimmer view layout under a RelativeLayout root. bind looks up seven children in a
 * fixed order: the play icon, surface layout, time selection text, range bar, thumbnail timeline,
 * timeline layout and player view. Each is stored in a final field. Only the three-argument
 * inflate exists, so callers always pass a parent, which may be null when not attaching. A missing
 * child stops binding and throws with its resource name.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.Videotrimer.view.RangeSeekBarView;
import com.project.videomusicplayer.Videotrimer.view.TimeLineView;

/**
 * View binding for view_video_editor, the trimmer view: the player with its play icon above the
 * thumbnail timeline and the range bar.
 */
public final class ViewVideoEditorBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView iconVideoPlay;

    public final RelativeLayout layoutSurfaceView;

    public final TextView textTimeSelection;

    public final RangeSeekBarView timeLineBar;

    public final TimeLineView timeLineView;

    public final RelativeLayout timelineLayout;

    /**
     * Media3 PlayerView; the binding only holds it, and a player must be set on it before any
     * video shows.
     */
    public final PlayerView videoLoader;

    private ViewVideoEditorBinding(RelativeLayout rootView, ImageView iconVideoPlay, RelativeLayout layoutSurfaceView,
            TextView textTimeSelection, RangeSeekBarView timeLineBar, TimeLineView timeLineView,
            RelativeLayout timelineLayout, PlayerView videoLoader) {
        this.rootView = rootView;
        this.iconVideoPlay = iconVideoPlay;
        this.layoutSurfaceView = layoutSurfaceView;
        this.textTimeSelection = textTimeSelection;
        this.timeLineBar = timeLineBar;
        this.timeLineView = timeLineView;
        this.timelineLayout = timelineLayout;
        this.videoLoader = videoLoader;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the returned root is the layout's own RelativeLayout,
     * then adds it to parent only on request. Attaching with a null parent throws at addView.
     */
    public static ViewVideoEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_video_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ViewVideoEditorBinding bind(View rootView) {
        int id;
        // Assigning id before each lookup keeps it pointing at the failed view when a break leaves
        // the block.
        missingId: {
            id = R.id.icon_video_play;
            ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconVideoPlay == null) {
                break missingId;
            }
            id = R.id.layout_surface_view;
            RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurfaceView == null) {
                break missingId;
            }
            id = R.id.textTimeSelection;
            TextView textTimeSelection = ViewBindings.findChildViewById(rootView, id);
            if (textTimeSelection == null) {
                break missingId;
            }
            id = R.id.timeLineBar;
            RangeSeekBarView timeLineBar = ViewBindings.findChildViewById(rootView, id);
            if (timeLineBar == null) {
                break missingId;
            }
            id = R.id.timeLineView;
            TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
            if (timeLineView == null) {
                break missingId;
            }
            id = R.id.timeline_layout;
            RelativeLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
            if (timelineLayout == null) {
                break missingId;
            }
            id = R.id.video_loader;
            PlayerView videoLoader = ViewBindings.findChildViewById(rootView, id);
            if (videoLoader == null) {
                break missingId;
            }
            // rootView is cast to RelativeLayout; a different root type throws ClassCastException
            // here, after all seven lookups succeed.
            return new ViewVideoEditorBinding((RelativeLayout) rootView, iconVideoPlay, layoutSurfaceView,
                    textTimeSelection, timeLineBar, timeLineView, timelineLayout, videoLoader);
        }
        // getResourceName turns the id into its full package:type/entry name for the message, and
        // throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
