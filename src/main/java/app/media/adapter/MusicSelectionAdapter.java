/*
 * Lists songs for picking several into a selection, with check boxes shown while selectionMode is
 * set. The constructor copies the given list. onBindViewHolder fills in the name, album art and
 * artist text, ticks the check box when the song is in selectedSongs, and attaches a
 * ClickDispatcher of kind 7 carrying the binding, this adapter and the song. removeItems removes
 * matching songs and notifies each removal.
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
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import app.binding3.SongItemBinding;
import app.download.sheet.Checks;
import app.cleaner.ClickDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MusicSelectionAdapter extends RecyclerView.Adapter {
  public final MusicSelectionListener listener;
  public final ArrayList songs;
  public final ArrayList selectedSongs;
  public boolean selectionMode;

  public MusicSelectionAdapter(ArrayList list, MusicSelectionFragment listener) {
    Checks.t(list, "list");
    this.listener = listener;
    this.songs = new ArrayList();
    this.selectedSongs = new ArrayList();
    this.songs.clear();
    this.songs.addAll(list);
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
  public final void onBindViewHolder(RecyclerView.ViewHolder holderup, final int position) {
    Checks.t(holderup, "holder");
    // Out-of-range positions leave the holder unchanged, and a holder of another type is skipped.
    if (position < songs.size() && position >= 0) {
      final MusicModel musicModel = (MusicModel) songs.get(position);
      SongViewHolder songViewHolder = holderup instanceof SongViewHolder ? (SongViewHolder) holderup : null;
      if (songViewHolder != null) {
        SongItemBinding binding = songViewHolder.binding;
        View root = binding.root;
        binding.menu.setVisibility(4);
        String name = musicModel.getName();
        CheckBox checkBox = binding.checkBox;
        Checks.s(checkBox, "checkBox");
        // 0 is View.VISIBLE and 8 is View.GONE; selectionMode is read at bind time, so rows need
        // rebinding after it changes.
        checkBox.setVisibility(selectionMode ? 0 : 8);
        binding.title.setText(name);
        ImageFilterView image = binding.thumbnail;
        try {
          Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
          Long albumId = musicModel.getAlbumId();
          Uri albumArtUri = ContentUris.withAppendedId(sArtworkUri, albumId != null ? albumId.longValue() : 0L);
          Checks.s(albumArtUri, "withAppendedId(sArtworkU\u2026, dataList.albumId ?: 0L)");
          RequestBuilder request = Glide.with(root.getContext()).load(albumArtUri);
          ((RequestBuilder) request.placeholder(R.drawable.music_logo)).into(image);
        } catch (Exception e) {
          e.printStackTrace();
        }

        String artist = musicModel.getArtist();

        String subtitle = com.google.android.material.datepicker.g_2.k(artist, " | ", musicModel.getDuration());
        binding.artist.setText(subtitle);
        // This click handler is attached the same way whatever selectionMode holds, unlike the
        // check box visibility above.
        root.setOnClickListener(new ClickDispatcher(7, binding, this, musicModel));
        // Both branches set the check box, because a recycled holder may still be ticked from the
        // song it showed before.
        if (selectedSongs.contains(musicModel)) {
          checkBox.setChecked(true);
        } else {
          checkBox.setChecked(false);
        }
      }
    }
  }

  public final void removeItems(List list) {
    Checks.t(list, "itemsToRemove");
    try {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        MusicModel item = (MusicModel) it.next();
        // Matched by equals, first copy only; absent songs are skipped, and an exception ends the
        // loop and is logged, leaving earlier removals in place.
        int index = songs.indexOf(item);
        if (index != -1) {
          songs.remove(index);
          // With A,B,C,D and B removed, index is 1 and songs.size() is 3, so rows from 1 are
          // marked changed with count 3 before the removal is reported.
          notifyItemRangeChanged(index, songs.size());
          notifyItemRemoved(index);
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
    return new SongViewHolder(binding);
  }

}
