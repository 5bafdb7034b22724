/*
 * Shows a storage picker screen. It inflates a layout with a folder-name label, a child fragment
 * container and a small banner slot, then collects the storage roots behind the app-specific
 * external directories. If at least one root is found, it adds a StorageFragment listing them as a
 * child. A visible count in an activity-scoped FragmentVisibilityViewModel is raised once when
 * that child is added and lowered once in onDestroyView, with countedVisible pairing the two. A
 * back-stack listener registered in onViewCreated is removed in onDestroyView, and
 * popBackWhenEmpty navigates up once no child fragment is visible, deferring while the child
 * manager's state is saved.
 */
package com.project.videomusicplayer.storage.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.support.v4.media.d_2;
import androidx.lifecycle.ViewModelProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import observers.LiveDataObserver;

import app.callbacks.TaskRunnable;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import filebrowser.StorageFragment;

import toolbar.ToolbarUpdateListener;

import app.imageloader.DeferredCallAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import app.download.sheet.Checks;

import androidx.core.content.ContextCompat;

import app.player.ui.ClickDispatcher;

import kotlin.text.StringsKt;

import views.ViewFinder;

import gi.FragmentVisibilityViewModel;

import ads.AdGate;

import ads.AdLayoutBinding;

import extensions.ViewExtensions;

import app.semantics.DispatchLambda;

import app.storage.ui.DirectoryPickerCallback;

