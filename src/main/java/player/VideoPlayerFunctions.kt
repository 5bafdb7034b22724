package player

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import app.media2.ItemRegistry
import app.media2.MediaHelper
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.PlayerActivityExo

/**
 * MainActivity's player helper (provided per activity by Hilt): it opens the player on a queue
 * and hands the media lookups and dialogs to [mediaHelper].
 */
class VideoPlayerFunctions(val mediaHelper: MediaHelper) {

    /**
     * The shared queue is replaced with list and the player opens at position.
     */
    fun playVideo(activity: Activity, list: ArrayList<VideosModel>, position: Int) {
        val items = ItemRegistry.items
        items.clear()
        @Suppress("UNCHECKED_CAST")
        (items as ArrayList<Any>).addAll(list)
        val intent = Intent(activity, PlayerActivityExo::class.java)
        intent.putExtra("position", position)
        intent.putExtra("fromPlaylist", false)
        activity.startActivity(intent)
    }

    /**
     * Opens one video as a one-item queue; a null video opens nothing. isYouTubePlayer is
     * logged by the caller only; local files always open in the app's player.
     */
    fun playSingleVideo(activity: Activity, video: VideosModel?, isYouTubePlayer: Boolean) {
        if (video == null) return
        playVideo(activity, arrayListOf(video), 0)
    }

    fun getString(activity: Activity, res: Int): String = MediaHelper.getSafeString(activity, res)

    fun getAudioUri(activity: MainActivity, path: String): Uri? = MediaHelper.getAudioContentUri(activity, path)

    fun getVideoUri(activity: MainActivity, path: String): Uri? = MediaHelper.getVideoContentUri(activity, path)

    /**
     * The confirmation dialog for a delete; onYes runs when the user confirms.
     */
    fun createDeleteDialog(activity: Activity, onYes: (Any?) -> Unit): Dialog? =
        MediaHelper.createDeleteDialog(activity, onYes)
}
