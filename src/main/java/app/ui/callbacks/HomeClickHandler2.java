/*
 * Implements a single-argument Kotlin callback whose behaviour is chosen by the integer caseId
 * given at construction, and it always acts on the BaseHome fragment passed with it. The generic
 * invoke(Object) is the entry point. It casts the argument to the type its case expects, then
 * either handles it inline or forwards it to the View or Boolean overload, and returns Unit. The
 * cases cover home-screen clicks, cross-promotion results, mini player updates, menu selections
 * that open tools, and checks on the selected video before the trimmer opens. Shared static state
 * touched includes MainActivity.canShowInterstitial, Search.isSearchPaused and
 * MyApplication.allowResume.
 */
package app.ui.callbacks;

import android.app.Dialog;
import kotlin.text.StringsKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.videomusicplayer.Videotrimer.videocutter.utils.TrimVideoOptions;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromo;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.PanelItems;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ads.AdGate;
import app.binding.BindingLambda;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BaseHomeFragmentBinding;
import payload.TextPayload;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.coroutines.ErrorMessageException;
import app.coroutines.SharedInstance;
import app.download.sheet.Checks;
import app.floating.PlaybackState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.holder.Result;
import app.list.LanviTecAdapter;
import app.media2.DialogDismissTask;
import app.media2.MediaHelper;
import app.media2.MultiModeTextWatcher;
import androidx.navigation.ActionOnlyNavDirections;
import app.support.MediaItemBinding;
import trimming.TrimType;
import app.trimmer.ui.NavigateToTrimmerAction;
import androidx.core.content.ContextCompat;
import extensions.ViewExtensions;

import java.io.File;
import java.util.Collection;
import java.util.List;


/**
 * Extends the Kotlin Lambda base and implements Function1, so an instance can be passed to any
 * Kotlin code that expects a one-argument function. One class serves many callbacks by branching
 * on caseId.
 */
public final class HomeClickHandler2 extends Lambda implements Function1 {
    /**
     * Selects the branch that each invoke overload runs. It must match the argument type the
     * registering caller passes, because invoke(Object) casts without checking: for example, case
     * 8 expects a PlaybackState2 and case 12 a non-null String.
     */
    public final int caseId;

    /**
     * The fragment every branch reads or updates: its binding, listener, view model, ad-loaded
     * flag and pending promo items.
     */
    public final BaseHome home;

    public HomeClickHandler2(BaseHome baseHome, int i) {
        // Arity 1 is reported to the Kotlin runtime as this function's parameter count.
        super(1);
        this.caseId = i;
        this.home = baseHome;
    }

