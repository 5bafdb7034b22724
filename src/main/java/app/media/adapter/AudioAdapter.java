/*
 * Shows a list of MusicModel entries in a RecyclerView in two layouts: normal rows use
 * MusicListItemBinding in a FolderHolder, and rows in selection mode use AudioItemBinding in an
 * AudioHolder. The selectionMode flag decides what getItemViewType returns, that type decides
 * which holder onCreateViewHolder builds, and onBindViewHolder checks the holder class before
 * filling it, so the three must stay in step. Each bound row gets AudioClickHandler and
 * ItemLongClickListener objects that carry this adapter and forward taps to the MediaActions
 * listener. addItem, replaceItems and removeItem edit the adapter's own copy of the list and send
 * the matching change notifications.
 */
package app.media.adapter;

import android.app.Activity;
import kotlin.text.StringsKt;
import android.content.ContentUris;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.MusicListItemBinding;
import app.download.sheet.Checks;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import extensions.ViewExtensions;
import layouts.AudioItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every row tap, menu tap and long press, through the handler objects attached in
     * onBindViewHolder.
     */
    public final MediaActions listener;
    /**
     * When true, every row gets view type 1 and an AudioHolder; when false, type 0 and a
     * FolderHolder. Rows already on screen change only when RecyclerView creates or rebinds them.
     */
    public boolean selectionMode;
    /**
     * The adapter's own row list; click handlers read it when tapped, so they see edits made after
     * binding.
     */
    public final ArrayList mediaList ;
    public final int viewType = 1;
    public Activity activity;


    public AudioAdapter(ArrayList  list, FragmentActivity fragmentActivity  , MediaActions listener) {
        super();

        Checks.checkNotNullParameter(list, "list");
        Checks.checkNotNullParameter(listener, "listeners");

        this.listener = listener;
        // A new ArrayList is filled from list, so later changes to the caller's list do not reach
        // the adapter.
        this.mediaList = new ArrayList();
        this.mediaList.clear();
        this.mediaList.addAll(list);

    }

    /**
     * Appends obj and notifies only the new last position; any exception from the list or the
     * notification is logged and otherwise ignored.
     */
    public final void addItem(MusicModel obj) {

        Checks.checkNotNullParameter(obj, "obj");
        ArrayList items = this.mediaList;

        try {
            items.add(obj);
            this.notifyItemInserted(items.size() - 1);
        } catch (Exception e) {
            Log.i("error", "addItem: ", e);
        }

    }

    public final void replaceItems(List<MusicModel> newMediaList) {

        Checks.checkNotNullParameter(newMediaList, "newMediaList");
        ArrayList items = this.mediaList;
        int oldSize = items.size();
        items.clear();
        // Old rows are reported removed before new ones are added, so the counts stay in order: 5
        // old and 3 new items give remove(0, 5) then insert(0, 3).
        this.notifyItemRangeRemoved(0, oldSize);
        items.addAll(newMediaList);
        this.notifyItemRangeInserted(0, newMediaList.size());

    }

    /**
     * Removes the first element equal to obj; when none matches, indexOf gives -1 and nothing is
     * changed or notified.
     */
    public final void removeItem(MusicModel obj) {

        Checks.checkNotNullParameter(obj, "obj");
        ArrayList<MusicModel> arrayList = this.mediaList;
        int index;

        try {

            index = arrayList.indexOf(obj);
            if (index >= 0 && index < arrayList.size()) {
                arrayList.remove(index);
                // Rows from index on are rebound so their click handlers, which captured positions
                // at bind time, get the shifted ones: removing index 2 moves old row 3 to position
                // 2.
                this.notifyItemRangeChanged(index, this.mediaList.size());
                this.notifyItemRemoved(index);
            }

        } catch (Exception e) {
            Log.i("error", "addItem: ", e);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder localViewHolder = null;

        if (viewType == 0) {
            MusicListItemBinding binding = MusicListItemBinding.inflate(inflater, parent);
            localViewHolder = new FolderHolder(binding);
        }
        else {
            AudioItemBinding binding = AudioItemBinding.inflate(inflater, parent);

            localViewHolder = new AudioHolder(binding);

        }

        return localViewHolder;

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
        return this.selectionMode ? this.viewType : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Checks.checkNotNullParameter(holder, "holder");

        try {

            ArrayList items = this.mediaList;
            // A position outside mediaList leaves the holder as it was.
            if (position < items.size() && position >= 0) {

                MusicModel model = (MusicModel) items.get(position);
                // In selection mode every item is drawn, and only into an AudioHolder. In normal
                // mode every item type is drawn into a FolderHolder.
                if (this.selectionMode) {
                    if (holder instanceof AudioHolder) {

                        AudioItemBinding binding = ((AudioHolder)holder).binding;

                        ((TextView) binding.title).setText(model.getName());
                        TextView artist = (TextView) binding.artist;
                        if (artist != null) {
                            // The artist line reads artist | duration, for example Band | 3:45.
                            artist.setText(model.getArtist() + " | " + model.getDuration());
                        }

                        ((TextView) binding.duration).setText(model.getDuration());
                        // Only a non-empty duration makes the view visible; this code never hides
                        // it.
                        if (model.getDuration().length() > 0) {
                            ((TextView) binding.duration).setVisibility(View.VISIBLE);
                        }

                        Log.d("TAG", "onBindViewHolder: " + model.getAlbumArt());

                        ImageFilterView thumbnail = (ImageFilterView) binding.thumbnail;

                        // Any failure while building the art URI or starting the Glide load is
                        // printed, and the rest of the row is still bound.
                        try {
                            Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
                            Long albumId = model.getAlbumId();
                            // The album id becomes the last path segment of the album-art URI, so
                            // id 42 ends it in /42; a null id gives 0.
                            Uri artUri = ContentUris.withAppendedId(albumArtUri, albumId != null ? (long) albumId : 0L);
                            Checks.checkNotNullExpressionValue(artUri, "withAppendedId(\n        \u2026                        )");
                            ((RequestBuilder) Glide.with(binding.getRoot().getContext()).load(artUri)
                                    .placeholder(R.drawable.ic_audio_thumbnail)).into(thumbnail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // ItemLongClickListener returns true, so the long press is consumed after
                        // calling onItemLongClick.
                        binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this , 0));
                        ConstraintLayout root = binding.getRoot();
                        Checks.checkNotNullExpressionValue(root, "root");
                        // Kind 0 on the row reports onItemClick with the position captured now;
                        // kind 1 on the menu reports onMenuClick.
                        ViewExtensions.setOnClick(root, new AudioClickHandler(this, model, position, 0));
                        ImageView menu = (ImageView) binding.menu;
                        Checks.checkNotNullExpressionValue(menu, "menu");
                        ViewExtensions.setOnClick(menu, new AudioClickHandler(this, model, position , 1));

                    }

                } else if (holder instanceof FolderHolder) {

                    MusicListItemBinding binding = ((FolderHolder)holder).binding;
                    View root = binding.root;

                    binding.title.setText(model.getName());
                    ImageFilterView thumbnail = binding.thumbnail;

                    try {
                        Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
                        Long albumId = model.getAlbumId();
                        Uri artUri = ContentUris.withAppendedId(albumArtUri, albumId != null ? (long) albumId : 0L);
                        Checks.checkNotNullExpressionValue(artUri, "withAppendedId(\n        \u2026                        )");
                        ((RequestBuilder) Glide.with(root.getContext()).load(artUri)
                                .placeholder(R.drawable.ic_audio_thumbnail)).into(thumbnail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Album names longer than ten characters are shortened.
                    String album = model.getAlbum().length() > 10 ? StringsKt.take(model.getAlbum(), 10).concat("...") : model.getAlbum();
                    Checks.checkNotNullExpressionValue(root, "root");
                    // Kinds 2 and 3 reach the same listener methods as kinds 0 and 1 in selection
                    // mode.
                    ViewExtensions.setOnClick(root, new AudioClickHandler(this, model, position,2));
                    // For album Greatest Hits Vol 2 the middle part is Greatest H..., the first
                    // ten characters plus three dots, giving artist | Greatest H... | duration.
                    binding.duration.setText(model.getArtist() + " | " + album + " | " + model.getDuration());
                    ImageView menu = binding.menu;
                    Checks.checkNotNullExpressionValue(menu, "menu");
                    ViewExtensions.setOnClick(menu, new AudioClickHandler(this, model, position , 3));
                    root.setOnLongClickListener(new ItemLongClickListener(this ,1));

                }

            }
        } catch (Exception e) {
            // Any exception while binding, such as a non-MusicModel element in mediaList, is
            // logged and the row may stay partly filled.
            Log.e("error", "onBindViewHolder: ", e);
        }

    }
}
