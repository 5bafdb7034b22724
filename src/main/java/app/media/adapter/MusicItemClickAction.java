/*
 * Click handler, shaped as a one-argument Kotlin function, for a FolderAdapter folder row; it
 * forwards to the owner's listener cast to GalleryFragment. Kinds 0 and 2 open folder selection
 * for the captured position and model. Kind 1 and any other value create a playlist from the
 * owner's mediaList, named after the model.
 */
package app.media.adapter;

import android.view.View;

import kotlin.Unit;
import com.project.videomusicplayer.models.music_models.MusicModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.handlers.GalleryFragment;
import app.download.sheet.Checks;

public final class MusicItemClickAction extends Lambda implements Function1 {
  public final int kind;
  public final FolderAdapter owner;
  public final int position;
  public final MusicModel model;

  /**
   * position and model are captured when the row is bound and are not refreshed afterwards.
   */
  public MusicItemClickAction(FolderAdapter owner, int position, MusicModel model, int kind) {
    super(1);
    this.kind = kind;
    this.owner = owner;
    this.position = position;
    this.model = model;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        invoke((View) obj);
        return unit;
      case 1:
        invoke((View) obj);
        return unit;
      case 2:
        invoke((View) obj);
        return unit;
      default:
        invoke((View) obj);
        return unit;
    }
  }

  public final void invoke(View it) {
    switch (kind) {
      case 0:
        Checks.t(it, "it");
        ((GalleryFragment) owner.listener).openFolderSelection(position, model);
        return;
      case 1:
        Checks.t(it, "it");
        ((GalleryFragment) owner.listener).createPlaylist(position, owner.mediaList, model.getName());
        return;
      case 2:
        Checks.t(it, "it");
        ((GalleryFragment) owner.listener).openFolderSelection(position, model);
        return;
      default:
        Checks.t(it, "it");
        ((GalleryFragment) owner.listener).createPlaylist(position, owner.mediaList, model.getName());
        return;
    }
  }
}
