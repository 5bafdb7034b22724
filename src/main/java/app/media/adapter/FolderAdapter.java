/*
 * Shows MusicModel entries of type folder in a RecyclerView, each with its name and a song count.
 * The selectionMode flag chooses view type 1, an ArtistViewHolder on MediaItemBinding, or type 0,
 * a FolderViewHolder on SearchItemBinding, and onBindViewHolder fills a row only when the holder
 * class matches that flag. Taps and long presses go to MusicItemClickAction and
 * MusicLongClickAction objects that carry this adapter, the position and the model, with a kind
 * number telling them apart. Items of any other type get no binding at all.
 */
package app.media.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;
import app.download.sheet.Checks;
import app.support.MediaItemBinding;
import com.project.videomusicplayer.models.music_models.MusicModel;
import extensions.ViewExtensions;

import java.util.ArrayList;
import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MediaAdapterListener listener;
    public boolean selectionMode;
    public final ArrayList mediaList ;
    public Activity activity;
    /**
     * Returned by getItemViewType in selection mode; onCreateViewHolder treats any non-zero type
     * as the MediaItemBinding layout.
     */
    public final int selectedViewType = 1;

    public FolderAdapter(ArrayList list, FragmentActivity fragmentActivity , MediaAdapterListener onLongClick) {
        super();
        Checks.checkNotNullParameter(list, "list");
        Checks.checkNotNullParameter(onLongClick, "onLongClick");
        this.listener = onLongClick;
        // A new ArrayList is filled from list, so later changes to the caller's list do not reach
        // the adapter.
        this.mediaList = new ArrayList();
        this.mediaList.clear();
        this.mediaList.addAll(list);
    }

    public final void updateList(List<MusicModel> newMediaList) {
        Checks.checkNotNullParameter(newMediaList, "newMediaList");
        ArrayList items = this.mediaList;
        int oldSize = items.size();
        items.clear();
        // All old rows are reported removed before the new ones are inserted; an empty
        // newMediaList ends with insert(0, 0) and an empty adapter.
        this.notifyItemRangeRemoved(0, oldSize);
        items.addAll(newMediaList);
        this.notifyItemRangeInserted(0, newMediaList.size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder musicHolder = null;

        if (viewType == 0) {

            SearchItemBinding binding = SearchItemBinding.inflate(inflater, parent);
            musicHolder = new FolderViewHolder(binding);

        }
        else {

            MediaItemBinding binding = MediaItemBinding.inflate(inflater, parent);
            musicHolder = new ArtistViewHolder(binding);

        }

        return musicHolder;
    }

    @Override
    public int getItemCount() {
        return this.mediaList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item gets a new id whenever it moves.
        return (long)position;
    }

    @Override
    public int getItemViewType(int position) {
        return this.selectionMode ? this.selectedViewType : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Checks.checkNotNullParameter(holder, "holder");
        Exception ex = null;

        try {
            if (position < this.mediaList.size() && position >= 0) {

                MusicModel model = (MusicModel) this.mediaList.get(position);

                // A folder in selection mode goes to the MediaItemBinding layout, a folder in
                // normal mode falls to the last branch, and any other type returns with the row
                // unbound.
                if (Checks.areEqual(model.getType(), "folder") && this.selectionMode) {
                    if (holder instanceof ArtistViewHolder) {

                        MediaItemBinding binding = ((ArtistViewHolder)holder).binding;

                        ((TextView) binding.counter).setText(model.getName());
                        // Count wording: 1 gives 1 Song, 3 gives 3 Songs, and 0 gives 0 Song,
                        // because only counts above one take the plural.
                        String text = model.getAudioCount() > 1 ? "Songs" : "Song";
                        String t = model.getAudioCount() + " " + text;
                        ((TextView) binding.state).setText(t);


                        ConstraintLayout root = binding.getRootView();
                        Checks.checkNotNullExpressionValue(root, "binding.root");
                        ViewExtensions.setOnClick(root, NoOpClickAction.INSTANCE);
                        ConstraintLayout rootView = binding.getRootView();
                        Checks.checkNotNullExpressionValue(rootView, "binding.root");
                        // Selection mode uses MusicItemClickAction kinds 0 for the row and 1 for
                        // the menu and long-click kind 0; normal mode uses 2, 3 and long-click
                        // kind 1.
                        ViewExtensions.setOnClick(rootView, new MusicItemClickAction(this, position, model, 0));
                        binding.getRootView().setOnLongClickListener(new MusicLongClickAction(this, position, model, 0));
                        ImageView menu = (ImageView) binding.extra;
                        Checks.checkNotNullExpressionValue(menu, "binding.menu");
                        ViewExtensions.setOnClick(menu, new MusicItemClickAction(this, position, model, 1));
                        return;
                    }

                    // A folder in selection mode whose holder is of another class is left unbound.
                    return;
                }
                else if (!Checks.areEqual(model.getType(), "folder")) {
                    return;
                }
                else {
                    // In normal mode getItemViewType returned 0, so the holder is a
                    // FolderViewHolder.
                    if (holder instanceof FolderViewHolder) {

                        SearchItemBinding binding = ((FolderViewHolder)holder).binding;
                        View root = binding.root;

                        binding.title.setText(model.getName());
                        String t = model.getAudioCount() > 1 ? "Songs" : "Song";
                        String text = model.getAudioCount() + " " + t ;
                        // Same count wording as the selection layout, written to the count view
                        // instead of state.
                        binding.count.setText(text);

                        Checks.checkNotNullExpressionValue(root, "binding.root");
                        ViewExtensions.setOnClick(root, new MusicItemClickAction(this, position, model, 2));

                        ImageView menu = binding.menu;
                        Checks.checkNotNullExpressionValue(menu, "binding.menu");
                        ViewExtensions.setOnClick(menu, new MusicItemClickAction(this, position, model, 3));
                        root.setOnLongClickListener(new MusicLongClickAction(this, position, model, 1));

                    }
                }

                return;
            }
            return;
        }

        catch(Exception ex2){

            ex = ex2;
        }

        // Every other path returns inside the try, so this log runs only after a caught exception.
        Log.e("error", "onBindViewHolder: ", ex);

    }
}
