/*
 * Shows a folder selection screen. The first onCreateView inflates the layout, requires every
 * child view, and wraps them in a FragmentFolderSelectionBinding. On that first call it also sets
 * the label text, starts a JustFoldersLoader on the IO dispatcher, and attaches click handlers to
 * back, share, delete and select-all. Every call then registers a back-press callback tied to the
 * view lifecycle, prepares the small banner views according to the host and ad state, and returns
 * the bound root. Because binding is never cleared here, later calls reuse the same views and skip
 * the loader and listeners. navigateToFolders leaves the screen through a MainActivity host.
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

import androidx.activity.ComponentActivity;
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
import app.binding3.FragmentFolderSelectionBinding;
import app.folders.FragmentViewModelProvider;
import app.folders.JustFoldersClickHandler;
import app.folders.JustFoldersLoader;
import app.media.adapter.JustFoldersAdapter;
import app.media.adapter.JustFoldersSelectionListener;
import app.media2.MediaHelper;
import app.ui.callbacks.ClickHandler;
import app.videotrim.ViewModelInitializer;
import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import ads.AdLayoutBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;
import views.ViewFinder;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import extensions.ViewExtensions;
import ads.AdGate;

import java.util.ArrayList;
import java.util.List;

public final class JustFoldersSelectionFragment extends HiltFragmentBase implements JustFoldersSelectionListener {
    /**
     * Decides whether onCreateView builds anything: null means inflate and wire everything, while
     * non-null means reuse the existing views. Nothing in this class sets it back to null.
     */
    public FragmentFolderSelectionBinding binding;
    /**
     * Raw-typed and created empty with the fragment; nothing in this class adds to it or reads it.
     */
    public final ArrayList selectedItems = new ArrayList<>();
    public MediaHelper folderAdapter;
    public JustFoldersAdapter selectionListener;
    /**
     * Resolved lazily from the three producers built around this fragment, so the GalleryViewModel
     * is obtained on first access rather than when the fragment is constructed.
     */
    public final ViewModelLazy viewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class),
            new FragmentViewModelProvider(this, 1),
            new ViewModelInitializer(this, 27),
            new FragmentViewModelProvider(this, 2)
    );
    public final ArrayList folders = new ArrayList<>();
    /**
     * Static, so a single list is shared by every instance of this fragment and outlives any one
     * of them; nothing in this class assigns it.
     */
    public static List folderList;
    /**
     * Start as false and true; this class never changes either flag.
     */
    public boolean selectAllChecked = false;
    public boolean isFirstLoad = true;

    public JustFoldersSelectionFragment() {
        super(28);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Filled from binding at the end; the bind block either sets binding or throws, so the
        // final read always finds it set.
        ConstraintLayout root = null;
        // Views are bound once; a missing view aborts with its resource name
        bind:
        {
            // Only a call that finds binding null inflates; otherwise the whole block is skipped
            // and the views, loader and listeners from the first call stay in place.
            if (this.binding == null) {
                View view = inflater.inflate(R.layout.fragment_just_folders_selection, viewGroup, false);
                // i always holds the ID of the view being looked up, so the exception below names
                // exactly the missing one; for example, a layout without recycler_view fails with
                // the resource name of R.id.recycler_view.
                int i = R.id.back;
                ImageView backImageView = ViewFinder.findChildViewById(R.id.back, view);
                if (backImageView != null) {
                    i = R.id.banner_container;
                    // banner_container here and menu below must exist or creation fails, yet
                    // neither is passed to the binding.
                    ConstraintLayout constraintLayout = ViewFinder.findChildViewById(R.id.banner_container, view);
                    if (constraintLayout != null) {
                        i = R.id.delete_layout;
                        LinearLayout linearLayout = ViewFinder.findChildViewById(R.id.delete_layout, view);
                        if (linearLayout != null) {
                            i = R.id.linearLayout;
                            LinearLayout linearLayout2 = ViewFinder.findChildViewById(R.id.linearLayout, view);
                            if (linearLayout2 != null) {
                                i = R.id.menu;
                                ImageView menuImageView = ViewFinder.findChildViewById(R.id.menu, view);
                                if (menuImageView != null) {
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
                                                        // The banner child gets its own AdLayoutBinding so
                                                        // the ad code below can reach its adContainer and
                                                        // shimmerViewContainer.
                                                        AdLayoutBinding smallBannerLayoutBinding = AdLayoutBinding.bind(smallBannerLayoutView);
                                                        i = R.id.view;
                                                        View view2 = ViewFinder.findChildViewById(R.id.view, view);
                                                        if (view2 != null) {
                                                            // Arguments are positional and several share a type,
                                                            // so swapping two LinearLayouts would still compile
                                                            // but wire the wrong views.
                                                            FragmentFolderSelectionBinding binding = new FragmentFolderSelectionBinding((ConstraintLayout) view, backImageView, linearLayout, linearLayout2, recyclerView, checkBox, textView, linearLayout3, smallBannerLayoutBinding, view2, 2);
                                                            // Stored before the setup below because every
                                                            // following step reads its views back through
                                                            // this.binding.
                                                            this.binding = binding;
                                                            new Handler(Looper.getMainLooper());
                                                            FragmentFolderSelectionBinding fragmentFolderSelectionBinding = this.binding;
                                                            TextView textView2 = null;
                                                            if (fragmentFolderSelectionBinding != null) {
                                                                textView2 = fragmentFolderSelectionBinding.selectionCount;
                                                            }
                                                            if (textView2 != null) {
                                                                // Set only on the first bind; a reused view keeps
                                                                // whatever text it has since then.
                                                                textView2.setText("Folder's");
                                                            }

                                                            // Runs on the IO dispatcher in the scope obtained
                                                            // for this fragment, and starts once per binding
                                                            // rather than once per onCreateView.
                                                            CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(this), Dispatchers.getIO()
                                                                    , 0, new JustFoldersLoader(this, null), 2);
                                                            FragmentFolderSelectionBinding fragmentFolderSelectionBinding2 = this.binding;
                                                            if (fragmentFolderSelectionBinding2 != null) {
                                                                ImageView imageView = fragmentFolderSelectionBinding2.back;
                                                                if (imageView != null) {
                                                                    // Each view gets a JustFoldersClickHandler with its
                                                                    // own index: back 0, share 1, delete 2.
                                                                    ViewExtensions.setOnClick(imageView, new JustFoldersClickHandler(this, 0));
                                                                }
                                                            }
                                                            FragmentFolderSelectionBinding fragmentFolderSelectionBinding3 = this.binding;
                                                            if (fragmentFolderSelectionBinding3 != null) {
                                                                LinearLayout linearLayout4 = fragmentFolderSelectionBinding3.shareLayout;
                                                                if (linearLayout4 != null) {
                                                                    ViewExtensions.setOnClick(linearLayout4, new JustFoldersClickHandler(this, 1));
                                                                }
                                                            }
                                                            FragmentFolderSelectionBinding fragmentFolderSelectionBinding4 = this.binding;
                                                            if (fragmentFolderSelectionBinding4 != null) {
                                                                LinearLayout linearLayout5 = fragmentFolderSelectionBinding4.deleteLayout;
                                                                if (linearLayout5 != null) {
                                                                    ViewExtensions.setOnClick(linearLayout5, new JustFoldersClickHandler(this, 2));
                                                                }
                                                            }
                                                            FragmentFolderSelectionBinding fragmentFolderSelectionBinding5 = this.binding;
                                                            if (fragmentFolderSelectionBinding5 != null) {
                                                                View view3 = fragmentFolderSelectionBinding5.selectAll;
                                                                if (view3 != null) {
                                                                    // Unlike the three views above, select-all takes a
                                                                    // plain OnClickListener from ClickHandler instead of
                                                                    // going through ViewExtensions.setOnClick.
                                                                    view3.setOnClickListener(new ClickHandler(this, 6));
                                                                }
                                                            }
                                                            // Success leaves the labeled block; falling out of
                                                            // any nested check instead reaches the throw.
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
                // Reached only when a lookup returned null; getResourceName turns the stored ID
                // into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
        // Built on every onCreateView, including calls that reuse the existing views.
        q0_2 backPressedCallback = new q0_2(this, 25);
        ComponentActivity activity = getActivity();
        // With no host activity, no back callback is registered at all.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                // Tied to the view lifecycle owner, so the dispatcher enables the callback only
                // while that lifecycle is at least started and drops it when the view is
                // destroyed.
                onBackPressedDispatcher.addCallback(lifecycleOwner, backPressedCallback);
            }
        }
        FragmentFolderSelectionBinding fragmentFolderSelectionBinding6 = this.binding;
        if (fragmentFolderSelectionBinding6 != null) {
            FragmentActivity activity3 = getActivity();
            if (activity3 != null) {
                // A MainActivity host that is not ad-free passes the activity and both banner
                // views to f_2.x1. An ad-free MainActivity and any other host instead pass each
                // banner view to f_2.M0.
                if (activity3 instanceof MainActivity) {
                    if (!AdGate.isAdFree()) {
                        FrameLayout adContainer = fragmentFolderSelectionBinding6.smallBannerLayout.adContainer;
                        ShimmerFrameLayout shimmerViewContainer = fragmentFolderSelectionBinding6.smallBannerLayout.shimmerViewContainer;
                        f_2.x1(activity3, adContainer, shimmerViewContainer);
                    } else {
                        FrameLayout layout = fragmentFolderSelectionBinding6.smallBannerLayout.adContainer;
                        f_2.M0(layout);
                        ShimmerFrameLayout shimmerLayout = fragmentFolderSelectionBinding6.smallBannerLayout.shimmerViewContainer;
                        f_2.M0(shimmerLayout);
                    }
                } else {
                    FrameLayout adContainer = fragmentFolderSelectionBinding6.smallBannerLayout.adContainer;
                    f_2.M0(adContainer);
                    ShimmerFrameLayout shimmerViewContainer = fragmentFolderSelectionBinding6.smallBannerLayout.shimmerViewContainer;
                    f_2.M0(shimmerViewContainer);
                }
            }
        }
        FragmentFolderSelectionBinding fragmentFolderSelectionBinding7 = this.binding;
        if (fragmentFolderSelectionBinding7 != null) {
            root = fragmentFolderSelectionBinding7.root;
        }
        return root;
    }

    /**
     * Does nothing unless the host is a MainActivity. In that case it passes
     * foldersSelectionFragment to navigateUpIfCurrent and then sets the activity's isSnackbarShown
     * flag.
     */
    public final void navigateToFolders() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainActivity activity2 = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (activity2 != null) {
                activity2.navigateUpIfCurrent(R.id.foldersSelectionFragment);
                // Set regardless of what navigateUpIfCurrent did.
                activity2.isSnackbarShown = true;
            }
        }
    }


}
