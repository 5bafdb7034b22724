/*
 * Binds the activity_audio_player layout to typed fields for a player screen: a close control,
 * rewind, forward and play buttons, a seek bar, four text views and a nested banner binding.
 * inflate leads to bind, which looks the ten ids up in a fixed order and throws on the first
 * missing one. Several field names differ from the ids they are bound to, so the id-to-field pairs
 * in bind are the reference when editing the layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdLayoutBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.activity_audio_player, the downloaded-audio player: header, file name,
 * times, seek bar, controls and small banner.
 */
public final class AudioPlayerBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Bound to R.id.back, not to an id named after the field.
     */
    public final ImageView closeButton;

    public final ImageView rewindButton;

    public final ImageView forwardButton;

    public final ImageView playButton;

    public final SeekBar seekBar;

    /**
     * Bound to R.id.selection_count.
     */
    public final TextView titleText;

    public final AdLayoutBinding smallBannerLayout;

    public final TextView durationText;

    /**
     * Bound to R.id.tv_title.
     */
    public final TextView nameText;

    /**
     * Bound to R.id.tv_titleSize.
     */
    public final TextView timeText;

    public AudioPlayerBinding(ConstraintLayout root, ImageView closeButton, ImageView rewindButton,
            ImageView forwardButton, ImageView playButton, SeekBar seekBar, TextView titleText,
            AdLayoutBinding smallBannerLayout, TextView durationText, TextView nameText, TextView timeText) {
        this.root = root;
        this.closeButton = closeButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.smallBannerLayout = smallBannerLayout;
        this.durationText = durationText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AudioPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching is done by addView, so
        // bind receives the layout root itself. attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static AudioPlayerBinding bind(View rootView) {
        int id;
        // On a null lookup, control breaks out of this labelled block with id still set to that
        // lookup's id, which is the one the exception names.
        missingId: {
            id = R.id.back;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.ic_backward;
            ImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
            if (rewindButton == null) {
                break missingId;
            }
            id = R.id.ic_forward;
            ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }
            id = R.id.ic_play_pause;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.selection_count;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.small_banner_layout;
            View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayout == null) {
                break missingId;
            }
            // The banner is nested and bound as soon as it is found, before the three text views
            // after it are checked. If one of those is missing, this binding is dropped and the
            // exception names the text view.
            AdLayoutBinding binding_smallBannerLayout = AdLayoutBinding.bind(smallBannerLayout);
            id = R.id.tv_duration;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tv_titleSize;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameters. Several neighbouring
            // parameters share the ImageView or TextView type, so a swap would compile and bind
            // the wrong views.
            return new AudioPlayerBinding((ConstraintLayout) rootView, closeButton, rewindButton,
                    forwardButton, playButton, seekBar, titleText, binding_smallBannerLayout, durationText,
                    nameText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
