/*
 * Runs the music player screen. It binds the layout views once and wires click and seek handlers.
 * It observes playback state, the current song, the playing flag and the position on a shared
 * gallery view model, and copies play-mode flags from the host activity's music service. Five
 * boolean fields hold a play-mode cycle that updateShuffleIcon advances, redrawing the mode icon
 * and optionally showing a toast. The static showEqualizerDialog attaches audio effects to the
 * service player's audio session, rebuilds the preset list in PlayerActivityExo.pendingVideoList
 * and fills the band seek bars. A back callback is added to the activity dispatcher per view and
 * removed in onDestroyView.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observers.LiveDataObserver;

import audio.AdContainerBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.equalizer.VerticalSeekBar;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import listeners.AutoAdvanceRunnable;

import app.binding3.PlayerFragmentBinding;

import fm.MediaHelper;

import app.coroutines.EqualizerAdapter;

import prefs.SlideClickListener;

import java.util.ArrayList;

import scopes.CoroutineScopes;

import app.support.SpinnerItemSelectListener;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.folders.FragmentViewModelProvider;

import app.handlers.DefaultExtrasLambda;
import app.handlers.BaseFragment;

import views.ViewFinder;

import app.base.fragment.CoroutineLauncher;
import app.binding.BindingLambda;
import app.callbacks.ClickDispatchListener;
import app.cleaner.ClickDispatcher;
import app.converter.callbacks.BottomSheetClickListener;
import app.download.sheet.Checks;
import app.ui.player.EffectStrengthListener;
import app.ui.player.EqualizerBandListener;
import app.ui.player.PlayerControlClickListener;
import app.ui.player.PlayerUiAction;
import extensions.ViewExtensions;
import flags.TextFlag;
import ads.AdLayoutBinding;
import ads.AdGate;
import logging.Logger;
import androidx.core.content.ContextCompat;

/**
 * Most state lives in public fields because the static showEqualizerDialog and the handler objects
 * built with this fragment read and write it directly.
 */
public final class PlayerFragment extends BaseFragment {

