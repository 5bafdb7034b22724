package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import java.io.File
import kotlin.jvm.functions.Function0

suspend fun musicFileFilter(musicModels: List<MusicModel>, mainActivity: MainActivity, callback: Function0) {
    // Drops models whose file no longer exists. An empty list is still passed on.
    val pathList = musicModels.mapNotNull { model -> if (File(model.path).exists()) model.path else null }
    MainActivity.deleteMediaPaths(mainActivity, pathList, callback)
}
