/*
 * Fragment screen for choosing album folders. It builds its view by hand from the layout, starts a
 * background job on the IO dispatcher, and wires the back, share, delete and select-all controls
 * to listener objects. Selection changes arrive through updateSelection, which updates the
 * select-all box and the count header, and shows the action layout only while at least one item is
 * counted. The binding survives view recreation, so onCreateView has a full build path and a reuse
 * path that only re-registers the back callback and redoes the banner. navigateToFolderSelection
 * leaves the screen through MainActivity and flags it as closed.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments.album_selection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import app.media.adapter.AlbumSelectionAdapter;
import adapter.SelectionCallback;

import ads.AdGate;

import ads.AdLayoutBinding;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.FragmentProviderLambda;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

import extensions.ViewExtensions;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import app.media2.MediaHelper;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;

import app.selection.AlbumSelectionClickListener;
import app.selection.AlbumSelectionCoroutine;

import app.download.sheet.Checks;

import app.task.PreconditionChecker;

import app.videotrim.ViewModelInitializer;

import app.binding3.FragmentFolderSelectionBinding;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;

public final class AlbumFolderSelectionFragment extends HiltFragmentBase implements SelectionCallback {
    /**
     * Nothing in this class sets it back to null. Once built, every later onCreateView takes the
     * reuse path, and each access below checks it for null.
     */
    public FragmentFolderSelectionBinding binding;
    /**
     * Required only when the count view exists; updateSelection throws if it is unset at that
     * point.
     */
    public MediaHelper videoPlayerFunction;

    public final ViewModelLazy galleryViewModel;
    public AlbumSelectionAdapter folderAdapter;
    /**
     * The map is static, so one instance is shared by every instance of this fragment and outlives
     * each of them.
     */
    public static HashMap folderMap;


    /**
     * Final, and created empty in the constructor.
     */
    public final ArrayList<Object> selectedFolders;


    public boolean clickEnabled = true;


    public AlbumFolderSelectionFragment() {
        super(25);
        // The view model is resolved lazily, on the first getValue call made through
        // getGalleryViewModel. The providers are consulted only then.
        this.galleryViewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 25), new ViewModelInitializer(this, 24), new FragmentProviderLambda(this, 26));
        selectedFolders = new ArrayList();
    }


    public boolean allSelected = false;


    // Syncs the "select all" box, the header count and the action bar with the current selection.
    public final void updateSelection(int count, boolean isAllSelected) {
        // Every view access goes through a null check on binding. If no binding exists, the call
        // changes nothing and skips the helper check.
        CompoundButton checkBox = null;
        FragmentFolderSelectionBinding binding = this.binding;
        if (binding != null) {
            checkBox = binding.selectAll;
        }

        if (checkBox != null) {
            checkBox.setChecked(isAllSelected);
        }

        binding = this.binding;
        TextView tx = null;
        if (binding != null) {
            tx = binding.selectionCount;
        }

        if (tx != null) {
            // The helper is demanded only when the count view exists. In that case an unset helper
            // throws after the check box has already been updated.
            MediaHelper helper = videoPlayerFunction;
            if (helper != null) {
                tx.setText(count + " " + MediaHelper.getSafeString(getActivity(), R.string.selected));
            } else {
                // If the call returns instead of throwing, throw null still ends the branch with a
                // NullPointerException.
                Checks.throwUninitializedProperty("videoPlayerFunction");
                throw null;
            }
        }
        View actionsLayout = null;
        // Example: count 2 makes the action layout visible, while count 0, or any negative value,
        // sets it to GONE so it takes no space.
        if (count >= 1) {
            binding = this.binding;
            if (binding != null) {
                actionsLayout = binding.linearLayout;
            }
            if (actionsLayout != null) {
                actionsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding = this.binding;
            if (binding != null) {
                actionsLayout = binding.linearLayout;
            }
            if (actionsLayout != null) {
                actionsLayout.setVisibility(View.GONE);
            }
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
        // Reassigned from the field before each step below, and every step checks it for null
        // before using it.
        FragmentFolderSelectionBinding currentBinding;

        Checks.checkParameterNotNull(inflater, "inflater");
        // On first creation the method inflates, looks up the children and wires everything. A
        // later view for the same fragment reuses the existing binding.
        if (binding == null) {
            // attachToRoot is false, so the container only supplies layout parameters.
            View root = inflater.inflate(R.layout.fragment_album_folder_selection, container, false);
            // id is updated before each lookup, so if a required child is missing, the exception
            // after the chain names that child.
            int id = R.id.back;
            ImageView backView = (ImageView) ViewFinder.findChildViewById(id, root);
            if (backView != null) {
                id = R.id.banner_container;
                // banner_container and menu must exist for the build to succeed, but only their
                // presence is checked. Neither is kept in the binding.
                if ((ConstraintLayout) ViewFinder.findChildViewById(id, root) != null) {
                    id = R.id.delete_layout;
                    LinearLayout deleteLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                    if (deleteLayout != null) {
                        id = R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                        if (linearLayout != null) {
                            id = R.id.menu;
                            if ((ImageView) ViewFinder.findChildViewById(id, root) != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                if (recyclerView != null) {
                                    id = R.id.selectAll;
                                    CheckBox selectAll = (CheckBox) ViewFinder.findChildViewById(id, root);
                                    if (selectAll != null) {
                                        id = R.id.selection_count;
                                        TextView selectionCount = (TextView) ViewFinder.findChildViewById(id, root);
                                        if (selectionCount != null) {
                                            id = R.id.share_layout;
                                            LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                            if (shareLayout != null) {
                                                id = R.id.small_banner_layout;
                                                View smallBannerLayout = ViewFinder.findChildViewById(id, root);
                                                if (smallBannerLayout != null) {
                                                    // The small banner include gets its own binding
                                                    // before the last lookup, which makes adContainer
                                                    // and shimmerViewContainer reachable through it.
                                                    AdLayoutBinding ad = AdLayoutBinding.bind(smallBannerLayout);
                                                    id = R.id.view;
                                                    View lineView = ViewFinder.findChildViewById(id, root);
                                                    if (lineView != null) {
                                                        binding = new FragmentFolderSelectionBinding((ConstraintLayout) root, backView, deleteLayout, linearLayout, recyclerView, selectAll, selectionCount, shareLayout, ad, lineView, 0);


                                                        new Handler(Looper.getMainLooper());
                                                        currentBinding = binding;
                                                        TextView title = null;
                                                        if (currentBinding != null) {
                                                            title = currentBinding.selectionCount;
                                                        }
                                                        if (title != null) {
                                                            // This is only the starting header text;
                                                            // updateSelection later replaces it with the count
                                                            // and the selected string.
                                                            title.setText("Folder's");
                                                        }

                                                        // The job runs on the IO dispatcher in the scope
                                                        // returned for this fragment, so the work does not
                                                        // run on the thread that inflates the view.
                                                        CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(this), Dispatchers.getIO(), 0, new AlbumSelectionCoroutine(this, null), 2);

                                                        currentBinding = binding;
                                                        if (currentBinding != null) {
                                                            ImageView backButton = currentBinding.back;
                                                            if (backButton != null) {
                                                                // Back, share and delete each get the same listener
                                                                // class with a different case argument. Select-all
                                                                // below gets a plain click listener instead.
                                                                ViewExtensions.setClickAction(backButton, new AlbumSelectionClickListener(this, 0));
                                                            }
                                                        }
                                                        currentBinding = binding;
                                                        if (currentBinding != null) {
                                                            LinearLayout shareButton = currentBinding.shareLayout;
                                                            if (shareButton != null) {
                                                                ViewExtensions.setClickAction(shareButton, new AlbumSelectionClickListener(this, 1));
                                                            }
                                                        }

                                                        currentBinding = binding;
                                                        if (currentBinding != null) {
                                                            LinearLayout deleteButton = currentBinding.deleteLayout;
                                                            if (deleteButton != null) {
                                                                ViewExtensions.setClickAction(deleteButton, new AlbumSelectionClickListener(this, 2));
                                                            }
                                                        }


                                                        currentBinding = binding;
                                                        if (currentBinding != null) {
                                                            View selectAllView = currentBinding.selectAll;
                                                            if (selectAllView != null) {
                                                                selectAllView.setOnClickListener(new ClickHandler(this, 4));
                                                            }
                                                        }
                                                        // The callback is added only while an activity is
                                                        // attached. It is tied to the view lifecycle owner,
                                                        // so the dispatcher drops it when this view is
                                                        // destroyed.
                                                        q0_2 backPressedCallback = new q0_2(this, 22);
                                                        ComponentActivity hostActivity = getActivity();
                                                        if (hostActivity != null) {
                                                            OnBackPressedDispatcher dispatcher = hostActivity.getOnBackPressedDispatcher();
                                                            if (dispatcher != null) {
                                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                Checks.checkExpressionNotNull(viewLifecycleOwner, "this.viewLifecycleOwner");
                                                                dispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
                                                            }
                                                        }


                                                        // The small banner is only shown inside MainActivity when ads are enabled.
                                                        currentBinding = binding;
                                                        if (currentBinding != null) {
                                                            FragmentActivity activity = getActivity();
                                                            if (activity != null) {
                                                                AdLayoutBinding banner = currentBinding.smallBannerLayout;
                                                                if (activity instanceof MainActivity && !AdGate.isAdFree()) {
                                                                    FrameLayout adContainer = banner.adContainer;
                                                                    Checks.checkExpressionNotNull(adContainer, "smallBannerLayout.adContainer");
                                                                    ShimmerFrameLayout shimmer = banner.shimmerViewContainer;
                                                                    Checks.checkExpressionNotNull(shimmer, "smallBannerLayout.shimmerViewContainer");
                                                                    f_2.x1(activity, adContainer, shimmer);
                                                                } else {
                                                                    FrameLayout adContainer = banner.adContainer;
                                                                    Checks.checkExpressionNotNull(adContainer, "smallBannerLayout.adContainer");
                                                                    f_2.M0(adContainer);
                                                                    ShimmerFrameLayout shimmer = banner.shimmerViewContainer;
                                                                    Checks.checkExpressionNotNull(shimmer, "smallBannerLayout.shimmerViewContainer");
                                                                    f_2.M0(shimmer);
                                                                }
                                                            }
                                                        }
                                                        // binding was assigned just above, so this returns
                                                        // the root of the newly inflated view.
                                                        return binding != null ? binding.root : null;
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
            // Reached only when a lookup returned null. id holds that child's id, so the message
            // names it.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }



        // Reuse path: the listeners stay on the reused views. Only the back callback, which was
        // tied to the previous view's lifecycle, and the banner are set up again.
        q0_2 backPressedCallback = new q0_2(this, 22);
        ComponentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            OnBackPressedDispatcher dispatcher = hostActivity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Checks.checkExpressionNotNull(viewLifecycleOwner, "this.viewLifecycleOwner");
                dispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
            }
        }

        // The banner logic repeats for every new view, so the ad state follows the current host
        // and the current ad-free setting.
        currentBinding = binding;
        if (currentBinding != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AdLayoutBinding banner = currentBinding.smallBannerLayout;
                if (activity instanceof MainActivity && !AdGate.isAdFree()) {
                    FrameLayout adContainer = banner.adContainer;
                    Checks.checkExpressionNotNull(adContainer, "smallBannerLayout.adContainer");
                    ShimmerFrameLayout shimmer = banner.shimmerViewContainer;
                    Checks.checkExpressionNotNull(shimmer, "smallBannerLayout.shimmerViewContainer");
                    f_2.x1(activity, adContainer, shimmer);
                } else {
                    FrameLayout adContainer = banner.adContainer;
                    Checks.checkExpressionNotNull(adContainer, "smallBannerLayout.adContainer");
                    f_2.M0(adContainer);
                    ShimmerFrameLayout shimmer = banner.shimmerViewContainer;
                    Checks.checkExpressionNotNull(shimmer, "smallBannerLayout.shimmerViewContainer");
                    f_2.M0(shimmer);
                }
            }
        }
        // Returns the root of the binding that was kept from the first build.
        return binding != null ? binding.root : null;
    }

    /**
     * Acts only when the host is MainActivity. It asks the activity to navigate up if this
     * fragment's destination is current, then sets folderSelectionClosed. Inside that branch
     * target is always mainActivity, so the flag is set after every such call.
     */
    public final void navigateToFolderSelection() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity it = activity;
            boolean isMainActivity = activity instanceof MainActivity;
            if (isMainActivity) {
                MainActivity mainActivity = (MainActivity) it;
                // The destination id identifies this fragment to MainActivity's navigation.
                mainActivity.navigateUpIfCurrent(R.id.albumFolderSelectionFragment);

                MainActivity target = isMainActivity ? mainActivity : null;
                if (target != null) {
                    target.folderSelectionClosed = true;
                }
            }
        }
    }
}
