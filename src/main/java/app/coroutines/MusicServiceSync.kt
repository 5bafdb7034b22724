package app.coroutines

import com.project.videomusicplayer.service.MusicService
import com.project.videomusicplayer.ui.activity.MainActivity

suspend fun musicServiceSync(musicService: MusicService, mainActivity: MainActivity) {
    // Passes the activity's current playlist to the service queue unchanged.
    musicService.updateQueue(mainActivity.playlist)
}
