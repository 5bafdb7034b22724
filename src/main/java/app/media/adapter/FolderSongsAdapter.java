/*
 * Lists a folder's songs, with optional check boxes for picking several of them. The constructor
 * copies the given list into songs. onBindViewHolder fills in the title, album art and
 * artist-duration text. Depending on selectionMode, it then wires either a selection click that
 * works with selectedSongs or a normal click and long-click. setItems replaces the whole list, and
 * removeItems drops matching songs one at a time, notifying each removal so later rows rebind with
 * their new positions.
 */
package app.media.adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import extensions.ViewExtensions;
import app.binding3.SongItemBinding;
import app.download.sheet.Checks;
import viewholder.StatusLongClickListener;
import logging.Logger;
import app.cleaner.ClickDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FolderSongsAdapter extends RecyclerView.Adapter {
  public final FolderSelectionListener listener;
  public final ArrayList songs;
  /**
   * Binding reads checked state from this list by equals on MusicModel, so a song stays ticked
   * across rebinds as long as it remains here.
   */
  public final ArrayList selectedSongs;
  /**
   * Read during binding, so after it changes the rows must be rebound to show or hide check boxes
   * and swap click handlers.
   */
  public boolean selectionMode;

  public FolderSongsAdapter(ArrayList arrayList, FolderSelectionFragment listener) {
    Checks.t(listener, "listener");
    this.listener = listener;
    this.songs = new ArrayList();
    this.selectedSongs = new ArrayList();
    this.songs.clear();
    this.songs.addAll(arrayList);
  }

  @Override
  public final int getItemCount() {
    return songs.size();
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Checks.t(holder, "holder");
    if (position < songs.size() && position >= 0) {
      try {
        final MusicModel dataList = (MusicModel) songs.get(position);
        if (holder instanceof ArtistHolder) {
          SongItemBinding binding = ((ArtistHolder) holder).binding;
          View root = binding.root;
          CheckBox checkBox = binding.checkBox;
          // 4 is View.INVISIBLE, which hides the menu icon but keeps its space; 8 below is
          // View.GONE and 0 is View.VISIBLE.
          binding.menu.setVisibility(4);
          Checks.s(checkBox, "checkBox");
          checkBox.setVisibility(selectionMode ? 0 : 8);
          binding.title.setText(dataList.getName());

          ImageFilterView image = binding.thumbnail;
          // Art loading has its own catch, so a failure there still lets the text and click
          // handlers below be set.
          try {
            Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
            Long albumId = dataList.getAlbumId();
            Uri albumArtUri = ContentUris.withAppendedId(sArtworkUri, albumId != null ? albumId.longValue() : 0L);
            Checks.s(albumArtUri, "withAppendedId(sArtworkU\u2026, dataList.albumId ?: 0L)");
            RequestBuilder request = Glide.with(root.getContext()).load(albumArtUri);
            ((RequestBuilder) request.placeholder(R.drawable.music_logo)).into(image);
          } catch (Exception e) {
            e.printStackTrace();
          }

          binding.artist.setText(dataList.getArtist() + " | " + dataList.getDuration());
          if (selectionMode) {
            root.setOnClickListener(new ClickDispatcher(6, binding, this, dataList));
            // The check box is set from selectedSongs on every bind, since a recycled holder may
            // still show another song's state.
            checkBox.setChecked(selectedSongs.contains(dataList));
          } else {
            Checks.s(root, "root");
            // The position captured here is the one at bind time, which is why removeItems
            // re-notifies the later rows after each removal.
            ViewExtensions.setSafeClickListener(root, new PositionClickListener(this, position, 2));
            root.setOnLongClickListener(new StatusLongClickListener(this, 4));
          }
        }
      } catch (Exception e) {
        Log.e("error", "onBindViewHolder: ", e);
      }
    }
  }

  public final void setItems(List newMediaList) {
    Checks.t(newMediaList, "newMediaList");
    try {
      this.songs.size();
      this.songs.clear();
      this.songs.addAll(newMediaList);
      notifyDataSetChanged();

    } catch (Exception e) {
      Logger.logError("addList: ", e, "TAG");
    }
  }

  public final void removeItems(List list) {
    Checks.t(list, "itemsToRemove");
    try {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        MusicModel item = (MusicModel) it.next();
        // indexOf matches by equals and finds the first copy; songs not in the list are skipped.
        int index = songs.indexOf(item);
        if (index != -1) {
          songs.remove(index);
          notifyItemRemoved(index);
          // Removing B from A,B,C,D gives index 1 and marks the 2 rows from 1 onward (C, D)
          // changed, so they rebind.
          notifyItemRangeChanged(index, songs.size() - index);
        }
      }
    } catch (Exception e) {
      Log.i("error", "removeItems: ", e);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vieType) {
    Checks.t(parent, "parent");
    SongItemBinding binding = SongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    return new ArtistHolder(binding);
  }

}