public final class SelectDirectoryFragment extends Fragment implements ToolbarUpdateListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Wraps the folder-name label; assigned in onViewCreated, so it is null until the view exists.
     */
    public DeferredCallAdapter folderNameHelper;
    /**
     * Assigned in onCreateView; each later read throws an uninitialized-property error if it is
     * still null.
     */
    public d_2 mainBinding;

    /**
     * Obtained through the activity's ViewModelProvider, so it is shared with the activity's other
     * fragments and outlives this fragment's view.
     */
    public FragmentVisibilityViewModel fragmentVisibilityViewModel;

    public StorageFragment storageFragment;

    /**
     * True only between the increment in onViewCreated and the matching decrement in
     * onDestroyView. This keeps the shared count from being lowered when it was never raised, or
     * lowered twice.
     */
    private boolean countedVisible;

    /**
     * Kept so onDestroyView can unregister the exact listener that was added; otherwise each view
     * recreation would leave another listener attached.
     */
    private DirectoryPickerCallback backStackListener;

    public SelectDirectoryFragment() {
        new Stack<>();
    }

    /**
     * Inflates the layout and checks each required child view in turn. A missing one raises an
     * exception instead of returning a partial view.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.activity_select_directory, container, false);
        // i tracks the ID currently being checked, so that the exception below can name the first
        // view that is missing.
        int i = R.id.banner_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.banner_container, inflate);
        if (constraintLayout != null) {
            i = R.id.folderName;
            TextView textView = (TextView) ViewFinder.findView(R.id.folderName, inflate);
            if (textView != null) {
                i = R.id.fragmentContainer;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(R.id.fragmentContainer, inflate);
                if (frameLayout != null) {
                    i = R.id.imageView10;
                    ImageView imageView = (ImageView) ViewFinder.findView(R.id.imageView10, inflate);
                    if (imageView != null) {
                        i = R.id.small_banner_layout;
                        View find = ViewFinder.findView(R.id.small_banner_layout, inflate);
                        if (find != null) {
                            // The banner slot is an included layout, bound on its own so its ad
                            // container and shimmer view can be reached later through the binding.
                            AdLayoutBinding bind = AdLayoutBinding.bind(find);
                            i = R.id.textView5;
                            TextView textView2 = (TextView) ViewFinder.findView(R.id.textView5, inflate);
                            if (textView2 != null) {
                                i = R.id.view2;
                                View view = ViewFinder.findView(R.id.view2, inflate);
                                if (view != null) {
                                    // Later code reads binding.d as a TextView, binding.g as the
                                    // banner binding and binding.i as a clickable view, so the
                                    // order of these arguments matters.
                                    d_2 activitySelectDirectoryBinding = new d_2((ConstraintLayout) inflate, constraintLayout, textView, frameLayout, imageView, bind, textView2, view, 3);
                                    this.mainBinding = activitySelectDirectoryBinding;
                                    return activitySelectDirectoryBinding.a();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that view's ID; for example, if
        // folderName is missing, the message carries folderName's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener is removed first, so no back-stack callback reaches this fragment after its
        // view is gone.
        if (this.backStackListener != null) {
            getChildFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
            this.backStackListener = null;
        }
        // Skips the decrement when the count was never raised, such as when no storage root was
        // found.
        if (!this.countedVisible) {
            return;
        }
        this.countedVisible = false;
        FragmentVisibilityViewModel fragmentVisibilityViewModel = this.fragmentVisibilityViewModel;
        if (fragmentVisibilityViewModel == null) {
            Checks.throwUninitializedPropertyAccessException("fragmentVisibilityViewModel");
            throw null;
        }
        MutableLiveData mutableLiveData = fragmentVisibilityViewModel.visibleCount;
        Integer value = (Integer) mutableLiveData.getValue();
        // Treats an unset count as 0, matching the increment in onViewCreated.
        if (value == null) {
            value = 0;
        }
        // setValue notifies observers synchronously and must run on the main thread, where
        // lifecycle callbacks already run.
        mutableLiveData.setValue(Integer.valueOf(value.intValue() - 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Assigned before anything else, because the increment and the observer below both read
        // it.
        this.fragmentVisibilityViewModel = (FragmentVisibilityViewModel) new ViewModelProvider(requireActivity()).get(FragmentVisibilityViewModel.class);
        d_2 binding = this.mainBinding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        this.folderNameHelper = new DeferredCallAdapter((TextView) binding.d);
        // Collects storage roots. If the lookup throws, the list keeps whatever was gathered, and
        // no StorageFragment is added if it is empty.
        ArrayList arrayList = new ArrayList();
        try {
            // getExternalFilesDirs returns one app-specific directory per storage volume and may
            // hold null entries for unavailable volumes, hence the null check below.
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(requireContext(), null);
            Checks.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(requireContext(), null)");
            // Stripping this suffix leaves the volume root; for example,
            // /storage/emulated/0/Android/data/<package>/files becomes /storage/emulated/0.
            String concat = "/Android/data/" + requireContext().getPackageName() + "/files";
            for (File file : externalFilesDirs) {
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    Checks.checkNotNullExpressionValue(absolutePath, "path");
                    // Case-sensitive match; entries that do not end in the suffix are skipped.
                    if (StringsKt.endsWith(absolutePath, concat, false)) {
                        String replaceFirst = StringsKt.replaceFirst(absolutePath, concat, "", false);
                        try {
                            // Volumes reporting no blocks, or whose stats cannot be read, are left
                            // out. A failing StatFs skips only that entry instead of ending the
                            // scan.
                            if (new StatFs(replaceFirst).getBlockCount() <= 0) {
                                continue;
                            }
                        } catch (Exception unused) {
                            continue;
                        }
                        arrayList.add(replaceFirst);
                    }
                }
            }
        } catch (Exception unused2) {
        }
        // Roots found before any failure in the scan are kept; an exception there only ends the
        // scan early.
        final String[] array = (String[]) arrayList.toArray(new String[0]);
        d_2 binding2 = this.mainBinding;
        if (binding2 == null) {
            Checks.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        ((View) binding2.i).setOnClickListener(new ClickDispatcher(this, 20));
        // Without an attached activity, no banner work is done.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Outside MainActivity, or when AdGate reports ad-free, the ad container and shimmer
            // view each go to f_2.M0. Otherwise both are passed to f_2.x1 together with the
            // activity.
            if (!(activity instanceof MainActivity) || AdGate.isAdFree()) {
                d_2 binding3 = this.mainBinding;
                if (binding3 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
                FrameLayout frameLayout = ((AdLayoutBinding) binding3.g).adContainer;
                Checks.checkNotNullExpressionValue(frameLayout, "mainBinding.smallBannerLayout.adContainer");
                f_2.M0(frameLayout);
                d_2 binding4 = this.mainBinding;
                if (binding4 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout = ((AdLayoutBinding) binding4.g).shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerFrameLayout, "mainBinding.smallBannerLayout.shimmerViewContainer");
                f_2.M0(shimmerFrameLayout);
            } else {
                d_2 binding3 = this.mainBinding;
                if (binding3 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
                FrameLayout frameLayout2 = ((AdLayoutBinding) binding3.g).adContainer;
                Checks.checkNotNullExpressionValue(frameLayout2, "mainBinding.smallBannerLayout.adContainer");
                d_2 binding4 = this.mainBinding;
                if (binding4 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout2 = ((AdLayoutBinding) binding4.g).shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerFrameLayout2, "mainBinding.smallBannerLayout.shimmerViewContainer");
                f_2.x1(activity, frameLayout2, shimmerFrameLayout2);
            }
        }
        // The child is added only when at least one root was found; with none, the container stays
        // empty and the count is not raised.
        if (array.length >= 1) {
            StorageFragment newInstance = new StorageFragment();
            Bundle arguments = new Bundle();
            // The roots travel to the child in its arguments, under the key storages.path.
            arguments.putStringArray("storages.path", array);
            newInstance.setArguments(arguments);
            this.storageFragment = newInstance;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Checks.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
            StorageFragment storageFragment = this.storageFragment;
            Checks.checkNotNull(storageFragment);
            backStackRecord.add(R.id.fragmentContainer, storageFragment, null);
            // Putting the child on the back stack means popping it fires the back-stack listener
            // registered below.
            backStackRecord.addToBackStack(null);
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the risk of it being lost on restore.
            backStackRecord.commitAllowingStateLoss();
            FragmentVisibilityViewModel fragmentVisibilityViewModel = this.fragmentVisibilityViewModel;
            if (fragmentVisibilityViewModel == null) {
                Checks.throwUninitializedPropertyAccessException("fragmentVisibilityViewModel");
                throw null;
            }
            MutableLiveData mutableLiveData = fragmentVisibilityViewModel.visibleCount;
            Integer value = (Integer) mutableLiveData.getValue();
            if (value == null) {
                value = 0;
            }
            // The count is raised once for the visible child and recorded, so onDestroyView lowers
            // it exactly once.
            mutableLiveData.setValue(Integer.valueOf(value.intValue() + 1));
            this.countedVisible = true;
        }
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        DirectoryPickerCallback directoryPickerCallback = new DirectoryPickerCallback(this);
        // Registered whether or not a child was added, and removed in onDestroyView.
        childFragmentManager2.addOnBackStackChangedListener(directoryPickerCallback);
        this.backStackListener = directoryPickerCallback;
        FragmentVisibilityViewModel fragmentVisibilityViewModel2 = this.fragmentVisibilityViewModel;
        if (fragmentVisibilityViewModel2 != null) {
            // Observing with the view lifecycle owner drops this observer when the view is
            // destroyed, so a recreated view does not stack observers.
            fragmentVisibilityViewModel2.visibleCount.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new DispatchLambda(this, 18)));
        } else {
            Checks.throwUninitializedPropertyAccessException("fragmentVisibilityViewModel");
            throw null;
        }
    }

    /**
     * Navigates up from this screen once no child fragment is visible; if any child is visible, it
     * returns without navigating.
     */
    public final void popBackWhenEmpty() {
        // While the child manager's state is saved, nothing is read or navigated now; a delayed
        // retry of 100 ms on the main looper is posted instead.
        if (!getChildFragmentManager().isStateSaved()) {
            List fragments = getChildFragmentManager().getFragments();
            Checks.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
            Iterable iterable = fragments;
            // An empty fragment list counts as nothing visible and falls through to navigateUp;
            // the first visible child ends the method.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((Fragment) it.next()).isVisible()) {
                        return;
                    }
                }
            }
            ViewExtensions.findNavController(this).navigateUp();
            return;
        }
        // Retry later while the child fragment manager cannot change its state
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 10), 100L);
    }
}
