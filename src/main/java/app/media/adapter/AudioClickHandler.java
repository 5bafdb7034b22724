/*
 * Acts as the click callback for AudioAdapter rows in the form of a one-argument Kotlin function.
 * invoke(View) forwards the tap to the adapter's MediaActions listener by kind: kinds 0 and 2 call
 * onItemClick with the adapter's current mediaList, the row's model and the position captured at
 * bind time, and every other kind calls onMenuClick with the model.
 */
package app.media.adapter;

import android.view.View;

import app.download.sheet.Checks;
import com.project.videomusicplayer.models.music_models.MusicModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AudioClickHandler extends Lambda implements Function1 {
    public final MusicModel model;
    /**
     * Captured when the row was bound; after the list changes it matches the row only once the
     * adapter rebinds it.
     */
    public final int position;
    public final AudioAdapter owner;
    public final int kind;

    public AudioClickHandler(AudioAdapter obj, MusicModel model, int pos , int kind) {
        super(1);
        this.owner = obj;
        this.model = model;
        this.position = pos;
        this.kind = kind;
    }

    public void invoke(View it) {

        switch(this.kind){

            case 0 ->{
                Checks.checkNotNullParameter(it, "it");
                owner.listener.onItemClick( owner.mediaList , this.model , this.position );
            }

            case 1 ->{
                Checks.checkNotNullParameter(it, "it");
                owner.listener.onMenuClick(this.model);
            }

            case 2 -> {
                Checks.checkNotNullParameter(it, "it");
                owner.listener.onItemClick( owner.mediaList , this.model , this.position );
            }
            default -> {

                Checks.checkNotNullParameter(it, "it");
                owner.listener.onMenuClick(this.model);

            }

        }

    }

    @Override
    public Object invoke(Object view) {
        this.invoke((View)view);

        switch(this.kind ){
            case 0 -> {return Unit.INSTANCE;}
            case 1 -> {return Unit.INSTANCE;}

            default -> {return Unit.INSTANCE;}
        }
    }
}
