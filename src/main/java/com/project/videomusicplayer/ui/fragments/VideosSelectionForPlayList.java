/*
 * Fragment screen for choosing videos for a playlist. It builds its view by hand from the layout,
 * watches the gallery view model's playlistData, starts a background job on the IO dispatcher, and
 * wires the tick, select-all and back controls to callback objects. Selection changes come back
 * through updateSelection, which rewrites the select-all box and the count header. The binding is
 * kept across view recreations and is dropped only in onDestroy, so onCreateView has a full
 * first-build path and a lighter reuse path. onDestroy also removes the back callback and clears
 * pending work on the main-thread handler.
 */
package com.project.videomusicplayer.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.FragmentProviderLambda;
import app.ui.callbacks.VideosSelectionForPlayListArgs;
import app.ui.callbacks.VideosSelectionHandler;
import app.ui.callbacks.VideosSelectionLoadCoroutine;

import com.bumptech.glide.f_2;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

import extensions.ViewExtensions;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import adapter.SelectionCallback;
import app.list.VideoRepository;

import app.media2.MediaHelper;

import androidx.navigation.NavArgsLazy;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;

import app.download.sheet.Checks;

import app.task.PreconditionChecker;

import app.videotrim.ViewModelInitializer;

import views.ViewFinder;

import java.util.ArrayList;

public final class VideosSelectionForPlayList extends HiltFragmentBase implements SelectionCallback {
    /**
     * Set on the first onCreateView and kept until onDestroy. While it is null, the next
     * onCreateView inflates and wires everything from scratch; otherwise it takes the reuse path.
     */
    public d_2 binding;
    /**
     * Holds the most recent back-press callback so that onDestroy can remove it from the
     * dispatcher.
     */
    public q0_2 backPressedCallback;

    /**
     * Nothing is resolved here. getValue creates or fetches the view model on first access, and
     * later calls return the same instance.
     */
    public final ViewModelLazy galleryViewModel;
    public final NavArgsLazy navArgs;

