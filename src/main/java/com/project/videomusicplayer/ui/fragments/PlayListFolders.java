/*
 * Shows the user's playlists in a list on the home screen, sends taps on a playlist to navigation
 * destinations, and runs some actions only after an interstitial-ad step whose counter lives on
 * MainActivity. onCreate asks GalleryViewModel to initialise playlists. onCreateView builds the
 * view binding and a bottom sheet of playlist options, attaches a PlaylistAdapter that starts
 * empty, and subscribes to the view model's LiveData so that callbacks fill the list. onResume
 * subscribes again, refreshes the adapter and reloads folders from SharedPreferences. The binding
 * exists only between onCreateView and onDestroyView, so any code that reads it must run inside
 * that window.
 */
package com.project.videomusicplayer.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lambdas.ContentLambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.f_2;
import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.FragmentPlaylistBinding;

import app.coroutines.CounterCallbackTask;

import app.list.FolderClickListener;
import app.list.PlaylistAdapter;

import java.util.ArrayList;

import app.ui.callbacks.ActionCallbacks;
import app.ui.callbacks.BaseHomeToPlaylistAction;
import app.ui.callbacks.FragmentProviderLambda;
import app.ui.callbacks.PlaylistRunnable;
import app.ui.callbacks.HandlerClickListener;
import app.ui.callbacks.PlayListFoldersLambda;
import app.ui.callbacks.PlayListFoldersClick;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.download.sheet.Checks;

import app.base.fragment.HiltFragmentBase;

import views.ViewFinder;

import app.media2.MediaHelper;

import extensions.ViewExtensions;

import ads.AdGate;

import observers.LiveDataObserver;

import androidx.navigation.ActionOnlyNavDirections;

import ads.AdLayoutBinding;

/**
 * Serves as the FolderClickListener handed to PlaylistAdapter and as the listener registered with
 * a parent BaseHome, so clicks in the list and calls from the parent both arrive here.
 */
public final class PlayListFolders extends HiltFragmentBase implements FolderClickListener, ActionCallbacks {

    public static final int DEFAULT_POSITION = 0;

    public int selectedPosition;

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every read below re-checks
     * it through Checks.checkNotNull.
     */
    public FragmentPlaylistBinding binding;

    /**
     * Built in onCreateView only when an activity is attached, with delete, play and rename
     * options as its content.
     */
    public BottomSheetDialog bottomSheetDialog;
    public ParentPlaylistModel parentPlaylist;

    /**
     * Must be assigned before getVideoPlayerFunction is called, or that getter throws.
     */
    public MediaHelper videoPlayerFunction;

    /**
     * The GalleryViewModel is created on the first getValue call in getViewModel and reused after
     * that; the constructor only stores this lazy holder.
     */
    public final ViewModelLazy viewModel;
    public PlaylistAdapter adapter;

    /**
     * Used here only in the debug log at the start of showInterstitialAd.
     */
    public final int adSlot = 1;

    public PlayListFolders() {
        super(13);

        viewModel = f_2.i0(
                this,
                Reflection.getOrCreateKotlinClass(GalleryViewModel.class),
                new FragmentProviderLambda(this, 3),
                new ViewModelInitializer(this, 14),
                new FragmentProviderLambda(this, 4)
        );
    }

