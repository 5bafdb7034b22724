/*
 * Binds music entries to rows inflated from music__list_item, with MusicViewHolder holding each
 * row's views and a link back to this adapter. Each bind writes the song name and a line built by
 * g_2.k from the artist, a space and the duration. It then sets two click listeners: a
 * ClickDispatcher on the row that carries the adapter, song and holder, and a ClickHandler on the
 * menu icon.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ClickHandler;
import app.cleaner.ClickDispatcher;
import app.download.sheet.Checks;

import com.google.android.material.datepicker.g_2;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.vault.VaultVideosFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Song list adapter. The fragment given to the constructor is kept as its listener.
 */
public final class MusicAdapter extends RecyclerView.Adapter<MusicViewHolder> {
    public final VaultVideosFragment listener;
    public final List<MusicModel> songs;

    public MusicAdapter(ArrayList<MusicModel> arrayList, VaultVideosFragment fragment) {
        // The list passed in is kept, not copied, so getItemCount and every bind read the caller's
        // list directly.
        this.songs = arrayList;
        this.listener = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override
    public final void onBindViewHolder(MusicViewHolder musicViewHolder, int i) {
        Checks.checkNotNullParameter(musicViewHolder, "holder");
        MusicModel musicModel = this.songs.get(i);
        Checks.checkNotNullParameter(musicModel, "audio");
        musicViewHolder.titleView.setText(musicModel.getName());
        musicViewHolder.durationView.setText(g_2.k(musicModel.getArtist(), " ", musicModel.getDuration()));
        musicViewHolder.itemView.setOnClickListener(new ClickDispatcher(1, musicViewHolder.adapter, musicModel, musicViewHolder));
        musicViewHolder.menuView.setOnClickListener(new ClickHandler(1));
    }

    @Override
    public final MusicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.music__list_item, viewGroup, false);
        Checks.checkNotNullExpressionValue(inflate, "view");
        // Passing this adapter lets the holder expose it as adapter, which the row's click
        // listener receives.
        return new MusicViewHolder(this, inflate);
    }
}
