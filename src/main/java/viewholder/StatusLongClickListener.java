/*
 * One long-press listener shared by five adapter kinds, with type choosing how host is cast and
 * what runs. A type that does not match the host's class throws ClassCastException. Types 0 and 1
 * call the status adapters' onLongClick and consume the press. Types 2 and 3 do no work and return
 * false. Any other type switches the folder selection screen into selection mode, updating its
 * header views and rebinding every row.
 */
package viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentFolderSelectionBinding;
import app.media.adapter.AlbumSelectionAdapter;
import app.media.adapter.ArtistSelectionAdapter;
import app.media.adapter.FolderSongsAdapter;

import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

public final class StatusLongClickListener implements View.OnLongClickListener {
    public final int type;
    /**
     * Declared as the common supertype so one field can hold each of the adapter kinds.
     */
    public final RecyclerView.Adapter host;

    public StatusLongClickListener(RecyclerView.Adapter statusAdapter, int i) {
        this.type = i;
        this.host = statusAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        TextView textView;
        CheckBox checkBox;
        switch (this.type) {
            case 0:
                SavedStatusAdapter savedStatusAdapter = (SavedStatusAdapter) this.host;
                Checks.checkNotNullParameter(savedStatusAdapter, "this$0");
                // Returning true consumes the long press, so no click follows when the finger
                // lifts.
                savedStatusAdapter.onLongClick.invoke();
                return true;
            case 1:
                StatusAdapter statusAdapter = (StatusAdapter) this.host;
                int i = StatusViewHolder.defaultType;
                Checks.checkNotNullParameter(statusAdapter, "this$0");
                statusAdapter.onLongClick.invoke();
                return true;
            case 2:
                AlbumSelectionAdapter albumSelectionAdapter = (AlbumSelectionAdapter) this.host;
                Checks.checkNotNullParameter(albumSelectionAdapter, "this$0");
                // getClass only throws if listener is null; returning false leaves the press
                // unconsumed, so the view may still run a click.
                albumSelectionAdapter.listener.getClass();
                return false;
            case 3:
                ArtistSelectionAdapter artistSelectionAdapter = (ArtistSelectionAdapter) this.host;
                Checks.checkNotNullParameter(artistSelectionAdapter, "this$0");
                artistSelectionAdapter.listener.getClass();
                return false;
            default:
                FolderSongsAdapter folderSongsAdapter = (FolderSongsAdapter) this.host;
                Checks.checkNotNullParameter(folderSongsAdapter, "this$0");
                // listener must be a FolderSelectionFragment or the cast throws.
                FolderSelectionFragment folderSelectionFragment = (FolderSelectionFragment) folderSongsAdapter.listener;
                FragmentFolderSelectionBinding onboardingSlideBinding = folderSelectionFragment.binding;
                // Each binding access is skipped when binding is null, so a long press after the
                // fragment's view is gone only updates the adapter.
                if (onboardingSlideBinding == null || (textView = onboardingSlideBinding.selectionCount) == null) {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText("0 Selected");
                }
                FragmentFolderSelectionBinding onboardingSlideBinding2 = folderSelectionFragment.binding;
                ImageView imageView = onboardingSlideBinding2 != null ? onboardingSlideBinding2.menu : null;
                if (imageView != null) {
                    // 4 is INVISIBLE, which hides the menu but keeps its layout space.
                    imageView.setVisibility(4);
                }
                FragmentFolderSelectionBinding onboardingSlideBinding3 = folderSelectionFragment.binding;
                if (onboardingSlideBinding3 != null && (checkBox = onboardingSlideBinding3.selectAll) != null) {
                    // 0 is VISIBLE, showing the select-all checkbox.
                    checkBox.setVisibility(0);
                }
                FolderSongsAdapter folderSongsAdapter2 = folderSelectionFragment.adapter;
                if (folderSongsAdapter2 != null) {
                    folderSongsAdapter2.selectionMode = true;
                    // A full rebind is needed because selectionMode changes how every visible row
                    // is drawn.
                    folderSongsAdapter2.notifyDataSetChanged();
                }
                return false;
        }
    }
}
