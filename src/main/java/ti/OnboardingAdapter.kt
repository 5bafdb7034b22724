package ti

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/**
 * Pages of the first-run onboarding pager: each page plays the animation of its slide (the first
 * of the pair); the title is shown by the screen above the pager.
 */
class OnboardingAdapter(
    private val activity: FragmentActivity,
    private val slides: List<Pair<Int, String>>,
) : RecyclerView.Adapter<OnboardingAdapter.PageHolder>() {

    class PageHolder(val animationView: LottieAnimationView) : RecyclerView.ViewHolder(animationView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val animationView = LottieAnimationView(activity)
        // ViewPager2 requires pages that fill the pager.
        animationView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        animationView.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        return PageHolder(animationView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.animationView.setAnimation(slides[position].first)
        holder.animationView.playAnimation()
    }

    override fun getItemCount(): Int = slides.size
}
