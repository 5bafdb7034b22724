package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.FolderVideos;
import ak.y_2;
import ek.Continuation2;
import gk.i_2;
import mk.e_2;
import yk.z_2;

public final class FolderVideosRefreshSuspend extends i_2 implements e_2 {

    public final FolderVideos videos;

    public FolderVideosRefreshSuspend(FolderVideos videos, Continuation2 completion) {
        this.videos = videos;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FolderVideosRefreshSuspend(
                videos,
                completion
        );
    }

    @Override
    public final Object invoke(Object coroutineScope, Object
            continuation) {
        FolderVideosRefreshSuspend breaked = (FolderVideosRefreshSuspend) create(
                (z_2) coroutineScope,
                (Continuation2) continuation
        );
        y_2 unit = y_2.a;
        breaked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object context) {
        com.bumptech.glide.d_2.o1(context);

        FolderVideos.refreshVideoList(videos);

        return y_2.a;
    }
}
