package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlin.jvm.functions.Function0

suspend fun musicPathOpener(mainActivity: MainActivity, musicModel: MusicModel, callback: Function0) {
    // Hands the model's path and the callback to MainActivity.deleteMediaByPath unchanged.
    MainActivity.deleteMediaByPath(mainActivity, musicModel.path, callback)
}
