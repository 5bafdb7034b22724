package musicselection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.adapter.MusicSelectionAdapter
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Fills the song selection screen: copies every song the view model has loaded and, on the main
 * thread, shows them in the screen's list through a new MusicSelectionAdapter.
 */
class MusicSelectionLoader(
    private val fragment: MusicSelectionFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val songs = ArrayList<Any>((fragment.viewModel.value as GalleryViewModel).audioMediaListAll)
        withContext(Dispatchers.Main) {
            val adapter = MusicSelectionAdapter(songs, fragment)
            fragment.adapter = adapter
            val list = fragment.binding?.playPause as? RecyclerView ?: return@withContext
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
        }
    }
}
