/*
 * Shows one onboarding page inside a parent OnboardingFragment by reading an OnboardingSlideData
 * from the fragment arguments, filling the page's text, Lottie animation and indicator, and
 * placing a native ad in a medium or a full-screen container chosen by the slide's position. The
 * arguments are parsed twice: onCreateView uses them to pick the ad layout through showSlide, and
 * onViewCreated uses them to set up content and buttons. Both passes branch on data.position. A
 * ready ad object on Splash is used when present; otherwise showMediumNativeAd or showFullNativeAd
 * hands a layout and views to f_2.B1. Positions 1 and 3 also post a 9-second callback to the
 * parent's onNextClicked, which onDestroyView cancels.
 */
package ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.f_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.Splash
import com.project.videomusicplayer.ui.onboarding2.OnboardingFragment
import com.project.videomusicplayer.ui.onboarding2.OnboardingSlideData
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.OnboardingSlideBinding
import com.airbnb.lottie.LottieAnimationView
import nativead.AdContainerBinding
import nativeads.FullNativeLayoutBinding
import extensions.setOnClickDebounced
import ads.AdGate
import nativeads.NativeAdPopulator
import extensions.show

class OnboardingSlideFragment : Fragment() {

    /**
     * Holds the inflated views from onCreateView until onDestroyView sets it to null; each
     * binding!! in this class throws NullPointerException if reached outside that window, for
     * example from a method called after the view is destroyed.
     */
    private var binding: OnboardingSlideBinding? = null
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached to an
     * OnboardingFragment parent.
     */
    private var onboardingFragment: OnboardingFragment? = null
    /**
     * Created anew in each onCreateView and never cleared; showSlide and showIntroNativeAd call it
     * with !!, which relies on their running after onCreateView.
     */
    private var nativeAdPopulator: NativeAdPopulator? = null
    /**
     * Bound to the main looper, so autoAdvance runs on the UI thread; keeping one Runnable
     * instance lets removeCallbacks cancel exactly what postDelayed scheduled.
     */
    private val autoAdvanceHandler = Handler(Looper.getMainLooper())
    private val autoAdvance = Runnable {
        // If the fragment has detached by then, onboardingFragment is null and nothing happens.
        onboardingFragment?.onNextClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves this null when the parent is some other type. showSlide is then
        // never called, and every onNextClicked call does nothing because it goes through ?.
        onboardingFragment = parentFragment as? OnboardingFragment
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingSlideBinding.inflate(inflater, container)
        nativeAdPopulator = NativeAdPopulator()


        // Reads the slide under the key onboarding_slide_data; onViewCreated reads the same key
        // again, so both must change together. Missing arguments skip the whole block.
        arguments?.let { bundle ->
            binding!!.let {
                val data: OnboardingSlideData? = try {
                    // On API 33 and later the typed overload is used; older versions fall back to
                    // the deprecated untyped call, whose result type is inferred from the declared
                    // OnboardingSlideData? type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("onboarding_slide_data", OnboardingSlideData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("onboarding_slide_data") 
                    }
                } catch (e: Exception) {
                    // A failed read is printed and treated as null, so no slide-specific ad setup
                    // runs instead of the page crashing.
                    e.printStackTrace()
                    null
                }

                // showSlide dereferences binding and nativeAdPopulator, so this call must stay
                // after both are assigned above.
                if (data != null && onboardingFragment != null) {
                    showSlide(data)
                }
            }
        }



        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending auto-advance so it cannot turn the page after the view is gone.
        autoAdvanceHandler.removeCallbacks(autoAdvance)
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        onboardingFragment = null
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            binding!!.let { binding ->

                val data: OnboardingSlideData? = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("onboarding_slide_data", OnboardingSlideData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("onboarding_slide_data")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // Without data nothing is configured, and the layout keeps its default content and
                // has no click listeners.
                if (data == null) return
                // When AdGate.isAdFree() is true, adsContainer is passed to f_2.M0 before any
                // per-slide setup.
                if (AdGate.isAdFree()) { f_2.M0(binding.adsContainer) }
                // Slides 1 and 3 show only an ad, so the regular slide content is hidden
                when (data.position) {
                    // These are the same positions that showSlide fills with a full-screen ad, the
                    // cross icon and auto-advance, so the labels here and there must match.
                    1, 3 -> {
                        f_2.M0(binding.animView)
                        f_2.M0(binding.title)
                        f_2.M0(binding.subtitle)
                        f_2.M0(binding.nextButton)
                        f_2.M0(binding.indicatorIcon)
                        // The cross icon moves on to the next page, as the next button does on
                        // content slides.
                        binding.crossIcon.setOnClickDebounced {
                            // Removing the pending runnable first keeps the page from turning
                            // twice: a tap at 4 seconds advances once, and the 9-second callback
                            // no longer fires.
                            autoAdvanceHandler.removeCallbacks(autoAdvance)
                            onboardingFragment?.onNextClicked()
                        }
                    }

                    else -> {
                        (binding.animView as LottieAnimationView).setAnimation(data.animId)
                        (binding.animView as LottieAnimationView).playAnimation()

                        // Every position other than 1 and 3 reaches this branch, including values
                        // outside 0 to 4 that showSlide only logs, so such slides still get their
                        // text, animation and next button.
                        binding.title.text = data.title

                        binding.subtitle.text = data.description

                        binding.nextButton.text = data.btnText

                        // indicatorImage is passed to setImageResource as a drawable resource id.
                        binding.indicatorIcon.setImageResource(data.indicatorImage)

                        // Content slides place the slide-1 intro ad into the medium
                        // container when showSlide has not already placed an ad.
                        if (onboardingFragment == null) {
                            showIntroNativeAd()
                        }

                        // No removeCallbacks is needed here because showSlide posts autoAdvance
                        // only for positions 1 and 3, which never reach this branch.
                        binding.nextButton.setOnClickDebounced {
                            onboardingFragment?.onNextClicked()
                        }

                    }
                }
            }
        }
    }


    /**
     * Chooses the ad container for the slide and fills it. Slides 0, 2 and 4 use the medium
     * container with the intro layout. Slides 1 and 3 use the full container with the full layout,
     * show the cross icon and schedule autoAdvance. Each branch takes a ready ad from Splash when
     * one is there and otherwise calls the matching show...NativeAd fallback.
     */
    fun showSlide(data: OnboardingSlideData) {
        val position = data.position

        // 0..<5 covers 0 to 4; a position of 5 or -1 skips every branch and is only logged.
        if (position in 0..<5) {
            when (data.position) {

                INITIAL_SLIDE -> {

                    f_2.w1(binding!!.mediumNativeContainer)
                    f_2.w1(binding!!.mediumNativeBinding.adContainer)
                    f_2.w1(binding!!.mediumNativeBinding.shimmerViewContainer)

                    f_2.M0(binding!!.fullNativeContainer)
                    f_2.M0(binding!!.fullNativeBinding.adContainer)
                    f_2.M0(binding!!.fullNativeBinding.shimmerViewContainer)

                    // Slide 0 takes its ad from Splash.nativeAdSlide1 through showIntroNativeAd,
                    // which fills the same medium container set up above.
                    showIntroNativeAd()
                }

                1 -> {
                    f_2.w1(binding!!.fullNativeBinding.adContainer)
                    f_2.w1(binding!!.fullNativeBinding.shimmerViewContainer)
                    f_2.w1(binding!!.fullNativeContainer)

                    f_2.M0(binding!!.mediumNativeContainer)
                    f_2.M0(binding!!.mediumNativeBinding.adContainer)
                    f_2.M0(binding!!.mediumNativeBinding.shimmerViewContainer)

                    val ad = Splash.nativeAdSlide2

                    if (ad != null) {
                        // Inflating with a null parent and casting to NativeAdView throws
                        // ClassCastException if the layout root is another type; the view is
                        // attached by addView below.
                        val adView = layoutInflater
                            .inflate(R.layout.full_native_ad, null) as NativeAdView
                        nativeAdPopulator!!.populateFullNativeAd(ad, adView)
                        binding!!.fullNativeBinding.adContainer.addView(adView)
                    } else {
                        showFullNativeAd()
                    }

                    // show() runs only when the cross icon is not already VISIBLE.
                    if (binding!!.crossIcon.visibility != View.VISIBLE) {
                        binding!!.crossIcon.show()
                    }
                    // Auto-advance after 9 seconds
                    autoAdvanceHandler.removeCallbacks(autoAdvance)
                    autoAdvanceHandler.postDelayed(autoAdvance, 9000)
                }
                2 -> {
                    f_2.w1(binding!!.mediumNativeContainer)
                    f_2.w1(binding!!.mediumNativeBinding.adContainer)
                    f_2.w1(binding!!.mediumNativeBinding.shimmerViewContainer)

                    f_2.M0(binding!!.fullNativeContainer)
                    f_2.M0(binding!!.fullNativeBinding.adContainer)
                    f_2.M0(binding!!.fullNativeBinding.shimmerViewContainer)


                    // Slide 2 reads Splash.nativeAdFull2 but shows it in the medium container with
                    // the native_intro_screen layout.
                    val ad = Splash.nativeAdFull2

                    if (ad != null) {
                        val adView = layoutInflater
                            .inflate(R.layout.native_intro_screen, null) as NativeAdView
                        nativeAdPopulator!!.populateIntroNativeAd(ad, adView)
                        binding!!.mediumNativeBinding.adContainer.addView(adView)
                    } else {
                        showMediumNativeAd()}

                }
                3 -> {
                    f_2.w1(binding!!.fullNativeBinding.adContainer)
                    f_2.w1(binding!!.fullNativeBinding.shimmerViewContainer)
                    f_2.w1(binding!!.fullNativeContainer)

                    f_2.M0(binding!!.mediumNativeContainer)
                    f_2.M0(binding!!.mediumNativeBinding.adContainer)
                    f_2.M0(binding!!.mediumNativeBinding.shimmerViewContainer)

                    // Slide 3 repeats slide 1's setup, with Splash.nativeAdSlide1Alt as the ready
                    // ad.
                    val ad = Splash.nativeAdSlide1Alt

                    if (ad != null) {
                        val adView = layoutInflater
                            .inflate(R.layout.full_native_ad, null) as NativeAdView
                        nativeAdPopulator!!.populateFullNativeAd(ad, adView)
                        binding!!.fullNativeBinding.adContainer.addView(adView)
                    } else {
                        showFullNativeAd() }

                    if (binding!!.crossIcon.visibility != View.VISIBLE) {
                        binding!!.crossIcon.show()
                    }
                    // Auto-advance after 9 seconds
                    autoAdvanceHandler.removeCallbacks(autoAdvance)
                    // Removing before posting restarts the 9-second count if showSlide runs twice
                    // for this view, rather than queuing two page turns.
                    autoAdvanceHandler.postDelayed(autoAdvance, 9000)
                }
                4 -> {
                    f_2.w1(binding!!.mediumNativeContainer)
                    f_2.w1(binding!!.mediumNativeBinding.adContainer)
                    f_2.w1(binding!!.mediumNativeBinding.shimmerViewContainer)

                    f_2.M0(binding!!.fullNativeContainer)
                    f_2.M0(binding!!.fullNativeBinding.adContainer)
                    f_2.M0(binding!!.fullNativeBinding.shimmerViewContainer)


                    // Slide 4 repeats slide 2's setup, with Splash.nativeAdSlide3 as the ready ad.
                    val ad = Splash.nativeAdSlide3

                    if (ad != null) {
                        val adView = layoutInflater
                            .inflate(R.layout.native_intro_screen, null) as NativeAdView
                        nativeAdPopulator!!.populateIntroNativeAd(ad, adView)
                        binding!!.mediumNativeBinding.adContainer.addView(adView)
                    } else {
                        showMediumNativeAd() }

                }
            }
        } else {
            // Out-of-range positions leave both containers as the layout defines them.
            Log.e("SlideHandler", "Unhandled position: ${data.position}")
        }
    }

    /**
     * Fallback when no ready ad is on Splash for a medium slot. Outside ad-free mode, and only
     * when the host activity is a MainActivity, it sets up the medium views and passes the
     * medium_native_ad layout and those views to f_2.B1. With a missing or different activity it
     * returns without touching any view.
     */
    fun showMediumNativeAd() {

        if (AdGate.isAdFree().not()) {
            val activity = activity
            if (activity != null && activity is MainActivity && AdGate.isAdFree().not()) {
                f_2.M0(binding!!.fullNativeBinding.adContainer)
                f_2.M0(binding!!.fullNativeBinding.shimmerViewContainer)
                f_2.M0(binding!!.fullNativeContainer)

                f_2.w1(binding!!.mediumNativeContainer)
                f_2.w1(binding!!.mediumNativeBinding.adContainer)
                f_2.w1(binding!!.mediumNativeBinding.shimmerViewContainer)

                // mediumNativeContainer is cast to ConstraintLayout for this call; a different
                // view type throws ClassCastException.
                f_2.B1(
                    activity,
                    R.layout.medium_native_ad,
                    binding!!.mediumNativeContainer as ConstraintLayout,
                    binding!!.mediumNativeBinding.adContainer,
                    binding!!.mediumNativeBinding.shimmerViewContainer,
                    false
                )



            }
        } else {
            // In ad-free mode only the medium ad and shimmer views go to f_2.M0;
            // mediumNativeContainer itself is not passed.
            f_2.M0(binding!!.mediumNativeBinding.adContainer)
            f_2.M0(binding!!.mediumNativeBinding.shimmerViewContainer)
        }
    }

    /**
     * Mirror of showMediumNativeAd for the full-screen slot: it swaps the roles of the two
     * containers and uses the medium_native_ad_intro_full layout.
     */
    fun showFullNativeAd() {

        if (AdGate.isAdFree().not()) {
            val activity = activity
            if (activity != null && activity is MainActivity && AdGate.isAdFree().not()) {
                f_2.M0(binding!!.mediumNativeBinding.adContainer)
                f_2.M0(binding!!.mediumNativeBinding.shimmerViewContainer)
                f_2.M0(binding!!.mediumNativeContainer)

                f_2.w1(binding!!.fullNativeBinding.adContainer)
                f_2.w1(binding!!.fullNativeBinding.shimmerViewContainer)
                f_2.w1(binding!!.fullNativeContainer)

                f_2.B1(
                    activity,
                    R.layout.medium_native_ad_intro_full,
                    binding!!.fullNativeContainer as ConstraintLayout,
                    binding!!.fullNativeBinding.adContainer,
                    binding!!.fullNativeBinding.shimmerViewContainer,
                    false
                )

            }
        } else {
            f_2.M0(binding!!.fullNativeBinding.adContainer)
            f_2.M0(binding!!.fullNativeBinding.shimmerViewContainer)
        }
    }

    /**
     * Fills the medium ad container for slide 0, and for content slides whose showSlide call was
     * skipped. A ready Splash.nativeAdSlide1 is populated with the intro layout; otherwise
     * showMediumNativeAd takes over. The ready-ad path reads neither AdGate.isAdFree() nor the
     * activity type.
     */
    fun showIntroNativeAd() {

        val ad = Splash.nativeAdSlide1

        if (ad != null) {

            val adView = layoutInflater
                .inflate(R.layout.native_intro_screen, null) as NativeAdView
            nativeAdPopulator!!.populateIntroNativeAd(ad, adView)
            binding!!.mediumNativeBinding.adContainer.addView(adView)
        } else {
            showMediumNativeAd()
        }
    }

    companion object {
        /**
         * Label for the first slide in showSlide; the other positions there are written as
         * literals 1 to 4.
         */
        const val INITIAL_SLIDE = 0
    }
}

/** The slide binding's views under the names this page uses. */
private val OnboardingSlideBinding.root get() = rootLayout
private val OnboardingSlideBinding.title get() = tvTitle as TextView
private val OnboardingSlideBinding.subtitle get() = tvSubtitle as TextView
private val OnboardingSlideBinding.nextButton get() = btnNext as TextView
private val OnboardingSlideBinding.indicatorIcon get() = ivIndicator as ImageView
private val OnboardingSlideBinding.crossIcon get() = ivCross
/**
 * These casts throw ClassCastException if the included layouts' bindings are of another type;
 * every access to the ad views goes through them.
 */
private val OnboardingSlideBinding.mediumNativeBinding get() = mediumNativeLayout as AdContainerBinding
private val OnboardingSlideBinding.fullNativeBinding get() = fullNativeLayout as FullNativeLayoutBinding
