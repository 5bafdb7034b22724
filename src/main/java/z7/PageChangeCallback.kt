package z7

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.project.videomusicplayer.ui.onboarding.OnboardingFragment
import q4.SpeedDialogBinding

/**
 * Page listener of the first-run onboarding pager (kind 2): keeps the shown page in
 * [OnboardingFragment.pageIndex] and shows that slide's title.
 */
class PageChangeCallback(
    private val kind: Int,
    private val fragment: OnboardingFragment,
    private val binding: SpeedDialogBinding,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        OnboardingFragment.pageIndex = position
        (binding.tvTitle as TextView).text = fragment.slides.value[position].second
    }
}
