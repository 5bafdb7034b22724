/*
 * Streams favourite videos (videosTable rows with isFav = 1) into a flow collector. The query is
 * re-run whenever videosTable changes, and each result, along with the saved sort order, goes
 * through a SongSorter bound to the caller's collector.
 */
package app.videos

import kotlin.coroutines.Continuation
import android.content.SharedPreferences
import app.media2.MediaHelper
import android.util.Log
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import video.db.QueryCallable

class FavoriteVideosLoader(
    private val preferences: SharedPreferences,
    private val repository: VideoRepository,
    completion: Continuation<Unit>? = null
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend operator fun invoke(scope: FlowCollector<Any>) {
        try {
            // If no "sorting" value has been saved, the date-descending resource string is used.
            val sort = preferences.getString(
                "sorting",
                MediaHelper.getResourceString(repository.context, R.string.date_descending)
            )
            val dao = repository
                .database
                .getDao()
            // Observable query, re-run whenever videosTable changes
            val query = RoomSQLiteQuery.acquire("SELECT * FROM videosTable WHERE isFav = 1", 0)
            // Room's flow never completes by itself, so collect stays suspended until the caller
            // stops collecting.
            CoroutinesRoom.createFlow(dao.__db as RoomDatabase, false, arrayOf("videosTable"), QueryCallable(dao, query, 1))
                .collect(SongSorter(sort, repository, scope, 0))

        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder:14 ", e)
        }
    }
}