    /**
     * Handles the click cases. invoke(Object) routes caseId 1 to 6 and 13 here, and 13, like any
     * id not listed, falls to the default branch.
     */
    public final void invoke(View view) {
        switch (this.caseId) {
            case 1:
                Checks.checkNotNullParameter(view, "it");
                BaseHome.openVaultPin(this.home);
                return;
            case 2:
                Checks.checkNotNullParameter(view, "it");
                try {
                    // Checks that some activity can handle the cast settings intent before
                    // starting it. With no host activity or no resolving component, the toast is
                    // shown instead of a launch.
                    Intent intent = new Intent("android.settings.CAST_SETTINGS");
                    Context activity = this.home.getActivity();
                    PackageManager packageManager;
                    ComponentName componentName;
                    if (activity != null && (packageManager = activity.getPackageManager()) != null) {
                        componentName = intent.resolveActivity(packageManager);
                    } else {
                        componentName = null;
                    }
                    if (componentName != null) {
                        this.home.startActivity(intent);
                    } else {
                        Toast.makeText(this.home.getContext(), "Casting settings not available", 0).show();
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(this.home.getContext(), "Casting settings not available", 0).show();
                    return;
                }
            case 3:
                Checks.checkNotNullParameter(view, "it");
                ActionOnlyNavDirections playerFragmentAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_playerFragment);
                FragmentActivity activity2 = this.home.getActivity();
                // Cases 3 and 6 navigate only when the fragment is attached to a MainActivity;
                // otherwise the click is ignored.
                if (activity2 != null && (activity2 instanceof MainActivity)) {
                    MainActivity mainActivity = (MainActivity) activity2;
                    mainActivity.navigateWithTransition(playerFragmentAction, R.id.baseHome);
                }
                return;
            case 4:
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity activity3 = this.home.getActivity();
                if (activity3 != null && (activity3 instanceof MainActivity)) {
                    MainActivity mainActivity2 = (MainActivity) activity3;
                    // The player is released only when MainActivity reports its music service
                    // running and also holds a non-null service reference.
                    if (mainActivity2.isMusicServiceRunning()) {
                        MusicService musicService = mainActivity2.musicService;
                        if (musicService != null) {
                            musicService.releasePlayer();
                        }
                    }
                }
                return;
            case 5:
                Checks.checkNotNullParameter(view, "it");
                BaseHomeFragmentBinding recentFragmentBinding = this.home.binding;
                Checks.checkNotNull(recentFragmentBinding);
                // The same click means different things per bottom tab. On the music tab the
                // listener's onDismiss runs, on any other tab its onDelete runs, and with no
                // listener nothing happens.
                if (((BottomNavigationView) recentFragmentBinding.bottomNav).getSelectedItemId() == R.id.menu_music) {
                    ActionCallbacks actionCallbacks = this.home.listener;
                    if (actionCallbacks != null) {
                        actionCallbacks.onDismiss();
                        return;
                    }
                    return;
                }
                ActionCallbacks actionCallbacks2 = this.home.listener;
                if (actionCallbacks2 != null) {
                    actionCallbacks2.onDelete();
                    return;
                }
                return;
            case 6:
                Checks.checkNotNullParameter(view, "it");
                ActionOnlyNavDirections proFragmentAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_proFragment);
                FragmentActivity activity4 = this.home.getActivity();
                if (activity4 != null && (activity4 instanceof MainActivity)) {
                    MainActivity mainActivity3 = (MainActivity) activity4;
                    mainActivity3.navigateWithTransition(proFragmentAction, R.id.baseHome);
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(view, "it");
                boolean favoritesTab = BaseHome.isFavoritesTab;
                // Toggles the fragment's ad-loaded flag, and only the change from false to true
                // also calls getVideoPlayerFunction and logs main_home_sldr. For example, from
                // false a click logs and sets true, and the next click only sets it back to false.
                if (!this.home.isAdLoaded()) {
                    this.home.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent(this.home.getActivity(), "main_home_sldr");
                }
                this.home.setAdLoaded(!this.home.isAdLoaded());
                return;
        }
    }

