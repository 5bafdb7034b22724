package app.videos

import android.util.Log
import collectors.ListCollector
import k7.c0_2
import k7.e0_2
import k7.h_2
import kotlinx.coroutines.flow.FlowCollector
import video.db.QueryCallable

class PlaylistsLoader(private val repository: VideoRepository) {

    suspend operator fun invoke(scope: FlowCollector<Any>) {
        try {
            val dao = repository.database.videoDao()
            // Observable query, re-run whenever parentPlaylistModel changes
            val query = e0_2.d(0, "SELECT * FROM parentPlaylistModel")
            h_2.a(dao.db as c0_2, arrayOf("parentPlaylistModel"), QueryCallable(dao, query, 2))
                .collect(ListCollector(scope, 2))
        } catch (e: Exception) {
            // Any failure in the query or in ListCollector is logged here instead of reaching the
            // caller.
            Log.e("error", "getAllVideosWithFolder:15 ", e)
        }
    }


}
