/*
 * Acts as a one-argument Kotlin function that handles taps on VideoAdapter rows by casting the
 * adapter's listener to VideotompsFragment. Kind 2 calls playSongFromList with the adapter's
 * current mediaList, the row's model and the position captured at bind time; every other kind
 * calls showSongMenu with the model.
 */
package app.media.adapter;

import android.view.View;

import app.download.sheet.Checks;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoClickHandler extends Lambda implements Function1 {
    public final MusicModel model;
    /**
     * Captured when the row was bound; it matches the row again only after the adapter rebinds it.
     */
    public final int position;
    public final VideoAdapter owner;
    public final int kind;

    public VideoClickHandler(VideoAdapter owner, MusicModel model, int pos , int kind) {
        super(1);
        this.owner = owner;
        this.model = model;
        this.position = pos;
        this.kind = kind;
    }

    public void invoke(View it) {

        // A listener that is not a VideotompsFragment throws ClassCastException here, when the row
        // is tapped rather than while it is bound.
        switch(this.kind){

            case 0 ->{
                Checks.checkNotNullParameter(it, "it");
                ((VideotompsFragment) owner.listener).showSongMenu(model);
            }

            case 1 ->{
                Checks.checkNotNullParameter(it, "it");
                ((VideotompsFragment) owner.listener).showSongMenu(model);
            }

            case 2 -> {
                Checks.checkNotNullParameter(it, "it");
                ((VideotompsFragment) owner.listener).playSongFromList( owner.mediaList , this.model , this.position );
            }
            default -> {

                Checks.checkNotNullParameter(it, "it");
                ((VideotompsFragment) owner.listener).showSongMenu(model);
            }
        }

    }

    @Override
    public Object invoke(Object view) {
        // The generic entry point casts its argument to View and returns Unit.INSTANCE for every
        // kind.
        this.invoke((View)view);

        switch(this.kind ){
            case 2 -> {return Unit.INSTANCE;}

            default -> {

                return Unit.INSTANCE;
            }

        }
    }

}
