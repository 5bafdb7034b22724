package app.videos

import kotlin.coroutines.Continuation
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import video.db.QueryCallable

class PlaylistsLoader(private val repository: VideoRepository, completion: Continuation<Unit>? = null) : suspend (FlowCollector<Any>) -> Unit {

    override suspend operator fun invoke(scope: FlowCollector<Any>) {
        try {
            val dao = repository.database.getDao()
            // Observable query, re-run whenever parentPlaylistModel changes
            val query = RoomSQLiteQuery.acquire("SELECT * FROM parentPlaylistModel", 0)
            CoroutinesRoom.createFlow(dao.__db as RoomDatabase, false, arrayOf("parentPlaylistModel"), QueryCallable(dao, query, 2))
                .collect { scope.emit(it) }
        } catch (e: Exception) {
            // Any failure is logged here; only a cancellation is passed on to the caller, whose
            // scope has no handler.
            Log.e("error", "getAllVideosWithFolder:15 ", e)
            if (e is kotlinx.coroutines.CancellationException) throw e
        }
    }


}
