/*
 * Shows a map of albums to their song lists as RecyclerView rows, in one of two layouts picked by
 * useAltLayout. Row order is the map's iteration order: onBindViewHolder walks the entry set up to
 * the given position, so a position points at the same album only while the map is unchanged.
 * replaceItems swaps the contents and notifies the RecyclerView. Each bound row shows the folder
 * name, a song count and album art loaded with Glide from the first song's album id. It also gets
 * root, menu and long-click handlers that hold a reference back to this adapter.
 */
package app.media.adapter;

import android.content.ContentUris;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;
import app.download.sheet.Checks;
import app.support.MediaItemBinding;
import kotlin.collections.CollectionsKt;
import extensions.ViewExtensions;

import com.project.videomusicplayer.models.music_models.AlbumInfo;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlbumFolderAdapter extends RecyclerView.Adapter {

    /**
     * AlbumMenuClick casts this to AlbumFragment, so it must be one by the time a row menu is
     * tapped.
     */
    public final AlbumSelectionCallback listener;
    /**
     * Keys are AlbumInfo and values are lists of MusicModel, as the casts in onBindViewHolder
     * require. A HashMap keeps no sorted order, so row order follows hashing.
     */
    public final HashMap mediaList;
    /**
     * Read both when the view type is looked up and when a row is bound. Holders already created
     * keep their class, and onBindViewHolder binds nothing when a holder does not match the flag.
     */
    public boolean useAltLayout;
    /**
     * Fixed at 1. onCreateViewHolder treats any type other than 0 as the alternate layout.
     */
    public final int altViewType;

    public AlbumFolderAdapter(AlbumSelectionCallback albumSelectionCallback) {
        Checks.checkParameter(albumSelectionCallback, "listener");
        this.listener = albumSelectionCallback;
        this.altViewType = 1;
        this.mediaList = new HashMap();
    }

    /**
     * Reads the old size before clearing so the removal range covers every old row. For example, 4
     * old and 6 new entries report remove(0, 4) and then insert(0, 6). The mappings are copied
     * into the adapter's own map, but the song lists stay shared.
     */
    public final void replaceItems(HashMap newMediaList) {
        Checks.checkParameter(newMediaList, "newMediaList");
        HashMap mediaList = this.mediaList;
        int size = mediaList.size();
        mediaList.clear();
        notifyItemRangeRemoved(0, size);
        mediaList.putAll(newMediaList);
        notifyItemRangeInserted(0, newMediaList.size());
    }

    @Override
    public final int getItemCount() {
        return this.mediaList.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the album in it.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.useAltLayout ? this.altViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String label;
        Checks.checkParameter(holder, "holder");
        // The outer catch drops any exception thrown during binding, so a row that fails keeps
        // whatever it showed before.
        try {
            HashMap hashMap = this.mediaList;
            // Positions outside the map bind nothing.
            if (position < hashMap.size() && position >= 0) {
                Set entrySet = hashMap.entrySet();
                Checks.checkValue(entrySet, "map.entries");
                // elementAt walks the entry set from the start, so each bind costs time linear in
                // the position.
                Object element = CollectionsKt.elementAt((Iterable) entrySet, position);
                Checks.checkValue(element, "map.entries.elementAt(position)");
                Map.Entry entry = (Map.Entry) element;
                Object key = entry.getKey();
                Checks.checkValue(key, "item.key");
                AlbumInfo albumInfo = (AlbumInfo) key;
                Object value = entry.getValue();
                Checks.checkValue(value, "item.value");
                List songs = (List) value;
                // Stays 0 when the song list is empty or the first song has no album id, which
                // gives an art URI ending in /0.
                long albumArtId = 0L;
                if (this.useAltLayout) {
                    if (holder instanceof AlbumHolder) {
                        // In this layout, counter shows the folder name, state shows the count
                        // text, settings holds the art and extra acts as the menu.
                        MediaItemBinding mediaItemBinding = ((AlbumHolder) holder).binding;
                        ((TextView) mediaItemBinding.counter).setText(albumInfo.getFolderName());
                        // The label is plural only above one: 3 songs show "3 Songs" and 1 song
                        // shows "1 Song".
                        if (songs.size() > 1) {
                            label = "Songs";
                        } else {
                            label = "Song";
                        }
                        ((TextView) mediaItemBinding.state).setText(songs.size() + " " + label);
                        ImageFilterView imageFilterView = (ImageFilterView) mediaItemBinding.settings;
                        // Errors while building the art URI or starting the Glide load are printed
                        // here, so the listeners below are still set.
                        try {
                            Uri parse = Uri.parse("content://media/external/audio/albumart");
                            MusicModel musicModel = (MusicModel) CollectionsKt.firstOrNull(songs);
                            if (musicModel != null) {
                                Long albumId = musicModel.getAlbumId();
                                if (albumId != null) {
                                    albumArtId = albumId.longValue();
                                }
                            }
                            Uri albumArtUri = ContentUris.withAppendedId(parse, albumArtId);
                            Checks.checkValue(albumArtUri, "withAppendedId(\n        \u2026                        )");
                            ((RequestBuilder) Glide.with(mediaItemBinding.getRootView().getContext()).load(albumArtUri).placeholder(R.drawable.folder)).into(imageFilterView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ConstraintLayout constraintLayout = mediaItemBinding.getRootView();
                        Checks.checkValue(constraintLayout, "root");
                        // Listeners are set again on every bind because holders are recycled. The
                        // final 0 marks the alternate layout; the default layout passes 1.
                        ViewExtensions.setOnClick(constraintLayout, new AlbumRootClick(this, albumInfo, songs, 0));
                        ImageView imageView = (ImageView) mediaItemBinding.extra;
                        Checks.checkValue(imageView, "menu");
                        // Captures this bind's position, the songs and the album. On a tap these
                        // go to playAlbumSongs with the folder name.
                        ViewExtensions.setOnClick(imageView, new AlbumMenuClick(this, songs, position, albumInfo, 0));
                        mediaItemBinding.getRootView().setOnLongClickListener(new AlbumLongClickListener(this, albumInfo, 0));
                        return;
                    }
                    // A holder of the other class is left unbound.
                    return;
                } else if (holder instanceof CategoryHolder) {
                    SearchItemBinding searchItemBinding = ((CategoryHolder) holder).binding;
                    View view = searchItemBinding.root;
                    searchItemBinding.title.setText(albumInfo.getFolderName());
                    if (songs.size() > 1) {
                        label = "Songs";
                    } else {
                        label = "Song";
                    }
                    searchItemBinding.subtitle.setText(songs.size() + " " + label);
                    ImageFilterView thumbnail = searchItemBinding.thumbnail;
                    try {
                        Uri artBase = Uri.parse("content://media/external/audio/albumart");
                        MusicModel firstSong = (MusicModel) CollectionsKt.firstOrNull(songs);
                        if (firstSong != null) {
                            Long firstAlbumId = firstSong.getAlbumId();
                            if (firstAlbumId != null) {
                                albumArtId = firstAlbumId.longValue();
                            }
                        }
                        Uri artUri = ContentUris.withAppendedId(artBase, albumArtId);
                        Checks.checkValue(artUri, "withAppendedId(\n        \u2026                        )");
                        ((RequestBuilder) Glide.with(view.getContext()).load(artUri).placeholder(R.drawable.folder)).into(thumbnail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ImageView menu = searchItemBinding.menu;
                    Checks.checkValue(menu, "menu");
                    // The branch value 1 marks the default layout. AlbumMenuClick makes the same
                    // playAlbumSongs call for either value.
                    ViewExtensions.setOnClick(menu, new AlbumMenuClick(this, songs, position, albumInfo, 1));
                    Checks.checkValue(view, "root");
                    ViewExtensions.setOnClick(view, new AlbumRootClick(this, albumInfo, songs, 1));
                    view.setOnLongClickListener(new AlbumLongClickListener(this, albumInfo, 1));
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            SearchItemBinding binding = SearchItemBinding.inflate(inflater, viewGroup);
            return new CategoryHolder(binding);
        }
        MediaItemBinding mediaItemBinding = MediaItemBinding.inflate(inflater, viewGroup);
        return new AlbumHolder(mediaItemBinding);
    }
}
