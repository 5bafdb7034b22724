/*
 * One click listener class serves four behaviours of the vault videos screen, chosen by the
 * variant given to the constructor. Variant 0 navigates to base home. Variant 1 sets shared flags
 * and opens one of two search screens depending on usingVideoAdapter. Variant 2 switches to video
 * mode, restyles the tab buttons, rebuilds the list and applies the current videos. Any other
 * value switches to vault mode with a fresh empty MusicAdapter and calls applyVaultVideos. The
 * usingVideoAdapter flag, set by variants 2 and default, also decides which list updates
 * VaultVideosListLambda lets through.
 */
package app.vault;

import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;
import app.list.MusicAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.project.videomusicplayer.ui.vault.VaultVideosFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.ActionOnlyNavDirections;

public final class VaultVideosClickListener implements android.view.View.OnClickListener {
    /**
     * Read only in onClick: 0, 1 and 2 each pick a case, and every other value falls to the
     * vault-mode switch.
     */
    public final int variant;
    public final VaultVideosFragment fragment;

    public VaultVideosClickListener(VaultVideosFragment vaultVideosFragment, int i) {
        this.variant = i;
        this.fragment = vaultVideosFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        ActionOnlyNavDirections navAction;
        VaultVideosFragment vaultVideosFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int defaultCode = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultVideosFragment, "this$0");
                FragmentActivity activity = vaultVideosFragment.getActivity();
                // Navigation only happens when the host is MainActivity. Otherwise the click does
                // nothing.
                if (activity != null && (activity instanceof com.project.videomusicplayer.ui.activity.MainActivity)) {
                    ((com.project.videomusicplayer.ui.activity.MainActivity) activity).navigateWithTransition(new app.vault.ActionVaultVideosFragmentToBaseHome(), R.id.vaultVideosFragment);
                    return;
                }
                return;
            case 1:
                int defaultCode2 = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultVideosFragment, "this$0");
                // Home.resumeRefresh is set on every search click, before the mode check and
                // whichever search screen opens.
                com.project.videomusicplayer.ui.fragments.Home.resumeRefresh = true;
                // In video mode this sets MainActivity.isInForeground and opens searchFragment. In
                // vault mode it sets MainActivity.isBulkDelete and opens searchFragments. Each
                // flag is set only by its matching mode.
                if (vaultVideosFragment.usingVideoAdapter) {
                    com.project.videomusicplayer.ui.activity.MainActivity.isInForeground = true;
                    navAction = new ActionOnlyNavDirections(R.id.action_vaultVideosFragment_to_searchFragment);
                } else {
                    com.project.videomusicplayer.ui.activity.MainActivity.isBulkDelete = true;
                    navAction = new ActionOnlyNavDirections(R.id.action_vaultVideosFragment_to_searchFragments);
                }
                FragmentActivity activity2 = vaultVideosFragment.getActivity();
                if (activity2 != null && (activity2 instanceof com.project.videomusicplayer.ui.activity.MainActivity)) {
                    com.project.videomusicplayer.ui.activity.MainActivity mainActivity = (com.project.videomusicplayer.ui.activity.MainActivity) activity2;
                    mainActivity.navigateWithTransition(navAction, R.id.vaultVideosFragment);
                }
                return;
            case 2:
                int defaultCode3 = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultVideosFragment, "this$0");
                boolean canShowInterstitial = com.project.videomusicplayer.ui.activity.MainActivity.canShowInterstitial;
                // The mode is set before the list is rebuilt. From this point,
                // VaultVideosListLambda variant 0 passes video updates on to applyVideos.
                vaultVideosFragment.usingVideoAdapter = true;
                app.binding3.RecentFragmentBinding recentFragmentBinding = vaultVideosFragment.binding;
                Checks.checkNotNull(recentFragmentBinding);
                com.google.android.material.button.MaterialButton materialButton = (com.google.android.material.button.MaterialButton) recentFragmentBinding.allVideosTxt;
                Checks.checkNotNullExpressionValue(materialButton, "binding.allVideosTxt");
                app.binding3.RecentFragmentBinding recentFragmentBinding2 = vaultVideosFragment.binding;
                Checks.checkNotNull(recentFragmentBinding2);
                com.google.android.material.button.MaterialButton materialButton2 = (com.google.android.material.button.MaterialButton) recentFragmentBinding2.allFolderTxt;
                Checks.checkNotNullExpressionValue(materialButton2, "binding.allFolderTxt");
                app.binding3.RecentFragmentBinding recentFragmentBinding3 = vaultVideosFragment.binding;
                Checks.checkNotNull(recentFragmentBinding3);
                com.google.android.material.button.MaterialButton materialButton3 = (com.google.android.material.button.MaterialButton) recentFragmentBinding3.allAudiosTxt;
                Checks.checkNotNullExpressionValue(materialButton3, "binding.allAudiosTxt");
                GalleryViewModel viewModel = (GalleryViewModel) vaultVideosFragment.galleryViewModel.getValue();
                // The button order differs from the default case. Here allVideosTxt comes first
                // and allFolderTxt second; there the two are swapped, and allAudiosTxt is last in
                // both.
                com.project.videomusicplayer.view_models.GalleryViewModel.styleButtons(vaultVideosFragment.requireContext(), materialButton, materialButton2, materialButton3);
                vaultVideosFragment.setupRecyclerView();
                // The current value is applied at once instead of waiting for the next update. If
                // it is still null, nothing is applied here.
                List list = (List) vaultVideosFragment.getVaultViewModel().videos.getValue();
                if (list != null) {
                    vaultVideosFragment.applyVideos(list);
                    return;
                }
                return;
            default:
                int defaultCode4 = com.project.videomusicplayer.ui.vault.VaultVideosFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultVideosFragment, "this$0");
                boolean canShowInterstitial2 = com.project.videomusicplayer.ui.activity.MainActivity.canShowInterstitial;
                // Turns off video mode, so later list updates go through applyVaultVideos instead
                // of applyVideos.
                vaultVideosFragment.usingVideoAdapter = false;
                // Every binding read is checked for null, so this click expects the fragment's
                // view to exist.
                app.binding3.RecentFragmentBinding recentFragmentBinding4 = vaultVideosFragment.binding;
                Checks.checkNotNull(recentFragmentBinding4);
                com.google.android.material.button.MaterialButton materialButton4 = (com.google.android.material.button.MaterialButton) recentFragmentBinding4.allFolderTxt;
                Checks.checkNotNullExpressionValue(materialButton4, "binding.allFolderTxt");
                app.binding3.RecentFragmentBinding recentFragmentBinding5 = vaultVideosFragment.binding;
                Checks.checkNotNull(recentFragmentBinding5);
                com.google.android.material.button.MaterialButton materialButton5 = (com.google.android.material.button.MaterialButton) recentFragmentBinding5.allVideosTxt;
                Checks.checkNotNullExpressionValue(materialButton5, "binding.allVideosTxt");
                app.binding3.RecentFragmentBinding recentFragmentBinding6 = vaultVideosFragment.binding;
                Checks.checkNotNull(recentFragmentBinding6);
                com.google.android.material.button.MaterialButton materialButton6 = (com.google.android.material.button.MaterialButton) recentFragmentBinding6.allAudiosTxt;
                Checks.checkNotNullExpressionValue(materialButton6, "binding.allAudiosTxt");
                GalleryViewModel viewModel2 = (GalleryViewModel) vaultVideosFragment.galleryViewModel.getValue();
                com.project.videomusicplayer.view_models.GalleryViewModel.styleButtons(vaultVideosFragment.requireContext(), materialButton4, materialButton5, materialButton6);
                app.binding3.RecentFragmentBinding recentFragmentBinding7 = vaultVideosFragment.binding;
                Checks.checkNotNull(recentFragmentBinding7);
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) recentFragmentBinding7.recyclerView;
                // Each click on this button replaces the vault adapter with a new one built from
                // an empty list. applyVaultVideos is then called to load vault content.
                ArrayList list2 = new ArrayList(EmptyList.INSTANCE);
                vaultVideosFragment.vaultAdapter = new MusicAdapter(list2, vaultVideosFragment);
                // The layout manager and adapter are both reset here, so this path does not depend
                // on how the view was set up in video mode.
                recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(vaultVideosFragment.requireContext()));
                recyclerView.setAdapter(vaultVideosFragment.vaultAdapter);
                vaultVideosFragment.applyVaultVideos();
                return;
        }
    }
}
