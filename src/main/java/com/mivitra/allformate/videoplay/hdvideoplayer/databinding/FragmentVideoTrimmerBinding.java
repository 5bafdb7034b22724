/*
 * Gathers the trimmer screen's views into one object for the screen code. These include a media3
 * PlayerView, two widgets from the project's trimmer view package and a library seek bar. inflate
 * builds the tree and bind looks up nine ids in order, constructing the object only when every one
 * resolves. The constructor is private, so bind is the only way to get an instance.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.Videotrimer.view.RangeSeekBarView;
import com.project.videomusicplayer.Videotrimer.view.TimeLineView;

/**
 * View binding for fragment_video_trimmer, the trimmer screen: the player, the progress bar, the
 * timeline under the range bar and the start and end times.
 */
public final class FragmentVideoTrimmerBinding implements ViewBinding {
    /**
     * The searched root after its cast in bind; getRoot hands back this reference.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnSaveVideo;

    public final TextView endTime;

    public final ImageView iconVideoPlay;

    public final ImageView imageView10;

    /**
     * Only the view; no Player is attached here, so it shows no media until the caller sets one.
     */
    public final PlayerView playerView;

    /**
     * rangeSeekbar is the project's RangeSeekBarView and seekbar is a CrystalSeekbar; the two
     * share no type, so listener code written for one does not fit the other.
     */
    public final RangeSeekBarView rangeSeekbar;

    public final CrystalSeekbar seekbar;

    public final TextView startTime;

    /**
     * A TimeLineView from the same project package as the range bar; this class only finds it and
     * does not configure it.
     */
    public final TimeLineView timeLineView;

    /**
     * Private, so every instance has passed bind's null checks on all nine children.
     */
    private FragmentVideoTrimmerBinding(ConstraintLayout rootView, MaterialButton btnSaveVideo, TextView endTime, ImageView iconVideoPlay, ImageView imageView10, PlayerView playerView, RangeSeekBarView rangeSeekbar, CrystalSeekbar seekbar, TextView startTime, TimeLineView timeLineView) {
        this.rootView = rootView;
        this.btnSaveVideo = btnSaveVideo;
        this.endTime = endTime;
        this.iconVideoPlay = iconVideoPlay;
        this.imageView10 = imageView10;
        this.playerView = playerView;
        this.rangeSeekbar = rangeSeekbar;
        this.seekbar = seekbar;
        this.startTime = startTime;
        this.timeLineView = timeLineView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVideoTrimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoTrimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the root, so bind receives it unattached; the add below is the
        // only attach, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_trimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FragmentVideoTrimmerBinding bind(View rootView) {
        // Kept one step ahead of each search, so a break leaves it naming the view that was not
        // found.
        int id;
        // A break from any step goes straight to the code after this labeled block, skipping the
        // constructor.
        missingId: {
            id = R.id.btnSaveVideo;
            MaterialButton btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveVideo == null) {
                break missingId;
            }
            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.iconVideoPlay;
            ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconVideoPlay == null) {
                break missingId;
            }
            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.rangeSeekbar;
            RangeSeekBarView rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (rangeSeekbar == null) {
                break missingId;
            }
            id = R.id.seekbar;
            CrystalSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }
            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.timeLineView;
            TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
            if (timeLineView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all nine lookups have passed.
            return new FragmentVideoTrimmerBinding((ConstraintLayout) rootView, btnSaveVideo, endTime, iconVideoPlay, imageView10, playerView, rangeSeekbar, seekbar, startTime, timeLineView);
        }
        // Example: if timeLineView is absent, the first eight lookups succeed and id is
        // R.id.timeLineView when the break fires. The thrown message ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
