package actions

import android.content.Context
import android.content.Intent
import com.project.videomusicplayer.status_saver.activities.StatusSaverDemoActivity
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.Home

/**
 * Runs after the interstitial on the home screen: opens the status saver, its demo screen until
 * ONBOARDING_SHOWN is set in "VplayPref".
 */
class FragmentAction(val kind: Int, val home: Home, val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        val shared = activity.getSharedPreferences("VplayPref", Context.MODE_PRIVATE)
        val target = if (shared.getBoolean("ONBOARDING_SHOWN", false)) StatusSaverHomeActivity::class.java
        else StatusSaverDemoActivity::class.java
        activity.startActivity(Intent(activity, target))
    }
}