    /**
     * Kept so showToast can cancel the previous toast before showing the next one, so rapid mode
     * changes replace the message instead of queueing several.
     */
    public Toast toast;
    public static final int DEFAULT_INT_VALUE;
    /**
     * Scratch references overwritten on every iteration of setupBandSeekBars; after the loop they
     * point at the last band handled, not at a particular band.
     */
    public VerticalSeekBar bandSeekBar;
    public TextView bandLevelText;
    /**
     * Created in onCreate and read in onCreateView through its audioManager field, so onCreate
     * must run first.
     */
    public AdContainerBinding volumeManager;
    /**
     * Resolved lazily; the first getValue call in onCreateView creates or fetches the view model.
     */
    public final ViewModelLazy galleryViewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentViewModelProvider(this, 15), new DefaultExtrasLambda(this, 4), new FragmentViewModelProvider(this, 16));
    /**
     * Null until the first onCreateView and never cleared in onDestroyView, so a later view
     * creation reuses the same binding and views.
     */
    public PlayerFragmentBinding binding;

    /**
     * Play-mode flags. After updateShuffleIcon runs, exactly one of the five is true; shuffleMode
     * starts true, and onCreateView overwrites all five from the music service when one is bound.
     */
    public boolean loopAllMode = false;
    public boolean repeatCurrentMode = false;
    public boolean stopAfterCurrentMode = false;
    public boolean orderMode = false;
    public boolean shuffleMode = true;
    /**
     * Created once together with the binding. Because onDestroyView calls remove() on it through
     * an OnBackPressedCallback reference, it is that type. The same object is added to the
     * dispatcher again on each new view.
     */
    public q0_2 backPressedCallback;

    /**
     * One reverb per fragment: showEqualizerDialog releases the previous instance before creating
     * a new one, and setEqualizerEnabled requires it to be set.
     */
    public PresetReverb reverb;
    public EqualizerAdapter equalizerAdapter;
    /**
     * Both are assigned only inside showEqualizerDialog and stay null until the dialog has opened
     * once.
     */
    public RecyclerView equalizerRecyclerView;

    public PlayerFragment() {
        super(5);
    }

    /**
     * Does nothing unless the host is MainActivity. The shared static flag canShowInterstitial
     * alternates between the two branches. In the first branch it is cleared, so the next
     * qualifying back press takes the else branch, which sets it true again. In either branch, a
     * player opened from the service finishes the whole task instead.
     */
    public final void handlePlayerBackPress() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof MainActivity)) return;
        MainActivity host = (MainActivity) activity;
        // The first branch needs all three: ads not disabled, f_2.X0 returning true for the host,
        // and the static flag still set.
        if (!AdGate.isAdFree() && f_2.X0(host) && MainActivity.canShowInterstitial) {
            if (MainActivity.openedFromService) {
                Activity requireActivity = getActivity();
                if (requireActivity != null) {
                    // finishAffinity closes this activity and the activities below it in the task
                    // that share its affinity, leaving the task instead of returning to a previous
                    // screen.
                    requireActivity.finishAffinity();
                }
            } else {
                Log.d("TAG", "onReceive: just pause player");
                Context context = getActivity();
                if (context != null) {
                    // setPackage limits delivery to receivers in this app's package. If getContext
                    // is null, the package is left unset.
                    Intent intent = new Intent("com.project.videomusicplayer.ACTION_JUST_PAUSE");
                    Context requestContext = getContext();
                    intent.setPackage(requestContext != null ? requestContext.getPackageName() : null);
                    intent.putExtra("action_just_pause", "pause");
                    context.sendBroadcast(intent);
                }
                // Cleared before the f_2.A1 call, so a second back press during that call takes
                // the else branch.
                MainActivity.canShowInterstitial = false;
                f_2.A1(host, new BindingLambda(this, 26));
                return;
            }
        } else {
            // Re-armed here so the next qualifying back press can take the first branch again.
            MainActivity.canShowInterstitial = true;
            if (MainActivity.openedFromService) {
                Activity activity1 = getActivity();
                if (activity1 != null) {
                    activity1.finishAffinity();
                }
            } else {
                FragmentActivity fragmentActivity = getActivity();
                // Navigation goes through the host using the player destination id, so it acts
                // only when the player is the current destination.
                if (fragmentActivity != null && fragmentActivity instanceof MainActivity) {
                    ((MainActivity)fragmentActivity).navigateUpIfCurrent(R.id.playerFragment);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        ViewComponentManager.FragmentContextWrapper context = (ViewComponentManager.FragmentContextWrapper) getContext();
        // Must exist before onCreateView, which reads volumeManager.audioManager without a null
        // check on volumeManager. The context is cast to FragmentContextWrapper, so a host context of another type
        // throws ClassCastException here.
        volumeManager = new AdContainerBinding(this, context);
    }

    @Override
    public final View onCreateView(LayoutInflater inf, ViewGroup container, Bundle saved) {
        // The binding is created only once; the banner, observers and mode state are applied on every call.
        createBinding:
        {
            // Each required child is looked up in layout order, and imgBtnExistingMain is set to
            // the id about to be looked up. When any lookup returns null, the break is never
            // reached and control falls through to the throw, which names that id. For example, if
            // iv_back is absent, imgBtnExistingMain holds R.id.iv_back and the message ends with
            // its resource name.
            if (binding == null) {
                View view = inf.inflate(R.layout.fragment_player, container, false);
                int imgBtnExistingMain = R.id.banner_container;
                ConstraintLayout constraintLayoutHolder = (ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, view);
                if (constraintLayoutHolder != null) {
                    imgBtnExistingMain = R.id.btn_equalizer;
                    ImageView mainPlayer = (ImageView) ViewFinder.findChildViewById(R.id.btn_equalizer, view);
                    if (mainPlayer != null) {
                        imgBtnExistingMain = R.id.btn_speed;
                        ImageView imgBtnSpeedTempVal = (ImageView) ViewFinder.findChildViewById(R.id.btn_speed, view);
                        if (imgBtnSpeedTempVal != null) {
                            imgBtnExistingMain = R.id.ic_queuelist;
                            ImageView imgIcQueuelist = (ImageView) ViewFinder.findChildViewById(R.id.ic_queuelist, view);
                            if (imgIcQueuelist != null) {
                                imgBtnExistingMain = R.id.imageView8;
                                ImageView imvVideoImageMain = (ImageView) ViewFinder.findChildViewById(R.id.imageView8, view);
                                if (imvVideoImageMain != null) {
                                    imgBtnExistingMain = R.id.iv_back;
                                    ImageView imgBackIvVal = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
                                    if (imgBackIvVal != null) {
                                        imgBtnExistingMain = R.id.iv_back_ten;
                                        ImageView ivBackTenTempVal = (ImageView) ViewFinder.findChildViewById(R.id.iv_back_ten, view);
                                        if (ivBackTenTempVal != null) {
                                            imgBtnExistingMain = R.id.iv_nextSong;
                                            ImageView imgNextSongFinalVal = (ImageView) ViewFinder.findChildViewById(R.id.iv_nextSong, view);
                                            if (imgNextSongFinalVal != null) {
                                                imgBtnExistingMain = R.id.iv_play_pause;
                                                ImageView ivPlayPauseMain = (ImageView) ViewFinder.findChildViewById(R.id.iv_play_pause, view);
                                                if (ivPlayPauseMain != null) {
                                                    imgBtnExistingMain = R.id.iv_previoussong;
                                                    ImageView ivPreviousSong = (ImageView) ViewFinder.findChildViewById(R.id.iv_previoussong, view);
                                                    if (ivPreviousSong != null) {
                                                        imgBtnExistingMain = R.id.iv_shuffle;
                                                        ImageView ivShuffleFinalLast = (ImageView) ViewFinder.findChildViewById(R.id.iv_shuffle, view);
                                                        if (ivShuffleFinalLast != null) {
                                                            imgBtnExistingMain = R.id.iv_ten_next;
                                                            ImageView ivTenNextFinalMain = (ImageView) ViewFinder.findChildViewById(R.id.iv_ten_next, view);
                                                            if (ivTenNextFinalMain != null) {
                                                                imgBtnExistingMain = R.id.iv_video_open;
                                                                ImageView ivVideoOpenMain = (ImageView) ViewFinder.findChildViewById(R.id.iv_video_open, view);
                                                                if (ivVideoOpenMain != null) {
                                                                    imgBtnExistingMain = R.id.loading_anim;
                                                                    LottieAnimationView loadingAnimMain = (LottieAnimationView) ViewFinder.findChildViewById(R.id.loading_anim, view);
                                                                    if (loadingAnimMain != null) {
                                                                        imgBtnExistingMain = R.id.seekBar;
                                                                        SeekBar seekBarMain = (SeekBar) ViewFinder.findChildViewById(R.id.seekBar, view);
                                                                        if (seekBarMain != null) {
                                                                            imgBtnExistingMain = R.id.small_banner_layout;
                                                                            View adSmallLayoutChild = ViewFinder.findChildViewById(R.id.small_banner_layout, view);
                                                                            if (adSmallLayoutChild != null) {
                                                                                // The banner slot is a nested layout bound as its
                                                                                // own binding; its adContainer and
                                                                                // shimmerViewContainer are used by the banner step
                                                                                // below.
                                                                                AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(adSmallLayoutChild);
                                                                                imgBtnExistingMain = R.id.tv_artistName;
                                                                                TextView tvArtistNameMain = (TextView) ViewFinder.findChildViewById(R.id.tv_artistName, view);
                                                                                if (tvArtistNameMain != null) {
                                                                                    imgBtnExistingMain = R.id.tv_currentTime;
                                                                                    TextView tvCurrentTimeText = (TextView) ViewFinder.findChildViewById(R.id.tv_currentTime, view);
                                                                                    if (tvCurrentTimeText != null) {
                                                                                        imgBtnExistingMain = R.id.tv_songName;
                                                                                        TextView tvSongNameTempVal = (TextView) ViewFinder.findChildViewById(R.id.tv_songName, view);
                                                                                        if (tvSongNameTempVal != null) {
                                                                                            imgBtnExistingMain = R.id.tv_totalTime;
                                                                                            TextView tvTotalTimeTextView = (TextView) ViewFinder.findChildViewById(R.id.tv_totalTime, view);
                                                                                            if (tvTotalTimeTextView != null) {
                                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                                // a layout whose root is another type throws
                                                                                                // ClassCastException here.
                                                                                                PlayerFragmentBinding binding2 = new PlayerFragmentBinding((ConstraintLayout)view, constraintLayoutHolder, mainPlayer, imgBtnSpeedTempVal, imgIcQueuelist, imvVideoImageMain, imgBackIvVal, ivBackTenTempVal, imgNextSongFinalVal, ivPlayPauseMain, ivPreviousSong, ivShuffleFinalLast, ivTenNextFinalMain, ivVideoOpenMain, loadingAnimMain, seekBarMain, smallBannerLayout, tvArtistNameMain, tvCurrentTimeText, tvSongNameTempVal, tvTotalTimeTextView);
                                                                                                binding = binding2;
                                                                                                // Built inside the once-only block, so one callback
                                                                                                // object serves every later view of this fragment.
                                                                                                backPressedCallback = new q0_2(this, 28);
                                                                                                PlayerFragmentBinding playerFragmentBinding = binding;
                                                                                                TextView textViewSongNameVal2 = playerFragmentBinding != null ? playerFragmentBinding.tvSongName : null;
                                                                                                if (textViewSongNameVal2 != null) {
                                                                                                    // TextView marquee scrolling runs only while the
                                                                                                    // view is selected and single-line, so all three
                                                                                                    // settings are needed for the song name to scroll.
                                                                                                    textViewSongNameVal2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                                                                                }
                                                                                                PlayerFragmentBinding playerFragmentBinding2 = binding;
                                                                                                TextView textViewSongNameVal4 = playerFragmentBinding2 != null ? playerFragmentBinding2.tvSongName : null;
                                                                                                if (textViewSongNameVal4 != null) {
                                                                                                    textViewSongNameVal4.setSelected(true);
                                                                                                }
                                                                                                PlayerFragmentBinding playerFragmentBinding3 = binding;
                                                                                                TextView textViewSongNameVal6 = playerFragmentBinding3 != null ? playerFragmentBinding3.tvSongName : null;
                                                                                                if (textViewSongNameVal6 != null) {
                                                                                                    textViewSongNameVal6.setSingleLine(true);
                                                                                                }
                                                                                                PlayerFragmentBinding playerFragmentBinding4 = binding;
                                                                                                if (playerFragmentBinding4 != null) {
                                                                                                    ImageView imageView = playerFragmentBinding4.btnEqualizer;
                                                                                                    // Each control gets a handler built with this
                                                                                                    // fragment and a distinct integer. PlayerUiAction
                                                                                                    // uses 0 for speed, 1 for equalizer, 2 for back, 3
                                                                                                    // for queue and 4 for video open.
                                                                                                    // PlayerControlClickListener uses 0 for ten-forward,
                                                                                                    // 1 for ten-back, 2 for play/pause, 3 for next and 4
                                                                                                    // for previous.
                                                                                                    ViewExtensions.setClickAction(imageView, new PlayerUiAction(this, 1));
                                                                                                    ((SeekBar)playerFragmentBinding4.seekBar).setOnSeekBarChangeListener(new AutoAdvanceRunnable(this, 2));
                                                                                                    ImageView imageView3 = playerFragmentBinding4.ivBack;
                                                                                                    ViewExtensions.setClickAction(imageView3, new PlayerUiAction(this, 2));
                                                                                                    ImageView imageView5 = playerFragmentBinding4.icQueuelist;
                                                                                                    ViewExtensions.setClickAction(imageView5, new PlayerUiAction(this, 3));
                                                                                                    ((ImageView) playerFragmentBinding4.ivTenNext).setOnClickListener(new PlayerControlClickListener(this, 0));
                                                                                                    playerFragmentBinding4.ivBackTen.setOnClickListener(new PlayerControlClickListener(this, 1));
                                                                                                    ImageView imageView9 = (ImageView)playerFragmentBinding4.ivVideoOpen;
                                                                                                    ViewExtensions.setClickAction(imageView9, new PlayerUiAction(this, 4));
                                                                                                    playerFragmentBinding4.ivPlayPause.setOnClickListener(new PlayerControlClickListener(this, 2));
                                                                                                    playerFragmentBinding4.ivNextSong.setOnClickListener(new PlayerControlClickListener(this, 3));
                                                                                                    playerFragmentBinding4.ivPrevioussong.setOnClickListener(new PlayerControlClickListener(this, 4));
                                                                                                    // The mode button's listener also receives the
                                                                                                    // binding, which is the argument updateShuffleIcon
                                                                                                    // takes.
                                                                                                    playerFragmentBinding4.ivShuffle.setOnClickListener(new ClickDispatchListener(13, this, playerFragmentBinding4));
                                                                                                    ImageView imageView4 = playerFragmentBinding4.btnSpeed;
                                                                                                    ViewExtensions.setClickAction(imageView4, new PlayerUiAction(this, 0));
                                                                                                }
                                                                                                // Leaving the labeled block here is the only way to
                                                                                                // skip the missing-view throw below.
                                                                                                break createBinding;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view lookup returned null; imgBtnExistingMain then
                // holds the id of that view.
                String resourceName = view.getResources().getResourceName(imgBtnExistingMain);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        FragmentActivity fragmentActivity = getActivity();
        // The callback is tied to the view lifecycle owner, so the dispatcher drops it when this
        // view is destroyed. Re-adding it on each onCreateView keeps back handling active for the
        // new view.
        if (fragmentActivity != null && backPressedCallback != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = fragmentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
            }
        }
        PlayerFragmentBinding playerFragmentBinding5 = binding;
        if (playerFragmentBinding5 != null) {
            FragmentActivity fragmentActivity2 = getActivity();
            if (fragmentActivity2 != null) {
                // Outside MainActivity, or when ads are disabled, the container and shimmer views
                // are both passed to f_2.M0 instead of f_2.x1.
                if (fragmentActivity2 instanceof MainActivity && !AdGate.isAdFree()) {
                    AdLayoutBinding adLayoutBinding = (AdLayoutBinding) playerFragmentBinding5.smallBannerLayout;
                    FrameLayout frameLayout = adLayoutBinding.adContainer;
                    ShimmerFrameLayout shimmerFrameLayout = adLayoutBinding.shimmerViewContainer;
                    f_2.x1(fragmentActivity2, frameLayout, shimmerFrameLayout);
                } else {
                    AdLayoutBinding adLayoutBinding = (AdLayoutBinding) playerFragmentBinding5.smallBannerLayout;
                    FrameLayout frameLayout = adLayoutBinding.adContainer;
                    f_2.M0(frameLayout);
                    ShimmerFrameLayout shimmerFrameLayout = adLayoutBinding.shimmerViewContainer;
                    f_2.M0(shimmerFrameLayout);
                }
            }
        }
        AdContainerBinding manager = volumeManager;
        Integer currentVolume;
        try {
            // Stream type 3 is AudioManager.STREAM_MUSIC. A null manager gives null; any exception
            // is printed and gives 0 instead of aborting view creation.
            AudioManager audioManager = (AudioManager) manager.audioManager;
            if (audioManager != null) {
                currentVolume = audioManager.getStreamVolume(3);
            } else {
                currentVolume = null;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            currentVolume = 0;
        }
        if (currentVolume != null) {
            currentVolume.intValue();
        }
        GalleryViewModel viewModel = (GalleryViewModel) this.galleryViewModel.getValue();
        // Observers are bound to the view lifecycle owner, so they stop with each view and are
        // registered afresh for the next one. Indices 5 to 8 distinguish the playback state, song,
        // playing flag and position handlers.
        viewModel.playbackState.observe(this.getViewLifecycleOwner(), new LiveDataObserver(27, new PlayerUiAction(this, 5)));
        viewModel.currentSongLiveData.observe(this.getViewLifecycleOwner(), new LiveDataObserver(27, new PlayerUiAction(this, 6)));
        viewModel.isPlayingData.observe(this.getViewLifecycleOwner(), new LiveDataObserver(27, new PlayerUiAction(this, 7)));
        viewModel.positionData.observe(this.getViewLifecycleOwner(), new LiveDataObserver(27, new PlayerUiAction(this, 8)));
        FragmentActivity fragmentActivity3 = getActivity();
        if (fragmentActivity3 != null) {
            if (fragmentActivity3 instanceof MainActivity) {
                MusicService musicServiceTempVal = ((MainActivity)fragmentActivity3).musicService;
                // Without a bound service the flags keep their current values and the icon is not
                // refreshed here.
                if (musicServiceTempVal != null) {
                    this.orderMode = musicServiceTempVal.shuffle;
                    this.shuffleMode = musicServiceTempVal.repeatAll;
                    this.loopAllMode = musicServiceTempVal.repeatOne;
                    this.stopAfterCurrentMode = musicServiceTempVal.autoPlayNext;
                    this.repeatCurrentMode = musicServiceTempVal.repeatQueue;
                    PlayerFragmentBinding playerFragmentBinding8 = this.binding;
                    if (playerFragmentBinding8 != null) {
                        // updateShuffleIcon advances the cycle one step from the copied flags. The
                        // icon drawn is therefore the mode after the copied one; for example,
                        // copied flags with only shuffleMode true end as loop all. Passing false
                        // suppresses the toast.
                        this.updateShuffleIcon(playerFragmentBinding8, false);
                    }
                }
            }
        }
        PlayerFragmentBinding playerFragmentBinding9 = this.binding;
        // After the block above, binding is non-null or an exception was thrown, so the root view
        // is returned.
        return playerFragmentBinding9 != null ? (ConstraintLayout)playerFragmentBinding9.root : null;
    }

    /**
     * Static and driven through the fragment passed in. It needs a MainActivity host with a bound
     * music service; otherwise nothing happens. Every step sits in one try block, so any failure
     * is logged and the sheet is not shown, and effects created before the failure stay in place.
     */
    public static final void showEqualizerDialog(PlayerFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || !(activity instanceof MainActivity)) return;
        MainActivity mainActivity = (MainActivity) activity;
        MusicService mMusicService = mainActivity.musicService;
        if (mMusicService != null) {
            try {
                FragmentActivity requireActivity = fragment.requireActivity();
                BottomSheetDialog myDialog = new BottomSheetDialog(requireActivity);
                View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.equalizer_dialog, null);
                myDialog.setContentView(view);
                MediaPlayer mediaPlayer = mMusicService.mediaPlayer;
                Checks.checkNotNull(mediaPlayer);
                // All effects are created on the service player's audio session so they act on its
                // output; the session id is read again before each effect is created.
                int sessionId = mediaPlayer.getAudioSessionId();
                if (fragment.reverb != null) {
                    // AudioEffect.release frees the native effect, so repeated openings of the
                    // dialog do not keep earlier reverb instances alive.
                    fragment.reverb.release();
                }
                // Priority 0 on the player's session; it must exist before setEqualizerEnabled,
                // which requires a non-null reverb.
                fragment.reverb = new PresetReverb(0, sessionId);
                Context appContext = mainActivity.getApplicationContext();
                SlideClickListener.initialize(appContext);
                SharedPreferences sharedPreferences3 = MyApplication.equalizerPrefs;
                Checks.checkNotNull(sharedPreferences3);
                // Applied before the four effects below are created, so at this point the saved
                // flag, default false, reaches only effects already held in the static fields and
                // the new reverb.
                fragment.setEqualizerEnabled(sharedPreferences3.getBoolean("eqswitch", false));
                MediaPlayer mediaPlayer1 = mMusicService.mediaPlayer;
                Checks.checkNotNull(mediaPlayer1);
                // setEqualizerEnabled and setupBandSeekBars read these effects from
                // CoroutineScopes.equalizer, MediaHelper.bassBoost, CoroutineLauncher.virtualizer
                // and Checks.environmentalReverb.
                CoroutineScopes.initEqualizer(mediaPlayer1.getAudioSessionId());
                MediaPlayer mediaPlayer2 = mMusicService.mediaPlayer;
                Checks.checkNotNull(mediaPlayer2);
                MediaHelper.initBassBoost(mediaPlayer2.getAudioSessionId());
                MediaPlayer mediaPlayer3 = mMusicService.mediaPlayer;
                Checks.checkNotNull(mediaPlayer3);
                CoroutineLauncher.initVirtualizer(mediaPlayer3.getAudioSessionId());
                MediaPlayer mediaPlayer4 = mMusicService.mediaPlayer;
                Checks.checkNotNull(mediaPlayer4);
                Checks.initEnvironmentalReverb(mediaPlayer4.getAudioSessionId());
                // Must follow the equalizer setup, since it reads preset names from that effect.
                // It must also precede the adapter, because it replaces
                // PlayerActivityExo.pendingVideoList, which the adapter receives.
                fragment.buildPresetList();
                SwitchCompat switchCompat = view.findViewById(R.id.switch_button);
                Spinner spinner = view.findViewById(R.id.reverb_spinner);
                View temp = view.findViewById(R.id.rvEqualizer);
                RecyclerView vRecyclerView = (RecyclerView) temp;
                fragment.equalizerRecyclerView = vRecyclerView;
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the preset chips scroll
                // sideways.
                vRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity.getApplicationContext(), 0, false));
                RecyclerView recyclerView = fragment.equalizerRecyclerView;
                recyclerView.setHasFixedSize(true);
                Context appContext2 = mainActivity.getApplicationContext();
                ArrayList<TextFlag> pendingVideoList = PlayerActivityExo.pendingVideoList;
                // When the equalizer reports no presets, buildPresetList leaves this list as it
                // was, so the adapter gets whatever an earlier call or other code stored.
                Checks.checkNotNull(pendingVideoList);
                EqualizerAdapter equalizerAdapter = new EqualizerAdapter(appContext2, pendingVideoList);

                fragment.equalizerAdapter = equalizerAdapter;
                RecyclerView recyclerView1 = fragment.equalizerRecyclerView;
                recyclerView1.setAdapter(equalizerAdapter);
                EqualizerAdapter currentAdapter = fragment.equalizerAdapter;
                currentAdapter.notifyDataSetChanged();
                // Seven reverb choices in the order shown; the spinner listener built with index 3
                // receives the selected position.
                ArrayList<String> listPresetReverb = CoroutineLauncher.arrayListOf(new String[]{mainActivity.getString(R.string.preset_none), mainActivity.getString(R.string.preset_large_hall), mainActivity.getString(R.string.preset_large_room), mainActivity.getString(R.string.preset_medium_hall), mainActivity.getString(R.string.preset_medium_room), mainActivity.getString(R.string.preset_small_room), mainActivity.getString(R.string.preset_plate)});
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mainActivity, R.layout.custom_textview_to_spinner, listPresetReverb);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(arrayAdapter);
                spinner.setOnItemSelectedListener(new SpinnerItemSelectListener(fragment, 3));
                Context appContext3 = mainActivity.getApplicationContext();
                SlideClickListener.initialize(appContext3);
                SharedPreferences prefs = MyApplication.equalizerPrefs;
                Checks.checkNotNull(prefs);
                // The switch shows the same saved eqswitch flag; its click handler gets the
                // switch, the activity and the fragment.
                switchCompat.setChecked(prefs.getBoolean("eqswitch", false));
                switchCompat.setOnClickListener(new ClickDispatcher(9, switchCompat, mainActivity, fragment));
                SeekBar mSeekBarBassBoost = view.findViewById(R.id.seek_bar_bass_boost);
                SeekBar mSeekBarVirtualizer = view.findViewById(R.id.seek_bar_virtualizer);
                mSeekBarBassBoost.setOnSeekBarChangeListener(new EffectStrengthListener(0));
                Checks.checkNotNull(SlideClickListener.instance);
                SharedPreferences prefs2 = MyApplication.equalizerPrefs;
                int bassValue = 0;
                Checks.checkNotNull(prefs2);
                // The stored value is scaled by 20/1000 with integer math, multiplying first. For
                // example, 500 becomes 10000/1000 = 10, 1000 becomes 20, and 40 becomes 800/1000 =
                // 0. The default is 0.
                bassValue = prefs2.getInt("BassBoost", bassValue) * 20 / 1000;
                // The bar never shows 0, so a scaled 0 displays as 1. The strength passed on the
                // next line is the unclamped value, cast to short.
                mSeekBarBassBoost.setProgress(bassValue > 0 ? bassValue : 1);
                MediaHelper.setBassStrength((short) bassValue);
                mSeekBarVirtualizer.setOnSeekBarChangeListener(new EffectStrengthListener(1));
                Checks.checkNotNull(SlideClickListener.instance);
                int virtualizerValue = 0;
                SharedPreferences prefs3 = MyApplication.equalizerPrefs;
                Checks.checkNotNull(prefs3);
                // Same scaling as bass boost: a stored 750 becomes 15000/1000 = 15, and 0 shows as
                // progress 1 while strength 0 is applied.
                virtualizerValue = prefs3.getInt("VirtualBoost", virtualizerValue) * 20 / 1000;
                mSeekBarVirtualizer.setProgress(virtualizerValue > 0 ? virtualizerValue : 1);
                CoroutineLauncher.setVirtualizerStrength((short) virtualizerValue);
                // Runs after the equalizer exists; the band bars read its band count, range,
                // levels and centre frequencies.
                fragment.setupBandSeekBars(view);
                ImageView mImageViewClose = view.findViewById(R.id.back_button);
                mImageViewClose.setOnClickListener(new BottomSheetClickListener(myDialog, 2));
                myDialog.show();
            } catch (Exception e4) {
                Logger.logException("initClick: ", e4, "ex");
            }
        }
    }

    /**
     * Applies one flag to every effect. The four static effects are skipped when null, but the
     * fragment's reverb must already exist, so this is only valid after showEqualizerDialog has
     * created it.
     */
    public final void setEqualizerEnabled(boolean enabled) {
        AudioEffect audioEffect = CoroutineScopes.equalizer;
        if (audioEffect != null) {
            audioEffect.setEnabled(enabled);
        }
        AudioEffect audioEffect2 = MediaHelper.bassBoost;
        if (audioEffect2 != null) {
            audioEffect2.setEnabled(enabled);
        }
        AudioEffect audioEffect3 = CoroutineLauncher.virtualizer;
        if (audioEffect3 != null) {
            audioEffect3.setEnabled(enabled);
        }
        AudioEffect audioEffect4 = Checks.environmentalReverb;
        if (audioEffect4 != null) {
            audioEffect4.setEnabled(enabled);
        }

        PresetReverb presetReverb = this.reverb;
        Checks.checkNotNull(presetReverb);
        presetReverb.setEnabled(enabled);
    }

    /**
     * Iterates from band 0 while band is below the equalizer's band count, which counts as 0 when
     * no equalizer exists, so the method then returns at once. Only bands 0 to 4 are matched to
     * layout bars. A higher band keeps the new VerticalSeekBar created at the top of its
     * iteration, which is not in the dialog. Any exception ends the loop, leaving earlier bands
     * configured.
     */
    public final void setupBandSeekBars(View view) {
        int band = 0;
        while (true) {
            Equalizer bandSource = CoroutineScopes.equalizer;
            if (band >= (bandSource != null ? bandSource.getNumberOfBands() : (short) 0)) {
                return;
            }
            try {
                Equalizer rangeSource = CoroutineScopes.equalizer;
                // Equalizer.getBandLevelRange gives [min, max] in millibels, and bar progress is
                // offset by min. For example, with a range of -1500 to 1500, the max is 3000, and
                // a level of 0 maps to progress 1500.
                short[] bandLevelRange = rangeSource != null ? rangeSource.getBandLevelRange() : null;
                bandSeekBar = new VerticalSeekBar(getContext());
                bandLevelText = new TextView(getContext());
                if (band == 0) {
                    bandSeekBar = view.findViewById(R.id.seek_bar1);
                    bandLevelText = view.findViewById(R.id.level1);
                } else if (band == 1) {
                    bandSeekBar = view.findViewById(R.id.seek_bar2);
                    bandLevelText = view.findViewById(R.id.level2);
                } else if (band == 2) {
                    bandSeekBar = view.findViewById(R.id.seek_bar3);
                    bandLevelText = view.findViewById(R.id.level3);
                } else if (band == 3) {
                    bandSeekBar = view.findViewById(R.id.seek_bar4);
                    bandLevelText = view.findViewById(R.id.level4);
                } else if (band == 4) {
                    bandSeekBar = view.findViewById(R.id.seek_bar5);
                    bandLevelText = view.findViewById(R.id.level5);
                }
                VerticalSeekBar currentSeekBar = bandSeekBar;
                VerticalSeekBar[] seekBars = PlayerActivityExo.seekBars;
                // Stored into a static array shared with PlayerActivityExo, indexed by band, so a
                // band index beyond that array's length throws and ends setup.
                seekBars[band] = currentSeekBar;
                Checks.checkNotNull(currentSeekBar);
                // The bar's view id is replaced by the band index.
                currentSeekBar.setId(band);
                if (bandLevelRange != null) {
                    ProgressBar progressBar = bandSeekBar;
                    Checks.checkNotNull(progressBar);
                    progressBar.setMax(bandLevelRange[1] - bandLevelRange[0]);
                    Checks.checkNotNull(SlideClickListener.instance);
                    int presetPosition = SlideClickListener.getCurrentPreset();
                    Equalizer presetSource = CoroutineScopes.equalizer;
                    // buildPresetList appends Custom after the built-in presets, so the Custom
                    // index equals the preset count. A saved position below that count shows the
                    // equalizer's current level. Custom, for example position 10 with ten presets,
                    // restores the saved level<band> value instead.
                    if (presetPosition < (presetSource != null ? presetSource.getNumberOfPresets() : (short) 0)) {
                        VerticalSeekBar bandBar = seekBars[band];
                        Checks.checkNotNull(bandBar);
                        Equalizer levelSource = CoroutineScopes.equalizer;
                        bandBar.setProgress((levelSource != null ? levelSource.getBandLevel((short) band) : (short) 0) - bandLevelRange[0]);
                    } else {
                        VerticalSeekBar bandBar = seekBars[band];
                        Checks.checkNotNull(bandBar);
                        Checks.checkNotNull(SlideClickListener.instance);
                        SharedPreferences mPreferences = MyApplication.equalizerPrefs;
                        Checks.checkNotNull(mPreferences);
                        // A missing saved level reads as 0 millibels, which sits mid-range for a
                        // symmetric range, such as progress 1500 for -1500 to 1500.
                        bandBar.setProgress(mPreferences.getInt("level" + band, 0) - bandLevelRange[0]);
                    }
                }

                Equalizer frequencySource = CoroutineScopes.equalizer;
                int centerFreq;
                if (frequencySource != null) {
                    centerFreq = frequencySource.getCenterFreq((short) band);
                } else {
                    centerFreq = 0;
                }
                // Center frequencies are reported in milliHertz.
                if (centerFreq < 1000000) {
                    TextView levelText = bandLevelText;
                    Checks.checkNotNull(levelText);
                    levelText.setText(centerFreq / 1000 + "Hz");
                } else {
                    TextView levelText = bandLevelText;
                    Checks.checkNotNull(levelText);
                    levelText.setText(centerFreq / 1000000 + "kHz");
                }

                SeekBar listenerTarget = bandSeekBar;
                Checks.checkNotNull(listenerTarget);
                // The listener gets the level range, which is null when no equalizer exists, along
                // with the band index and this fragment.
                listenerTarget.setOnSeekBarChangeListener(new EqualizerBandListener(bandLevelRange, (short) band, this));
                // The index is narrowed to short and widened back; real band counts are tiny, so
                // this does not wrap.
                band = (short) (band + 1);
            } catch (Exception e3) {
                // Any exception stops setup of the remaining bands; bars already configured keep
                // their listeners.
                e3.printStackTrace();
                Log.d("", "Failed to init eq");
                return;
            }
        }
    }

    /**
     * Collects the equalizer's preset names, uses a single space for a null name, and appends
     * Custom only when at least one preset exists. It then rebuilds
     * PlayerActivityExo.pendingVideoList with the saved preset flagged. For example, five presets
     * give six entries, and a saved position of 2 flags only the third. With no presets, the
     * shared list is left untouched.
     */
    public final void buildPresetList() {
        ArrayList<String> presetNames = new ArrayList<>();
        Equalizer equalizer = CoroutineScopes.equalizer;
        short numberOfPresets = equalizer != null ? equalizer.getNumberOfPresets() : 0;
        if (numberOfPresets != 0) {
            for (int index = 0; index < numberOfPresets; ++index) {
                short preset = (short) index;
                Equalizer nameSource = CoroutineScopes.equalizer;
                String presetName = null;
                if (nameSource != null) {
                    presetName = nameSource.getPresetName(preset);
                }

                if (presetName == null) {
                    presetName = " ";
                }
                presetNames.add(presetName);
            }

            presetNames.add("Custom");
        }

        Log.e("presetList ", " : " + presetNames.size());
        if (presetNames.size() != 0) {
            Context context = requireActivity();
            // Creates the shared SlideClickListener instance when absent, before getCurrentPreset
            // is read.
            if (SlideClickListener.instance == null) {
                Context applicationContext = context.getApplicationContext();
                SlideClickListener preferences = new SlideClickListener();
                ViewFinder.getDefaultPreferences(applicationContext);
                SlideClickListener.instance = preferences;
            }

            Checks.checkNotNull(SlideClickListener.instance);
            int selectedPreset = SlideClickListener.getCurrentPreset();
            ArrayList videoList = PlayerActivityExo.videoList;

            // A fresh list on every call, so entries from an earlier dialog opening do not
            // accumulate.
            PlayerActivityExo.pendingVideoList = new ArrayList<>();
            int presetCount = presetNames.size();

            // Entries are inserted at indices that grow in order, which is equivalent to
            // appending. A saved preset outside 0 to size-1 leaves every entry unflagged.
            for (int position = 0; position < presetCount; ++position) {
                if (position == selectedPreset) {
                    ArrayList<TextFlag> pendingVideoList = PlayerActivityExo.pendingVideoList;
                    Checks.checkNotNull(pendingVideoList);
                    pendingVideoList.add(position, new TextFlag(presetNames.get(position), true));
                } else {
                    ArrayList<TextFlag> pendingVideoList1 = PlayerActivityExo.pendingVideoList;
                    Checks.checkNotNull(pendingVideoList1);
                    pendingVideoList1.add(position, new TextFlag(presetNames.get(position), false));
                }
            }

            ArrayList pendingVideos1 = PlayerActivityExo.pendingVideoList;
            Checks.checkNotNull(pendingVideos1);
            Log.e("equalizerListData", " : " + pendingVideos1.size());
        }
    }

    /**
     * Shows nothing when repeatMode is false. Otherwise it cancels any toast still on screen and
     * shows a new one; duration 0 is Toast.LENGTH_SHORT.
     */
    public final void showToast(String message, boolean repeatMode) {
        if (repeatMode) {
            Toast tempVal = toast;
            if (tempVal != null) {
                tempVal.cancel();
            }

            toast = Toast.makeText(getContext(), message, 0);
            Toast shownToast = toast;
            if (shownToast != null) {
                shownToast.show();
            }
        }
    }

    /**
     * Advances the play mode one step: stop-after-current to order, order to shuffle, shuffle to
     * loop all, loop all to repeat current, then back to stop. Flags are tested in that priority,
     * so an all-false or repeat-current state goes to stop-after-current. Each branch leaves
     * exactly one flag set, and the toast names the new mode. The method writes only fragment
     * fields and the icon.
     */
    public final void updateShuffleIcon(PlayerFragmentBinding binding, boolean repeatMode) {
        try {
            Log.d("TAG", "updateShuffleIcon2: " + repeatCurrentMode + " " + orderMode + " " + shuffleMode + " " + loopAllMode + " " + stopAfterCurrentMode + " ");
            int ref;
            if (stopAfterCurrentMode) {
                showToast("Order", repeatMode);
                shuffleMode = false;
                orderMode = true;
                loopAllMode = false;
                stopAfterCurrentMode = false;
                repeatCurrentMode = false;
                ref = R.drawable.ic_order;
            } else if (orderMode) {
                showToast("Shuffle", repeatMode);
                orderMode = false;
                shuffleMode = true;
                loopAllMode = false;
                stopAfterCurrentMode = false;
                repeatCurrentMode = false;
                ref = R.drawable.ic_shuffle;
            } else if (shuffleMode) {
                showToast("Loop All", repeatMode);
                shuffleMode = false;
                orderMode = false;
                loopAllMode = true;
                stopAfterCurrentMode = false;
                repeatCurrentMode = false;
                ref = R.drawable.ic_loop_all;
            } else if (loopAllMode) {
                showToast("Repeat Current", repeatMode);
                shuffleMode = false;
                orderMode = false;
                loopAllMode = false;
                stopAfterCurrentMode = false;
                repeatCurrentMode = true;
                ref = R.drawable.ic_repeat_current;
            } else {
                showToast("Stop When Current Song ends", repeatMode);
                shuffleMode = false;
                orderMode = false;
                loopAllMode = false;
                stopAfterCurrentMode = true;
                repeatCurrentMode = false;
                ref = R.drawable.ic_once_stop;
            }

            // With no context the drawable is null, which clears the icon instead of failing.
            ImageView imageVal1 = binding.ivShuffle;
            if (imageVal1 != null) {
                Context context = getContext();
                Drawable drawable = context != null ? ContextCompat.getDrawable(context, ref) : null;
                imageVal1.setImageDrawable(drawable);
            }

        } catch (Exception e1) {
            // Flags may already have changed when an exception from the toast or drawable step
            // lands here; it is printed and swallowed.
            e1.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OnBackPressedCallback callback = backPressedCallback;
        if (callback != null) {
            callback.remove();
        }
    }


    static {
        DEFAULT_INT_VALUE = 0;
    }
}
