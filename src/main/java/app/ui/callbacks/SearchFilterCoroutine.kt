/*
 * Keeps the search view model's videos whose names contain the query, ignoring case by lowercasing
 * both in the root locale, then passes the matches to SearchEmptyViewUpdate on the main
 * dispatcher. SearchFilterCoroutine lets callers launch this with a scope, which the loop polls so
 * that cancelling the scope stops the work.
 */
package app.ui.callbacks

import kotlin.coroutines.Continuation
import app.base.fragment.CoroutineLauncher
import android.util.Log
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.fragments.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import java.util.Locale

suspend fun filterSearchVideos(scope: CoroutineScope, search: Search, query: String) {
    val filteredList = ArrayList<VideosModel>()
    val filteredListAnother = ArrayList<VideosModel>()
    val allVideos = search.viewModel.allVideos
    try {
        filteredList.addAll(allVideos)
        filteredListAnother.clear()
        for (p in filteredList) {
            if (scope.isActive) {
                // Once the scope is inactive, the checks skip the remaining items. If ensureActive
                // throws a CancellationException, the catch below logs it and the view update is
                // skipped.
                scope.coroutineContext.ensureActive()
                val lowerQuery = query.lowercase(Locale.ROOT)
                if (scope.isActive) {
                    val lowerName = p.name.lowercase(Locale.ROOT)
                    // An empty query matches every name.
                    if (lowerName.contains(lowerQuery, false)) {
                        filteredListAnother.add(p)
                    }
                }
            }
        }

        CoroutineLauncher.runInContext(Dispatchers.Main, SearchEmptyViewUpdate(filteredListAnother, search, null))
    } catch (e: Exception) {
        Log.e("error", "search: ", e)
    }
}

/**
 * The coroutine as Java callers start it: runs [filterSearchVideos].
 */
class SearchFilterCoroutine(private val search: Search, private val query: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = filterSearchVideos(scope, search, query)
}
