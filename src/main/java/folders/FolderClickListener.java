package folders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentFolderSelectionBinding;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

import app.media.adapter.FolderSongsAdapter;
import app.media2.MediaHelper;

/**
 * Plain clicks of the folder songs screen. Kind 0 is the mini player's play/pause button: it sends
 * the player's ACTION_PLAY broadcast within this app, as the home screen's mini player does. Kind 1
 * is the select-all box: checked selects every song of the folder, unchecked clears the selection;
 * the count label and the share/delete bar follow (the bar shows from one selected song up).
 */
public final class FolderClickListener implements View.OnClickListener {
    public final FolderSelectionFragment fragment;
    public final int kind;

    public FolderClickListener(FolderSelectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FolderSelectionFragment fragment = this.fragment;
        if (this.kind == 0) {
            Intent playIntent = new Intent("com.project.videomusicplayer.ACTION_PLAY");
            Context context = fragment.getContext();
            playIntent.setPackage(context != null ? context.getPackageName() : null);
            playIntent.putExtra("seek_position", "play");
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.sendBroadcast(playIntent);
            }
            return;
        }
        FolderSongsAdapter adapter = fragment.adapter;
        FragmentFolderSelectionBinding binding = fragment.binding;
        if (adapter == null || binding == null) {
            return;
        }
        adapter.selectedSongs.clear();
        if (binding.selectAll.isChecked()) {
            adapter.selectedSongs.addAll(adapter.songs);
        }
        adapter.notifyDataSetChanged();
        int selectedCount = adapter.selectedSongs.size();
        binding.selectionCount.setText(selectedCount + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
        binding.linearLayout.setVisibility(selectedCount >= 1 ? View.VISIBLE : View.GONE);
    }
}
