/*
 * Builds a track selection screen from fragment_music_selection. Binding state carries across
 * calls: onCreateView fills it, and onDestroy clears it along with the stored back callback and
 * any queued handler work, so setup reruns only after destroy. The main-thread Handler is created
 * at bind time and is only drained in this class. navigateToMusicSelection posts a refresh result
 * to the parent fragment manager before navigating through MainActivity.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments.music_selection;

import payload.TextPayload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.task.PreconditionChecker;
import app.folders.FragmentViewModelProvider;
import app.videotrim.ViewModelInitializer;
import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;
import app.media.adapter.MusicSelectionAdapter;
import app.media.adapter.MusicSelectionListener;
import app.media2.MediaHelper;
import app.ui.callbacks.ClickHandler;
import download.FloatingPlayerBinding;

import musicselection.MusicSelectionLoader;
import musicselection.MusicSelectionClickHandler;

import ads.AdLayoutBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;
import views.ViewFinder;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import extensions.ViewExtensions;
import ads.AdGate;

import java.util.ArrayList;

/**
 * Selection screen for single tracks, bound through a FloatingPlayerBinding. Views, loader and
 * click listeners are set up only while binding is null. The count label is prefixed only when the
 * views are bound; the back callback is applied on every onCreateView.
 */
public final class MusicSelectionFragment extends HiltFragmentBase implements MusicSelectionListener {
    /**
     * Cleared in onDestroy, not when the view is destroyed, so a view recreated from the back
     * stack reuses these bound views and skips their setup.
     */
    public FloatingPlayerBinding binding;
    public boolean allSelected = false;
    /** False while a select-all click is being handled, so a second click is ignored. */
    public boolean clickEnabled = true;
    /**
     * Holds the latest callback so onDestroy can remove it; each onCreateView overwrites it with a
     * new one.
     */
    public q0_2 backPressedCallback;
    /**
     * Created only during the first bind; onDestroy drops everything still queued on it.
     */
    public Handler handler;
    public final ArrayList selectedItems = new ArrayList<>();
    public MediaHelper videoPlayerFunction;
    public MusicSelectionAdapter adapter;

