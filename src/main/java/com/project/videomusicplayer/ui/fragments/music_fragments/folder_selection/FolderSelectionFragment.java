/*
 * Shows the songs of one music folder in a fragment, with a selection mode, a mini player strip,
 * an optional small banner and a Compose dropdown menu. onCreateView inflates and checks the
 * layout only when no binding exists yet. In that case it also titles the screen with the static
 * selectedFolder's folder name, starts FolderSelectionLoader on the IO dispatcher and wires the
 * click handlers. On every call it then observes four GalleryViewModel LiveData streams, sets up
 * or hides the banner, fills the ComposeView and hooks the back button. The binding field is the
 * state shared by updateMiniPlayer, resetSelection and showMenuDialog, which all read it through
 * null checks. resetSelection either leaves the screen or leaves selection mode; showMenuDialog
 * draws a dimmed backdrop with an animated menu below the menu button, and renderActionButton
 * draws one menu item.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection;


import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.lambdas.ContentLambda;


import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.music_models.AudioWithFolderModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.task.PreconditionChecker;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentFolderSelectionBinding;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ScreenComposablesKt;
import extras.FragmentExtras;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import app.media.adapter.FolderSelectionListener;
import app.media.adapter.FolderSongsAdapter;

import app.ui.callbacks.DropdownMenuItemContent;
import app.ui.callbacks.FragmentProviderLambda;
import app.ui.callbacks.InvokeCallbackLambda;
import callbacks.MenuDialogRestartLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.support.MediaItemBinding;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import app.download.sheet.Checks;

import views.ViewFinder;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

import folders.ActionButtonRestartLambda;
import folders.FolderClickListener;
import app.folders.FolderSelectionHandler;
import app.folders.FolderSelectionLoader;
import app.folders.FragmentViewModelProvider;
import folders.MenuContentLambda;

import app.media2.MediaHelper;

import extensions.ViewExtensions;

import ads.AdGate;

import ads.AdLayoutBinding;

import observers.LiveDataObserver;

import androidx.compose.runtime.internal.ComposableLambdaImpl;




import logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import text.Unreachable;


public final class FolderSelectionFragment extends HiltFragmentBase implements FolderSelectionListener {
    /**
     * Static, so one value is seen by every instance of the fragment. It is read for the title
     * text in onCreateView and resetSelection, and a null value makes that title null rather than
     * failing.
     */
    public static AudioWithFolderModel selectedFolder;
    /**
     * Stays null until the first onCreateView inflates the layout. While it is non-null, later
     * onCreateView calls reuse it and skip inflation, the loader launch and click wiring, but
     * still repeat the observer, banner, Compose and back-button setup.
     */
    public FragmentFolderSelectionBinding binding;
    public MediaHelper mediaHelper;
    /**
     * Read by resetSelection; while it is null, resetSelection takes its exit-selection-mode path
     * instead of navigating back.
     */
    public FolderSongsAdapter adapter;
    public boolean dataLoaded;
    /**
     * Built once per fragment from the GalleryViewModel class and three provider objects tied to
     * this fragment; getViewModel resolves it through getValue.
     */
    public final ViewModelLazy viewModelLazy = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 29), new ViewModelInitializer(this, 26), new FragmentViewModelProvider(this, 0));
    public final ArrayList songList = new ArrayList();
    public boolean isVisible = true;
    /**
     * Compose state starting at false; with the structural equality policy, writing a Boolean
     * equal to the current one is not treated as a change.
     */
    public final MutableState menuVisible = e_2.l0(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public FolderSelectionFragment() {
        super(27);
    }

    /**
     * Static helper that writes a song's name and artist into the mini player's two text views. It
     * does nothing when the binding or its mini player sub-binding is null. For example, a null
     * model shows "Unknown Name" and "Unknown Artist", and a model with a name but a null artist
     * shows that name and "Unknown Artist".
     */
    public static final void updateMiniPlayer(FolderSelectionFragment folderSelectionFragment, MusicModel musicModel) {
        String name;
        String artist;
        MediaItemBinding miniPlayer;
        FragmentFolderSelectionBinding onboardingSlideBinding = folderSelectionFragment.binding;
        // The assignment inside the condition both null-checks the binding and pulls out the mini
        // player sub-binding in one step.
        if (onboardingSlideBinding != null && (miniPlayer = (MediaItemBinding) onboardingSlideBinding.miniPlayerLayout) != null) {
            TextView textView = (TextView) miniPlayer.state;
            if (musicModel == null || (name = musicModel.getName()) == null) {
                name = "Unknown Name";
            }
            textView.setText(name);
            TextView textView2 = (TextView) miniPlayer.counter;
            if (musicModel == null || (artist = musicModel.getArtist()) == null) {
                artist = "Unknown Artist";
            }
            textView2.setText(artist);
        }
    }

    /**
     * Every caller goes through the lazy holder, so all of them get the instance that
     * viewModelLazy resolves rather than building their own.
     */
    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Throws at once if the framework passes a null inflater.
        Checks.checkNotNullParameter(inflater, "inflater");
        // The labeled block lets the success path break out past the throw at its end. Any null
        // view lookup falls through to that throw instead.
        bindViews:
        if (this.binding == null) {
            // attachToRoot is false, so the returned root is not yet added to container; the
            // fragment framework attaches the view that this method returns.
            View inflate = inflater.inflate(R.layout.fragment_folder_selection, container, false);
            // i always holds the id of the view being looked up, so the exception names the first
            // missing one. For example, if the menu lookup returns null, i is R.id.menu and the
            // message carries that resource name.
            int i = R.id.back;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.back, inflate);
            if (imageView != null) {
                i = R.id.banner_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, inflate);
                if (constraintLayout != null) {
                    i = R.id.composeView;
                    ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(R.id.composeView, inflate);
                    if (composeView != null) {
                        i = R.id.delete_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.delete_layout, inflate);
                        if (linearLayout != null) {
                            i = R.id.frameLayout;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.frameLayout, inflate);
                            if (frameLayout != null) {
                                i = R.id.linearLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayout, inflate);
                                if (linearLayout2 != null) {
                                    i = R.id.menu;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.menu, inflate);
                                    if (imageView2 != null) {
                                        i = R.id.mini_player_layout;
                                        View miniPlayerView = ViewFinder.findChildViewById(R.id.mini_player_layout, inflate);
                                        if (miniPlayerView != null) {
                                            // The mini player is an included layout, so it is
                                            // wrapped in its own MediaItemBinding and not stored
                                            // as a bare view.
                                            MediaItemBinding miniPlayerBinding = MediaItemBinding.bind(miniPlayerView);
                                            i = R.id.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, inflate);
                                            if (recyclerView != null) {
                                                i = R.id.selectAll;
                                                CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(R.id.selectAll, inflate);
                                                if (checkBox != null) {
                                                    i = R.id.selection_count;
                                                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.selection_count, inflate);
                                                    if (textView != null) {
                                                        i = R.id.share_layout;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.share_layout, inflate);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.small_banner_layout;
                                                            View smallBannerView = ViewFinder.findChildViewById(R.id.small_banner_layout, inflate);
                                                            if (smallBannerView != null) {
                                                                // The small banner area is also an included layout,
                                                                // bound through AdLayoutBinding so its ad container
                                                                // and shimmer view can be reached later.
                                                                AdLayoutBinding smallBannerBinding = AdLayoutBinding.bind(smallBannerView);
                                                                i = R.id.view;
                                                                View dividerView = ViewFinder.findChildViewById(R.id.view, inflate);
                                                                if (dividerView != null) {
                                                                    // The arguments follow
                                                                    // FragmentFolderSelectionBinding's constructor
                                                                    // order, starting with the root; reordering them
                                                                    // would put views into the wrong fields.
                                                                    this.binding = new FragmentFolderSelectionBinding((ConstraintLayout) inflate, imageView, constraintLayout, composeView, linearLayout, frameLayout, linearLayout2, imageView2, miniPlayerBinding, recyclerView, checkBox, textView, linearLayout3, smallBannerBinding, dividerView);
                                                                    new Handler(Looper.getMainLooper());
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding = this.binding;
                                                                    // The selection_count text doubles as the screen
                                                                    // title while no selection is active, showing the
                                                                    // chosen folder's name.
                                                                    TextView textView2 = onboardingSlideBinding != null ? onboardingSlideBinding.selectionCount : null;
                                                                    if (textView2 != null) {
                                                                        AudioWithFolderModel audioWithFolderModel = selectedFolder;
                                                                        textView2.setText(audioWithFolderModel != null ? audioWithFolderModel.getFolderName() : null);
                                                                    }
                                                                    // The loader runs on Dispatchers.getIO() in the
                                                                    // scope from
                                                                    // PreconditionChecker.lifecycleScope(this). Because
                                                                    // it sits inside the binding-null block, it is
                                                                    // launched only on the inflation pass.
                                                                    CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(this), Dispatchers.getIO(), 0, new FolderSelectionLoader(this, null), 2);
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding2 = this.binding;
                                                                    if (onboardingSlideBinding2 != null) {
                                                                        ImageView imageView3 = onboardingSlideBinding2.back;
                                                                        if (imageView3 != null) {
                                                                            // Each FolderSelectionHandler is built with this
                                                                            // fragment and an index, 0 to 6 here, and the index
                                                                            // selects which action it runs.
                                                                            ViewExtensions.setOnSingleClickListener(imageView3, new FolderSelectionHandler(this, 0));
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding3 = this.binding;
                                                                    if (onboardingSlideBinding3 != null) {
                                                                        MediaItemBinding mediaItemBinding = (MediaItemBinding) onboardingSlideBinding3.miniPlayerLayout;
                                                                        if (mediaItemBinding != null) {
                                                                            ConstraintLayout miniPlayerRoot = mediaItemBinding.getRoot();
                                                                            if (miniPlayerRoot != null) {
                                                                                // The whole mini player root is clickable,
                                                                                // separately from its settings and listener icons
                                                                                // that are wired below.
                                                                                ViewExtensions.setOnSingleClickListener(miniPlayerRoot, new FolderSelectionHandler(this, 1));
                                                                            }
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding4 = this.binding;
                                                                    if (onboardingSlideBinding4 != null) {
                                                                        LinearLayout linearLayout4 = (LinearLayout) onboardingSlideBinding4.shareLayout;
                                                                        if (linearLayout4 != null) {
                                                                            ViewExtensions.setOnSingleClickListener(linearLayout4, new FolderSelectionHandler(this, 2));
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding5 = this.binding;
                                                                    if (onboardingSlideBinding5 != null) {
                                                                        LinearLayout linearLayout5 = (LinearLayout) onboardingSlideBinding5.deleteLayout;
                                                                        if (linearLayout5 != null) {
                                                                            ViewExtensions.setOnSingleClickListener(linearLayout5, new FolderSelectionHandler(this, 3));
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding6 = this.binding;
                                                                    if (onboardingSlideBinding6 != null) {
                                                                        MediaItemBinding mediaItemBinding2 = (MediaItemBinding) onboardingSlideBinding6.miniPlayerLayout;
                                                                        if (mediaItemBinding2 != null) {
                                                                            ImageView imageView4 = (ImageView) mediaItemBinding2.settings;
                                                                            if (imageView4 != null) {
                                                                                // The settings icon and, further down, the
                                                                                // select-all checkbox use the plain
                                                                                // setOnClickListener with FolderClickListener
                                                                                // indexes 0 and 1, not the single-click helper.
                                                                                imageView4.setOnClickListener(new FolderClickListener(this, 0));
                                                                            }
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding7 = this.binding;
                                                                    if (onboardingSlideBinding7 != null) {
                                                                        MediaItemBinding mediaItemBinding3 = (MediaItemBinding) onboardingSlideBinding7.miniPlayerLayout;
                                                                        if (mediaItemBinding3 != null) {
                                                                            ImageView imageView5 = (ImageView) mediaItemBinding3.listener;
                                                                            if (imageView5 != null) {
                                                                                ViewExtensions.setOnSingleClickListener(imageView5, new FolderSelectionHandler(this, 4));
                                                                            }
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding8 = this.binding;
                                                                    if (onboardingSlideBinding8 != null) {
                                                                        LinearLayout linearLayout6 = (LinearLayout) onboardingSlideBinding8.shareLayout;
                                                                        if (linearLayout6 != null) {
                                                                            ViewExtensions.setOnSingleClickListener(linearLayout6, new FolderSelectionHandler(this, 5));
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding9 = this.binding;
                                                                    if (onboardingSlideBinding9 != null) {
                                                                        ImageView imageView6 = (ImageView) onboardingSlideBinding9.menu;
                                                                        if (imageView6 != null) {
                                                                            // The menu icon's handler is index 6; showMenuDialog
                                                                            // later reads this same icon's height to place the
                                                                            // dropdown.
                                                                            ViewExtensions.setOnSingleClickListener(imageView6, new FolderSelectionHandler(this, 6));
                                                                        }
                                                                    }
                                                                    FragmentFolderSelectionBinding onboardingSlideBinding10 = this.binding;
                                                                    if (onboardingSlideBinding10 != null) {
                                                                        CheckBox checkBox2 = (CheckBox) onboardingSlideBinding10.selectAll;
                                                                        if (checkBox2 != null) {
                                                                            checkBox2.setOnClickListener(new FolderClickListener(this, 1));
                                                                        }
                                                                    }
                                                                    break bindViews;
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
            // A required child view is missing from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // These four observers sit outside the binding-null block, so they are registered on every
        // onCreateView. Tying them to getViewLifecycleOwner() means LiveData drops them when that
        // view lifecycle is destroyed. Handler indexes 7 to 10 receive folder songs, position,
        // current song and playback state in turn.
        getViewModel().folderSongs.observe(getViewLifecycleOwner(), new LiveDataObserver(21, new FolderSelectionHandler(this, 7)));
        getViewModel().positionData.observe(getViewLifecycleOwner(), new LiveDataObserver(21, new FolderSelectionHandler(this, 8)));
        getViewModel().currentSongLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(21, new FolderSelectionHandler(this, 9)));
        getViewModel().playbackState.observe(getViewLifecycleOwner(), new LiveDataObserver(21, new FolderSelectionHandler(this, 10)));
        FragmentFolderSelectionBinding onboardingSlideBinding11 = this.binding;
        if (onboardingSlideBinding11 != null) {
            // With no attached activity, the banner area is left as inflated.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The banner is set up only inside MainActivity for users for whom
                // AdGate.isPremium() is false. In every other case, the ad container and the
                // shimmer view are both passed to f_2.M0.
                if ((activity instanceof MainActivity) && !AdGate.isPremium()) {
                    AdLayoutBinding adLayoutBinding = (AdLayoutBinding) onboardingSlideBinding11.smallBannerLayout;
                    FrameLayout frameLayout2 = adLayoutBinding.adContainer;
                    // Throws with the given text if the included layout lacks the ad container;
                    // the shimmer view below is checked the same way.
                    Checks.checkNotNullExpressionValue(frameLayout2, "smallBannerLayout.adContainer");
                    ShimmerFrameLayout shimmerFrameLayout = adLayoutBinding.shimmerViewContainer;
                    Checks.checkNotNullExpressionValue(shimmerFrameLayout, "smallBannerLayout.shimmerViewContainer");
                    f_2.x1(activity, frameLayout2, shimmerFrameLayout);
                } else {
                    AdLayoutBinding adLayoutBinding2 = (AdLayoutBinding) onboardingSlideBinding11.smallBannerLayout;
                    FrameLayout frameLayout3 = adLayoutBinding2.adContainer;
                    Checks.checkNotNullExpressionValue(frameLayout3, "smallBannerLayout.adContainer");
                    f_2.M0(frameLayout3);
                    ShimmerFrameLayout shimmerFrameLayout2 = adLayoutBinding2.shimmerViewContainer;
                    Checks.checkNotNullExpressionValue(shimmerFrameLayout2, "smallBannerLayout.shimmerViewContainer");
                    f_2.M0(shimmerFrameLayout2);
                }
            }
        }
        FragmentFolderSelectionBinding onboardingSlideBinding12 = this.binding;
        ComposeView composeView2 = onboardingSlideBinding12 != null ? (ComposeView) onboardingSlideBinding12.composeView : null;
        if (composeView2 != null) {
            // With this strategy, the composition is disposed when the view tree's lifecycle owner
            // is destroyed, not when the view is detached.
            composeView2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The Compose content comes from ContentLambda built with this fragment and index 13,
            // wrapped in a ComposableLambdaImpl.
            composeView2.setContent((Function2) new ComposableLambdaImpl(463041512, true, new ContentLambda(this, 13)));
        }
        // The back callback is created on each onCreateView call.
        q0_2 onBackPressedCallback = new q0_2(this, 24);
        androidx.activity.ComponentActivity activity2 = getActivity();
        if (activity2 != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity2.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Checks.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
                // Registering with the view lifecycle owner makes the dispatcher drop the callback
                // when that lifecycle is destroyed, so views that are recreated do not pile up
                // callbacks.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback);
            }
        }
        FragmentFolderSelectionBinding onboardingSlideBinding13 = this.binding;
        if (onboardingSlideBinding13 != null) {
            return onboardingSlideBinding13.getRoot();
        }
        return null;
    }

    /**
     * Static composable drawing one dropdown item. A click goes through an InvokeCallbackLambda
     * built from onItemClick and str, and the content comes from DropdownMenuItemContent built
     * from i, the change bits and str2. The interactionSource feeds both the ripple indication and
     * the item itself.
     */
    public static final void renderActionButton(FolderSelectionFragment fragment, Function1 onItemClick, String str, MutableInteractionSource interactionSource, int i, String str2, Composer composer, int i2) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1823997172);
        int i3 = i2;
        // Each parameter owns a three-bit slot in the change flags: masks 14, 112, 896, 7168 and
        // 57344 cover onItemClick, str, interactionSource, i and str2. A slot that the caller left
        // at zero is filled here with its higher bit (4, 32, 256, 2048, 16384) when the value
        // changed, or its lower bit (2, 16, 128, 1024, 8192) when it did not.
        if ((i3 & 14) == 0) {
            // onItemClick is compared with changedInstance, which checks the function object's
            // identity, while the other four use changed.
            i3 |= composerImpl.changedInstance(onItemClick) ? 4 : 2;
        }
        if ((i3 & 112) == 0) {
            i3 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i3 & 896) == 0) {
            i3 |= composerImpl.changed(interactionSource) ? 256 : 128;
        }
        if ((i3 & 7168) == 0) {
            i3 |= composerImpl.changed(i) ? 2048 : 1024;
        }
        if ((i3 & 57344) == 0) {
            i3 |= composerImpl.changed(str2) ? 16384 : 8192;
        }
        // Mask 46811 keeps bits 0, 1, 3, 4, 6, 7, 9, 10, 12, 13 and 15, and 9362 is
        // 2+16+128+1024+8192. So the body is skipped only when all five parameters report
        // unchanged, bits 0 and 15 are clear, and the composer allows skipping.
        if ((46811 & i3) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(511388516);
            // The click lambda is rebuilt only when onItemClick or str differs, or when the read
            // value is Composer.Companion.getEmpty(). Otherwise the same Function0 instance is passed on.
            boolean changed = composerImpl.changed(onItemClick) | composerImpl.changed(str);
            Object I = composerImpl.rememberedValue();
            if (changed || I == Composer.Companion.getEmpty()) {
                I = new InvokeCallbackLambda(onItemClick, str, 1);
                composerImpl.updateRememberedValue(I);
            }
            composerImpl.endReplaceableGroup();
            Function0 clickCallback = (Function0) I;
            // (i3 << 6) & 57344 moves interactionSource's slot, bits 7 to 9, into bits 13 to 15
            // for DropdownMenuItem, and 196608 adds bits 16 and 17. The ripple uses the primary
            // colour with a radius argument of 200.
            androidx.compose.material.AndroidMenu_androidKt.DropdownMenuItem(clickCallback, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.IndicationKt.indication(Modifier.Companion, interactionSource, ScreenComposablesKt.rememberRipple(false, 200, e_2.l(R.color.primary, composerImpl), composerImpl, 48, 1)), 0, 2), false, null, interactionSource, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -498267665, true, new DropdownMenuItemContent(i, i3, str2, 1)), composerImpl, ((i3 << 6) & 57344) | 196608, 12);
        }
        // endRestartGroup returns null when nothing in this scope can be recomposed on its own;
        // otherwise the stored lambda holds the same arguments and the caller's original i2, not
        // the computed i3.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionButtonRestartLambda(fragment, onItemClick, str, interactionSource, i, str2, i2));
        }
    }

    // Leaves the screen when no selection is active, otherwise exits selection mode.
    public final void resetSelection() {
        FolderSongsAdapter folderSongsAdapter = this.adapter;
        // A null adapter fails this test, so it is handled like an active selection and only
        // resets the views.
        if (folderSongsAdapter != null && !folderSongsAdapter.selectionMode) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    // Pops this destination through MainActivity, then sets its backNavigated
                    // flag; an activity that is not a MainActivity does nothing.
                    mainActivity.navigateBackFrom(R.id.folderSelectionFragment);
                    mainActivity.backNavigated = true;
                }
            }
        } else {
            FragmentFolderSelectionBinding onboardingSlideBinding = this.binding;
            TextView textView2 = onboardingSlideBinding != null ? onboardingSlideBinding.selectionCount : null;
            if (textView2 != null) {
                AudioWithFolderModel audioWithFolderModel = selectedFolder;
                // Puts the folder name back into the count text, which selection mode had been
                // using.
                textView2.setText(audioWithFolderModel != null ? audioWithFolderModel.getFolderName() : null);
            }
            FragmentFolderSelectionBinding onboardingSlideBinding2 = this.binding;
            ImageView imageView = onboardingSlideBinding2 != null ? (ImageView) onboardingSlideBinding2.menu : null;
            if (imageView != null) {
                // 0 is View.VISIBLE, 8 is GONE and 4 is INVISIBLE. The hidden select-all box
                // therefore keeps its layout space, while the selection action row is removed from
                // layout.
                imageView.setVisibility(0);
            }
            FragmentFolderSelectionBinding onboardingSlideBinding3 = this.binding;
            LinearLayout linearLayout = onboardingSlideBinding3 != null ? (LinearLayout) onboardingSlideBinding3.linearLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            FragmentFolderSelectionBinding onboardingSlideBinding4 = this.binding;
            CheckBox checkBox = onboardingSlideBinding4 != null ? (CheckBox) onboardingSlideBinding4.selectAll : null;
            if (checkBox != null) {
                checkBox.setVisibility(4);
            }
            CheckBox checkBox2 = null;
            FragmentFolderSelectionBinding onboardingSlideBinding5 = this.binding;
            if (onboardingSlideBinding5 != null) {
                checkBox2 = (CheckBox) onboardingSlideBinding5.selectAll;
            }
            if (checkBox2 != null) {
                // Unchecked here so that the next selection session starts with select-all off.
                checkBox2.setChecked(false);
            }
            FolderSongsAdapter folderSongsAdapter2 = this.adapter;
            if (folderSongsAdapter2 != null) {
                // Mode is turned off and adapter.songs is cleared before notifyDataSetChanged, so
                // the full rebind sees both changes.
                folderSongsAdapter2.selectionMode = false;
                folderSongsAdapter2.songs.clear();
                folderSongsAdapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * Composable for the overflow menu, shown only while z is true. When z is false, the method
     * only opens and closes its restart group, so nothing is drawn. i carries the caller's change
     * flags and is forwarded to the menu content and the restart lambda.
     */
    public final void showMenuDialog(final boolean z, final Function0 onDismiss, final Function1 onMenuItemClick, Composer composer, final int i) {
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        Checks.checkNotNullParameter(onMenuItemClick, "onMenuItemClick");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-341913857);
        // The white colour is resolved once per call and handed to MenuContentLambda for the item
        // styling.
        long l = e_2.l(com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white, composerImpl);
        if (z) {
            // Created anew on every pass through this branch, not remembered. It serves both the
            // backdrop's click handling and the menu items.
            MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
            composerImpl.startReplaceableGroup(-492369756);
            Object I = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each of the four item sources is created only when its read value is
            // Composer.Companion.getEmpty(), so the later passes reuse the same objects.
            if (I == empty) {
                I = Logger.rememberSource(composerImpl);
            }
            composerImpl.endReplaceableGroup();
            final MutableInteractionSource firstItemSource = (MutableInteractionSource) I;
            composerImpl.startReplaceableGroup(-492369756);
            Object I2 = composerImpl.rememberedValue();
            if (I2 == empty) {
                I2 = Logger.rememberSource(composerImpl);
            }
            composerImpl.endReplaceableGroup();
            final MutableInteractionSource secondItemSource = (MutableInteractionSource) I2;
            composerImpl.startReplaceableGroup(-492369756);
            Object I3 = composerImpl.rememberedValue();
            if (I3 == empty) {
                I3 = Logger.rememberSource(composerImpl);
            }
            composerImpl.endReplaceableGroup();
            final MutableInteractionSource thirdItemSource = (MutableInteractionSource) I3;
            composerImpl.startReplaceableGroup(-492369756);
            Object I4 = composerImpl.rememberedValue();
            if (I4 == empty) {
                I4 = Logger.rememberSource(composerImpl);
            }
            composerImpl.endReplaceableGroup();
            final MutableInteractionSource fourthItemSource = (MutableInteractionSource) I4;
            composerImpl.startReplaceableGroup(-492369756);
            Object I5 = composerImpl.rememberedValue();
            if (I5 == empty) {
                // Built only when the read value is Composer.Companion.getEmpty(). It starts at false and is
                // then set from z, which is always true inside this branch.
                MutableTransitionState transitionState = new MutableTransitionState(Boolean.FALSE);
                I5 = transitionState;
                transitionState.setTargetState(Boolean.valueOf(z));
                composerImpl.updateRememberedValue(I5);
            }
            composerImpl.endReplaceableGroup();
            // Because the remembered state starts false with target true, the first appearance
            // animates from hidden to shown, and later passes reuse the same state object.
            MutableTransitionState visibleState = (MutableTransitionState) I5;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Dimmed full-screen backdrop that dismisses the menu when tapped.
            Modifier backdrop = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.b, interactionSource, null, false, null, onDismiss, 28), androidx.compose.ui.graphics.a_2.b(0xCC000000), RectangleShapeKt.getRectangleShape());
            composerImpl.startReplaceableGroup(733328855);
            // The backdrop box places children from the top start by default; the menu overrides
            // this with its own top-end alignment below.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node is emitted so that
            // the node can be given them right after.
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposableLambdaImpl content = androidx.compose.ui.layout.a_2.f(backdrop);
            // If the composer's applier is not an Applier, e_2.b0() is called and throw null
            // raises a NullPointerException, so no node is emitted.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                e_2.b0();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a fresh layout node is created from the constructor factory; on
            // later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.d_2.c1(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            com.bumptech.glide.d_2.c1(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant updates on unchanged passes.
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                FragmentExtras.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            content.invoke(ScreenComposablesKt.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The menu is pinned to the box's top end, the same corner as the menu icon in the
            // toolbar.
            Modifier aligned = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopEnd());
            float f2 = 0;
            FragmentFolderSelectionBinding onboardingSlideBinding = this.binding;
            View menu;
            float f3;
            // The menu opens just below the menu button, so its height sets the vertical offset.
            if (onboardingSlideBinding != null && (menu = (ImageView) onboardingSlideBinding.menu) != null) {
                // getHeight is in pixels and is 0 if the icon has not been laid out yet, which
                // puts the menu at the very top.
                f3 = menu.getHeight();
            } else {
                f3 = 1.0F;
            }
            // Dividing by density turns pixels into dp for the offset. For example, a 144 px icon
            // at density 3.0 gives a 48 dp drop, and the 1.0F fallback at density 2.0 gives 0.5
            // dp; the horizontal offset stays 0.
            Modifier offsetModifier = androidx.compose.foundation.layout.a_2.f(aligned, f2, f3 / requireContext().getResources().getDisplayMetrics().density);
            androidx.compose.ui.Alignment.Vertical j2 = androidx.compose.ui.Alignment.Companion.getTop();
            // The animation spec lasts 350 ms with no delay and fast-out-slow-in easing, paired
            // with Alignment.Top. The item sources reach MenuContentLambda in the order first,
            // fourth, second, third, and that lambda decides which item uses each.
            e_2.c(visibleState, offsetModifier, androidx.compose.animation.a_2.b(androidx.compose.animation.core.AnimationSpecKt.tween(350, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), j2, 12), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, 949652838, true, new MenuContentLambda(l, this, onMenuItemClick, interactionSource, i, firstItemSource, fourthItemSource, secondItemSource, thirdItemSource)), composerImpl, 196608, 24);
            Unreachable.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda keeps z, onDismiss, onMenuItemClick and the original flags i, so
            // a recomposition of this scope alone reuses the same inputs.
            recomposeScope.updateScope(new MenuDialogRestartLambda(this, z, onDismiss, onMenuItemClick, i, 1));
        }
    }
}
