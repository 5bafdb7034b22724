/*
 * Hosts the home screen as a fragment with one view binding. It places a child screen for the
 * selected bottom-navigation tab into a frame container, and it offers helpers for the mini
 * player, the small banner slot and a Compose overflow menu. onCreateView wires things in a fixed
 * order: bind the views, open the preferences, add the Home child as tab 0, attach click
 * listeners, react to a fromFragment argument, then observe gallery view-model LiveData, register
 * a back callback and set the Compose content. Child screens live in the child fragment manager
 * under tags equal to their tab index. navigateToTab therefore adds a screen on its first visit
 * and later swaps the stored instance back in. Static tab and menu flags are shared by every
 * instance, while onPause and onResume remove and re-add the trim-request observer and clear the
 * ad-loaded state.
 */
package com.project.videomusicplayer.ui.fragments;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.functions.Function2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.v1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.ui.graphics.RectangleShapeKt;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BaseHomeFragmentBinding;

import app.ui.callbacks.ActionCallbacks;
import app.ui.callbacks.BaseHomeMenuContent;
import app.ui.callbacks.ComposeContentLambda;
import app.ui.callbacks.DropdownMenuItemContent;
import app.ui.callbacks.GeneralFragment;
import app.ui.callbacks.HomeClickHandler2;
import app.ui.callbacks.HomeContent;
import app.ui.callbacks.InvokeCallbackLambda;

import app.player.ui.ClickDispatcher;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel.LanviTecViewModel;
import com.project.videomusicplayer.service.FloatingViewService;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.vault.VaultPinFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import logging.Logger;

import text.Unreachable;

import app.lambdas.ContentLambda;

import app.list.LanviTecAdapter;
import app.list.LanviTecListener;

import extensions.ViewExtensions;

import app.gallery.NotifyLoadedTask;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.ScreenComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;

import app.support.MediaItemBinding;

import ads.AdLayoutBinding;

import app.ads2.AdsManager;
import app.ads2.CallbackInitListener;

import listeners.SwipeRefreshCallback;

import app.media2.MediaHelper;

import app.ui.music.MusicHomeFragment;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserver;

import app.callbacks.PlaybackCallback;

import app.floating.PlaybackState2;

import ads.AdGate;

import tasks.NavigationTask;
import app.videotrim.ViewModelInitializer;

import app.download.sheet.Checks;

import extras.FragmentExtras;

import androidx.compose.ui.Modifier;

import views.ViewFinder;

import androidx.compose.animation.core.MutableTransitionState;

import kotlinx.coroutines.Dispatchers;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavOptions;

/**
 * Implements LanviTecListener through onPromoClick and PlaybackCallback through
 * onPlayStateChanged, showMessage and onSongChanged. In this class the three playback methods
 * change no state: two have empty bodies and onSongChanged only passes song to Checks.t.
 */
public final class BaseHome extends HiltFragmentBase implements LanviTecListener, PlaybackCallback {
    /**
     * In this class these static flags are written only by navigateToTab, so every instance and
     * every reader sees the most recently requested tab. Tab 0 sets isHomeTab alone. Tab 1 sets
     * both isHomeTab and isMusicTab and leaves isFavoritesTab as it was. Every other index clears
     * all three.
     */
    public static boolean isHomeTab;
    public static boolean isMusicTab;
    public static boolean isFavoritesTab;
    /**
     * The overflow menu's optional rows: Select and Refresh show while these are set, and every
     * tool row (Network Stream to Storage Manager) hides while hideTools is set. Static, so they
     * are shared by every BaseHome instance; nothing in this build changes them.
     */
    public static boolean showSelect = true;
    public static boolean showRefresh = true;
    public static boolean hideTools;
    /**
     * Never assigned in this class, yet getVideoPlayerFunction throws while it is null, and
     * onCreateView calls that getter outside any try. The field must therefore be set before
     * onCreateView reaches the end of its setup, or view creation fails.
     */
    public MediaHelper videoPlayerFunction;
    /**
     * ViewModelLazy resolves the view model on the first getValue and returns the cached instance
     * afterwards. Building the delegate in the constructor therefore creates no view model yet.
     */
    public final ViewModelLazy galleryViewModelDelegate;
    public final ViewModelLazy lanviTecViewModelDelegate;
    /**
     * Null until the first onCreateView, which is why onDestroy null-tests it before calling
     * remove.
     */
    public q0_2 onBackPressedCallback;
    /**
     * Written by setListener, which navigateToTab calls when it brings a stored Recent or
     * PlayListFolders child back into the container.
     */
    public ActionCallbacks listener;
    /**
     * Read only in onPromoClick, where it becomes the middle part of the logged event name. If it
     * is still null, string concatenation writes the text null there.
     */
    public String currentTitle;
    /**
     * Created in onCreateView with this fragment as its argument, and only on the pass that first
     * builds the binding.
     */
    public LanviTecAdapter navigationHelper;
    /**
     * Starts at 1. onCreateView replaces it with the saved bundle's currentTabPos entry whenever a
     * saved state exists; Bundle.getInt gives 0 when that key is absent, so a bundle without the
     * key resets it to 0.
     */
    public int currentTabPos;
    /**
     * True after construction and set true again just before each programmatic bottom-navigation
     * selection in onCreateView. Nothing in this class sets it false.
     */
    public boolean shouldSelectMenuItem;
    /**
     * Opened in onCreateView from the activity's private PREFS_NAME file, on the pass that first
     * builds the binding.
     */
    public SharedPreferences prefs;
    public boolean isInitialized;
    public final ArrayList pendingItems;
    /**
     * Built once in onCreateView and not cleared here, not even in onDestroyView. A later
     * onCreateView therefore reuses the same view tree and skips the binding, first navigation,
     * click listeners and fromFragment handling, while the observers, back callback and Compose
     * content are set up again.
     */
    public BaseHomeFragmentBinding binding;
    /**
     * Compose snapshot state for the ad-loaded flag. Under structural equality, writing a Boolean
     * equal to the current one is not a change. For example, calling setAdLoaded(false) twice
     * notifies readers at most once.
     */
    public final MutableState isAdLoadedState;
    public FloatingViewService floatingViewService;

    /**
     * Creates both view-model delegates and the ad-loaded state; no view model exists yet, since
     * each delegate resolves lazily. The tab position starts at 1 and shouldSelectMenuItem starts
     * true.
     */
    public BaseHome() {
        super(6);
        this.shouldSelectMenuItem = true;
        this.currentTabPos = 1;
        this.galleryViewModelDelegate = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new v1_2(this, 19), new ViewModelInitializer(this, 7), new v1_2(this, 20));
        new ArrayList();
        this.isAdLoadedState = e_2.l0(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.lanviTecViewModelDelegate = f_2.i0(this, Reflection.getOrCreateKotlinClass(LanviTecViewModel.class), new v1_2(this, 21), new ViewModelInitializer(this, 8), new v1_2(this, 22));
        this.pendingItems = new ArrayList();
    }