    /**
     * Resolved lazily from three producers around this fragment, so the GalleryViewModel is
     * obtained on first access.
     */
    public final ViewModelLazy viewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class),
            new FragmentViewModelProvider(this, 3),
            new ViewModelInitializer(this, 28),
            new FragmentViewModelProvider(this, 4)
    );
    public boolean isFirstLoad = true;
    /**
     * Number written in front of the count label on a fresh bind. With 0, a label reading
     * "Selected" becomes "0 Selected".
     */
    public static final int initialCount=0;

    public MusicSelectionFragment() {
        super(29);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout root = null;
        // Captured before the bind block can change binding, so the label code below can tell a
        // fresh bind from a reuse.
        boolean created = binding == null;
        // Views are bound once; a missing view aborts with its resource name
        bind:
        {
            if (binding == null) {
                View view = inflater.inflate(R.layout.fragment_music_selection, container, false);
                // i tracks the ID being looked up, so a null result throws with that view's
                // resource name; for example, a missing selectAll reports R.id.selectAll.
                int i = R.id.back;
                ImageView backImageView = ViewFinder.findChildViewById(R.id.back, view);
                if (backImageView != null) {
                    i = R.id.banner_container;
                    ConstraintLayout constraintLayout = ViewFinder.findChildViewById(R.id.banner_container, view);
                    if (constraintLayout != null) {
                        i = R.id.delete_layout;
                        LinearLayout linearLayout = ViewFinder.findChildViewById(R.id.delete_layout, view);
                        if (linearLayout != null) {
                            i = R.id.linearLayout;
                            LinearLayout linearLayout2 = ViewFinder.findChildViewById(R.id.linearLayout, view);
                            if (linearLayout2 != null) {
                                i = R.id.recycler_view;
                                RecyclerView recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view);
                                if (recyclerView != null) {
                                    i = R.id.selectAll;
                                    CheckBox checkBox = ViewFinder.findChildViewById(R.id.selectAll, view);
                                    if (checkBox != null) {
                                        i = R.id.selection_count;
                                        TextView textView = ViewFinder.findChildViewById(R.id.selection_count, view);
                                        if (textView != null) {
                                            i = R.id.share_layout;
                                            LinearLayout linearLayout3 = ViewFinder.findChildViewById(R.id.share_layout, view);
                                            if (linearLayout3 != null) {
                                                i = R.id.small_banner_layout;
                                                View smallBannerLayoutView = ViewFinder.findChildViewById(R.id.small_banner_layout, view);
                                                if (smallBannerLayoutView != null) {
                                                    // The banner child is wrapped in its own
                                                    // AdLayoutBinding; the ad code below reads it back
                                                    // by casting the matching binding field.
                                                    AdLayoutBinding smallBannerLayoutBinding = AdLayoutBinding.bind(smallBannerLayoutView);
                                                    i = R.id.view;
                                                    View view2 = ViewFinder.findChildViewById(R.id.view, view);
                                                    if (view2 != null) {
                                                        // Arguments are positional and several share a type,
                                                        // so order alone decides which field holds each
                                                        // view; later code reads them back through
                                                        // FloatingPlayerBinding's own field names with
                                                        // casts.
                                                        FloatingPlayerBinding binding2 = new FloatingPlayerBinding((ConstraintLayout) view, backImageView, constraintLayout, linearLayout, linearLayout2, recyclerView, checkBox, textView, linearLayout3, smallBannerLayoutBinding, view2, 4);
                                                        binding = binding2;
                                                        // Only created here, so it exists only after a
                                                        // successful bind.
                                                        handler = new Handler(Looper.getMainLooper());
                                                        // Runs on the IO dispatcher in the scope obtained
                                                        // for this fragment, once per binding.
                                                        CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(this), Dispatchers.getIO()
                                                                , 0, new MusicSelectionLoader(this, null), 2);
                                                        FloatingPlayerBinding floatingPlayerBinding = binding;
                                                        if (floatingPlayerBinding != null) {
                                                            // Each binding field is cast back to the view type
                                                            // its listener needs; a field holding another type
                                                            // would fail here with ClassCastException.
                                                            CheckBox checkBox2 = (CheckBox) floatingPlayerBinding.resize;
                                                            if (checkBox2 != null) {
                                                                checkBox2.setOnClickListener(new ClickHandler(this, 7));
                                                            }
                                                        }
                                                        FloatingPlayerBinding floatingPlayerBinding2 = this.binding;
                                                        if (floatingPlayerBinding2 != null) {
                                                            ImageView imageView = (ImageView) floatingPlayerBinding2.closeIv;
                                                            if (imageView != null) {
                                                                // The three LinearLayout-or-ImageView handlers are
                                                                // MusicSelectionClickHandler instances told apart by
                                                                // their index, 0 to 3.
                                                                ViewExtensions.setOnClick(imageView, new MusicSelectionClickHandler(this, 0));
                                                            }
                                                        }

                                                        FloatingPlayerBinding floatingPlayerBinding3 = this.binding;
                                                        if (floatingPlayerBinding3 != null) {
                                                            LinearLayout linearLayout4 = (LinearLayout) floatingPlayerBinding3.textView4;
                                                            if (linearLayout4 != null) {
                                                                ViewExtensions.setOnClick(linearLayout4, new MusicSelectionClickHandler(this, 1));
                                                            }
                                                        }

                                                        FloatingPlayerBinding floatingPlayerBinding4 = this.binding;
                                                        if (floatingPlayerBinding4 != null) {
                                                            LinearLayout linearLayout5 = (LinearLayout) floatingPlayerBinding4.exoNextVideo;
                                                            if (linearLayout5 != null) {
                                                                ViewExtensions.setOnClick(linearLayout5, new MusicSelectionClickHandler(this, 2));
                                                            }
                                                        }

                                                        FloatingPlayerBinding floatingPlayerBinding5 = this.binding;
                                                        if (floatingPlayerBinding5 != null) {
                                                            LinearLayout linearLayout6 = (LinearLayout) floatingPlayerBinding5.exoNextVideo;
                                                            if (linearLayout6 != null) {
                                                                ViewExtensions.setOnClick(linearLayout6, new MusicSelectionClickHandler(this, 3));
                                                            }
                                                        }
                                                        // Success leaves the labeled block; falling out of
                                                        // any nested check reaches the throw.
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
                // Reached only when a lookup returned null; the message carries the full resource
                // name of the ID left in i.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
        // Handling small banner ad layout
        FloatingPlayerBinding floatingPlayerBinding6 = binding;
        // A MainActivity host that is not ad-free passes the activity and both banner views to
        // f_2.x1. An ad-free MainActivity and any other host pass each view to f_2.M0 instead, and
        // no host means nothing is done.
        if (floatingPlayerBinding6 != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                if (activity instanceof MainActivity) {
                    if (!AdGate.isAdFree()) {
                        // videoView is cast to AdLayoutBinding to reach the banner's two
                        // containers.
                        FrameLayout adContainer = ((AdLayoutBinding) floatingPlayerBinding6.videoView).adContainer;
                        ShimmerFrameLayout shimmerViewContainer = ((AdLayoutBinding) floatingPlayerBinding6.videoView).shimmerViewContainer;
                        f_2.x1(activity, adContainer, shimmerViewContainer);
                    } else {
                        FrameLayout adContainer = ((AdLayoutBinding) floatingPlayerBinding6.videoView).adContainer;
                        f_2.M0(adContainer);
                        ShimmerFrameLayout shimmerViewContainer = ((AdLayoutBinding) floatingPlayerBinding6.videoView).shimmerViewContainer;
                        f_2.M0(shimmerViewContainer);
                    }
                } else {
                    FrameLayout adContainer = ((AdLayoutBinding) floatingPlayerBinding6.videoView).adContainer;
                    f_2.M0(adContainer);
                    ShimmerFrameLayout shimmerViewContainer = ((AdLayoutBinding) floatingPlayerBinding6.videoView).shimmerViewContainer;
                    f_2.M0(shimmerViewContainer);
                }
            }
        }
        FloatingPlayerBinding floatingPlayerBinding7 = binding;
        TextView textView7 = floatingPlayerBinding7 != null ? (TextView) floatingPlayerBinding7.restore : null;
        // created limits this to a fresh bind, so a reused view is not prefixed a second time.
        if (textView7 != null && created) {
            int i = initialCount;
            FloatingPlayerBinding floatingPlayerBinding8 = binding;
            // The inner re-read finds the same view, so the new text is initialCount, a space,
            // then the old text; the null branch cannot be taken once textView7 is non-null.
            textView7.setText(i + " " + ((floatingPlayerBinding8 == null || (textView7 = (TextView) floatingPlayerBinding8.restore) == null) ? null : textView7.getText()));
        }

        // A fresh callback is made on every call; storing it lets onDestroy remove it on top of
        // the automatic removal when the view lifecycle ends.
        q0_2 backPressedCallback = new q0_2(this, 26);
        this.backPressedCallback = backPressedCallback;
        // requireActivity throws IllegalStateException when there is no host, so unlike a
        // getActivity call no null check is needed.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        onBackPressedDispatcher.addCallback(lifecycleOwner, backPressedCallback);
        FloatingPlayerBinding binding3 = binding;
        if (binding3 != null) {
            root = binding3.root;
        }
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // With binding cleared, a later onCreateView on this instance would inflate and wire
        // everything again, including another loader.
        binding = null;

        OnBackPressedCallback callback = backPressedCallback;
        if (callback != null) {
            // Detaches the stored callback from the dispatcher even if its view lifecycle has not
            // ended yet.
            callback.remove();
        }

        // Remove all pending callbacks from the handler
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message, so none of them runs after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void navigateToMusicSelection() {
        // The payload pairs the key "refresh" with true.
        Bundle b = PreconditionChecker.bundleOf(new TextPayload("refresh", true));
        // Delivered now if the listener is started, otherwise kept for later
        getParentFragmentManager().setFragmentResult("refreshRequestKey", b);
        // The result is posted before navigating, so the listener for "refreshRequestKey" can pick
        // it up once its own screen is started again.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainActivity activity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (activity2 != null) {
                // Only a MainActivity host gets here; it is passed musicSelectionFragment, and
                // isSnackbarShown is then set whatever navigateUpIfCurrent did.
                activity2.navigateUpIfCurrent(R.id.musicSelectionFragment);
                activity2.isSnackbarShown = true;
            }
        }
    }


}
