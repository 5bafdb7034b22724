/*
 * Holds the Android Context given at construction in a public final field.
 */
package app.videos;

import android.content.Context;

import app.media2.MediaHelper;

import com.project.videomusicplayer.data_source.MyDatabase;

public final class LocalRepository {
    public final Context context;


    public LocalRepository(Context context, MediaHelper mediaHelper, MyDatabase myDatabase) {
        this.context = context;
    }

}
