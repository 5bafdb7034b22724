package ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.project.videomusicplayer.ui.onboarding2.OnboardingSlideData

/**
 * One page per slide of the onboarding pager hosted by [host]; every page is a new
 * OnboardingSlideFragment that reads its slide from the "onboarding_slide_data" argument.
 */
class OnboardingPagerAdapter(
    host: Fragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val slides: List<OnboardingSlideData>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = slides.size

    override fun createFragment(position: Int): Fragment {
        val fragment = OnboardingSlideFragment()
        // Kept in the arguments, so a re-created page still finds its slide.
        fragment.arguments = Bundle().apply { putParcelable("onboarding_slide_data", slides[position]) }
        return fragment
    }
}
