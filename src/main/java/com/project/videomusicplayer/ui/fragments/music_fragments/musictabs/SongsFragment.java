/*
 * Shows the songs from the GalleryViewModel's getAudioMediaListAll in a recycler inside a
 * MusicHomeFragment parent, and hands list clicks, menu taps and navigation requests to the
 * hosting MainActivity. onCreateView builds the view binding once, fills an AudioAdapter from the
 * view model, asks the activity for audio permission and, on API 33 and later, for notification
 * permission. onResume shows or hides the permission prompt and the empty-state views, depending
 * on whether audio permission is held and whether the adapter's list is empty. onViewCreated
 * registers with the parent, reloads the list if the adapter was left in selection mode, and
 * starts observing the view model's playing-song and loading LiveData. Most callbacks first check
 * that getActivity() is a MainActivity and otherwise return without doing anything.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments.musictabs;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import observers.LiveDataObserver;

import com.bumptech.glide.f_2;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.media.adapter.MediaActions;
import app.media.adapter.AudioAdapter;

import app.ui.callbacks.ActionCallbacks;

import app.ui.music.MusicHomeFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;

import app.folders.FragmentViewModelProvider;

import app.handlers.DefaultExtrasLambda;
import app.handlers.BaseFragment;
import handlers.MusicOptionsHandler;
import app.handlers.SongsPermissionHandler;
import app.handlers.SongsClickHandler;

import app.media2.MediaHelper;
import androidx.navigation.ActionOnlyNavDirections;
import extensions.ViewExtensions;
import views.ViewFinder;
import androidx.activity.result.ActivityResultLauncher;
import listeners.ResultListener;

public final class SongsFragment extends BaseFragment implements ActionCallbacks, MediaActions {
    /**
     * Holds the inflated views. It is set once in onCreateView and read by most other methods,
     * many of which return early while it is null.
     */
    public d_2 binding;
    /**
     * Created in onCreateView from the view model's list. setupRecycler and onViewCreated keep
     * this same instance and only replace its items.
     */
    public AudioAdapter adapter;
    /**
     * Static, so the count carries across fragment instances. It goes up each time a view is built
     * while hosted by MainActivity, and onResume sets it back to 0 once audio permission is held.
     */
    public static int visitCount;
    public final ViewModelLazy viewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentViewModelProvider(this, 11),
            new DefaultExtrasLambda(this, 2), new FragmentViewModelProvider(this, 12));
    public MediaHelper videoPlayerFunction;

    public SongsFragment() {
        super(3);
    }

    /**
     * The ViewModelLazy creates the GalleryViewModel on the first getValue call here, and later
     * calls return that same instance.
     */
    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) viewModel.getValue();
    }

    /**
     * Reloads the recycler in this order: detach the adapter, turn off its selection mode, replace
     * its items with the view model's current list, then reattach it with a new
     * LinearLayoutManager. It returns early if there is no binding or recycler. If the parent is
     * not a MusicHomeFragment, it returns after the detach, so the recycler is left with no
     * adapter.
     */
    public final void setupRecycler() {
        d_2 currentBinding = binding;
        if (currentBinding == null) return;
        RecyclerView recyclerView = (RecyclerView) currentBinding.h;
        if (recyclerView == null) {
            return;
        }
        // Detaching before the items change makes the recycler bind every row again when the
        // adapter is reattached below.
        recyclerView.setAdapter(null);
        Fragment parent = getParentFragment();
        if (parent == null || !(parent instanceof MusicHomeFragment home)) {
            return;
        }
        AudioAdapter adapter = this.adapter;
        if (adapter != null) {
            home.checkParentFragment();
            adapter.selectionMode = false;
        }

        home.checkParentFragment();

        // The list is fetched after selection mode is turned off, so the rows are rebound without
        // selection state.
        ArrayList<MusicModel> updatedList = getViewModel().getAudioMediaListAll();
        AudioAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.replaceItems(updatedList);
        }
        recyclerView.setAdapter(this.adapter);
        // requireContext throws IllegalStateException when the fragment is detached. In the shown
        // code this method is only called from onCreateView, where the fragment is attached.
        Context ctx = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
    }

    /**
     * Registers this fragment with its MusicHomeFragment parent. Any exception is logged and
     * swallowed, so onViewCreated still goes on to set up the list and observers.
     */
    public final void setListenerForParent() {
        try {
            Fragment parent = getParentFragment();
            if (parent == null || !(parent instanceof MusicHomeFragment home)) {
                return;
            }
            home.setListenerForParent(this);
        } catch (Exception e) {
            Log.e("error", "setListenerForParent: ", e);
        }
    }

    @Override
    public final void onRefresh() {
        // Asks MainActivity for audio permission again and passes it a SongsPermissionHandler
        // bound to this fragment. onResume also calls this after MainActivity's snackbar flag has
        // been cleared.
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        if(!(activity instanceof MainActivity main))return;
        main.requestAudioPermission(new SongsPermissionHandler(this, activity, 2));
    }

    @Override
    public final void onPlay() {
        // Opens the music selection screen through MainActivity's transition navigation.
        // onItemLongClick does the same thing.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_baseHome_to_musicSelectionFragment);
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        if (!(activity instanceof MainActivity main)) return;

        main.navigateWithTransition(action, R.id.baseHome);

    }

    @Override
    public final void onDelete() {

    }

    @Override
    public final void onItemClick(List<MusicModel> myList, MusicModel obj, int index) {
        // The list, the current song and the index are stored in the view model before the music
        // service starts. They are stored even when no MainActivity is attached, in which case the
        // service is not started.
        GalleryViewModel vm = getViewModel();
        vm.setSelectedItems(myList);
        vm.setCurrentMusic(obj);
        vm.setSelectedIndex(index);

        FragmentActivity activity = getActivity();
        if (activity == null) return;

        if (activity instanceof MainActivity main) {
            main.startMusicService();
        }
    }

    @Override
    public final void onItemLongClick() {
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_baseHome_to_musicSelectionFragment);
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (!(activity instanceof MainActivity main)) return;
        main.navigateWithTransition(action, R.id.baseHome);
    }

    @Override
    public final void onMenuClick(MusicModel obj) {
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        if(!(activity instanceof MainActivity main))return;
        // The options are anchored on the ConstraintLayout returned by the binding, so nothing is
        // shown before onCreateView has built the binding.
        d_2 currentBinding = binding;
        if(currentBinding == null)return;
        ConstraintLayout layout = currentBinding.a();
        if (layout == null) return;
        main.showMusicOptions(layout,obj,false, new MusicOptionsHandler(3, this, obj));
    }

    @Override
    public final void onDismiss() {
        // Opens the search screen through MainActivity, using the same baseHome argument as the
        // other navigation calls.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_baseHome_to_searchFragment);
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        if(!(activity instanceof MainActivity main))return;
        main.navigateWithTransition(action,R.id.baseHome);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created only once and reused on later calls.
        if (binding == null) {
            // The view is inflated with a null parent and attach set to false, so the container
            // argument is not used.
            View view = getLayoutInflater().inflate(R.layout.fragment_songs, null, false);
            // missingId is moved forward before each lookup, so on failure it holds the view that
            // was not found. For example, if foplder and no_playlist_found_img are found but
            // no_playlist_found_txt is not, the exception reports the resource name of
            // no_playlist_found_txt.
            int missingId = R.id.foplder;
            ImageView folderImg = (ImageView) ViewFinder.findChildViewById(R.id.foplder, view);
            if (folderImg != null) {
                missingId = R.id.no_playlist_found_img;
                ImageView noImg = (ImageView) ViewFinder.findChildViewById(R.id.no_playlist_found_img, view);
                if (noImg != null) {
                    missingId = R.id.no_playlist_found_txt;
                    TextView noTxt = (TextView) ViewFinder.findChildViewById(R.id.no_playlist_found_txt, view);
                    if (noTxt != null) {
                        missingId = R.id.permissionbutton;
                        LinearLayout permissionLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.permissionbutton, view);
                        if (permissionLayout != null) {
                            missingId = R.id.permissionbuttondone;
                            Button permissionDone = (Button) ViewFinder.findChildViewById(R.id.permissionbuttondone, view);
                            if (permissionDone != null) {
                                missingId = R.id.rec_of_all_song;
                                RecyclerView songsRecycler = (RecyclerView) ViewFinder.findChildViewById(R.id.rec_of_all_song, view);
                                if (songsRecycler != null) {
                                    missingId = R.id.swipeToRefresh;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeToRefresh,
                                            view);
                                    if (swipeRefreshLayout != null) {
                                        binding = new d_2((ConstraintLayout) view, folderImg, noImg, noTxt, permissionLayout,
                                                permissionDone, songsRecycler, swipeRefreshLayout, 5);
                                        // The spinner background uses the un_selected color and
                                        // the spinner itself uses the selected color, both read
                                        // through MediaHelper.getSafeColor with the current
                                        // activity.
                                        int swipeColor = MediaHelper.getSafeColor(getActivity(), R.color.un_selected);
                                        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(swipeColor);
                                        d_2 swipeBinding = binding;
                                        if (swipeBinding != null) {
                                            SwipeRefreshLayout swipe = (SwipeRefreshLayout) swipeBinding.i;
                                            if (swipe != null) {
                                                swipe.setColorSchemeColors(MediaHelper.getSafeColor(getActivity(), R.color.selected));
                                            }
                                        }
                                        d_2 recyclerBinding = binding;
                                        if (recyclerBinding != null && recyclerBinding.h != null) {
                                            try {
                                                // If creating the adapter throws, the error is
                                                // logged and the adapter stays null. The later
                                                // adapter checks in onResume, setupRecycler and
                                                // onViewCreated then skip their work.
                                                ArrayList<MusicModel> arrayList = getViewModel().getAudioMediaListAll();
                                                FragmentActivity context = getActivity();
                                                adapter = new AudioAdapter(arrayList, context, this);
                                                setupRecycler();
                                            } catch (Exception e) {
                                                Log.e("error", "init: ", e);
                                            }
                                        }

                                        FragmentActivity activity = getActivity();
                                        if (activity != null && activity instanceof MainActivity) {
                                            // The permission request is made before the flag is
                                            // checked. Example: on the third view creation with no
                                            // onResume reset in between, visitCount reaches 3 and
                                            // storagePermissionDenied is set. On the first or
                                            // second creation, the flag is set only when
                                            // Home.isNavigating is true.
                                            visitCount++;
                                            MainActivity main = (MainActivity) activity;
                                            SongsPermissionHandler callback = new SongsPermissionHandler(this, activity, 0);
                                            main.requestAudioPermission(callback);
                                            if (visitCount > 2) {
                                                MainActivity.storagePermissionDenied = true;
                                            } else if (Home.isNavigating) {
                                                MainActivity.storagePermissionDenied = true;
                                            }
                                        }
                                        d_2 buttonBinding = this.binding;
                                        // binding was assigned earlier in this branch, so it is
                                        // non-null here and the permission button can be wired
                                        // without a check.
                                        Button btn = (Button) buttonBinding.g;
                                        ViewExtensions.setSafeClickListener(btn, new SongsClickHandler(this, 0));

                                        FragmentActivity requestActivity = getActivity();
                                        if (requestActivity != null && requestActivity instanceof MainActivity main) {
                                            try {
                                                // POST_NOTIFICATIONS exists only from API 33
                                                // (TIRAMISU). On older versions nothing is launched,
                                                // and a failure while launching is logged and not
                                                // rethrown.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                    ActivityResultLauncher launcher = main.requestPermissionLauncherNotification;
                                                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
                                                }
                                            } catch (Exception e) {
                                                Log.e("error", "notificationPermissions: ", e);
                                            }
                                        }
                                        d_2 resultBinding = binding;
                                        // Later calls skip inflation and return the root of this
                                        // same binding.
                                        return resultBinding == null ? null : resultBinding.a();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        d_2 existingBinding = binding;
        return existingBinding == null ? null : existingBinding.a();
    }

    @Override
    public final void onResume() {
        // Requires the binding from onCreateView: the branches below read its views without null
        // checks.
        super.onResume();
        Log.e("appstate", "App resumed");
        FragmentActivity fragmentActivity = getActivity();

        if (!(fragmentActivity instanceof MainActivity)) {
            return;
        }

        MainActivity mainActivity = (MainActivity) fragmentActivity;
        // The flag is cleared before onRefresh runs, so a shown snackbar triggers exactly one new
        // permission request per resume.
        if (mainActivity.isSnackbarShown) {
            mainActivity.isSnackbarShown = false;
            onRefresh();
        }

        // Without audio permission, the refresh spinner is stopped and the permission layout is
        // made visible. With permission, visitCount is reset, that layout is hidden, and the
        // adapter's list size decides how the empty-state views are handled.
        if (!mainActivity.hasAudioPermissions()) {
            d_2 refreshBinding = binding;
            ((SwipeRefreshLayout) refreshBinding.i).setRefreshing(false);
            mainActivity.showSnackbar("Please Allow Permission");
            d_2 permissionBinding = this.binding;
            LinearLayout layout = (LinearLayout) permissionBinding.f;
            layout.setVisibility(View.VISIBLE);
        } else {
            visitCount = 0;
            d_2 permissionBinding = binding;
            LinearLayout layout = (LinearLayout) permissionBinding.f;
            layout.setVisibility(View.GONE);
            AudioAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                // A non-empty list passes the empty-state image and text to f_2.M0. An empty list
                // passes them to f_2.w1 and also gives the image a click handler. Nothing happens
                // here if the adapter is null.
                if (currentAdapter.mediaList.size() != 0) {
                    d_2 imgBinding = binding;
                    ImageView noImg = (ImageView) imgBinding.d;
                    f_2.M0(noImg);
                    d_2 txtBinding = binding;
                    TextView noTxt = (TextView) txtBinding.e;
                    f_2.M0(noTxt);
                } else {
                    FragmentActivity emptyActivity = getActivity();
                    if (emptyActivity == null || !(emptyActivity instanceof MainActivity)) {
                        return;
                    }
                    d_2 imgBinding = binding;
                    ImageView noImg = (ImageView) imgBinding.d;
                    f_2.w1(noImg);
                    d_2 txtBinding = binding;
                    TextView noTxt = (TextView) txtBinding.e;
                    f_2.w1(noTxt);
                    d_2 clickBinding = binding;
                    ImageView imageView = (ImageView) clickBinding.d;
                    ViewExtensions.setSafeClickListener(imageView, new SongsClickHandler(this, 6));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listens for results sent under "refreshRequestKey" through the parent's fragment
        // manager. Passing this fragment as the lifecycle owner removes the listener when the
        // fragment is destroyed.
        getParentFragmentManager()
                .setFragmentResultListener("refreshRequestKey", this, new ResultListener(17));

        // Registration with the parent runs before the list reload below, on every view creation.
        setListenerForParent();

        d_2 currentBinding = binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = (RecyclerView) currentBinding.h;
            if (recyclerView != null) {
                Fragment fragment = getParentFragment();
                if (fragment != null && fragment instanceof MusicHomeFragment) {
                    AudioAdapter audioAdapter = adapter;
                    if (audioAdapter != null) {
                        MusicHomeFragment home = (MusicHomeFragment) fragment;
                        home.checkParentFragment();
                        // The reload runs only when the adapter's selectionMode flag is set. The flag is
                        // cleared before the list is fetched, so one set flag causes one reload.
                        boolean needsReload = audioAdapter.selectionMode;
                        // This repeats setupRecycler's steps but runs only when selection mode is
                        // still on. A plain return to the screen keeps the current adapter and its
                        // items.
                        if (needsReload) {
                            recyclerView.setAdapter(null);

                            home.checkParentFragment();
                            audioAdapter.selectionMode = false;

                            home.checkParentFragment();

                            ArrayList<MusicModel> updatedList = getViewModel().getAudioMediaListAll();
                            AudioAdapter latestAdapter = adapter;
                            if (latestAdapter != null) {
                                latestAdapter.replaceItems(updatedList);
                            }
                            Context context = requireContext();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            recyclerView.setLayoutManager(linearLayoutManager);

                            // The adapter is reattached only after the new layout manager is set,
                            // so the first layout after the reload uses the new manager.
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }
            }
        }

        // Both observers are tied to getViewLifecycleOwner, so they stop when the view is
        // destroyed and are added again on the next onViewCreated.
        getViewModel().getPlayingSongData().observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SongsClickHandler(this, 3)));

        getViewModel().getLoadingData().observe(getViewLifecycleOwner(), new LiveDataObserver(25, new SongsClickHandler(this, 4)));

    }
}
