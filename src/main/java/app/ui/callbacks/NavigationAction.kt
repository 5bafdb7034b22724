package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import com.project.videomusicplayer.ui.activity.MainActivity

/**
 * Runs after the interstitial on the general screen: kind 0 goes from home to the video trimmer,
 * any other kind to the cleaner.
 */
class NavigationAction(val fragment: GeneralFragment, val activity: MainActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        val action = if (kind == 0) R.id.action_baseHome_to_TrimrVideos else R.id.action_baseHome_to_Cleaner_main
        activity.navigateWithTransition(ActionOnlyNavDirections(action), R.id.baseHome)
    }
}
