package app.coroutines

import com.project.videomusicplayer.service.MusicService
import com.project.videomusicplayer.ui.activity.MainActivity

suspend fun musicServiceSync(musicService: MusicService, mainActivity: MainActivity) {
    // Drops the activity's selected (deleted) songs from the service queue.
    musicService.updateQueue(mainActivity.selectedMusicList)
}
