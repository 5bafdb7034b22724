/*
 * Hosts a four-tab music screen: a TabLayout over a FrameLayout into which one child fragment is
 * shown at a time. onCreateView builds the binding only once, fills `tabs` with four labels, gives
 * each existing tab a custom text view, shows position 0 and attaches a TabSelectionListener. That
 * listener calls back into navigate, which adds a child fragment tagged with its position on the
 * first visit and swaps the stored one back in on later visits. navigate also writes the static
 * BaseHome.isFavoritesTab flag, which other screens can read.
 */
package app.ui.music;

import android.content.res.ColorStateList;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.project.videomusicplayer.models.MusicTabsModel;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

import app.base.fragment.HiltFragmentBase;
import app.handlers.AlbumFragment;
import app.handlers.ArtistFragment;
import app.handlers.BaseFragment;
import app.handlers.GalleryFragment;
import app.media2.MediaHelper;
import app.ui.callbacks.ActionCallbacks;

import binding.AdContainerBinding;
import tabbinding.TabTextBinding;
import views.ViewFinder;

public final class MusicHomeFragment extends HiltFragmentBase {
    /**
     * Null until the first onCreateView. After that, later calls return its root instead of
     * inflating and wiring the tabs again.
     */
    public AdContainerBinding binding;
    /**
     * Must be assigned before onCreateView runs or before any tab event arrives, because
     * getVideoPlayerFunction throws while it is null.
     */
    public MediaHelper videoPlayerFunction;

    public MusicHomeFragment() {
        super(23);
    }
    /**
     * Receives the four tab models each time a binding is built; tab views are matched to its
     * entries by index.
     */
    public final ArrayList tabs = new ArrayList();

