/*
 * Shows MusicModel entries in a RecyclerView with one row layout, music__list_item_mps, whose
 * child views onCreateViewHolder looks up by id and wraps in a MusicListItemBinding held by a
 * VideoHolder. Binding fills the title, the album art and an artist | album | duration line. It
 * then wires a row tap to play from the list, a menu tap to the song menu and a long press to the
 * selection screen. The tap handlers cast the VideoItemListener to VideotompsFragment, so taps
 * succeed only when the listener is that fragment.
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
import android.widget.CheckBox;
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
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be a VideotompsFragment when a row is tapped or long-pressed, because VideoClickHandler
     * and OpenSelectionListener cast it.
     */
    public final adapters.VideoItemListener listener;
    public final ArrayList mediaList ;
    public Activity activity;


    public VideoAdapter(ArrayList  list, FragmentActivity fragmentActivity  , adapters.VideoItemListener listener) {
        super();

        Checks.checkNotNullParameter(list, "list");
        Checks.checkNotNullParameter(listener, "listeners");

        this.listener = listener;
        // A new ArrayList is filled from list; VideoClickHandler reads it when tapped, so it sees
        // later edits.
        this.mediaList = new ArrayList();
        this.mediaList.clear();
        this.mediaList.addAll(list);

    }

    public final void updateList(List<MusicModel> newMediaList) {
        Checks.checkNotNullParameter(newMediaList, "newMediaList");
        ArrayList items = this.mediaList;
        int oldSize = items.size();
        items.clear();
        // Old rows are reported removed before new ones are added: 4 old and 6 new items give
        // remove(0, 4) then insert(0, 6).
        this.notifyItemRangeRemoved(0, oldSize);
        items.addAll(newMediaList);
        this.notifyItemRangeInserted(0, newMediaList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Every row is created here, since getItemViewType returns 0 for every position.
        if (viewType == 0) {

            // RecyclerView attaches the row to parent itself, so the view must not be attached
            // here.
            View view = inflater.inflate(R.layout.music__list_item_mps, parent, false);
            // Id of the child view checked last, reported when it is missing.
            int missingId = R.id.check_box;
            // Children are looked up in a fixed order and the first null stops the search, so a
            // missing menu leaves missingId at R.id.menu.
            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(R.id.check_box, view);
            if (checkBox != null) {
                missingId = R.id.duration_size;
                TextView durationSize = (TextView) ViewFinder.findChildViewById(R.id.duration_size, view);
                if (durationSize != null) {
                    missingId = R.id.menu;
                    ImageView menu = (ImageView) ViewFinder.findChildViewById(R.id.menu, view);
                    if (menu != null) {
                        // The inflated root must be a ConstraintLayout; any other root class
                        // throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.thumbnail;
                        ImageFilterView thumbnail = (ImageFilterView) ViewFinder.findChildViewById(R.id.thumbnail, view);
                        if (thumbnail != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(R.id.title, view);
                            if (title != null) {
                                MusicListItemBinding binding = new MusicListItemBinding(root, checkBox, durationSize, menu, thumbnail, title, 1);
                                return new VideoHolder(binding);
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is absent; the message carries the resource name
            // of missingId.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        }

        AudioItemBinding binding = AudioItemBinding.inflate(inflater, parent);
        return new PlaceholderHolder(binding.getRoot());

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Checks.checkNotNullParameter(holder, "holder");

        try {

            ArrayList items = this.mediaList;
            // A position outside mediaList leaves the holder as it was.
            if (position < items.size() && position >= 0) {

                MusicModel model = (MusicModel) items.get(position);
                // The result of this type check is not used.
                Checks.areEqual(model.getType(), "audio");
                // Only VideoHolder rows are filled; any other holder is left unbound.
                if (holder instanceof VideoHolder) {

                    MusicListItemBinding binding = ((VideoHolder)holder).binding;
                    View root = binding.root;

                    binding.title.setText(model.getName());
                    ImageFilterView thumbnail = binding.thumbnail;

                    try {
                        Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
                        Long albumId = model.getAlbumId();
                        // The album id becomes the last path segment of the album-art URI; a null
                        // id gives 0, and any failure is printed while binding continues.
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
                    // A row tap (kind 2) calls playSongFromList with the adapter's current
                    // mediaList and the position captured now.
                    ViewExtensions.setOnClick(root, new VideoClickHandler(this, model, position, 2));
                    // For album Greatest Hits Vol 2 the middle part is Greatest H..., the first
                    // ten characters plus three dots.
                    binding.duration.setText(model.getArtist() + " | " + album + " | " + model.getDuration());
                    ImageView menu = binding.menu;
                    Checks.checkNotNullExpressionValue(menu, "menu");
                    // A menu tap (kind 3) opens showSongMenu for this model.
                    ViewExtensions.setOnClick(menu, new VideoClickHandler(this, model, position , 3));
                    // The long press is consumed and opens the selection screen through
                    // OpenSelectionListener.
                    root.setOnLongClickListener(new OpenSelectionListener(this));

                }

            }
        } catch (Exception e) {
            // Exceptions while binding are logged and the row may stay partly filled.
            Log.e("error", "onBindViewHolder: ", e);
        }

    }
}