    /**
     * Invokes callback with "done" right away when no ad step is due; on an odd counter it hands
     * callback to a CounterCallbackTask instead, and that task decides when callback runs.
     */
    public static void showInterstitialAd(PlayListFolders fragment, PlayListFoldersLambda callback) {
        Log.d("TAG", "showIntAd: " + fragment.adSlot);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            // All three conditions must hold before the odd/even counter is consulted; if any one
            // fails, the else branch runs.
            if (!AdGate.isAdFree() && f_2.X0(activity) && MainActivity.canShowInterstitial) {
                MainActivity mainActivity = (MainActivity) activity;
                // The ad is shown only on odd counter values; even values just advance the counter
                if (mainActivity.viewMode % 2 != 0) {
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        // The task receives the MainActivity and the callback, so the counter
                        // update and callback delivery on this path happen inside that task, not
                        // in this method.
                        f_2.A1(activity2, new CounterCallbackTask(1, (MainActivity) activity, callback));
                    }
                } else {
                    // Example: with viewMode 2 the counter becomes 3 and callback runs at once;
                    // the next call finds 3 and takes the ad branch above.
                    mainActivity.viewMode++;
                    callback.invoke("done");
                }
            } else {
                // When the ad gate is closed, an even counter is moved to odd (4 becomes 5), so
                // the next call that passes the gate takes the ad branch.
                if (((MainActivity) activity).viewMode % 2 == 0) {
                    ((MainActivity) activity).viewMode++;
                }
                // Re-opening the flag here lets the next call reach the counter check, unless the
                // ad-free or other conditions still fail.
                MainActivity.canShowInterstitial = true;
                callback.invoke("done");
            }
        }

        // With no activity attached the callback still fires with "done", so the caller's
        // follow-up action is not lost.
        if (fragment.getActivity() == null) {
            callback.invoke("done");
        }
    }


    /**
     * Position 0 always opens the favourites destination; any other position opens a playlist
     * screen built from the model. Both routes navigate through
     * MainActivity.navigateWithTransition with R.id.baseHome as the second argument, and nothing
     * happens when the host is not MainActivity.
     */
    public final void openPlaylist(int i10, ParentPlaylistModel parentPlaylistModel) {
        Checks.checkNotNullParameter(parentPlaylistModel, "dataList");
        // The model is checked for null even for position 0, although only the other branch reads
        // it.
        if (i10 == 0) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_baseHome_to_favFragment), R.id.baseHome);
                }
            }
        } else {
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                if (activity2 instanceof MainActivity) {
                    // The id, name and thumbnail are copied into BaseHomeToPlaylistAction together
                    // with the list position i10; a null name or thumbnail makes the checks below
                    // throw before navigation.
                    long id = parentPlaylistModel.getId();
                    String name = parentPlaylistModel.getName();
                    String thumbnail = parentPlaylistModel.getThumbnail();
                    Checks.checkNotNullParameter(name, "name");
                    Checks.checkNotNullParameter(thumbnail, "thumbnail");
                    ((MainActivity) activity2).navigateWithTransition(new BaseHomeToPlaylistAction(id, name, thumbnail, i10), R.id.baseHome);
                }
            }
        }
    }

    /**
     * Works like a late-initialised property: reading it before assignment throws instead of
     * returning null.
     */
    public final MediaHelper getVideoPlayerFunction() {
        MediaHelper helper = this.videoPlayerFunction;
        if (helper == null) {
            Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
            throw null;
        }
        return helper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity act = getActivity();
        // Playlists are initialised only when the host is MainActivity; under any other host the
        // view model is not asked here.
        if (act != null && act instanceof MainActivity) {
            getViewModel().initPlaylists();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Leaving this labeled block by break means the binding is ready. When binding is already
        // set, inflation and all wiring inside are skipped, and only the posted runnable and the
        // two tab buttons below are set up again.
        bindingReady:
        {
            if (this.binding == null) {
                // attachToRoot is false because the fragment manager attaches the returned root
                // view itself.
                View inflate = layoutInflater.inflate(com.mivitra.allformate.videoplay.hdvideoplayer.R.layout.fragment_playlist, viewGroup, false);
                // missingId always holds the id being looked up, so if any lookup returns null the
                // exception at the end of the block names that first missing view.
                int missingId = R.id.all_audios_txt;
                MaterialButton allAudiosButton = (MaterialButton) ViewFinder.findChildViewById(R.id.all_audios_txt, inflate);
                if (allAudiosButton != null) {
                    missingId = R.id.all_folder_txt;
                    MaterialButton allFolderButton = (MaterialButton) ViewFinder.findChildViewById(R.id.all_folder_txt, inflate);
                    if (allFolderButton != null) {
                        missingId = R.id.allVideosTxt;
                        MaterialButton allVideosButton = (MaterialButton) ViewFinder.findChildViewById(R.id.allVideosTxt, inflate);
                        if (allVideosButton != null) {
                            missingId = R.id.banner_container;
                            ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, inflate);
                            if (bannerContainer != null) {
                                missingId = R.id.constraintLayout2;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout2, inflate);
                                if (constraintLayout2 != null) {
                                    missingId = R.id.createNewPlayList;
                                    ImageView createNewPlayListIcon = (ImageView) ViewFinder.findChildViewById(R.id.createNewPlayList, inflate);
                                    if (createNewPlayListIcon != null) {
                                        missingId = R.id.createNewPlayListTxt;
                                        ImageView createNewPlayListTxtIcon = (ImageView) ViewFinder.findChildViewById(R.id.createNewPlayListTxt, inflate);
                                        if (createNewPlayListTxtIcon != null) {
                                            missingId = R.id.no_playlist_found_img;
                                            ImageView noPlaylistFoundImg = (ImageView) ViewFinder.findChildViewById(R.id.no_playlist_found_img, inflate);
                                            if (noPlaylistFoundImg != null) {
                                                missingId = R.id.no_playlist_found_txt;
                                                TextView noPlaylistFoundTxt = (TextView) ViewFinder.findChildViewById(R.id.no_playlist_found_txt, inflate);
                                                if (noPlaylistFoundTxt != null) {
                                                    missingId = R.id.playlist_count_and_adding;
                                                    TextView playlistCountAndAdding = (TextView) ViewFinder.findChildViewById(R.id.playlist_count_and_adding, inflate);
                                                    if (playlistCountAndAdding != null) {
                                                        missingId = R.id.recycler_view;
                                                        RecyclerView playlistRecycler = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, inflate);
                                                        if (playlistRecycler != null) {
                                                            missingId = R.id.small_banner_layout;
                                                            View smallBannerLayout = ViewFinder.findChildViewById(R.id.small_banner_layout, inflate);
                                                            if (smallBannerLayout != null) {
                                                                // The included small banner layout gets its own
                                                                // binding, which is stored inside
                                                                // FragmentPlaylistBinding.
                                                                AdLayoutBinding adLayout = AdLayoutBinding.bind(smallBannerLayout);
                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                this.binding = new FragmentPlaylistBinding(rootLayout, allAudiosButton, allFolderButton,
                                                                        allVideosButton, bannerContainer, constraintLayout2, createNewPlayListIcon,
                                                                        createNewPlayListTxtIcon, noPlaylistFoundImg, noPlaylistFoundTxt,
                                                                        playlistCountAndAdding, playlistRecycler, adLayout);
                                                                FragmentActivity activity = getActivity();
                                                                sheetReady:
                                                                {
                                                                    // Without an attached activity no sheet is built,
                                                                    // and setup continues with the list and observers.
                                                                    if (activity != null) {
                                                                        this.bottomSheetDialog = new BottomSheetDialog(activity, com.mivitra.allformate.videoplay.hdvideoplayer.R.style.BottomSheetDialog);
                                                                        View sheetView = getLayoutInflater().inflate(com.mivitra.allformate.videoplay.hdvideoplayer.R.layout.bottom_sheet_for_playlist_folders, null, false);
                                                                        // The same missing-id tracking as the main layout,
                                                                        // scoped to the three sheet options.
                                                                        int sheetMissingId = R.id.delete;
                                                                        TextView deleteOption = (TextView) ViewFinder.findChildViewById(R.id.delete, sheetView);
                                                                        if (deleteOption != null) {
                                                                            sheetMissingId = R.id.play_video;
                                                                            TextView playOption = (TextView) ViewFinder.findChildViewById(R.id.play_video, sheetView);
                                                                            if (playOption != null) {
                                                                                sheetMissingId = R.id.rename;
                                                                                TextView renameOption = (TextView) ViewFinder.findChildViewById(R.id.rename, sheetView);
                                                                                if (renameOption != null) {
                                                                                    ConstraintLayout sheetRoot = (ConstraintLayout) sheetView;
                                                                                    BottomSheetDialog appDialog = this.bottomSheetDialog;
                                                                                    if (appDialog != null) {
                                                                                        appDialog.setContentView(sheetRoot);
                                                                                    }

                                                                                    // The third argument picks the action: 0 for the
                                                                                    // delete option, 1 for play, 2 for rename; each
                                                                                    // click handler receives this fragment and the
                                                                                    // activity.
                                                                                    ViewExtensions.setOnClick(deleteOption, new PlayListFoldersClick(this, activity, 0));
                                                                                    ViewExtensions.setOnClick(playOption, new PlayListFoldersClick(this, activity, 1));
                                                                                    ViewExtensions.setOnClick(renameOption, new PlayListFoldersClick(this, activity, 2));
                                                                                    break sheetReady;
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached only when one of the three sheet options
                                                                        // is missing from the sheet layout.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(sheetMissingId)));
                                                                    }
                                                                }
                                                                Checks.checkNotNull(this.binding);
                                                                try {
                                                                    // The adapter starts with an empty list and is
                                                                    // filled later by the LiveData callbacks. A failure
                                                                    // here is only logged, so the view is still returned
                                                                    // but adapter may stay null, which onResume checks
                                                                    // for.
                                                                    ArrayList playlists = new ArrayList(EmptyList.INSTANCE);
                                                                    FragmentActivity activity2 = getActivity();
                                                                    this.adapter = new PlaylistAdapter(playlists, this, activity2);
                                                                    FragmentPlaylistBinding showDataBinding = this.binding;
                                                                    Checks.checkNotNull(showDataBinding);
                                                                    RecyclerView recyclerView = showDataBinding.recyclerView;
                                                                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                                    recyclerView.setAdapter(this.adapter);
                                                                } catch (Exception e) {
                                                                    Log.e("error", "init: ", e);
                                                                }

                                                                FragmentPlaylistBinding binding = this.binding;
                                                                Checks.checkNotNull(binding);
                                                                ImageView createTxtView = binding.createNewPlayListTxt;
                                                                Checks.checkNotNullExpressionValue(createTxtView, "binding.createNewPlayListTxt");
                                                                // The two create-playlist views get different lambda
                                                                // modes, 4 and 7, so each can trigger its own
                                                                // handling.
                                                                ViewExtensions.setOnClick(createTxtView, new PlayListFoldersLambda(this, 4));

                                                                FragmentPlaylistBinding binding3 = this.binding;
                                                                Checks.checkNotNull(binding3);
                                                                ImageView createView = binding3.createNewPlayList;
                                                                Checks.checkNotNullExpressionValue(createView, "binding.createNewPlayList");
                                                                ViewExtensions.setOnClick(createView, new PlayListFoldersLambda(this, 7));

                                                                // Observers are tied to the view lifecycle, so they
                                                                // stop delivering after onDestroyView has set
                                                                // binding to null.
                                                                LiveData liveData = getViewModel().playlistsLiveData;
                                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                PlayListFoldersLambda playlistsCallback = new PlayListFoldersLambda(this, 8);
                                                                liveData.observe(viewLifecycleOwner, new LiveDataObserver(11, playlistsCallback));

                                                                LiveData liveData2 = getViewModel().playlistChanges;
                                                                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                                PlayListFoldersLambda changesCallback = new PlayListFoldersLambda(this, 0);
                                                                liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(11, changesCallback));

                                                                ContentLambda resultCallback = new ContentLambda(this, 11);
                                                                // The result key must match the one used by
                                                                // whichever fragment posts "favoritesUpdated" on the
                                                                // parent fragment manager; the listener lives as
                                                                // long as this fragment.
                                                                getParentFragmentManager().setFragmentResultListener("favoritesUpdated", this, resultCallback::invoke);

                                                                Fragment parentFragment = getParentFragment();
                                                                // The parent is told about this fragment only when
                                                                // it is a BaseHome; under any other parent nothing
                                                                // is registered.
                                                                if (parentFragment != null && (parentFragment instanceof BaseHome)) {
                                                                    ((BaseHome) parentFragment).setListener(this, false);
                                                                }
                                                                break bindingReady;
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
                // Reached when any required child of fragment_playlist is missing; the message
                // holds the resource name of the id stored in missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
        // Posting to the main looper delays PlaylistRunnable until after onCreateView has
        // returned, so it runs once the view is in place.
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        handler.post(new PlaylistRunnable(this, 0));


        FragmentPlaylistBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);

        MaterialButton materialButton = binding2.allVideosTxt;
        // Both tab buttons share this handler and differ only in their index, 0 for all videos and
        // 1 for all folders.
        materialButton.setOnClickListener(new HandlerClickListener(handler, this, 0));

        FragmentPlaylistBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);

        MaterialButton materialButton2 = binding3.allFolderTxt;
        materialButton2.setOnClickListener(new HandlerClickListener(handler, this, 1));


        FragmentPlaylistBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);


        // This root is the view returned to the fragment manager.
        ConstraintLayout rootView = binding4.getRoot();
        Checks.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers another playlists observer on the view lifecycle with the same
        // callback mode used in onCreateView.
        LiveData liveData = getViewModel().playlistsLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PlayListFoldersLambda playlistsCallback = new PlayListFoldersLambda(this, 8);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(11, playlistsCallback));
        // adapter is null when its setup in onCreateView threw, so the refresh is skipped in that
        // case.
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }

        GalleryViewModel viewModel = getViewModel();
        // Mode 0 is Context.MODE_PRIVATE; the view model reads the folder data from this
        // preferences file.
        SharedPreferences sharedPreferences2 = requireContext().getSharedPreferences("your_prefs_name", 0);
        Checks.checkNotNullExpressionValue(sharedPreferences2, "requireContext().getShar…ces(\"your_prefs_name\", 0)");
        viewModel.loadFolders(sharedPreferences2);
    }

    /**
     * The first call creates the GalleryViewModel through the lazy holder, and later calls return
     * that same instance.
     */
    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops references to the destroyed views; any later read before the next
        // onCreateView fails its checkNotNull.
        this.binding = null;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onPlay() {

    }

    @Override
    public void onRefresh() {

    }
}
