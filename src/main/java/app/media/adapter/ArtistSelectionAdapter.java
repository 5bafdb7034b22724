/*
 * Shows artists from artistMap as rows with checkboxes and records the chosen ones as folder names
 * in selectedFolders. A row's data is found by stepping through the map's entries to its position.
 * The row then gets a title, a song-count subtitle, a hidden menu icon and a checkbox that
 * reflects the current selection. removeItems deletes the entries whose names are given, and
 * selectAll selects every artist and tells the fragment how many are selected.
 */
package app.media.adapter;

import adapter.SelectionCallback;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;
import app.cleaner.ClickDispatcher;
import app.download.sheet.Checks;
import kotlin.collections.CollectionsKt;
import logging.Logger;
import viewholder.StatusLongClickListener;

import com.project.videomusicplayer.models.music_models.ArtistInfo;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArtistSelectionAdapter extends RecyclerView.Adapter {

    /**
     * ArtistInfo keys mapped to song lists. The iteration order of the map defines the row
     * positions.
     */
    public final HashMap artistMap;
    /**
     * Declared as SelectionCallback but set from an ArtistFolderSelectionFragment, the type
     * selectAll casts it to.
     */
    public final SelectionCallback listener;
    /**
     * Stores names, not ArtistInfo objects, so every artist with a given name shares one selection
     * state.
     */
    public final ArrayList selectedFolders;
    /**
     * Final and true after construction. It controls checkbox visibility and whether rows get a
     * click or a long-click listener.
     */
    public final boolean selectionEnabled;

    public ArtistSelectionAdapter(ArtistFolderSelectionFragment artistFolderSelectionFragment) {
        Checks.checkParameter(artistFolderSelectionFragment, "listener");
        this.listener = artistFolderSelectionFragment;
        this.artistMap = new HashMap();
        this.selectedFolders = new ArrayList();
        this.selectionEnabled = true;
    }

    /**
     * Each name becomes a probe ArtistInfo(name, 0, null). Its row index is the number of entries
     * passed before Checks.areEqual matches a key, so matching rests on ArtistInfo's equality, and
     * -1 means no match.
     */
    public final void removeItems(List keysToRemove) {
        Checks.checkParameter(keysToRemove, "keysToRemove");
        try {
            Iterator keys = keysToRemove.iterator();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                ArtistInfo artistInfo = new ArtistInfo(key, 0, null);
                HashMap hashMap = this.artistMap;
                int index = 0;
                // a failed lookup counts as not found
                try {
                    Iterator entries = hashMap.entrySet().iterator();
                    while (true) {
                        if (!entries.hasNext()) {
                            index = -1;
                            break;
                        } else if (Checks.areEqual(((Map.Entry) entries.next()).getKey(), artistInfo)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                } catch (Exception lookupError) {
                    index = -1;
                }
                // The index is found before the entry is removed, so it is the position the
                // RecyclerView still shows for it.
                if (index != -1) {
                    hashMap.remove(artistInfo);
                    // Sizes are taken after removal. With five entries and index 1 removed, this
                    // reports range (1, 3) changed, then item 1 removed.
                    notifyItemRangeChanged(index, hashMap.size() - index);
                    notifyItemRemoved(index);
                }
            }
        } catch (Exception e) {
            // One failure ends the loop over the remaining names, and the error is only logged.
            Log.i("error", "removeItems: ", e);
        }
    }

    /**
     * Clears the selection and adds one name per key, so the reported count is the map size and
     * the flag is true whenever the callback runs. With 4 artists it reports (4, true).
     */
    public final void selectAll() {
        ArrayList arrayList = this.selectedFolders;
        try {
            arrayList.clear();
            HashMap hashMap = this.artistMap;
            Set keySet = hashMap.keySet();
            Checks.checkValue(keySet, "map.keys");
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                arrayList.add(((ArtistInfo) it.next()).getFolderName());
            }
            ((ArtistFolderSelectionFragment) this.listener).updateSelection(arrayList.size(), arrayList.size() == hashMap.size());
            // Redraws every row, since each checkbox may change.
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.logError("selectAll: ", e, "TAG");
        }
    }

    @Override
    public final int getItemCount() {
        return this.artistMap.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so it follows the slot rather than the artist in it.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String label;
        Checks.checkParameter(holder, "holder");
        try {
            HashMap hashMap = this.artistMap;
            // Out-of-range positions leave the row untouched, and the outer catch hides any
            // failure below.
            if (position < hashMap.size() && position >= 0) {
                Set entrySet = hashMap.entrySet();
                Checks.checkValue(entrySet, "map.entries");
                // elementAt iterates from the first entry, so later rows cost more to bind.
                Object element = CollectionsKt.elementAt((Iterable) entrySet, position);
                Checks.checkValue(element, "map.entries.elementAt(position)");
                Map.Entry entry = (Map.Entry) element;
                Object key = entry.getKey();
                Checks.checkValue(key, "item.key");
                ArtistInfo artistInfo = (ArtistInfo) key;
                Object value = entry.getValue();
                Checks.checkValue(value, "item.value");
                List songs = (List) value;
                if (holder instanceof CheckableArtistHolder) {
                    SearchItemBinding searchItemBinding = ((CheckableArtistHolder) holder).binding;
                    ImageView imageView = searchItemBinding.menu;
                    CheckBox checkBox = searchItemBinding.checkBox;
                    // 4 is INVISIBLE, which keeps the layout width while hiding the menu; 0 and 8
                    // are VISIBLE and GONE for the checkbox.
                    imageView.setVisibility(4);
                    Checks.checkValue(checkBox, "checkBox");
                    boolean enabled = this.selectionEnabled;
                    checkBox.setVisibility(enabled ? 0 : 8);
                    searchItemBinding.title.setText(artistInfo.getFolderName());
                    // "Songs" only when the count is over one: 5 gives "5 Songs" and 1 gives "1
                    // Song".
                    if (songs.size() > 1) {
                        label = "Songs";
                    } else {
                        label = "Song";
                    }
                    searchItemBinding.subtitle.setText(songs.size() + " " + label);
                    View view = searchItemBinding.root;
                    if (enabled) {
                        view.setOnClickListener(new ClickDispatcher(5, searchItemBinding, this, artistInfo));
                        // The tick is restored from selectedFolders on each bind, so recycled
                        // holders do not show stale checks.
                        checkBox.setChecked(this.selectedFolders.contains(artistInfo.getFolderName()));
                    } else {
                        view.setOnLongClickListener(new StatusLongClickListener(this, 3));
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameter(viewGroup, "parent");
        // Every row uses the same class, whatever the viewType.
        SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CheckableArtistHolder(binding);
    }
}