    /**
     * Forwards the callbacks to the parent only when the parent is a BaseHome, passing true as the
     * second argument. Any exception is logged and not rethrown.
     */
    public final void setListenerForParent(ActionCallbacks listeners) {
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        try {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && (parentFragment instanceof BaseHome)) {
                ((BaseHome) parentFragment).setListener(listeners, true);
            }
        } catch (Exception e) {
            Log.e("error", "setListenerForParent: ", e);
        }
    }

    /**
     * Returns the helper or throws UninitializedPropertyAccessException. Call sites that discard
     * the result use it only as this initialization check before the static
     * MediaHelper.getSafeColor calls.
     */
    public final MediaHelper getVideoPlayerFunction() {
        MediaHelper mediaHelper = this.videoPlayerFunction;
        if (mediaHelper != null) {
            return mediaHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoPlayerFunction");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        TabLayout tabLayout;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            View inflate = getLayoutInflater().inflate(R.layout.fragment_music_home, (ViewGroup) null, false);
            // Tracks which view lookup is running, so the exception below names the ID that was
            // missing.
            int missingId = R.id.fragment_container;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_container, inflate);
            if (frameLayout != null) {
                missingId = R.id.tab_layout;
                TabLayout tabLayout2 = (TabLayout) ViewFinder.findChildViewById(R.id.tab_layout, inflate);
                if (tabLayout2 != null) {
                    AdContainerBinding adContainerBinding = new AdContainerBinding(24, (ConstraintLayout) inflate, frameLayout, tabLayout2);
                    this.binding = adContainerBinding;
                    ArrayList arrayList = this.tabs;
                    getVideoPlayerFunction();
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(new MusicTabsModel("Songs"));
                    arrayList2.add(new MusicTabsModel("Folder"));
                    arrayList2.add(new MusicTabsModel("Album"));
                    arrayList2.add(new MusicTabsModel("Artist"));
                    arrayList.addAll(arrayList2);
                    int index = 0;
                    // Index i of `tabs` styles the tab at position i of the inflated TabLayout.
                    for (Object obj : this.tabs) {
                        int nextIndex = index + 1;
                        // Guard for a counter that has wrapped negative; with four entries it
                        // never fires.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MusicTabsModel musicTabsModel = (MusicTabsModel) obj;
                        AdContainerBinding adContainerBinding2 = this.binding;
                        // getTabAt returns null for a position the layout does not have, and such
                        // a model is then skipped.
                        TabLayout.Tab tab = (adContainerBinding2 == null || (tabLayout = (TabLayout) adContainerBinding2.tabLayout) == null) ? null : tabLayout.getTabAt(index);
                        if (tab != null) {
                            View tabView = getLayoutInflater().inflate(R.layout.custom_music_tab_layout, (ViewGroup) null, false);
                            TextView tabText = (TextView) ViewFinder.findChildViewById(R.id.cv_musicTab, tabView);
                            if (tabText == null) {
                                // A custom tab layout without cv_musicTab fails at once, naming
                                // the missing ID.
                                throw new NullPointerException("Missing required view with ID: ".concat(tabView.getResources().getResourceName(R.id.cv_musicTab)));
                            }
                            TabTextBinding musicTabBinding = new TabTextBinding((ConstraintLayout) tabView, tabText, 18);
                            tabText.setText(musicTabsModel.getText());
                            // Only the first tab gets the selected colours here, matching the
                            // navigate(…, 0) call made below.
                            if (index == 0) {
                                getVideoPlayerFunction();
                                tabText.setTextColor(MediaHelper.getSafeColor(getActivity(), R.color.white));
                                getVideoPlayerFunction();
                                tabText.setBackgroundTintList(ColorStateList.valueOf(MediaHelper.getSafeColor(getActivity(), R.color.selected)));
                            } else {
                                getVideoPlayerFunction();
                                tabText.setTextColor(MediaHelper.getSafeColor(getActivity(), R.color.text_color));
                                getVideoPlayerFunction();
                                tabText.setBackgroundTintList(ColorStateList.valueOf(MediaHelper.getSafeColor(getActivity(), R.color.tab_bg)));
                            }
                            ConstraintLayout root = (ConstraintLayout) musicTabBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "tabBinding.root");
                            tab.setCustomView(root);
                        }
                        index = nextIndex;
                    }
                    // Shows SongsFragment with tag "0" before any tab event.
                    navigate(adContainerBinding, 0);
                    TabLayout tabLayout3 = (TabLayout) adContainerBinding.tabLayout;
                    // The listener is attached only after the custom views and the first child
                    // exist, and it keeps this binding for its later navigate calls.
                    TabSelectionListener tabSelectionListener = new TabSelectionListener(this, adContainerBinding);
                    tabLayout3.addOnTabSelectedListener(tabSelectionListener);
                    AdContainerBinding adContainerBinding4 = this.binding;
                    if (adContainerBinding4 != null) {
                        return adContainerBinding4.getRootLayout();
                    }
                    return null;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Reached when the binding already exists, so no layout, tab or listener setup is
        // repeated.
        AdContainerBinding adContainerBinding5 = this.binding;
        if (adContainerBinding5 != null) {
            return adContainerBinding5.getRootLayout();
        }
        return null;
    }

    public final void checkParentFragment() {
        try {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                boolean isBaseHome = parentFragment instanceof BaseHome;
                return;
            }
        } catch (Exception e) {
            Log.e("error", "setListenerForParent: ", e);
        }
    }

    /**
     * Position 0 maps to Songs, 1 to Gallery, 2 to Album and any other value to Artist. The static
     * BaseHome.isFavoritesTab is set true only for the last two.
     */
    public final void navigate(AdContainerBinding binding, int position) {
        // A new instance of the chosen fragment is built on every call, but it is only used when
        // no fragment with this position's tag exists yet.
        BaseFragment videoFragment;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    BaseHome.isFavoritesTab = true;
                    videoFragment = new ArtistFragment();
                } else {
                    BaseHome.isFavoritesTab = true;
                    videoFragment = new AlbumFragment();
                }
            } else {
                BaseHome.isFavoritesTab = false;
                videoFragment = new GalleryFragment();
            }
        } else {
            BaseHome.isFavoritesTab = false;
            videoFragment = new SongsFragment();
        }
        try {
            // The tag is the position as a string. For example, position 3 selects ArtistFragment,
            // looked up as "3", and sets isFavoritesTab to true.
            if (getChildFragmentManager().findFragmentByTag(String.valueOf(position)) == null) {
                Log.i("trans", "navigate: Transaction1");
                FragmentManager childFragmentManager = getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // First visit: the fragment is added to the container under its tag and put on the
                // back stack under the same name, so later calls find it.
                transaction.add(((FrameLayout) binding.fragmentContainer).getId(), videoFragment, String.valueOf(position));
                transaction.addToBackStack(String.valueOf(position));
                // commitAllowingStateLoss lets this commit run even after the fragment's state has
                // been saved, where commit() would throw.
                transaction.commitAllowingStateLoss();
                if (videoFragment instanceof SongsFragment) {
                    ((SongsFragment) videoFragment).setListenerForParent();
                } else if (videoFragment instanceof GalleryFragment) {
                    ((GalleryFragment) videoFragment).registerWithParent();
                } else if (videoFragment instanceof ArtistFragment) {
                    ((ArtistFragment) videoFragment).registerWithParent();
                } else if (videoFragment instanceof AlbumFragment) {
                    ((AlbumFragment) videoFragment).registerWithParent();
                }
            } else {
                Log.i("trans", "navigate: Stack1");
                // Later visit: the fragment already stored under this tag goes back into the
                // container through replace, and no back-stack entry is added.
                Fragment existingFragment = getChildFragmentManager().findFragmentByTag(String.valueOf(position));
                if (existingFragment != null) {
                    FragmentManager childFragmentManager2 = getChildFragmentManager();
                    childFragmentManager2.getClass();
                    FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
                    transaction2.replace(((FrameLayout) binding.fragmentContainer).getId(), existingFragment, null);
                    transaction2.commitAllowingStateLoss();
                    // Each kind of child re-registers with its parent after it is shown again,
                    // just as on the first visit.
                    if (existingFragment instanceof SongsFragment) {
                        ((SongsFragment) existingFragment).setListenerForParent();
                    } else if (existingFragment instanceof GalleryFragment) {
                        ((GalleryFragment) existingFragment).registerWithParent();
                    } else if (existingFragment instanceof ArtistFragment) {
                        ((ArtistFragment) existingFragment).registerWithParent();
                    } else if (existingFragment instanceof AlbumFragment) {
                        ((AlbumFragment) existingFragment).registerWithParent();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the lookup or the transaction is only logged, so the displayed child
            // stays as it was.
            Log.e("error", "navigate: ", e);
        }
    }
}
