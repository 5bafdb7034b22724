package app.videos

import android.util.Log
import collectors.ListCollector
import k7.c0_2
import k7.e0_2
import k7.h_2
import kotlinx.coroutines.flow.FlowCollector
import video.db.QueryCallable

class PlaylistVideosLoader(
    private val repository: VideoRepository,
    private val parentId: Long
) {

    suspend operator fun invoke(scope: FlowCollector<Any>) {
        try {
            val dao = repository.database.videoDao()
            // Observable query, re-run whenever videosTableForPlayList changes
            val query = e0_2.d(1, "SELECT * FROM videosTableForPlayList WHERE parentId = ?")
            // Binds parentId to the single ? placeholder before the query is handed over, so every
            // re-run filters on this playlist.
            query.o(1, parentId)
            h_2.a(dao.db as c0_2, arrayOf("videosTableForPlayList"), QueryCallable(dao, query, 3))
                .collect(ListCollector(scope, 3))
        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder:16 ", e)
        }
    }

}
