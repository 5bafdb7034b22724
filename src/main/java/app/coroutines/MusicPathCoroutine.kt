package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity

/**
 * The path goes to deleteMediaByPath without checking that the file exists.
 */
suspend fun MainActivity.musicPath(musicModel: MusicModel, callback: () -> Unit) {
    val existingMediaPath = musicModel.path
    this.deleteMediaByPath(existingMediaPath, callback)
}
