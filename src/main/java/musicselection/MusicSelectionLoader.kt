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
 * Fills the song selection screen: adds every song the view model has loaded to the screen's
 * selectedItems and, on the main thread, shows them through a new MusicSelectionAdapter.
 */
class MusicSelectionLoader(
    private val fragment: MusicSelectionFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The screen's own list holds every song (the select-all count reads its size).
        val songs = fragment.selectedItems
        songs.addAll((fragment.viewModel.value as GalleryViewModel).audioMediaListAll)
        withContext(Dispatchers.Main) {
            val adapter = MusicSelectionAdapter(songs, fragment)
            fragment.adapter = adapter
            val list = fragment.binding?.playPause as? RecyclerView ?: return@withContext
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
        }
    }
}