    /**
     * Static helper that opens the vault. It turns MyApplication.adsEnabled off for the whole app
     * first, then asks MainActivity for the video permission with a NavigationTask that wraps the
     * action to the vault PIN screen. In any other host the ads flag is still cleared, but no
     * navigation is requested.
     */
    public static final void openVaultPin(BaseHome baseHome) {
        // Calling getClass only throws NullPointerException when baseHome is null, and it does so
        // before any state changes.
        baseHome.getClass();
        MyApplication.adsEnabled = false;
        ActionOnlyNavDirections vaultNavigationAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_vaultPinFragment);
        FragmentActivity activity = baseHome.getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).requestVideoPermission(new NavigationTask(activity, vaultNavigationAction, 3));
        }
    }

    /**
     * Writes the song name into the mini player's state view and the artist into its counter view.
     * A null model, or a null name or artist, falls back per field: a model with name Song A and
     * no artist shows Song A and Unknown Artist. The binding must already exist.
     */
    public static final void updateMiniPlayer(BaseHome baseHome, MusicModel model) {
        BaseHomeFragmentBinding recentFragmentBinding = baseHome.binding;
        Checks.q(recentFragmentBinding);
        MediaItemBinding miniPlayer = (MediaItemBinding) recentFragmentBinding.miniPlayerLayout;
        TextView nameView = (TextView) miniPlayer.state;
        String name;
        if (model == null || (name = model.getName()) == null) {
            name = "Unknown Name";
        }
        nameView.setText(name);
        TextView artistView = (TextView) miniPlayer.counter;
        String artist;
        if (model == null || (artist = model.getArtist()) == null) {
            artist = "Unknown Artist";
        }
        artistView.setText(artist);
    }

    /**
     * Composable for one overflow-menu row. It shows a DropdownMenuItem whose click calls
     * onItemClick with item, with a ripple on interactionSource and content built from iconRes and
     * text. Each parameter owns a three-bit slot in changed and dirty: the first at bits 1 to 3
     * (mask 14), the next at mask 112, and so on. Bits 1, 2, 4, 8, 16 and 32 of defaults mark the
     * six parameters as defaulted, in order.
     */
    public static final void showMenuSheet(BaseHome baseHome, kotlin.jvm.functions.Function1 onItemClick, String item, MutableInteractionSource interactionSource, int iconRes, String text, Modifier modifier, Composer composer, int changed, int defaults) {
        baseHome.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(501455941);
        int dirty;
        // Each parameter slot is filled the same way. A defaulted parameter gets 6. A parameter
        // whose slot in changed is still zero gets 4 when the composer reports a change and 2 when
        // it does not. A slot the caller already filled keeps the caller's bits. For item the same
        // values appear three places higher: 48, 32 and 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(onItemClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(item) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(text) ? 16384 : 8192;
        }
        // modifierDefault is kept separately because the default is applied later, only on the
        // drawing branch.
        int modifierDefault = defaults & 32;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 196608;
            actualModifier = modifier;
        } else if ((458752 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        // Skip test. The mask keeps bit 0 plus the outer two bits of each slot, and the result
        // must equal a 2 in every slot: 74898 is 2+16+128+1024+8192+65536. A slot holding 2 or 6
        // passes, but one holding 4 leaves 0 there. So if onItemClick is reported changed (4), the
        // sum differs and the row is drawn again even while the composer is skipping.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Modifier.Companion default is applied only on this branch. On the skip branch actualModifier
            // stays whatever was passed in, and that is also what the restart lambda below
            // receives.
            actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
            composerImpl.startReplaceableGroup(511388516);
            // The two tests are joined with | rather than ||, so both changed calls always run and
            // each keeps its remembered slot in step, even when the first already reports a
            // change.
            boolean argsChanged = composerImpl.changed(onItemClick) | composerImpl.changed(item);
            Object onClick = composerImpl.rememberedValue();
            // The click lambda is rebuilt and stored only when argsChanged or the slot still holds
            // Composer.Companion.getEmpty(). Otherwise the stored InvokeCallbackLambda is reused, so the same object is
            // handed on while onItemClick and item stay unchanged.
            if (argsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new InvokeCallbackLambda(onItemClick, item, 0);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.endReplaceableGroup();
            // The ripple is built from the primary colour with rememberRipple and set as the
            // indication on actualModifier for interactionSource. The flags argument shifts
            // interactionSource's bits (slot mask 896) six places up into the fifth-argument slot
            // (mask 57344), matching its fifth position in this call. It then adds 196608, the
            // same value this method uses for a defaulted sixth parameter, for the content lambda.
            androidx.compose.material.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function0) onClick, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.IndicationKt.indication(actualModifier, interactionSource, ScreenComposablesKt.rememberRipple(false, 200, e_2.l(R.color.primary, composerImpl), composerImpl, 48, 1)), 0, 2), false, null, interactionSource, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1357790056, true, new DropdownMenuItemContent(iconRes, dirty, text, 0)), composerImpl, ((dirty << 6) & 57344) | 196608, 12);
        }
        // endRestartGroup returns null when this call's scope was not used. Otherwise HomeContent
        // is stored so this row alone can be recomposed later with the same arguments, including
        // the original changed and defaults values.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeContent(baseHome, onItemClick, item, interactionSource, iconRes, text, actualModifier, changed, defaults));
        }
    }

    /**
     * Each call goes through the lazy delegate. The first call obtains the view model, and later
     * calls return the same instance.
     */
    public final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel) this.galleryViewModelDelegate.getValue();
    }

    /**
     * Reading this state inside a composition subscribes that composition, so a later setAdLoaded
     * with a different value recomposes each composable that called this.
     */
    public final boolean isAdLoaded() {
        return (Boolean) this.isAdLoadedState.getValue();
    }

    /**
     * Shows the child screen for tab in fragment_container. Index 0 is Home, 1 is
     * MusicHomeFragment, 2 is PlayListFolders and 3 is VaultPinFragment; 4 and any other value,
     * negative ones included, get a GeneralFragment. The child's tag is the decimal index, so
     * navigateToTab(2) looks up tag 2.
     */
    public final void navigateToTab(int tab) {
        Fragment musicHomeFragment;
        // A new instance is built for every call, before the lookup below, and it is used only
        // when no child with this tag exists yet.
        if (tab != 0) {
            if (tab != 1) {
                if (tab != 2) {
                    if (tab != 3) {
                        if (tab != 4) {
                            isHomeTab = false;
                            isFavoritesTab = false;
                            isMusicTab = false;
                            musicHomeFragment = new GeneralFragment();
                        } else {
                            isHomeTab = false;
                            isFavoritesTab = false;
                            isMusicTab = false;
                            musicHomeFragment = new GeneralFragment();
                        }
                    } else {
                        isHomeTab = false;
                        isFavoritesTab = false;
                        isMusicTab = false;
                        musicHomeFragment = new VaultPinFragment();
                    }
                } else {
                    isHomeTab = false;
                    isFavoritesTab = false;
                    isMusicTab = false;
                    musicHomeFragment = new PlayListFolders();
                }
            } else {
                isMusicTab = true;
                isHomeTab = true;
                musicHomeFragment = new MusicHomeFragment();
            }
        } else {
            isFavoritesTab = false;
            isMusicTab = false;
            isHomeTab = true;
            musicHomeFragment = new Home();
        }
        // The first visit to an index adds the new instance on top of whatever the container holds
        // and pushes a back-stack entry named by the index. Later visits replace the container's
        // content with the stored instance and push no back-stack entry.
        try {
            if (getChildFragmentManager().findFragmentByTag(String.valueOf(tab)) == null) {
                Log.i("trans", "navigate: Transaction");
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                BaseHomeFragmentBinding recentFragmentBinding = this.binding;
                Checks.q(recentFragmentBinding);
                transaction.add(((FrameLayout) recentFragmentBinding.fragmentContainer).getId(), musicHomeFragment, String.valueOf(tab));
                transaction.addToBackStack(String.valueOf(tab));
                // commitAllowingStateLoss lets the transaction run even after the fragment's state
                // was saved, where commit would throw IllegalStateException. The cost is that this
                // change may not be restored with that state.
                transaction.commitAllowingStateLoss();
            } else {
                Log.i("trans", "navigate: Stack");
                Fragment fragment = getChildFragmentManager().findFragmentByTag(String.valueOf(tab));
                if (fragment != null) {
                    FragmentManager childFragmentManager2 = getChildFragmentManager();
                    FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
                    BaseHomeFragmentBinding recentFragmentBinding2 = this.binding;
                    Checks.q(recentFragmentBinding2);
                    transaction2.replace(((FrameLayout) recentFragmentBinding2.fragmentContainer).getId(), fragment, null);
                    transaction2.commitAllowingStateLoss();
                    // After the swap only three kinds get extra work: Home refreshes its content,
                    // and Recent or PlayListFolders become the listener of their parent fragment.
                    // For a child of this fragment's child manager, that parent is this BaseHome.
                    // Other children are shown with no follow-up.
                    if (fragment instanceof Home) {
                        Home home = (Home) fragment;
                        home.refreshContent();
                    } else if (fragment instanceof Recent) {
                        Recent recent = (Recent) fragment;
                        Fragment parentFragment = recent.getParentFragment();
                        if (parentFragment != null && (parentFragment instanceof BaseHome)) {
                            BaseHome baseHome = (BaseHome) parentFragment;
                            baseHome.setListener(recent, false);
                        }
                    } else if (fragment instanceof PlayListFolders) {
                        PlayListFolders playListFolders = (PlayListFolders) fragment;
                        Fragment parentFragment2 = playListFolders.getParentFragment();
                        if (parentFragment2 != null && (parentFragment2 instanceof BaseHome)) {
                            BaseHome baseHome2 = (BaseHome) parentFragment2;
                            baseHome2.setListener(playListFolders, false);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception from the lookup, the binding or the transaction is logged and
            // swallowed. The static tab flags set above keep the new tab even when the container
            // did not change.
            Log.e("error", "navigate: ", e);
        }
    }

    /**
     * Navigates to the baseHome destination with popUpTo baseHome inclusive and no saved state.
     * Any existing baseHome entry and everything above it are removed, and one new entry is
     * pushed.
     */
    public final void navigateToBaseHome() {
        ViewExtensions.findNavController(this).navigate(R.id.baseHome, null, new NavOptions.Builder().setPopUpTo(R.id.baseHome, true, false).build());
    }

    /**
     * The enabled argument is only logged; only the listener itself is kept.
     */
    public final void setListener(ActionCallbacks actionCallbacks, boolean enabled) {
        Checks.t(actionCallbacks, "listener");
        this.listener = actionCallbacks;
        Log.d("TAG", "setListener: " + enabled);
    }

    /**
     * Writes the Compose state read by isAdLoaded. onPause sets it to false on each pause.
     */
    public final void setAdLoaded(boolean loaded) {
        this.isAdLoadedState.setValue(loaded);
    }

    /**
     * Puts a banner into the small banner slot. If Splash.bannerAdView exists, that single shared
     * view is moved into adContainer and the shimmer gets f_2.M0. Otherwise the outcome depends on
     * the host and on premium status.
     */
    public final void setupSmallBanner() {
        View view = Splash.bannerAdView;
        if (view != null) {
            ViewGroup viewGroup = null;
            // A View can have only one parent, and addView throws IllegalStateException for a view
            // that still has one, so the shared banner is first detached from wherever it was
            // shown before.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            BaseHomeFragmentBinding recentFragmentBinding = this.binding;
            Checks.q(recentFragmentBinding);
            FrameLayout frameLayout = recentFragmentBinding.smallBannerLayout.adContainer;
            Checks.s(frameLayout, "binding.smallBannerLayout.adContainer");
            f_2.w1(frameLayout);
            BaseHomeFragmentBinding recentFragmentBinding2 = this.binding;
            Checks.q(recentFragmentBinding2);
            ViewGroup viewGroup2 = recentFragmentBinding2.smallBannerLayout.adContainer;
            Checks.s(viewGroup2, "binding.smallBannerLayout.adContainer");
            viewGroup2.addView(view);
            BaseHomeFragmentBinding recentFragmentBinding3 = this.binding;
            Checks.q(recentFragmentBinding3);
            ShimmerFrameLayout shimmerFrameLayout = recentFragmentBinding3.smallBannerLayout.shimmerViewContainer;
            Checks.s(shimmerFrameLayout, "binding.smallBannerLayout.shimmerViewContainer");
            f_2.M0(shimmerFrameLayout);
            return;
        }
        // With no shared banner: in a MainActivity for a non-premium user, the container and
        // shimmer go to f_2.x1 together with the activity. In any other host, or for a premium
        // user, f_2.M0 is applied to both. With no activity at all nothing happens.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if ((activity instanceof MainActivity) && !AdGate.isPremium()) {
                BaseHomeFragmentBinding recentFragmentBinding4 = this.binding;
                Checks.q(recentFragmentBinding4);
                FrameLayout frameLayout2 = recentFragmentBinding4.smallBannerLayout.adContainer;
                Checks.s(frameLayout2, "binding.smallBannerLayout.adContainer");
                BaseHomeFragmentBinding recentFragmentBinding5 = this.binding;
                Checks.q(recentFragmentBinding5);
                ShimmerFrameLayout shimmerFrameLayout2 = recentFragmentBinding5.smallBannerLayout.shimmerViewContainer;
                Checks.s(shimmerFrameLayout2, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.x1(activity, frameLayout2, shimmerFrameLayout2);
                return;
            }
            BaseHomeFragmentBinding recentFragmentBinding6 = this.binding;
            Checks.q(recentFragmentBinding6);
            FrameLayout frameLayout3 = recentFragmentBinding6.smallBannerLayout.adContainer;
            Checks.s(frameLayout3, "binding.smallBannerLayout.adContainer");
            f_2.M0(frameLayout3);
            BaseHomeFragmentBinding recentFragmentBinding7 = this.binding;
            Checks.q(recentFragmentBinding7);
            ShimmerFrameLayout shimmerFrameLayout3 = recentFragmentBinding7.smallBannerLayout.shimmerViewContainer;
            Checks.s(shimmerFrameLayout3, "binding.smallBannerLayout.shimmerViewContainer");
            f_2.M0(shimmerFrameLayout3);
        }
    }

    @Override
    public final void onPlayStateChanged(PlaybackState2 state) {
    }

    /**
     * Returns the helper, or throws UninitializedPropertyAccessException naming
     * videoPlayerFunction while it is still null.
     */
    public final MediaHelper getVideoPlayerFunction() {
        MediaHelper helper = this.videoPlayerFunction;
        if (helper == null) {
            // The throw after this call is never reached, since the call itself throws; it only
            // marks the branch as ending.
            Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
            throw null;
        }
        return helper;
    }

    /**
     * Handles a promo tap: logs an analytics event through MainActivity, then opens url with an
     * ACTION_VIEW intent.
     */
    @Override
    public final void onPromoClick(String url, String appName, String placement) {
        try {
            FragmentActivity activity = getActivity();
            // Event name is placement, currentTitle and appName joined by underscores, with every
            // dot replaced by an underscore. For example, placement home, title Videos and appName
            // my.app give home_Videos_my_app.
            if (activity != null && (activity instanceof MainActivity)) {
                ((MainActivity) activity).logEvent((placement + "_" + this.currentTitle + "_" + appName).replace(".", "_"));
            }
            // The URL is opened even when the host is not a MainActivity and no event was logged.
            // Any failure, such as ActivityNotFoundException when no app handles the URL, is
            // printed and ignored.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the view on the first call, or reuses the cached binding on later calls, then
     * registers the observers, the back callback and the Compose content against the current view
     * lifecycle. It returns the binding's root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String fromFragment;
        Checks.t(inflater, "inflater");
        // Without saved state, the value already in the field is kept, which is 1 on a first
        // creation.
        this.currentTabPos = savedInstanceState != null ? savedInstanceState.getInt("currentTabPos") : this.currentTabPos;
        bind:
        {
            // The whole block runs only while binding is null. Each lookup first stores its id in
            // missingId, so when a lookup fails, the throw after the block names that view. A
            // complete match ends with break bind, which skips that throw.
            if (this.binding == null) {
                View view = inflater.inflate(R.layout.base_home_fragment, container, false);
                int missingId = R.id.banner_container;
                ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, view);
                if (bannerContainer != null) {
                    missingId = R.id.bottom_nav;
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findChildViewById(R.id.bottom_nav, view);
                    if (bottomNavigationView != null) {
                        missingId = R.id.btntoto;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.btntoto, view);
                        if (imageView != null) {
                            missingId = R.id.composeView;
                            ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(R.id.composeView, view);
                            if (composeView != null) {
                                missingId = R.id.fragment_container;
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_container, view);
                                if (frameLayout != null) {
                                    missingId = R.id.frameLayout;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(R.id.frameLayout, view);
                                    if (frameLayout2 != null) {
                                        missingId = R.id.heading_txt;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.heading_txt, view);
                                        if (textView != null) {
                                            missingId = R.id.list_grid_txt;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.list_grid_txt, view);
                                            if (imageView2 != null) {
                                                missingId = R.id.menu;
                                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.menu, view);
                                                if (imageView3 != null) {
                                                    missingId = R.id.mini_player_layout;
                                                    View miniPlayerView = ViewFinder.findChildViewById(R.id.mini_player_layout, view);
                                                    if (miniPlayerView != null) {
                                                        // The mini player and the small banner are included
                                                        // layouts, so their roots are bound into their own
                                                        // binding objects before the outer binding is built.
                                                        MediaItemBinding miniPlayerBinding = MediaItemBinding.bind(miniPlayerView);
                                                        missingId = R.id.search_txt;
                                                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.search_txt, view);
                                                        if (imageView4 != null) {
                                                            missingId = R.id.small_banner_layout;
                                                            View smallBannerView = ViewFinder.findChildViewById(R.id.small_banner_layout, view);
                                                            if (smallBannerView != null) {
                                                                AdLayoutBinding smallBannerBinding = AdLayoutBinding.bind(smallBannerView);
                                                                missingId = R.id.sub_version;
                                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.sub_version, view);
                                                                if (imageView5 != null) {
                                                                    missingId = R.id.vault;
                                                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(R.id.vault, view);
                                                                    if (imageView6 != null) {
                                                                        missingId = R.id.view;
                                                                        ConstraintLayout headerView = (ConstraintLayout) ViewFinder.findChildViewById(R.id.view, view);
                                                                        if (headerView != null) {
                                                                            missingId = R.id.view6;
                                                                            View dividerView = ViewFinder.findChildViewById(R.id.view6, view);
                                                                            if (dividerView != null) {
                                                                                this.binding = new BaseHomeFragmentBinding((ConstraintLayout) view, bannerContainer, bottomNavigationView, imageView, composeView, frameLayout, frameLayout2, textView, imageView2, imageView3, miniPlayerBinding, imageView4, smallBannerBinding, imageView5, imageView6, headerView, (FrameLayout) dividerView);
                                                                                // Mode 0 is Context.MODE_PRIVATE, so the file is
                                                                                // private to this app.
                                                                                SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("PREFS_NAME", 0);
                                                                                Checks.s(sharedPreferences, "requireActivity().getSha\u2026E\", Context.MODE_PRIVATE)");
                                                                                this.prefs = sharedPreferences;
                                                                                Checks.s(sharedPreferences.edit(), "pref.edit()");
                                                                                SharedPreferences sharedPreferences2 = this.prefs;
                                                                                if (sharedPreferences2 == null) {
                                                                                    Checks.throwUninitializedPropertyAccessException("pref");
                                                                                    throw null;
                                                                                }
                                                                                sharedPreferences2.getBoolean("firstRun", true);
                                                                                this.navigationHelper = new LanviTecAdapter(this);
                                                                                // Home is added as tab 0 before the fromFragment
                                                                                // handling below. A later navigateToTab(1) or
                                                                                // navigateToTab(2) therefore adds its screen on top
                                                                                // of Home, with its own back-stack entry.
                                                                                navigateToTab(0);
                                                                                BaseHomeFragmentBinding recentFragmentBinding = this.binding;
                                                                                Checks.q(recentFragmentBinding);
                                                                                ImageView imageView7 = (ImageView) recentFragmentBinding.vault;
                                                                                Checks.s(imageView7, "binding.vault");
                                                                                // Each toolbar and mini-player control gets a
                                                                                // HomeClickHandler2 carrying this fragment and its
                                                                                // own index, 1 to 6 here; the indices 7 to 14
                                                                                // further on go to observers and the menu icon. The
                                                                                // mini player's settings icon instead gets a plain
                                                                                // click listener from ClickDispatcher.
                                                                                ViewExtensions.setOnSingleClickListener(imageView7, new HomeClickHandler2(this, 1));
                                                                                BaseHomeFragmentBinding recentFragmentBinding2 = this.binding;
                                                                                Checks.q(recentFragmentBinding2);
                                                                                ImageView imageView8 = recentFragmentBinding2.btntoto;
                                                                                Checks.s(imageView8, "binding.btntoto");
                                                                                ViewExtensions.setOnSingleClickListener(imageView8, new HomeClickHandler2(this, 2));
                                                                                BaseHomeFragmentBinding recentFragmentBinding3 = this.binding;
                                                                                Checks.q(recentFragmentBinding3);
                                                                                ((ImageView) ((MediaItemBinding) recentFragmentBinding3.miniPlayerLayout).settings).setOnClickListener(new ClickDispatcher(this, 28));
                                                                                BaseHomeFragmentBinding recentFragmentBinding4 = this.binding;
                                                                                Checks.q(recentFragmentBinding4);
                                                                                ConstraintLayout constraintLayout = ((MediaItemBinding) recentFragmentBinding4.miniPlayerLayout).getRoot();
                                                                                Checks.s(constraintLayout, "binding.miniPlayerLayout.root");
                                                                                ViewExtensions.setOnSingleClickListener(constraintLayout, new HomeClickHandler2(this, 3));
                                                                                BaseHomeFragmentBinding recentFragmentBinding5 = this.binding;
                                                                                Checks.q(recentFragmentBinding5);
                                                                                ImageView imageView9 = (ImageView) ((MediaItemBinding) recentFragmentBinding5.miniPlayerLayout).listener;
                                                                                Checks.s(imageView9, "binding.miniPlayerLayout.ivCancel");
                                                                                ViewExtensions.setOnSingleClickListener(imageView9, new HomeClickHandler2(this, 4));
                                                                                BaseHomeFragmentBinding recentFragmentBinding6 = this.binding;
                                                                                Checks.q(recentFragmentBinding6);
                                                                                ImageView imageView10 = recentFragmentBinding6.searchTxt;
                                                                                Checks.s(imageView10, "binding.searchTxt");
                                                                                ViewExtensions.setOnSingleClickListener(imageView10, new HomeClickHandler2(this, 5));
                                                                                BaseHomeFragmentBinding recentFragmentBinding7 = this.binding;
                                                                                Checks.q(recentFragmentBinding7);
                                                                                ImageView imageView11 = (ImageView) recentFragmentBinding7.subVersion;
                                                                                Checks.s(imageView11, "binding.subVersion");
                                                                                ViewExtensions.setOnSingleClickListener(imageView11, new HomeClickHandler2(this, 6));
                                                                                BaseHomeFragmentBinding recentFragmentBinding8 = this.binding;
                                                                                Checks.q(recentFragmentBinding8);
                                                                                ((BottomNavigationView) recentFragmentBinding8.bottomNav).setOnItemSelectedListener(new SwipeRefreshCallback(this, 20));
                                                                                // fromFragment names the screen that sent the user
                                                                                // here. A null or unrecognised value leaves Home as
                                                                                // the only child added above.
                                                                                Bundle arguments = getArguments();
                                                                                if (arguments != null) {
                                                                                    fromFragment = arguments.getString("fromFragment");
                                                                                } else {
                                                                                    fromFragment = null;
                                                                                }
                                                                                if (fromFragment != null) {
                                                                                    // The hash picks a branch and equals confirms it, so
                                                                                    // a different string with the same hash falls
                                                                                    // through with no effect. The profragment branch
                                                                                    // runs only for non-premium users.
                                                                                    int hashCode = fromFragment.hashCode();
                                                                                    if (hashCode != -737044483) {
                                                                                        if (hashCode != -12039078) {
                                                                                            if (hashCode == 971130672 && fromFragment.equals("Playlistfolderfragment")) {
                                                                                                BaseHomeFragmentBinding recentFragmentBinding9 = this.binding;
                                                                                                Checks.q(recentFragmentBinding9);
                                                                                                // The music item is selected only when another item
                                                                                                // is current, and the flag is raised first so it is
                                                                                                // already true when the selection listener runs.
                                                                                                if (((BottomNavigationView) recentFragmentBinding9.bottomNav).getSelectedItemId() != R.id.menu_music) {
                                                                                                    this.shouldSelectMenuItem = true;
                                                                                                    BaseHomeFragmentBinding recentFragmentBinding10 = this.binding;
                                                                                                    Checks.q(recentFragmentBinding10);
                                                                                                    ((BottomNavigationView) recentFragmentBinding10.bottomNav).setSelectedItemId(R.id.menu_music);
                                                                                                }
                                                                                                Checks.q(this.binding);
                                                                                                FragmentActivity activity = getActivity();
                                                                                                // In a host that is not a MainActivity, the music
                                                                                                // item is still selected but no child screen is
                                                                                                // added. Without audio permission a snackbar is
                                                                                                // shown instead of tab 1.
                                                                                                if ((activity instanceof MainActivity)) {
                                                                                                    MainActivity mainActivity = (MainActivity) activity;
                                                                                                    if (mainActivity.hasAudioPermissions()) {
                                                                                                        navigateToTab(1);
                                                                                                    } else {
                                                                                                        mainActivity.showSnackbar("Please Allow Permission");
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        } else if (fromFragment.equals("PlaylistVideosFragment")) {
                                                                                            BaseHomeFragmentBinding recentFragmentBinding11 = this.binding;
                                                                                            Checks.q(recentFragmentBinding11);
                                                                                            // 8 is View.GONE, so btntoto and the search icon
                                                                                            // leave the layout and free their space rather than
                                                                                            // just turning invisible.
                                                                                            recentFragmentBinding11.btntoto.setVisibility(8);
                                                                                            BaseHomeFragmentBinding recentFragmentBinding12 = this.binding;
                                                                                            Checks.q(recentFragmentBinding12);
                                                                                            recentFragmentBinding12.searchTxt.setVisibility(8);
                                                                                            BaseHomeFragmentBinding recentFragmentBinding13 = this.binding;
                                                                                            Checks.q(recentFragmentBinding13);
                                                                                            // The result is discarded; the call throws when
                                                                                            // videoPlayerFunction is unset, before the heading
                                                                                            // changes.
                                                                                            getVideoPlayerFunction();
                                                                                            String string = MediaHelper.getSafeString(getActivity(), R.string.playlist);
                                                                                            recentFragmentBinding13.headingTxt.setText(string);
                                                                                            BaseHomeFragmentBinding recentFragmentBinding14 = this.binding;
                                                                                            Checks.q(recentFragmentBinding14);
                                                                                            // Same pattern as the music branch: select the
                                                                                            // playlist item only if it is not current, then add
                                                                                            // tab 2 if MainActivity reports video read
                                                                                            // permission, or show a snackbar if not.
                                                                                            if (((BottomNavigationView) recentFragmentBinding14.bottomNav).getSelectedItemId() != R.id.menu_playlist) {
                                                                                                this.shouldSelectMenuItem = true;
                                                                                                BaseHomeFragmentBinding recentFragmentBinding15 = this.binding;
                                                                                                Checks.q(recentFragmentBinding15);
                                                                                                ((BottomNavigationView) recentFragmentBinding15.bottomNav).setSelectedItemId(R.id.menu_playlist);
                                                                                            }
                                                                                            Checks.q(this.binding);
                                                                                            FragmentActivity activity2 = getActivity();
                                                                                            if ((activity2 instanceof MainActivity)) {
                                                                                                MainActivity mainActivity2 = (MainActivity) activity2;
                                                                                                if (mainActivity2.hasVideoReadPermission()) {
                                                                                                    navigateToTab(2);
                                                                                                } else {
                                                                                                    mainActivity2.showSnackbar("Please Allow Permission");
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } else if (fromFragment.equals("profragment") && !AdGate.isPremium()) {
                                                                                        Activity activity3 = getActivity();
                                                                                        if ((activity3 instanceof MainActivity)) {
                                                                                            Checks.t(activity3, "<this>");
                                                                                            // Only when f_2.X0 holds for the activity: if
                                                                                            // AdsManager is already initialized, an interstitial
                                                                                            // load starts at once; otherwise MobileAds is
                                                                                            // initialized with a CallbackInitListener for this
                                                                                            // activity.
                                                                                            if (f_2.X0(activity3)) {
                                                                                                if (AdsManager.initialized) {
                                                                                                    AdsManager.interstitialAds.loadAdmobInterstitial(activity3);
                                                                                                } else {
                                                                                                    MobileAds.initialize(activity3.getApplication(), new CallbackInitListener(activity3, 1));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break bind;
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
                // Reached only when a lookup failed. getResourceName gives the package-qualified
                // name of the view id stored last in missingId, and that name goes into the
                // NullPointerException text.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        getActivity();
        // These observers are registered on every onCreateView, including the ones that reuse the
        // binding. They are bound to the current view lifecycle, so each view instance gets its
        // own set, which ends when that view is destroyed. Each wraps a HomeClickHandler2 with
        // indices 7 to 11.
        LiveData liveData = getGalleryViewModel().albumLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        HomeClickHandler2 homeClickHandler2 = new HomeClickHandler2(this, 7);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(6, homeClickHandler2));
        LiveData liveData2 = getGalleryViewModel().playbackState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        HomeClickHandler2 homeClickHandler22 = new HomeClickHandler2(this, 8);
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(6, homeClickHandler22));
        LiveData liveData3 = getGalleryViewModel().isPlayingData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        HomeClickHandler2 homeClickHandler23 = new HomeClickHandler2(this, 9);
        liveData3.observe(viewLifecycleOwner3, new LiveDataObserver(6, homeClickHandler23));
        LiveData liveData4 = getGalleryViewModel().currentSongLiveData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        HomeClickHandler2 homeClickHandler24 = new HomeClickHandler2(this, 10);
        liveData4.observe(viewLifecycleOwner4, new LiveDataObserver(6, homeClickHandler24));
        LiveData liveData5 = getGalleryViewModel().positionData;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        HomeClickHandler2 homeClickHandler25 = new HomeClickHandler2(this, 11);
        liveData5.observe(viewLifecycleOwner5, new LiveDataObserver(6, homeClickHandler25));
        // The result is discarded, but this call is outside any try. View creation fails here when
        // videoPlayerFunction is unset.
        getVideoPlayerFunction();
        MediaHelper.trackShareEvent(getActivity(), "main_home_scrn");
        q0_2 backCallback = new q0_2(this, 10);
        this.onBackPressedCallback = backCallback;
        androidx.activity.ComponentActivity activity5 = getActivity();
        if (activity5 != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity5.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
                Checks.s(viewLifecycleOwner6, "this.viewLifecycleOwner");
                // The back callback is tied to the view lifecycle and is also removed in
                // onDestroy. A new one replaces the field on every view creation.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner6, backCallback);
            }
        }
        // Any exception while reaching the LanviTec repository or observing its LiveData is
        // swallowed, so the promo observer can be absent without stopping the rest of the setup.
        try {
            LiveData liveData6 = ((LanviTecViewModel) this.lanviTecViewModelDelegate.getValue()).repository.liveData;
            LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
            HomeClickHandler2 homeClickHandler26 = new HomeClickHandler2(this, 0);
            liveData6.observe(viewLifecycleOwner7, new LiveDataObserver(6, homeClickHandler26));
        } catch (Exception ignored) {
        }
        BaseHomeFragmentBinding recentFragmentBinding16 = this.binding;
        Checks.q(recentFragmentBinding16);
        ComposeView composeView2 = (ComposeView) recentFragmentBinding16.composeView;
        Checks.s(composeView2, "binding.composeView");
        // The composition is kept until the lifecycle owner set on the view tree is destroyed,
        // rather than being dropped whenever the view detaches.
        composeView2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ContentLambda contentLambda = new ContentLambda(this, 10);
        // The menu icon's handler (index 13) and this content share the same fragment, so the
        // overflow menu state can be set from the icon and drawn here.
        composeView2.setContent((Function2) new ComposableLambdaImpl(-1820656790, true, contentLambda));
        BaseHomeFragmentBinding recentFragmentBinding17 = this.binding;
        Checks.q(recentFragmentBinding17);
        ImageView imageView12 = recentFragmentBinding17.menu;
        Checks.s(imageView12, "binding.menu");
        ViewExtensions.setOnSingleClickListener(imageView12, new HomeClickHandler2(this, 13));
        BaseHomeFragmentBinding recentFragmentBinding18 = this.binding;
        Checks.q(recentFragmentBinding18);
        // When the binding was reused, this is the same root view as in the previous call.
        ConstraintLayout constraintLayout2 = recentFragmentBinding18.getRoot();
        Checks.s(constraintLayout2, "binding.root");
        return constraintLayout2;
    }

    /**
     * Cleanup for the whole fragment. The playback link and back callback live longer than a
     * single view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            MusicService musicService = ((MainActivity) activity).musicService;
            if (musicService != null) {
                try {
                    // Clears the service's playbackListener field whenever the host is a
                    // MainActivity with a running music service reference.
                    musicService.playbackListener = null;
                }
                catch (ClassCastException ignored) {
                }
            }
        }
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback != null) {
            // remove takes the callback out of every dispatcher it was added to; it is also
            // unregistered automatically once the view lifecycle it was added with is destroyed.
            callback.remove();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears the ad-loaded flag, then detaches the trim-request and album observers for the
     * current view.
     */
    @Override
    public final void onPause() {
        try {
            setAdLoaded(false);
            // The trim-request observer is removed here and added again at the end of onResume, so
            // each resume holds exactly one.
            getGalleryViewModel().trimVideoRequest.removeObservers(getViewLifecycleOwner());
            // postValue delivers later on the main thread, while removeObservers on the next line
            // runs at once. This fragment's album observer therefore never receives this FALSE,
            // but observers of other owners do. onResume does not add the album observer back;
            // only a new onCreateView does.
            getGalleryViewModel().albumLiveData.postValue(Boolean.FALSE);
            getGalleryViewModel().albumLiveData.removeObservers(getViewLifecycleOwner());
            super.onPause();
        }
        catch (Exception e) {
            FragmentExtras.logMessage("playVideo: ", e.getMessage(), "TAG");
        }
    }

    /**
     * Handles request code 1001. Whatever the outcome, it navigates to a fresh baseHome entry
     * afterwards.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.t(permissions, "permissions");
        Checks.t(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // true ^ (length == 0) means the array is not empty, and 0 is
            // PackageManager.PERMISSION_GRANTED. An empty array, which can happen when the request
            // is interrupted, counts as denied and shows the short toast.
            if (true ^ (grantResults.length == 0) && grantResults[0] == 0) {
                navigateToTab(2);
            } else {
                Toast.makeText(requireContext(), "Notification permission is required", 0).show();
            }
            // navigateToBaseHome runs after navigateToTab(2) on the grant path too, so the tab-2
            // child is added to the current instance and then the destination is replaced by a new
            // baseHome entry.
            navigateToBaseHome();
        }
    }

    /**
     * On every resume: refreshes the premium icon and banner slot, runs the one-time notification
     * check after app start, and re-adds the trim-request observer removed in onPause. Any
     * exception is logged and swallowed.
     */
    @Override
    public final void onResume() {
        try {
            BaseHomeFragmentBinding recentFragmentBinding = this.binding;
            // Guarded by a null test, unlike the binding uses that follow; it drops the compose
            // view's current composition.
            if (recentFragmentBinding != null) {
                ComposeView composeView = (ComposeView) recentFragmentBinding.composeView;
                composeView.disposeComposition();
            }
            // Premium users get f_2.M0 on the subVersion icon and others get f_2.w1, so this icon
            // follows premium status at each resume.
            if (AdGate.isPremium()) {
                BaseHomeFragmentBinding recentFragmentBinding2 = this.binding;
                Checks.q(recentFragmentBinding2);
                ImageView imageView = (ImageView) recentFragmentBinding2.subVersion;
                Checks.s(imageView, "binding.subVersion");
                f_2.M0(imageView);
            } else {
                BaseHomeFragmentBinding recentFragmentBinding3 = this.binding;
                Checks.q(recentFragmentBinding3);
                ImageView imageView2 = (ImageView) recentFragmentBinding3.subVersion;
                Checks.s(imageView2, "binding.subVersion");
                f_2.w1(imageView2);
            }
            // Runs on each resume, so the shared banner is moved back into this fragment's slot
            // after another screen has shown it.
            setupSmallBanner();
            super.onResume();
            if (MyApplication.appStarted) {
                // POST_NOTIFICATIONS became a runtime permission in API 33, so older versions skip
                // this; checkSelfPermission returning anything other than 0 means it is not
                // granted.
                if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), "android.permission.POST_NOTIFICATIONS") != 0) {
                    GalleryViewModel galleryViewModel = getGalleryViewModel();
                    new ArrayList();
                    // Starts NotifyLoadedTask on the IO dispatcher in the scope
                    // ViewFinder.getViewModelScope gives for the gallery view model, then adds tab
                    // 2 and navigates to a fresh baseHome entry.
                    CoroutineLauncher.launch(ViewFinder.getViewModelScope(galleryViewModel), Dispatchers.getIO(), 0, new NotifyLoadedTask(galleryViewModel, null), 2);
                    navigateToTab(2);
                    navigateToBaseHome();
                }
                // appStarted is cleared whether or not the permission branch ran, so this check
                // happens once after the app starts rather than on every resume. The same test on
                // the next line then sees false.
                MyApplication.appStarted = false;
            }
            if (MyApplication.appStarted) {
                if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), "android.permission.POST_NOTIFICATIONS") != 0) {
                    navigateToTab(2);
                    navigateToBaseHome();
                }
                MyApplication.appStarted = false;
            }
            // Re-adds the trim-request observer (index 14) against the current view lifecycle.
            LiveData liveData = getGalleryViewModel().trimVideoRequest;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            HomeClickHandler2 homeClickHandler2 = new HomeClickHandler2(this, 14);
            liveData.observe(viewLifecycleOwner, new LiveDataObserver(6, homeClickHandler2));
        }
        catch (Exception e) {
            FragmentExtras.logMessage("playVideo: ", e.getMessage(), "TAG");
        }
    }

    @Override
    public final void showMessage(String text) {
    }

    @Override
    public final void onSongChanged(MusicModel song) {
        Checks.t(song, "song");
    }

    /**
     * Composable for the overflow menu. When visible is false it emits nothing but the restart
     * scope. When true it draws a full-screen scrim that calls onDismiss when tapped, and a
     * top-end menu that expands downward and reports the chosen row through onMenuItemClick.
     */
    public final void showBottomSheet(boolean visible, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onMenuItemClick, Composer composer, int changed) {
        Checks.t(onDismiss, "onDismiss");
        Checks.t(onMenuItemClick, "onMenuItemClick");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(406367725);
        // The white colour is resolved before the visible test, so it is looked up on each
        // composition even when no menu is drawn.
        long menuColor = e_2.l(com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white, composerImpl);
        if (visible) {
            // This source is built anew on each composition of the visible branch and is passed
            // only to the scrim's click modifier.
            MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
            composerImpl.startReplaceableGroup(-492369756);
            Object slot1 = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each of the twelve row sources is taken from its remembered slot when that slot is
            // filled, or from Logger.rememberInteractionSource when it still holds the empty
            // marker. source3 is not among those handed to BaseHomeMenuContent.
            Object value1 = slot1 == empty ? Logger.rememberInteractionSource(composerImpl) : slot1;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source1 = (MutableInteractionSource) value1;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot2 = composerImpl.rememberedValue();
            Object value2 = slot2 == empty ? Logger.rememberInteractionSource(composerImpl) : slot2;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source2 = (MutableInteractionSource) value2;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot3 = composerImpl.rememberedValue();
            Object value3 = slot3 == empty ? Logger.rememberInteractionSource(composerImpl) : slot3;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source3 = (MutableInteractionSource) value3;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot4 = composerImpl.rememberedValue();
            Object value4 = slot4 == empty ? Logger.rememberInteractionSource(composerImpl) : slot4;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source4 = (MutableInteractionSource) value4;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot5 = composerImpl.rememberedValue();
            Object value5 = slot5 == empty ? Logger.rememberInteractionSource(composerImpl) : slot5;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source5 = (MutableInteractionSource) value5;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot6 = composerImpl.rememberedValue();
            Object value6 = slot6 == empty ? Logger.rememberInteractionSource(composerImpl) : slot6;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source6 = (MutableInteractionSource) value6;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot7 = composerImpl.rememberedValue();
            Object value7 = slot7 == empty ? Logger.rememberInteractionSource(composerImpl) : slot7;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source7 = (MutableInteractionSource) value7;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot8 = composerImpl.rememberedValue();
            Object value8 = slot8 == empty ? Logger.rememberInteractionSource(composerImpl) : slot8;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source8 = (MutableInteractionSource) value8;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot9 = composerImpl.rememberedValue();
            Object value9 = slot9 == empty ? Logger.rememberInteractionSource(composerImpl) : slot9;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source9 = (MutableInteractionSource) value9;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot10 = composerImpl.rememberedValue();
            Object value10 = slot10 == empty ? Logger.rememberInteractionSource(composerImpl) : slot10;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source10 = (MutableInteractionSource) value10;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot11 = composerImpl.rememberedValue();
            Object value11 = slot11 == empty ? Logger.rememberInteractionSource(composerImpl) : slot11;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source11 = (MutableInteractionSource) value11;
            composerImpl.startReplaceableGroup(-492369756);
            Object slot12 = composerImpl.rememberedValue();
            Object value12 = slot12 == empty ? Logger.rememberInteractionSource(composerImpl) : slot12;
            composerImpl.endReplaceableGroup();
            MutableInteractionSource source12 = (MutableInteractionSource) value12;
            // The transition state is created once per entry into the visible branch. It starts
            // FALSE with target visible (true here), so the menu animates open from hidden.
            // Leaving the branch forgets this remembered value, so every new opening starts hidden
            // again and animates.
            composerImpl.startReplaceableGroup(-492369756);
            Object stateSlot = composerImpl.rememberedValue();
            if (stateSlot == empty) {
                MutableTransitionState newState = new MutableTransitionState(Boolean.FALSE);
                stateSlot = newState;
                Boolean target = visible;
                newState.setTargetState(target);
                composerImpl.updateRememberedValue(stateSlot);
            }
            composerImpl.endReplaceableGroup();
            MutableTransitionState transitionState = (MutableTransitionState) stateSlot;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scrim modifier carries onDismiss and the fresh interactionSource, plus a colour
            // of black at 80% alpha (0xCC000000).
            Modifier scrimModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.b, interactionSource, null, false, null, onDismiss, 28), androidx.compose.ui.graphics.a_2.b(0xCC000000), RectangleShapeKt.getRectangleShape());
            // Opens a Box layout node aligned top-start over the scrim modifier; the menu inside
            // is aligned to the top end.
            composerImpl.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 skippableContent = androidx.compose.ui.layout.LayoutKt.materializerOf(scrimModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                e_2.b0();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting for the first time a new layout node is created from the factory; on
            // recomposition the existing node is reused and only its measure policy, locals and
            // key hash are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.d_2.c1(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            com.bumptech.glide.d_2.c1(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current hash, so unchanged recompositions skip that update.
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                FragmentExtras.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            skippableContent.invoke(ScreenComposablesKt.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            Modifier alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopEnd());
            BaseHomeFragmentBinding recentFragmentBinding = this.binding;
            Checks.q(recentFragmentBinding);
            // Offsets the menu below the toolbar menu icon, in dp
            Modifier offsetModifier = androidx.compose.foundation.layout.a_2.f(alignedModifier, 0, recentFragmentBinding.menu.getHeight() / requireContext().getResources().getDisplayMetrics().density);
            androidx.compose.ui.Alignment.Vertical expandFrom = androidx.compose.ui.Alignment.Companion.getTop();
            // The menu opens with a 350 ms FastOutSlowIn expand that grows from the top edge. Its
            // rows are BaseHomeMenuContent with the white colour, this fragment, onMenuItemClick,
            // the remembered sources and changed.
            e_2.c(transitionState, offsetModifier, androidx.compose.animation.a_2.b(androidx.compose.animation.core.AnimationSpecKt.tween(350, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), expandFrom, 12), null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1192950682, true,
                    new BaseHomeMenuContent(menuColor, this, onMenuItemClick, source1, changed, source2, source4, source5, source6, source7, source8, source9, source10, source11, source12)),
                    composerImpl, 196608, 24);
            // Closes the groups opened for the Box before the restart group ends below.
            Unreachable.endGroups(composerImpl, false, true, false, false);
        }
        // As in showMenuSheet, a non-null scope stores ComposeContentLambda so this menu can be
        // recomposed alone with the same visible, callbacks and changed values.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(this, visible, onDismiss, onMenuItemClick, changed, 0));
        }
    }
}
