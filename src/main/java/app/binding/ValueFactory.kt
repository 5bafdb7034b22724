package app.binding

import androidx.fragment.app.Fragment
import com.mivitra.allformate.videoplay.hdvideoplayer.R

/**
 * Lazy initialiser of the first-run onboarding slides (kind 27): one (animation, title) pair per
 * page, in page order.
 */
class ValueFactory(private val fragment: Fragment, private val kind: Int) : () -> List<Pair<Int, String>> {

    override fun invoke(): List<Pair<Int, String>> = listOf(
        R.raw.animation_of_video_player to fragment.getString(R.string.just_turn_on_and_connect),
        R.raw.animation_video_player_2 to fragment.getString(R.string.easily_control_your_tv_with_mobile),
        R.raw.animation_of_video_player_3 to fragment.getString(R.string.stream_media_directly_to_your_tv),
    )
}
