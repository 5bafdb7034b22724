/*
 * Lists folders, each a MusicModel, with check boxes for choosing several at once. Selection is
 * tracked by row position in selectedPositions. Binding ticks a row's check box when its position
 * is there and attaches a SelectionClickListener carrying that position. removeItems deletes rows
 * by position and then empties the selection.
 */
package app.media.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;
import app.binding3.SearchItemBinding;
import app.coroutines.SelectionClickListener;
import app.download.sheet.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class JustFoldersAdapter extends RecyclerView.Adapter {
  public final JustFoldersSelectionListener listener;
  public final ArrayList items;
  /**
   * Holds Integer positions, not models, so any change to items shifts which folder a stored
   * position names.
   */
  public final ArrayList selectedPositions;
  /**
   * Always true, so every bound row shows its check box.
   */
  public final boolean multiSelect = true;

  public JustFoldersAdapter(ArrayList list, JustFoldersSelectionFragment listener) {
    Checks.t(list, "list");
    this.listener = listener;
    this.items = new ArrayList();
    this.selectedPositions = new ArrayList();
    this.items.clear();
    this.items.addAll(list);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    Checks.t(holder, "holder");
    // Positions outside the list leave the holder as it is.
    if (position < items.size() && position >= 0) {
      try {
        final MusicModel dataList = (MusicModel) items.get(position);
        if (holder instanceof JustFolderViewHolder) {
          JustFolderViewHolder justFolderViewHolder = (JustFolderViewHolder) holder;
          SearchItemBinding binding = justFolderViewHolder.binding;
          CheckBox checkBox = binding.checkBox;
          Checks.s(checkBox, "binding.checkBox");
          checkBox.setVisibility(multiSelect ? 0 : 8);
          binding.menu.setVisibility(4);
          binding.title.setText(dataList.getName());
          // The subtitle shows getTotalDuration with a Song or Songs suffix: 1 reads "1 Song", 5
          // reads "5 Songs".
          String songWord = dataList.getTotalDuration() > 1 ? "Songs" : "Song";
          String subtitle = dataList.getTotalDuration() + " " + songWord;
          binding.subtitle.setText(subtitle);
          binding.root.setOnClickListener(new SelectionClickListener(justFolderViewHolder, this, position));
          // contains boxes the int position, so a stored Integer equal in value matches.
          binding.checkBox.setChecked(selectedPositions.contains(position));
        }
      } catch (Exception e) {
        Log.e("error", "onBindViewHolder: ", e);
        return;
      }
    }
  }

  /**
   * Positions are applied from the highest down, so earlier removals do not shift them: [1, 2] on
   * A,B,C,D removes C, then B. Out-of-range positions are skipped; the selection is then cleared.
   */
  public final void removeItems(List list) {
    Checks.t(list, "positionsToRemove");
    try {
      // Sorts the caller's list in place, so the caller sees it in descending order afterwards.
      Collections.sort(list, Collections.reverseOrder());
      Iterator it = list.iterator();
      while (it.hasNext()) {
        int index = ((Number) it.next()).intValue();
        if (index >= 0 && index < items.size()) {
          // index is an int here, so this removes by position rather than searching for an equal
          // object.
          items.remove(index);
          notifyItemRemoved(index);
        }
      }
      // The removed rows were the selection; positions kept past this would name other rows.
      selectedPositions.clear();
    } catch (Exception e) {
      Log.i("error", "removeItems: ", e);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vieType) {
    Checks.t(parent, "parent");
    SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    return new JustFolderViewHolder(binding);
  }

}
