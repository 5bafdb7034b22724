/*
 * Holds typed references to the music player screen: playback and skip buttons, a seek bar, texts
 * for song name, artist and times, a Lottie animation and an included banner ad layout. inflate
 * creates the layout unattached, optionally adds it to a parent, and calls bind. bind resolves the
 * ids in a fixed order, wraps small_banner_layout in an AdLayoutBinding, and throws on the first
 * id that is missing. The constructor also fills two extra fields as aliases of views it already
 * received.
 */
package app.binding3;

import ads.AdLayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for fragment_player, the music player screen. PlayerUiAction reads some views under
 * other names: playPauseButton is ivPlayPause, titleText is tvSongName, artistText, currentTimeText and
 * durationText are the artist, current-time and total-time texts, playingAnimation is the loading animation.
 */
public final class PlayerFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout bannerContainer;

    public final ImageView btnEqualizer;

    public final ImageView btnSpeed;

    public final ImageView icQueuelist;

    public final ImageView imageView8;

    public final ImageView ivBack;

    public final ImageView ivBackTen;

    public final ImageView ivNextSong;

    public final ImageView ivPlayPause;

    public final ImageView ivPrevioussong;

    public final ImageView ivShuffle;

    public final ImageView ivTenNext;

    public final ImageView ivVideoOpen;

    public final LottieAnimationView playingAnimation;

    public final SeekBar seekBar;

    /**
     * A nested binding for the included small_banner_layout, not a View; the views inside that
     * layout are reached through it.
     */
    public final AdLayoutBinding smallBannerLayout;

    public final TextView artistText;

    public final TextView currentTimeText;

    public final TextView tvSongName;

    public final TextView durationText;

    public final ImageView playPauseButton;

    public final TextView titleText;

    /**
     * Takes 21 arguments; twelve ImageView parameters follow one another from btnEqualizer to
     * ivVideoOpen, so a swapped argument compiles and only shows as the wrong button at run time.
     */
    public PlayerFragmentBinding(ConstraintLayout root, ConstraintLayout bannerContainer, ImageView btnEqualizer, ImageView btnSpeed, ImageView icQueuelist, ImageView imageView8, ImageView ivBack, ImageView ivBackTen, ImageView ivNextSong, ImageView ivPlayPause, ImageView ivPrevioussong, ImageView ivShuffle, ImageView ivTenNext, ImageView ivVideoOpen, LottieAnimationView playingAnimation, SeekBar seekBar, AdLayoutBinding smallBannerLayout, TextView artistText, TextView currentTimeText, TextView tvSongName, TextView durationText) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.btnEqualizer = btnEqualizer;
        this.btnSpeed = btnSpeed;
        this.icQueuelist = icQueuelist;
        this.imageView8 = imageView8;
        this.ivBack = ivBack;
        this.ivBackTen = ivBackTen;
        this.ivNextSong = ivNextSong;
        this.ivPlayPause = ivPlayPause;
        this.ivPrevioussong = ivPrevioussong;
        this.ivShuffle = ivShuffle;
        this.ivTenNext = ivTenNext;
        this.ivVideoOpen = ivVideoOpen;
        this.playingAnimation = playingAnimation;
        this.seekBar = seekBar;
        this.smallBannerLayout = smallBannerLayout;
        this.artistText = artistText;
        this.currentTimeText = currentTimeText;
        this.tvSongName = tvSongName;
        this.durationText = durationText;
        // These two assignments have no parameter of their own, so the aliases can never point at
        // views other than ivPlayPause and tvSongName.
        this.playPauseButton = ivPlayPause;
        this.titleText = tvSongName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PlayerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so bind sees the bare root; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static PlayerFragmentBinding bind(View rootView) {
        int id;
        // Each failed check breaks out with id still set to the id just tried, so the exception
        // names the first missing view in lookup order; e.g. with both iv_shuffle and seekBar
        // absent, iv_shuffle is named.
        missingId: {
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.btn_equalizer;
            ImageView btnEqualizer = ViewBindings.findChildViewById(rootView, id);
            if (btnEqualizer == null) {
                break missingId;
            }

            id = R.id.btn_speed;
            ImageView btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }

            id = R.id.ic_queuelist;
            ImageView icQueuelist = ViewBindings.findChildViewById(rootView, id);
            if (icQueuelist == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_ten;
            ImageView ivBackTen = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTen == null) {
                break missingId;
            }

            id = R.id.iv_nextSong;
            ImageView ivNextSong = ViewBindings.findChildViewById(rootView, id);
            if (ivNextSong == null) {
                break missingId;
            }

            id = R.id.iv_play_pause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause == null) {
                break missingId;
            }

            id = R.id.iv_previoussong;
            ImageView ivPrevioussong = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevioussong == null) {
                break missingId;
            }

            id = R.id.iv_shuffle;
            ImageView ivShuffle = ViewBindings.findChildViewById(rootView, id);
            if (ivShuffle == null) {
                break missingId;
            }

            id = R.id.iv_ten_next;
            ImageView ivTenNext = ViewBindings.findChildViewById(rootView, id);
            if (ivTenNext == null) {
                break missingId;
            }

            id = R.id.iv_video_open;
            ImageView ivVideoOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoOpen == null) {
                break missingId;
            }

            id = R.id.loading_anim;
            // The field name differs from the id: the view under loading_anim is stored as
            // playingAnimation.
            LottieAnimationView playingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (playingAnimation == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            // AdLayoutBinding.bind runs only after the null check above, so this method never
            // passes it null.
            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerLayoutView);

            // From here on the stored names differ from the ids: tv_artistName, tv_currentTime and
            // tv_totalTime become artistText, currentTimeText and durationText.
            id = R.id.tv_artistName;
            TextView artistText = ViewBindings.findChildViewById(rootView, id);
            if (artistText == null) {
                break missingId;
            }

            id = R.id.tv_currentTime;
            TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeText == null) {
                break missingId;
            }

            id = R.id.tv_songName;
            TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
            if (tvSongName == null) {
                break missingId;
            }

            id = R.id.tv_totalTime;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            // tvSongName is passed once and the constructor also stores it as titleText; the cast
            // requires the layout root to be a ConstraintLayout.
            return new PlayerFragmentBinding((ConstraintLayout) rootView, bannerContainer, btnEqualizer, btnSpeed, icQueuelist, imageView8, ivBack, ivBackTen, ivNextSong, ivPlayPause, ivPrevioussong, ivShuffle, ivTenNext, ivVideoOpen, playingAnimation, seekBar, smallBannerLayout, artistText, currentTimeText, tvSongName, durationText);
        }
        // The message carries the full resource name of the first missing id, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
