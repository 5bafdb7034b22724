package splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mivitra.allformate.videoplay.hdvideoplayer.R

/**
 * The splash's route when the integrity check fails or the app is restricted: straight to
 * BaseHome, past onboarding and the Pro offer, with an empty fromFragment.
 */
class InvalidUrlDirections : NavDirections {
    override val actionId: Int = R.id.action_splashFragment_to_baseHome

    override val arguments: Bundle
        get() = Bundle().apply { putString("fromFragment", "") }
}