    public VideosSelectionForPlayList() {
        super(22);

        // Both lazies are only declared in the constructor. The provider objects are consulted
        // only when the view model or the navigation arguments are first read.
        this.galleryViewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 20), new ViewModelInitializer(this, 22), new FragmentProviderLambda(this, 21));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VideosSelectionForPlayListArgs.class), new FragmentProviderLambda(this, 22));
        // Starts empty. The field is final, so its contents can change but the list itself is
        // never replaced.
        selectedItems = new ArrayList();
    }


    public final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel) galleryViewModel.getValue();
    }


    public static final int INITIAL_COUNT = 0;
    /**
     * Read in the reuse path of onCreateView. While it is null, the header count there falls back
     * to 0.
     */
    public VideoRepository videoRepository;

    /**
     * Created on the main looper during the first build only. The reuse path keeps the same
     * handler, and onDestroy clears everything queued on it.
     */
    public Handler uiHandler;


    public final ArrayList<Object> selectedItems;
    /**
     * Must be set before updateSelection runs, because that method throws when this field is null.
     */
    public MediaHelper videoPlayerFunction;


    // Syncs the "select all" box and the header count with the current selection.
    public final void updateSelection(int count, boolean isAllSelected) {
        // Example: updateSelection(3, false) unchecks the box and sets the header to "3", a space,
        // and the selected string from MediaHelper. The binding is re-read and checked before each
        // view access, so a call after onDestroy fails at the first check.
        d_2 checkBinding = binding;
        Checks.checkNotNull(checkBinding);
        ((CheckBox) checkBinding.f).setChecked(isAllSelected);
        d_2 textBinding = binding;
        Checks.checkNotNull(textBinding);
        TextView tx = (TextView) textBinding.g;
        // Only the string lookup needs the helper. If it is unset, the check box has already been
        // updated when the method aborts.
        MediaHelper mediaHelper = videoPlayerFunction;
        if (mediaHelper != null) {
            tx.setText(count + " " + MediaHelper.getSafeString(getActivity(), R.string.selected));
        } else {
            // If this call returns instead of throwing, throw null still ends the branch with a
            // NullPointerException.
            Checks.throwUninitializedProperty("videoPlayerFunction");
            throw null;
        }
    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Checks.checkParameterNotNull(inflater, "inflater");
        // Assigned on both paths and copied into backPressedCallback, so that onDestroy can remove
        // whichever callback was registered last.
        q0_2 viewBackPressedCallback;
        // Inflation, the handler, the loading job and the click listeners are set up only when no
        // binding exists yet. A reused binding skips straight to the reset at the end, which also
        // registers the observer again for the new view.
        if (binding == null) {
            // attachToRoot is false, so the container only supplies layout parameters and the view
            // is not added to it here.
            View root = inflater.inflate(R.layout.playlist_videos_selection_fragment, container, false);
            // Each lookup stores its id first. When any required child is missing, id still names
            // that view in the exception thrown after the chain.
            int id = R.id.back;
            ImageView backView = (ImageView) ViewFinder.findChildViewById(id, root);
            if (backView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, root);
                if (progressBar != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
                    if (recyclerView != null) {
                        id = R.id.selectAll;
                        CheckBox selectAll = (CheckBox) ViewFinder.findChildViewById(id, root);
                        if (selectAll != null) {
                            id = R.id.selection_count;
                            TextView selectionCount = (TextView) ViewFinder.findChildViewById(id, root);
                            if (selectionCount != null) {
                                id = R.id.tick;
                                ImageView tickView = (ImageView) ViewFinder.findChildViewById(id, root);
                                if (tickView != null) {
                                    id = R.id.view;
                                    View lineView = ViewFinder.findChildViewById(id, root);
                                    if (lineView != null) {
                                        binding = new d_2((ConstraintLayout) root, backView, progressBar, recyclerView, selectAll, selectionCount, tickView, lineView, 6);


                                        // The observer is tied to the view's lifecycle owner, so
                                        // it stops with this view and has to be registered again
                                        // for each new view.
                                        LiveData data = getGalleryViewModel().playlistData;
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        VideosSelectionHandler videosSelectionHandler = new VideosSelectionHandler(this, 0);
                                        LiveDataObserver observer = new LiveDataObserver(19, videosSelectionHandler);
                                        data.observe(viewLifecycleOwner, observer);


                                        uiHandler = new Handler(Looper.getMainLooper());
                                        // The job runs on the IO dispatcher in the scope returned
                                        // for this fragment, so the work does not run on the
                                        // thread that inflates the view.
                                        CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(this), Dispatchers.getIO(), 0, new VideosSelectionLoadCoroutine(this, null), 2);


                                        d_2 selectBinding = binding;
                                        Checks.checkNotNull(selectBinding);
                                        ImageView tick = (ImageView) selectBinding.h;
                                        Checks.checkExpressionNotNull(tick, "binding.tick");
                                        // The tick and the back button use setClickAction with
                                        // separate handler cases, while select-all gets a plain
                                        // click listener.
                                        VideosSelectionHandler tickListener = new VideosSelectionHandler(this, 2);
                                        ViewExtensions.setClickAction(tick, tickListener);

                                        d_2 selectAllBinding = binding;
                                        Checks.checkNotNull(selectAllBinding);
                                        ((CheckBox) selectAllBinding.f).setOnClickListener(new ClickHandler(this, 2));


                                        d_2 backBinding = binding;
                                        Checks.checkNotNull(backBinding);
                                        ImageView backButton = (ImageView) backBinding.c;
                                        Checks.checkExpressionNotNull(backButton, "binding.back");
                                        ViewExtensions.setClickAction(backButton, new VideosSelectionHandler(this, 3));

                                        d_2 currentBinding = binding;
                                        Checks.checkNotNull(currentBinding);
                                        TextView currentTv = (TextView) currentBinding.g;
                                        d_2 currentBinding2 = binding;
                                        Checks.checkNotNull(currentBinding2);
                                        // Prefixes "0" and a space to whatever text the layout
                                        // gave the count view. On reuse, the count comes from
                                        // videoRepository instead.
                                        currentTv.setText("0 " + ((TextView) currentBinding2.g).getText());

                                        // Added with the view lifecycle owner, so the dispatcher
                                        // drops it when this view is destroyed. That is why each
                                        // new view registers a fresh callback.
                                        viewBackPressedCallback = new q0_2(this, 20);
                                        backPressedCallback = viewBackPressedCallback;
                                        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                        Checks.checkExpressionNotNull(lifecycleOwner, "this.viewLifecycleOwner");
                                        onBackPressedDispatcher.addCallback(lifecycleOwner, viewBackPressedCallback);

                                        d_2 binding2 = binding;
                                        Checks.checkNotNull(binding2);
                                        ConstraintLayout rootLayout = binding2.a();
                                        Checks.checkExpressionNotNull(rootLayout, "binding.root");
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. id still holds that view's id, so the
            // message names the missing child.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reuse path: the binding outlived its previous view, so only the observer, the count text
        // and the back callback are redone here.
        LiveData reuseData = getGalleryViewModel().playlistData;
        reuseData.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new VideosSelectionHandler(this, 0)));
        d_2 currentBinding = binding;
        Checks.checkNotNull(currentBinding);
        TextView currentTv = (TextView) currentBinding.g;
        d_2 currentBinding2 = binding;
        Checks.checkNotNull(currentBinding2);
        VideoRepository repository = this.videoRepository;
        // Example: with three entries in selectedVideos the header reads "3", a space and the
        // selected string. With no repository it reads "0".
        currentTv.setText((repository != null ? repository.selectedVideos.size() : 0) + " " + MediaHelper.getSafeString(getActivity(), R.string.selected));
        viewBackPressedCallback = new q0_2(this, 20);
        backPressedCallback = viewBackPressedCallback;
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Checks.checkExpressionNotNull(lifecycleOwner, "this.viewLifecycleOwner");
        onBackPressedDispatcher.addCallback(lifecycleOwner, viewBackPressedCallback);
        d_2 binding2 = binding;
        Checks.checkNotNull(binding2);
        ConstraintLayout rootLayout = binding2.a();
        Checks.checkExpressionNotNull(rootLayout, "binding.root");
        return rootLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding is cleared here rather than when the view goes away, which is what lets
        // onCreateView reuse it while the fragment lives.
        binding = null;

        OnBackPressedCallback backCallback = backPressedCallback;
        if (backCallback != null) {
            // Takes the latest callback out of the dispatcher if one was ever registered.
            backCallback.remove();
        }
        Handler handler = uiHandler;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, so nothing
            // queued runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
