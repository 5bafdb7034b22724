package sorting;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.music_models.MusicModel;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The sort orders of the saved-video lists (R8-merged), by kind: 10 and 14 newest date first,
 * 11 and 15 largest file first, 12 name Z to A, 13 (default) name A to Z; the folder songs
 * (MusicModel) by kind: 22 name A to Z, 23 name Z to A, 24 largest file first, 25 newest date first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 10:
            case 14:
                return ComparisonsKt.compareValues(((VideosModel) second).getDate(), ((VideosModel) first).getDate());
            case 11:
            case 15:
                return Long.compare(new File(((VideosModel) second).getPath()).length(),
                        new File(((VideosModel) first).getPath()).length());
            case 12:
                return ComparisonsKt.compareValues(((VideosModel) second).getName(), ((VideosModel) first).getName());
            case 22:
                return ComparisonsKt.compareValues(((MusicModel) first).getName(), ((MusicModel) second).getName());
            case 23:
                return ComparisonsKt.compareValues(((MusicModel) second).getName(), ((MusicModel) first).getName());
            case 24:
                return Long.compare(new File(((MusicModel) second).getPath()).length(),
                        new File(((MusicModel) first).getPath()).length());
            case 25:
                return ComparisonsKt.compareValues(((MusicModel) second).getDate(), ((MusicModel) first).getDate());
            default:
                return ComparisonsKt.compareValues(((VideosModel) first).getName(), ((VideosModel) second).getName());
        }
    }
}
