/*
 * Click handler, shaped as a one-argument Kotlin function, that asks the artist list's listener to
 * open the song list for one artist row. It captures the adapter, row position, song list and
 * artist when the row is bound. Both kind values lead to the same openSongList call with the
 * artist's folder name.
 */
package app.media.adapter;

import android.view.View;

import kotlin.Unit;
import com.project.videomusicplayer.models.music_models.ArtistInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.handlers.ArtistFragment;
import app.download.sheet.Checks;

import java.util.List;

public final class ArtistMenuAction extends Lambda implements Function1 {
  public final int kind;
  public final ArtistListAdapter adapter;
  public final List songs;
  public final int position;
  public final ArtistInfo artist;

  public ArtistMenuAction(ArtistListAdapter adapter, List songs, int position, ArtistInfo artist, int kind) {
    super(1);
    this.kind = kind;
    this.adapter = adapter;
    this.songs = songs;
    this.position = position;
    this.artist = artist;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        invoke((View) obj);
        return unit;
      default:
        invoke((View) obj);
        return unit;
    }
  }

  public final void invoke(View view) {
    switch (kind) {
      case 0:
        Checks.t(view, "it");
        ((ArtistFragment) adapter.listener).openSongList(position, songs, artist.getFolderName());
        return;
      default:
        Checks.t(view, "it");
        ((ArtistFragment) adapter.listener).openSongList(position, songs, artist.getFolderName());
        return;
    }
  }
}
