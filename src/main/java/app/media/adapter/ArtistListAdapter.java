/*
 * Shows one row per artist from a map of artist to song list, with two row layouts chosen by
 * selectionMode. getItemViewType picks the layout and onCreateViewHolder inflates it.
 * onBindViewHolder finds the map entry at the row's position, fills in the title and song count,
 * and attaches long-click, row-click and menu-click handlers that carry the artist and its songs.
 * replaceData swaps the whole map and reports the change as a removal followed by an insertion.
 */
package app.media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.project.videomusicplayer.models.music_models.ArtistInfo;
import extensions.ViewExtensions;
import app.binding3.SearchItemBinding;
import app.support.MediaItemBinding;
import app.download.sheet.Checks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArtistListAdapter extends RecyclerView.Adapter {
  public final int SONG_VIEW_TYPE;
  public boolean selectionMode;
  /**
   * Keys are ArtistInfo and values are song Lists; row order is the map's iteration order, which
   * stays fixed only while the map is not changed.
   */
  public final HashMap mediaMap;
  public final FragmentCallback listener;

  public ArtistListAdapter(FragmentCallback listener) {
    Checks.t(listener, "listener");
    this.listener = listener;
    this.SONG_VIEW_TYPE = 1;
    this.mediaMap = new HashMap();
  }

  @Override
  public final int getItemCount() {
    return mediaMap.size();
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final int getItemViewType(int position) {
    // Type 1 (SONG_VIEW_TYPE) gives a MediaItemBinding card row and 0 a SearchItemBinding row, so
    // rows only switch layout when they are recreated after selectionMode changes.
    return selectionMode ? SONG_VIEW_TYPE : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Checks.t(holder, "holder");
    try {
      // Out-of-range positions leave the holder untouched; any exception below is caught and
      // ignored, so a failed bind leaves the row showing what it held before.
      if (position >= mediaMap.size() || position < 0) return;

      Set entries = mediaMap.entrySet();
      Checks.s(entries, "map.entries");
      // elementAt walks the entry set from the start, so position 2 yields the third entry in
      // HashMap iteration order.
      Object element = CollectionsKt.elementAt((Iterable) entries, position);
      Checks.s(element, "map.entries.elementAt(position)");
      Map.Entry item = (Map.Entry) element;
      Object item1 = item.getKey();
      Checks.s(item1, "item.key");
      final ArtistInfo artistName = (ArtistInfo) item1;
      Object item2 = item.getValue();
      Checks.s(item2, "item.value");
      final List songs = (List) item2;
      if (selectionMode) {
        if (holder instanceof CardViewHolder) {

          MediaItemBinding binding = ((CardViewHolder) holder).binding;
          TextView title = (TextView) binding.counter;
          title.setText(artistName.getFolderName());
          // One song reads "1 Song", three read "3 Songs".
          String songWord = songs.size() > 1 ? "Songs" : "Song";
          String subtitle = songs.size() + " " + songWord;
          ((TextView) binding.state).setText(subtitle);
          // Kind 0 marks the card-row variants of the handlers; the plain-row branch below passes
          // 1.
          binding.getRootView().setOnLongClickListener(new LongClickHandler(this, artistName, songs, 0));
          ConstraintLayout root = binding.getRootView();
          Checks.s(root, "root");
          ViewExtensions.setSafeClickListener(root, new ArtistMenuClick(this, artistName, songs, 0));
          ImageView menu = (ImageView) binding.extra;
          Checks.s(menu, "menu");
          ViewExtensions.setSafeClickListener(menu, new ArtistMenuAction(this, songs, position, artistName, 0));

        }
      } else if (holder instanceof PlainAlbumHolder) {
        SearchItemBinding binding2 = ((PlainAlbumHolder) holder).binding;
        View root2 = binding2.root;
        TextView title2 = binding2.title;
        title2.setText(artistName.getFolderName());
        String songWord2 = songs.size() > 1 ? "Songs" : "Song";
        String subtitle2 = songs.size() + " " + songWord2;
        binding2.subtitle.setText(subtitle2);
        root2.setOnLongClickListener(new LongClickHandler(this, artistName, songs, 1));
        Checks.s(root2, "root");
        ViewExtensions.setSafeClickListener(root2, new ArtistMenuClick(this, artistName, songs, 1));
        ImageView menu2 = binding2.menu;
        Checks.s(menu2, "menu");
        ViewExtensions.setSafeClickListener(menu2, new ArtistMenuAction(this, songs, position, artistName, 1));
      }

    } catch (Exception e) {
    }
  }

  /**
   * Notifying the removal with the old size after clear and before putAll keeps each event
   * matching the adapter's count: with 4 old and 2 new artists RecyclerView sees 4 removed, then 2
   * inserted.
   */
  public final void replaceData(HashMap newMediaList) {
    Checks.t(newMediaList, "newMediaList");
    int size = mediaMap.size();
    mediaMap.clear();
    notifyItemRangeRemoved(0, size);
    mediaMap.putAll(newMediaList);
    notifyItemRangeInserted(0, newMediaList.size());
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vieType) {
    Checks.t(parent, "parent");

    LayoutInflater from = LayoutInflater.from(parent.getContext());
    // Any type other than 0 gets the card layout, which getItemViewType returns only while
    // selectionMode is set.
    if (vieType == 0) {
      SearchItemBinding binding = SearchItemBinding.inflate(from, parent);
      return new PlainAlbumHolder(binding);
    } else {
      MediaItemBinding binding = MediaItemBinding.inflate(from, parent);
      return new CardViewHolder(binding);
    }
  }

}
