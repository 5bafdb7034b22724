package app.floating

import android.os.Binder
import com.project.videomusicplayer.service.MusicService

/**
 * MusicService's binder: a bound client reads the running service from it.
 */
class LocalBinder(val service: MusicService) : Binder()