    /**
     * Kotlin entry point. Each branch casts obj to its case's type, handles it or forwards it to
     * an overload, and returns Unit.INSTANCE. An argument of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        String str = null;
        Dialog dialog = null;
        BaseHome baseHome = this.home;
        switch (i) {
            case 0:
                // Handles a cross-promotion load result; a null result or a null list is ignored.
                Result result = (Result) obj;
                if (result != null) {
                    List<CrossPromo> list = (List) result.value;
                    if (list != null) {
                        for (CrossPromo lanviTec : list) {
                            String placement = lanviTec.getPlacement();
                            // Only entries whose placement equals Exitpanel are used. currentTitle
                            // is set to that placement even when the entry has no icons.
                            if (placement != null && Checks.areEqual(placement, "Exitpanel")) {
                                baseHome.currentTitle = placement;
                                PanelItems ads = lanviTec.getAds();
                                if (ads != null) {
                                    List<CrossPromoItem> icon = ads.getIcon();
                                    // Icons are skipped when the user is ad-free or the list is
                                    // empty. Otherwise they are appended to pendingItems, which is
                                    // not cleared here, and the adapter, if present, receives a
                                    // fresh list copy of just this entry's icons, once per
                                    // matching entry.
                                    if (icon != null && !AdGate.isAdFree() && (!icon.isEmpty())) {
                                        baseHome.pendingItems.addAll((Collection) icon);
                                        LanviTecAdapter lanviTecAdapter = baseHome.navigationHelper;
                                        if (lanviTecAdapter != null) {
                                            lanviTecAdapter.replaceItems(CollectionsKt.toList((Collection) icon));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            // Cases 1 to 6 and 13 take the clicked View and share the View overload; 7, 9 and any
            // unlisted id go to the Boolean overload.
            case 1:
                invoke((View) obj);
                return unit;
            case 2:
                invoke((View) obj);
                return unit;
            case 3:
                invoke((View) obj);
                return unit;
            case 4:
                invoke((View) obj);
                return unit;
            case 5:
                invoke((View) obj);
                return unit;
            case 6:
                invoke((View) obj);
                return unit;
            case 7:
                invoke((Boolean) obj);
                return unit;
            case 8:
                PlaybackState2 playbackState = (PlaybackState2) obj;
                // Only the PLAYING state shows the pause icon. Every other state, including null,
                // shows the play icon, and nothing changes while the fragment has no context.
                if (playbackState == PlaybackState2.PLAYING) {
                    Context context = baseHome.getContext();
                    if (context != null) {
                        BaseHomeFragmentBinding recentFragmentBinding = baseHome.binding;
                        Checks.checkNotNull(recentFragmentBinding);
                        ((ImageView) ((MediaItemBinding) recentFragmentBinding.miniPlayerLayout).settings).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause));
                    }
                } else {
                    Context context2 = baseHome.getContext();
                    if (context2 != null) {
                        BaseHomeFragmentBinding recentFragmentBinding2 = baseHome.binding;
                        Checks.checkNotNull(recentFragmentBinding2);
                        ((ImageView) ((MediaItemBinding) recentFragmentBinding2.miniPlayerLayout).settings).setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_play));
                    }
                }
                return unit;
            case 9:
                invoke((Boolean) obj);
                return unit;
            case 10:
                // Passes the emitted MusicModel straight to BaseHome.updateMiniPlayer to redraw
                // the mini player.
                BaseHome.updateMiniPlayer(baseHome, (MusicModel) obj);
                return unit;
            case 11:
                TextPayload textPayload = (TextPayload) obj;
                BaseHomeFragmentBinding recentFragmentBinding3 = baseHome.binding;
                Checks.checkNotNull(recentFragmentBinding3);
                // The counter text joins the current track's artist and the payload text with one
                // space; for example, artist X and text 02:15 give X 02:15.
                TextView counter = (TextView) ((MediaItemBinding) recentFragmentBinding3.miniPlayerLayout).counter;
                MusicModel currentMusic = baseHome.getGalleryViewModel().currentMusic;
                counter.setText((currentMusic != null ? currentMusic.getArtist() : str) + " " + textPayload.text);
                return unit;
            case 12:
                String str2 = (String) obj;
                // A menu selection. The ad-loaded flag is reset to false before any branch runs,
                // so even an unknown string, which otherwise does nothing, clears it.
                Checks.checkNotNullParameter(str2, "selectedItem");
                boolean favoritesTab = BaseHome.isFavoritesTab;
                baseHome.setAdLoaded(false);
                switch (str2) {
                    // Pattern shared by the gated tool entries. When the user is ad-free or
                    // canShowInterstitial is false, the flag is set true and the tool opens at
                    // once, after getVideoPlayerFunction and trackShareEvent with the tool's tag.
                    // Otherwise the flag is set false and A1 receives an AdCompletionHandler
                    // carrying the fragment, the activity and a per-tool number (3 here). For a
                    // user who is not ad-free the paths alternate across all gated entries,
                    // because the flag is static.
                    case "storagemanager": {
                        FragmentActivity activity3 = baseHome.getActivity();
                        if (activity3 != null && activity3 instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "storagemanager");
                                ((MainActivity) activity3).navigateWithTransition(ViewExtensions.storageManagerAction(), R.id.baseHome);
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity3, new AdCompletionHandler(baseHome, activity3, 3));
                            }
                        }
                        break;
                    }
                    // Same gating with handler number 2; the direct path navigates to
                    // action_baseHome_to_videotomp3.
                    case "videotomp3cutter": {
                        FragmentActivity activity = baseHome.getActivity();
                        if (activity != null && activity instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "videotomp3cutter");
                                ((MainActivity) activity).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_videotomp3), R.id.baseHome);
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity, new AdCompletionHandler(baseHome, activity, 2));
                            }
                        }
                        break;
                    }
                    // Same gating with handler number 6; the direct path starts
                    // YoutubeWebViewActivity from the activity instead of navigating.
                    case "tubeWeb": {
                        FragmentActivity activity11 = baseHome.getActivity();
                        if (activity11 != null && activity11 instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "tubeWeb");
                                activity11.startActivity(new Intent(activity11, YoutubeWebViewActivity.class));
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity11, new AdCompletionHandler(baseHome, activity11, 6));
                            }
                        }
                        break;
                    }
                    // Unlike the gated entries, this one needs no MainActivity and leaves the
                    // interstitial flag alone. It calls getVideoPlayerFunction, then builds the
                    // URL dialog only when an activity is attached.
                    case "networkStream": {
                        baseHome.getVideoPlayerFunction();
                        Context context3 = baseHome.getActivity();
                        if (context3 != null) {
                            Dialog dialog2 = new Dialog(context3);
                            dialog2.requestWindowFeature(1);
                            // Not cancelable, so back presses and outside taps leave it open; the
                            // cancel button dismisses it through DialogDismissTask.
                            dialog2.setCancelable(false);
                            Window window = dialog2.getWindow();
                            if (window != null) {
                                window.setWindowAnimations(R.style.DialogAnimation);
                            }
                            // Reuses the rename dialog layout: its edit field gets a URL hint and
                            // a MultiModeTextWatcher in mode 1, and its buttons are rebound below.
                            dialog2.setContentView(R.layout.rename_dialog);
                            Window window2 = dialog2.getWindow();
                            if (window2 != null) {
                                window2.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            Window window3 = dialog2.getWindow();
                            if (window3 != null) {
                                window3.setLayout((int) context3.getResources().getDimension(R.dimen._270sdp), -2);
                            }
                            TextView textView = (TextView) dialog2.findViewById(R.id.btnok);
                            TextView textView2 = (TextView) dialog2.findViewById(R.id.btncancel);
                            TextView textView3 = (EditText) dialog2.findViewById(R.id.rename_edit_text);
                            textView3.setHint("Enter URL");
                            textView3.addTextChangedListener(new MultiModeTextWatcher(textView3, 1));
                            Checks.checkNotNullExpressionValue(textView2, "noTxt");
                            MediaHelper.setClickAction(textView2, new DialogDismissTask(dialog2, 0));
                            Checks.checkNotNullExpressionValue(textView, "yesTxt");
                            // The OK button runs BindingLambda case 10 with the EditText, so the
                            // entered text is reachable from that handler when tapped.
                            MediaHelper.setClickAction(textView, new BindingLambda(textView3, 10));
                            dialog = dialog2;
                        }
                        // dialog stays null when no activity is attached, so nothing is shown.
                        if (dialog != null) {
                            dialog.show();
                        }
                        break;
                    }
                    // Only forwards to the listener's onPlay; with no listener it does nothing.
                    case "select": {
                        ActionCallbacks actionCallbacks = baseHome.listener;
                        if (actionCallbacks != null) {
                            actionCallbacks.onPlay();
                        }
                        break;
                    }
                    // Same gating with handler number 5; the tag is Status_saver and the activity
                    // is started from the fragment rather than from the activity.
                    case "statussaver": {
                        FragmentActivity activity2 = baseHome.getActivity();
                        if (activity2 != null && activity2 instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "Status_saver");
                                baseHome.startActivity(new Intent(activity2, StatusSaverHomeActivity.class));
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity2, new AdCompletionHandler(baseHome, activity2, 5));
                            }
                        }
                        break;
                    }
                    // Opens the pro screen with no interstitial gate, no getVideoPlayerFunction
                    // call and no tracking event.
                    case "removeAd": {
                        FragmentActivity activity4 = baseHome.getActivity();
                        if (activity4 != null && activity4 instanceof MainActivity) {
                            ((MainActivity) activity4).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_proFragment), R.id.baseHome);
                        }
                        break;
                    }
                    // Same gating with handler number 1; the direct path navigates to
                    // action_baseHome_to_TrimrVideos.
                    case "video_cutter": {
                        FragmentActivity activity10 = baseHome.getActivity();
                        if (activity10 != null && activity10 instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "video_cutter");
                                ((MainActivity) activity10).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_TrimrVideos), R.id.baseHome);
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity10, new AdCompletionHandler(baseHome, activity10, 1));
                            }
                        }
                        break;
                    }
                    // Same gating with handler number 7; it starts NetworkStreamingActivity.
                    // Matching is exact and case-sensitive, so this entry and networkStream are
                    // separate branches.
                    case "NetworkStreams": {
                        FragmentActivity activity7 = baseHome.getActivity();
                        if (activity7 != null && activity7 instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "NetworkStreams");
                                activity7.startActivity(new Intent(activity7, NetworkStreamingActivity.class));
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity7, new AdCompletionHandler(baseHome, activity7, 7));
                            }
                        }
                        break;
                    }
                    // Same gating with handler number 0; the direct path starts
                    // DownloaderActivity.
                    case "Downloader": {
                        FragmentActivity activity8 = baseHome.getActivity();
                        if (activity8 != null && activity8 instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "Downloader");
                                activity8.startActivity(new Intent(activity8, DownloaderActivity.class));
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity8, new AdCompletionHandler(baseHome, activity8, 0));
                            }
                        }
                        break;
                    }
                    // Same gating with handler number 4; the direct path navigates to
                    // action_baseHome_to_Cleaner_main.
                    case "cleaner": {
                        FragmentActivity activity12 = baseHome.getActivity();
                        if (activity12 != null && activity12 instanceof MainActivity) {
                            if (AdGate.isAdFree() || !MainActivity.canShowInterstitial) {
                                MainActivity.canShowInterstitial = true;
                                baseHome.getVideoPlayerFunction();
                                MediaHelper.trackShareEvent(baseHome.getActivity(), "cleaner");
                                ((MainActivity) activity12).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_Cleaner_main), R.id.baseHome);
                            } else {
                                MainActivity.canShowInterstitial = false;
                                com.bumptech.glide.f_2.A1(activity12, new AdCompletionHandler(baseHome, activity12, 4));
                            }
                        }
                        break;
                    }
                    // Only forwards to the listener's onRefresh; with no listener it does nothing.
                    case "refresh": {
                        ActionCallbacks actionCallbacks3 = baseHome.listener;
                        if (actionCallbacks3 != null) {
                            actionCallbacks3.onRefresh();
                        }
                        break;
                    }
                    // Settings skips the interstitial gate but still calls getVideoPlayerFunction
                    // and logs the Settings tag before navigating.
                    case "setting": {
                        FragmentActivity activity5 = baseHome.getActivity();
                        if (activity5 != null && activity5 instanceof MainActivity) {
                            baseHome.getVideoPlayerFunction();
                            MediaHelper.trackShareEvent(baseHome.getActivity(), "Settings");
                            ((MainActivity) activity5).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_settingFragment), R.id.baseHome);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            case 13:
                invoke((View) obj);
                return unit;
            // Any caseId above 13 or below 0 reaches the Boolean overload, where the trimmer
            // launch is the default branch.
            default:
                invoke((Boolean) obj);
                return unit;
        }
    }

    /**
     * Handles the Boolean cases. Cases 7 and 9 react to a flag, and every other id reaching here
     * runs the trimmer launch, treating true as a request to navigate.
     */
    public final void invoke(Boolean bool) {
        // MediaMetadataRetriever.release() may declare a checked IOException; it is rethrown unchecked.
        try {
            BaseHome baseHome = this.home;
            switch (this.caseId) {
                case 7:
                    Checks.checkNotNullExpressionValue(bool, "it");
                    // A true value calls BaseHome.openVaultPin; false does nothing.
                    if (bool) {
                        BaseHome.openVaultPin(baseHome);
                    }
                    return;
                case 9:
                    Checks.checkNotNullExpressionValue(bool, "it");
                    // True changes the mini player root's visibility and refills it from the view
                    // model's current track. False sets the other visibility value without
                    // refilling.
                    if (bool) {
                        BaseHomeFragmentBinding recentFragmentBinding = baseHome.binding;
                        Checks.checkNotNull(recentFragmentBinding);
                        ((MediaItemBinding) recentFragmentBinding.miniPlayerLayout).getRoot().setVisibility(0);
                        BaseHome.updateMiniPlayer(baseHome, baseHome.getGalleryViewModel().currentMusic);
                    } else {
                        BaseHomeFragmentBinding recentFragmentBinding2 = baseHome.binding;
                        Checks.checkNotNull(recentFragmentBinding2);
                        ((MediaItemBinding) recentFragmentBinding2.miniPlayerLayout).getRoot().setVisibility(8);
                    }
                    return;
                default:
                    Checks.checkNotNullExpressionValue(bool, "isNavigate");
                    // Search.isSearchPaused is set after both success and failure. Later true
                    // values are then ignored, so the trimmer is not reopened and the toast is not
                    // repeated. The fragment must also be visible.
                    if (bool && baseHome.isVisible() && !Search.isSearchPaused) {
                        FragmentActivity activity = baseHome.getActivity();
                        if (activity != null && activity instanceof MainActivity) {
                            VideosModel currentVideo = ((MainActivity) activity).selectedVideo;
                            // Nothing happens when MainActivity has no selected video.
                            if (currentVideo != null) {
                                File file = new File(currentVideo.getPath());
                                boolean favoritesTab = BaseHome.isFavoritesTab;
                                Object validation;
                                // Checks run in order and stop at the first failure. They leave
                                // either an ErrorMessageException holding the message or
                                // SharedInstance.INSTANCE as the success marker.
                                if (!file.exists() || !file.isFile()) {
                                    validation = new ErrorMessageException("Video file does not exist or is not a valid file.");
                                } else if (file.length() <= 0L) {
                                    validation = new ErrorMessageException("Video file is empty.");
                                } else {
                                    String name = file.getName();
                                    Checks.checkNotNullExpressionValue(name, "videoFile.name");
                                    // Temporary files are refused by name, ignoring case:
                                    // temp_clip.mp4 fails on the prefix, clip.TMP fails on the
                                    // suffix, and clip.mp4 passes both tests.
                                    boolean isTemporary = StringsKt.startsWith(name, "temp", true);
                                    if (!isTemporary) {
                                        String name1 = file.getName();
                                        Checks.checkNotNullExpressionValue(name1, "videoFile.name");
                                        isTemporary = StringsKt.endsWith(name1, "tmp", true);
                                    }
                                    if (isTemporary) {
                                        validation = new ErrorMessageException("Cannot process temporary video files.");
                                    } else {
                                        // Sources inside the trimmer's output folder,
                                        // Downloads/TRIM VIDEOS, are refused, and the prefix test
                                        // ignores case.
                                        String trimmedFolderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                                "TRIM VIDEOS").getAbsolutePath();
                                        String absolutePath = file.getAbsolutePath();
                                        Checks.checkNotNullExpressionValue(absolutePath, "videoFile.absolutePath");
                                        Checks.checkNotNullExpressionValue(trimmedFolderPath, "trimmedFolderPath");
                                        if (StringsKt.startsWith(absolutePath, trimmedFolderPath, true)) {
                                            validation = new ErrorMessageException("You Can not trim this video again.");
                                        } else {
                                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                            try {
                                                long duration = 0L;
                                                retriever.setDataSource(file.getAbsolutePath());
                                                // A missing or unparsable metadata value leaves
                                                // duration at 0, which then fails the length check.
                                                String durationText = retriever.extractMetadata(9);
                                                if (durationText != null) {
                                                    Long parsedDuration = StringsKt.toLongOrNull(durationText);
                                                    if (parsedDuration != null) {
                                                        duration = parsedDuration;
                                                    }
                                                }
                                                // Values strictly below 10000 are refused: 9500
                                                // fails, and 10000 passes.
                                                validation = duration < 10000L
                                                        ? new ErrorMessageException("Video length should be greater than 10 seconds.")
                                                        : SharedInstance.INSTANCE;
                                            } catch (Exception exception) {
                                                // Failures from setDataSource or extraction become
                                                // an error message instead of propagating.
                                                validation = new ErrorMessageException("Unable to retrieve video metadata: "
                                                        + exception.getMessage());
                                            } finally {
                                                // Release runs on every path so the retriever's
                                                // native resources are freed. An exception from
                                                // release itself reaches the outer catch and is
                                                // rethrown.
                                                retriever.release();
                                            }
                                        }
                                    }
                                }
                                // Before handing off to the trimmer, MyApplication.allowResume is
                                // cleared.
                                if (validation instanceof SharedInstance) {
                                    Search.isSearchPaused = true;
                                    String path = file.getPath();
                                    Checks.checkNotNullExpressionValue(path, "videoFile.path");
                                    MyApplication.allowResume = false;
                                    String destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                            "TRIM VIDEOS").getAbsolutePath();
                                    // The options are the DEFAULT trim type, a hidden seek bar,
                                    // and output to the same TRIM VIDEOS folder that the check
                                    // above refuses as input.
                                    TrimVideoOptions options = new TrimVideoOptions();
                                    options.trimType = TrimType.DEFAULT;
                                    options.hideSeekBar = true;
                                    options.destination = destination;
                                    Bundle bundle = new Bundle();
                                    // The videoUri key carries the plain file path, not a content
                                    // URI.
                                    bundle.putString("videoUri", path);
                                    bundle.putParcelable("trimOptions", options);
                                    FragmentActivity currentActivity = baseHome.getActivity();
                                    MainActivity mainActivity;
                                    // The activity is read again here, and the action is dropped
                                    // if it is no longer a MainActivity.
                                    if (currentActivity instanceof MainActivity) {
                                        mainActivity = (MainActivity) currentActivity;
                                    } else {
                                        mainActivity = null;
                                    }
                                    if (mainActivity != null) {
                                        // Navigation goes through MainActivity.runAction with
                                        // NavigateToTrimmerAction case 1 and the bundle.
                                        mainActivity.runAction(new NavigateToTrimmerAction(mainActivity, bundle, 1));
                                    }
                                } else if (validation instanceof ErrorMessageException) {
                                    Search.isSearchPaused = true;
                                    // The toast uses requireActivity, which throws
                                    // IllegalStateException if the fragment has lost its activity
                                    // by then.
                                    Toast.makeText(baseHome.requireActivity(), ((ErrorMessageException) validation).message, 0).show();
                                }
                            }
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, checked or not, without wrapping it.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw before the call; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
