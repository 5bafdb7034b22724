/*
 * Shows a selectable list of artist folders with a select-all checkbox, a count label, share and
 * delete actions and a small banner ad. onCreateView inflates and binds the layout once, starts
 * ArtistSelectionCoroutine on the IO dispatcher, and wires the header and action listeners, each
 * of which gets this fragment. As the SelectionCallback, updateSelection mirrors the selection
 * count and the all-selected state into the checkbox, the label and the action bar. Because the
 * binding is kept between view recreations, later onCreateView calls skip the setup and only
 * register the back-press callback and the banner again.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments.album_selection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.task.PreconditionChecker;

import app.binding3.FragmentFolderSelectionBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.adapter.ArtistSelectionAdapter;
import adapter.SelectionCallback;

import ads.AdLayoutBinding;

import ads.AdGate;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.FragmentProviderLambda;

import extensions.ViewExtensions;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import app.selection.ArtistSelectionClickListener;
import app.selection.ArtistSelectionCoroutine;

import app.download.sheet.Checks;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import views.ViewFinder;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

import app.media2.MediaHelper;

public final class ArtistFolderSelectionFragment extends HiltFragmentBase implements SelectionCallback {

    /**
     * Null until the first onCreateView and then kept for the life of the fragment, so every use
     * null-checks it rather than assuming a live view.
     */
    public FragmentFolderSelectionBinding binding;

    public MediaHelper videoPlayerFunction;
    public ArtistSelectionAdapter playerHelper;
    public boolean clickEnabled = true;
    /**
     * Defaults to false; updateSelection takes the all-selected state as a parameter and does not
     * read or write this field.
     */
    public boolean allSelected;
    /**
     * ViewModelLazy creates the GalleryViewModel only when its value is first read, not when the
     * fragment is constructed.
     */
    public final ViewModelLazy galleryViewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 27), new ViewModelInitializer(this, 25), new FragmentProviderLambda(this, 28));

    /**
     * Static, so one map is shared by every instance and outlives any single fragment; it starts
     * null.
     */
    public static HashMap folderCache;
    /**
     * Final, so its contents can change but every holder of the reference always sees the same
     * list.
     */
    public final ArrayList folderList = new ArrayList();

    public ArtistFolderSelectionFragment() {
        super(26);
    }

    /**
     * Pushes a selection change into the header and the action bar. For example, (3, false)
     * unchecks selectAll, sets the label to "3 " followed by the selected string, and shows the
     * bar, while (0, false) unchecks the box and hides the bar. Each view is fetched through a
     * null-checked binding, so a call made before any view exists changes nothing.
     */
    public final void updateSelection(int selectedCount, boolean isAllSelected) {
        Log.d("TAG", "selectAll: " + selectedCount + " " + isAllSelected);
        FragmentFolderSelectionBinding fragmentFolderSelectionBinding = this.binding;
        CompoundButton compoundButton = fragmentFolderSelectionBinding != null ? fragmentFolderSelectionBinding.selectAll : null;
        if (compoundButton != null) {
            compoundButton.setChecked(isAllSelected);
        }
        FragmentFolderSelectionBinding fragmentFolderSelectionBinding2 = this.binding;
        TextView textView = fragmentFolderSelectionBinding2 != null ? fragmentFolderSelectionBinding2.selectionCount : null;
        if (textView != null) {
            // This throws when videoPlayerFunction has not been assigned, even though the label
            // text comes from the static getSafeString.
            if (this.videoPlayerFunction == null) {
                Checks.throwUninitializedProperty("videoPlayerFunction");
                throw null;
            }
            textView.setText(selectedCount + " " + MediaHelper.getSafeString(getActivity(), R.string.selected));
        }
        FragmentFolderSelectionBinding fragmentFolderSelectionBinding4 = this.binding;
        // Both branches pick the same linearLayout, so only the visibility below depends on the
        // count: 1 or more gives VISIBLE, and 0 or a negative value gives GONE.
        View view = (selectedCount >= 1 ? fragmentFolderSelectionBinding4 != null ? fragmentFolderSelectionBinding4.linearLayout : null : fragmentFolderSelectionBinding4 != null ? fragmentFolderSelectionBinding4.linearLayout : null);
        if (view != null) {
            view.setVisibility(selectedCount >= 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout root;
        FragmentActivity activity;
        // Fails fast with a named-parameter error if the framework passes a null inflater.
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        FragmentFolderSelectionBinding fragmentFolderSelectionBinding2 = this.binding;
        // The binding is created only once and reused when the view is recreated
        bindView:
        if (fragmentFolderSelectionBinding2 == null) {
            View inflate = layoutInflater.inflate(R.layout.fragment_artist_folder_selection, viewGroup, false);
            // Before each lookup, missingId is set to the ID about to be searched. If, say,
            // recycler_view is absent, the nested ifs fall through with missingId still holding
            // R.id.recycler_view, and the final throw names that resource.
            int missingId = R.id.back;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.back, inflate);
            if (imageView != null) {
                missingId = R.id.banner_container;
                // banner_container and menu are only checked for presence; neither is stored in
                // the binding.
                if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, inflate)) != null) {
                    missingId = R.id.delete_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.delete_layout, inflate);
                    if (linearLayout != null) {
                        missingId = R.id.linearLayout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayout, inflate);
                        if (linearLayout2 != null) {
                            missingId = R.id.menu;
                            if (((ImageView) ViewFinder.findChildViewById(R.id.menu, inflate)) != null) {
                                missingId = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, inflate);
                                if (recyclerView != null) {
                                    missingId = R.id.selectAll;
                                    CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(R.id.selectAll, inflate);
                                    if (checkBox != null) {
                                        missingId = R.id.selection_count;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.selection_count, inflate);
                                        if (textView != null) {
                                            missingId = R.id.share_layout;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.share_layout, inflate);
                                            if (linearLayout3 != null) {
                                                missingId = R.id.small_banner_layout;
                                                View smallBannerView = ViewFinder.findChildViewById(R.id.small_banner_layout, inflate);
                                                if (smallBannerView != null) {
                                                    // The small banner sub-layout gets its own
                                                    // AdLayoutBinding, whose ad container and shimmer
                                                    // views are used further down.
                                                    AdLayoutBinding smallBannerBinding = AdLayoutBinding.bind(smallBannerView);
                                                    missingId = R.id.view;
                                                    View dividerView = ViewFinder.findChildViewById(R.id.view, inflate);
                                                    if (dividerView != null) {
                                                        this.binding = new FragmentFolderSelectionBinding((ConstraintLayout) inflate, imageView, linearLayout, linearLayout2, recyclerView, checkBox, textView, linearLayout3, smallBannerBinding, dividerView, 1);
                                                        new Handler(Looper.getMainLooper());
                                                        FragmentFolderSelectionBinding fragmentFolderSelectionBinding3 = this.binding;
                                                        TextView textView2 = fragmentFolderSelectionBinding3 != null ? fragmentFolderSelectionBinding3.selectionCount : null;
                                                        if (textView2 != null) {
                                                            // The header shows this fixed text until the first
                                                            // updateSelection call replaces it with a count.
                                                            textView2.setText("Folder's");
                                                        }

                                                        // Starts the folder-loading coroutine on the IO
                                                        // dispatcher in the fragment's lifecycle scope.
                                                        // Because it sits inside the first-creation branch,
                                                        // recreating the view does not start it again.
                                                        CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(this), Dispatchers.getIO(), 0, new ArtistSelectionCoroutine(this, null), 2);

                                                        FragmentFolderSelectionBinding fragmentFolderSelectionBinding4 = this.binding;
                                                        if (fragmentFolderSelectionBinding4 != null && (imageView = fragmentFolderSelectionBinding4.back) != null) {
                                                            // One listener class serves all three views, each
                                                            // given its own index, so back, share and delete
                                                            // each get a distinct instance.
                                                            ViewExtensions.setOnSafeClickListener(imageView, new ArtistSelectionClickListener(this,0));
                                                        }
                                                        FragmentFolderSelectionBinding fragmentFolderSelectionBinding5 = this.binding;
                                                        if (fragmentFolderSelectionBinding5 != null && (linearLayout3 = fragmentFolderSelectionBinding5.shareLayout) != null) {
                                                            ViewExtensions.setOnSafeClickListener(linearLayout3, new ArtistSelectionClickListener(this,1));
                                                        }
                                                        FragmentFolderSelectionBinding fragmentFolderSelectionBinding6 = this.binding;
                                                        if (fragmentFolderSelectionBinding6 != null && (linearLayout = fragmentFolderSelectionBinding6.deleteLayout) != null) {
                                                            ViewExtensions.setOnSafeClickListener(linearLayout, new ArtistSelectionClickListener(this,2));
                                                        }

                                                        FragmentFolderSelectionBinding fragmentFolderSelectionBinding7 = this.binding;
                                                        if (fragmentFolderSelectionBinding7 != null && (checkBox = fragmentFolderSelectionBinding7.selectAll) != null) {
                                                            // A click listener rather than a checked-change
                                                            // listener is used, so the setChecked call inside
                                                            // updateSelection does not fire it again and cause a
                                                            // loop.
                                                            checkBox.setOnClickListener(new ClickHandler(this, 5));
                                                        }
                                                        // Leaves the labeled block once the binding is
                                                        // built, skipping the missing-view throw.
                                                        break bindView;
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
            // Reached only when a required child lookup returned null; getResourceName gives the
            // full resource name of the ID that failed.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Registered on every onCreateView, even when the binding is reused. Tying it to the view
        // lifecycle owner lets the dispatcher drop it when the view is destroyed, so callbacks do
        // not pile up.
        q0_2 backPressedCallback = new q0_2(this, 23);
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Checks.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
            }
        }
        FragmentFolderSelectionBinding fragmentFolderSelectionBinding10 = this.binding;
        // Ad setup also runs on every onCreateView. Only a MainActivity host that is not ad-free
        // passes the container and shimmer to f_2.x1; any other case hands both views to f_2.M0.
        if (fragmentFolderSelectionBinding10 != null && (activity = getActivity()) != null) {
            AdLayoutBinding smallBannerLayout = fragmentFolderSelectionBinding10.smallBannerLayout;
            if ((activity instanceof MainActivity) && !AdGate.isAdFree()) {
                FrameLayout frameLayout = smallBannerLayout.adContainer;
                Checks.checkNotNullExpressionValue(frameLayout, "smallBannerLayout.adContainer");
                ShimmerFrameLayout shimmerFrameLayout = smallBannerLayout.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerFrameLayout, "smallBannerLayout.shimmerViewContainer");
                f_2.x1(activity, frameLayout, shimmerFrameLayout);
            } else {

                FrameLayout frameLayout2 = smallBannerLayout.adContainer;
                Checks.checkNotNullExpressionValue(frameLayout2, "smallBannerLayout.adContainer");
                f_2.M0(frameLayout2);
                ShimmerFrameLayout shimmerFrameLayout2 = smallBannerLayout.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerFrameLayout2, "smallBannerLayout.shimmerViewContainer");
                f_2.M0(shimmerFrameLayout2);
            }
        }

        FragmentFolderSelectionBinding fragmentFolderSelectionBinding11 = this.binding;
        if (fragmentFolderSelectionBinding11 != null) {
            root = fragmentFolderSelectionBinding11.root;
        } else {
            root = null;
        }

        // Once the inflate path has run, binding is either assigned or an exception has been
        // thrown, so null is returned only if no binding exists at all.
        if (root != null){
            return root;
        }else{
            return null;
        }
    }

    /**
     * Passes the artistFolderSelection destination ID to the host's navigateUpIfCurrent and then
     * sets its isSnackbarShown flag. It does nothing when the fragment is detached, and also when
     * the host is not a MainActivity, because the cast yields null.
     */
    public final void showSelectionTab() {
        FragmentActivity fragmentActivityRequireActivity = getActivity();
        if (fragmentActivityRequireActivity != null) {
            MainActivity mainActivity = fragmentActivityRequireActivity instanceof MainActivity ? (MainActivity) fragmentActivityRequireActivity : null;
            if (mainActivity != null) {
                mainActivity.navigateUpIfCurrent(R.id.artistFolderSelection);
            }
            if (mainActivity != null) {
                mainActivity.isSnackbarShown = true;
            }
        }
    }
}
