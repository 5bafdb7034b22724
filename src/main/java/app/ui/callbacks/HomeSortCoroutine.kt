/*
 * Loads the home screen's items from the gallery view model, sorts them in place by the key
 * SortOptions selects, stores the sorted list back in the view model and hands it to
 * HomeListUpdate on the main dispatcher. HomeSortCoroutine lets callers launch this as a suspend
 * function of a CoroutineScope, and the sort does not use that scope.
 */
package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.base.fragment.CoroutineLauncher
import app.sorting.VideoComparator
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.fragments.Home
import kotlinx.coroutines.Dispatchers

suspend fun sortHomeItems(
    selectAll: Boolean,
    sortedList: ArrayList<VideosModel>,
    home: Home,
    ss: SortOptions
) {

    // selectAll picks the folder list over the video list. Items are appended, so any entries
    // already in sortedList stay and are sorted with them.
    if (selectAll) sortedList.addAll(home.galleryViewModel.allFolderList)
    else sortedList.addAll(home.galleryViewModel.allVideos)

    // Only the first true flag in the order name, size, date, length applies. With none set, the
    // list keeps its source order but is still stored and shown. Each size check skips sorting for
    // empty or one-item lists.
    when {
        ss.isName -> when {
            ss.isAtoZ -> if (sortedList.size > 1) sortedList.sortWith(VideoComparator(16))
            else -> if (sortedList.size > 1) sortedList.sortWith(VideoComparator(19))
        }
        ss.isSize -> when {
            ss.isAtoZ -> if (sortedList.size > 1) sortedList.sortWith(
                VideoSizeComparator(home, 0)
            )
            else -> if (sortedList.size > 1) sortedList.sortWith(VideoSizeComparator(home, 1))
        }
        ss.isDate -> when {
            ss.isAtoZ -> if (sortedList.size > 1) sortedList.sortWith(VideoComparator(17))
            else -> if (sortedList.size > 1) sortedList.sortWith(VideoComparator(20))
        }
        ss.isLength -> when {
            ss.isAtoZ -> if (sortedList.size > 1) sortedList.sortWith(VideoComparator(18))
            else -> if (sortedList.size > 1) sortedList.sortWith(VideoComparator(21))
        }
    }

    if (selectAll) {
        home.galleryViewModel.allFolderList = sortedList
    } else {
        home.galleryViewModel.allVideos = sortedList
    }

    CoroutineLauncher.runInContext(Dispatchers.Main, HomeListUpdate(home, sortedList, null))
}

/**
 * The coroutine as Java callers start it: runs [sortHomeItems].
 */
class HomeSortCoroutine(private val selectAll: Boolean, private val sortedList: ArrayList<VideosModel>, private val home: Home, private val ss: SortOptions, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sortHomeItems(selectAll, sortedList, home, ss)
}
