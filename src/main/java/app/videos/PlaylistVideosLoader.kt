/*
 * Streams the entries of one playlist (videosTableForPlayList rows whose parentId matches) to the
 * caller's collector, emitting a fresh result each time that table changes.
 */
package app.videos

import kotlin.coroutines.Continuation
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import video.db.QueryCallable

class PlaylistVideosLoader(
    private val repository: VideoRepository,
    private val parentId: Long,
    completion: Continuation<Unit>? = null
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend operator fun invoke(scope: FlowCollector<Any>) {
        try {
            val dao = repository.database.getDao()
            // Observable query, re-run whenever videosTableForPlayList changes
            val query = RoomSQLiteQuery.acquire("SELECT * FROM videosTableForPlayList WHERE parentId = ?", 1)
            // Binds parentId to the one ? placeholder; SQLite bind indexes start at 1.
            query.bindLong(1, parentId)
            CoroutinesRoom.createFlow(dao.__db as RoomDatabase, false, arrayOf("videosTableForPlayList"), QueryCallable(dao, query, 3))
                .collect { scope.emit(it) }
        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder:16 ", e)
            // Other errors are only logged, while cancellation is rethrown so the collecting
            // coroutine stops normally.
            if (e is kotlinx.coroutines.CancellationException) throw e
        }
    }

}
