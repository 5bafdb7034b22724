package app.videos

import android.content.SharedPreferences
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import k7.c0_2
import k7.e0_2
import k7.h_2
import kotlinx.coroutines.flow.FlowCollector
import video.db.QueryCallable

class RecentVideosLoader(
    private val preferences: SharedPreferences,
    private val repository: VideoRepository
) {

    suspend operator fun invoke(scope: FlowCollector<Any>) {
        // The "sorting" preference is read once per call. Unlike the other loaders there is no
        // try/catch here, so query and sorting failures reach the caller.
        val sort = preferences.getString(
            "sorting",
            repository.mediaHelper.getResourceString(repository.context, R.string.date_descending)
        )
        val dao = repository
            .database
            .videoDao()
        // Observable query, re-run whenever videosTable changes
        val query = e0_2.d(0, "SELECT * FROM videosTable WHERE isRecent = 1 ")
        h_2.a(dao.db as c0_2, arrayOf("videosTable"), QueryCallable(dao, query, 0))
            .collect(SongSorter(sort, repository, scope, 1))

    }
}
