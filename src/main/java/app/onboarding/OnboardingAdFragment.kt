/*
 * Shows one onboarding slide and places ads on it, choosing content and ad type from the slide
 * position stored in the fragment arguments. onViewCreated either fills the slide's animation,
 * texts, button and indicator, or hides them for positions 1 and 3, which show only an ad and a
 * cross button. onResume runs on every return to the slide. For position 0 it places a cached
 * intro native ad, for 1 to 3 it calls loadNativeAd, and for 4 it requests a banner. Native ads
 * and banners follow the same order: skip when AdGate blocks, load through AdsManager when it is
 * initialized, otherwise initialize MobileAds with a listener that carries the same arguments.
 */
package app.onboarding

import ads.AdGate
import app.ads2.AdsManager
import app.ads2.BannerInitListener
import app.ads2.NativeAdInitListener
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ads.AdLayoutBinding
import app.callbacks3.LambdaDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.Splash
import com.project.videomusicplayer.ui.onboarding2.OnboardingSlideData
import com.project.videomusicplayer.ui.onboarding3.OnboardingFragment
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.binding3.OnboardingSlideBinding
import extensions.gone
import extensions.ViewExtensions
import extensions.show
import listeners.ExitClickListener
import nativead.AdContainerBinding
import nativeads.FullNativeLayoutBinding
import nativeads.NativeAdPopulator

class OnboardingAdFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! in this class must
     * run while the view exists.
     */
    @JvmField var binding: OnboardingSlideBinding? = null
    /**
     * The parent, set in onAttach and cleared in onDetach. onResume and loadNativeAd read the
     * isAdLoaded flag of its current slide.
     */
    @JvmField var onboardingFragment: OnboardingFragment? = null

    companion object {

        const val DEFAULT_POSITION = 0

        // type 2 is the medium native layout, any other type the full one
        @JvmStatic
        fun getAdContainer(binding: OnboardingSlideBinding, type: Int): FrameLayout = when (type == 2) {
            true -> (binding.mediumNativeLayout as AdContainerBinding).adContainer
            false -> (binding.fullNativeLayout as FullNativeLayoutBinding).adContainer
        }

        /**
         * Uses the same type rule as getAdContainer and returns the shimmer placeholder from the
         * same layout, so loadNativeAd always pairs a container with its own shimmer. For example,
         * type 3 gives the full layout's shimmer.
         */
        @JvmStatic
        fun getShimmerContainer(binding: OnboardingSlideBinding, type: Int): ShimmerFrameLayout =
            when (type == 2) {
                true -> (binding.mediumNativeLayout as AdContainerBinding).shimmerViewContainer
                false -> (binding.fullNativeLayout as FullNativeLayoutBinding).shimmerViewContainer
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the parent fragment is not an OnboardingFragment this stays null, and onResume
        // returns before loading anything.
        onboardingFragment = parentFragment as? OnboardingFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingSlideBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be freed while the fragment instance
        // survives. Anything touching binding after this point runs without a view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        onboardingFragment = null
    }

    override fun onResume() {
        super.onResume()

        // Each guard ends the resume silently: no arguments, slide data that cannot be read, no
        // OnboardingFragment parent, or a fragment that is not currently visible.
        val args = arguments ?: return

        val slide = getArgs(args) ?: return
        val onboardingFragment = onboardingFragment ?: return

        if (!isVisible) {
            return
        }

        when (slide.position) {
            0 -> {
                // Nothing is shown for position 0 until the cached ad exists, and no load is
                // attempted here when it is null.
                if (Splash.nativeAdSlide1 != null) {

                    // Inflated with a null parent, and the cast on the next line requires the root
                    // of native_intro_screen to be a NativeAdView.
                    val binding2 = layoutInflater.inflate(R.layout.native_intro_screen, null)
                    val adView = binding2 as NativeAdView
                    // the cached intro ad fills the medium native container, replacing the one a
                    // previous resume placed there
                    NativeAdPopulator().populateIntroNativeAd(Splash.nativeAdSlide1!!, adView)
                    getAdContainer(binding!!, 2).removeAllViews()
                    getAdContainer(binding!!, 2).addView(adView)
                }
            }

            1 -> {
                // Type 3 selects the full native layout. AdvanceSlideAction with 0 is passed on as
                // the action of the success listener.
                val placementName = getString(R.string.native_advanced)
                loadNativeAd(placementName, 3, AdvanceSlideAction(this, 0))
                if (binding!!.ivCross.visibility != View.VISIBLE) {
                    binding!!.ivCross.show()
                }
                // runs after 9 seconds
                Handler(Looper.getMainLooper()).postDelayed(SlideAdvanceRunnable(this, 0), 9000L)
            }

            2 -> {
                val placementName = getString(R.string.native_advanced)
                // Position 2 uses the medium layout and passes no follow-up action.
                loadNativeAd(placementName, 2, null)
            }

            3 -> {
                val placementName = getString(R.string.native_advanced)
                // Same flow as position 1, but with index 1 for both the action and the delayed
                // runnable.
                loadNativeAd(placementName, 3, AdvanceSlideAction(this, 1))
                if (binding!!.ivCross.visibility != View.VISIBLE) {
                    binding!!.ivCross.show()
                }
                // runs after 9 seconds
                Handler(Looper.getMainLooper()).postDelayed(SlideAdvanceRunnable(this, 1), 9000L)
            }

            4 -> {
                // Tells the banner loader whether the parent already marked the current slide's ad
                // as loaded.
                val isAlreadyLoaded = onboardingFragment.getCurrentSlide().isAdLoaded

                binding!!.apply {
                    // Both native containers are hidden so that only the banner area is used on
                    // this slide.
                    mediumNativeContainer.gone()
                    fullNativeContainer.gone()
                }

                // A host that is not MainActivity skips the banner entirely and goes straight to
                // listenerFail.
                val activity = requireActivity() as? MainActivity
                val getMediumPlacementName = getString(R.string.banner)

                val bannerContainer = binding!!.bannerContainer as ConstraintLayout
                val bindingRes = binding!!.bannerLayout as AdLayoutBinding
                val adContainer = bindingRes.adContainer
                val shimmerContainer: ShimmerFrameLayout = bindingRes.shimmerViewContainer

                // listener is handed to the banner loader as its success callback. listenerFail is
                // also invoked directly on every path that makes no banner request.
                val listener = LambdaDispatcher(21, binding!!, onboardingFragment)
                val listenerFail = NativeAdLoadCallback(binding!!, this, 0)

                if (activity != null) {
                    // Gate blocked: hide all banner views and report failure. Manager ready: load
                    // directly. Otherwise: initialize the SDK with a listener holding the same
                    // placement, views, type 2 and callbacks, plus a true flag.
                    if (!AdGate.isBlocked()) {
                        if (AdsManager.initialized) {
                            AdsManager.bannerAds.loadBanner(
                                getMediumPlacementName, activity,
                                bannerContainer, adContainer,
                                shimmerContainer, 2,
                                isAlreadyLoaded, listener, listenerFail
                            )
                        } else {
                            try {
                                MobileAds.initialize(
                                    activity.application,
                                    BannerInitListener(
                                        activity,
                                        adContainer, bannerContainer,
                                        2, shimmerContainer, getMediumPlacementName,
                                        listener,
                                        listenerFail, true, isAlreadyLoaded
                                    )
                                )
                            } catch (e: Exception) {
                                // An exception from initialize is only printed, and neither
                                // callback is invoked on this path.
                                e.printStackTrace()
                            }
                        }
                    } else {
                        bannerContainer.gone()
                        adContainer.gone()
                        shimmerContainer.gone()
                        listenerFail.invoke()
                    }

                } else {
                    listenerFail.invoke()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: Bundle = arguments ?: return
        val binding = binding!!

        val slide = getArgs(args) ?: return

        // Hides the whole ad area as soon as the view exists, whatever the slide position.
        if (AdGate.isBlocked()) {
            binding.adsContainer.gone()
        }

        binding.apply {
            val indImage = ivIndicator as ShapeableImageView
            val subTitle = tvSubtitle as MaterialTextView
            val subTitle2 = tvTitle as MaterialTextView
            val slideImage = animView as LottieAnimationView
            val viewMaterialButton = btnNext as MaterialButton

            when (slide.position) {
                // Positions 1 and 3 are ad-only slides. All slide content is hidden, and only the
                // cross button gets a click handler, code 0.
                1, 3 -> {
                    slideImage.gone()
                    subTitle2.gone()
                    subTitle.gone()
                    viewMaterialButton.gone()
                    indImage.gone()

                    ViewExtensions.setSafeClickListener(ivCross, ViewClickHandler(this@OnboardingAdFragment, 0))
                }

                else -> {
                    // All other positions take the Lottie animation, texts and indicator resource
                    // ids from the slide data, and the next button gets click handler code 1.
                    slideImage.setAnimation(slide.animId)
                    slideImage.playAnimation()

                    subTitle2.setText(slide.title)
                    subTitle.setText(slide.description)
                    viewMaterialButton.setText(slide.btnText)
                    indImage.setImageResource(slide.indicatorImage)

                    ViewExtensions.setSafeClickListener(viewMaterialButton, ViewClickHandler(this@OnboardingAdFragment, 1))
                }
            }
        }
    }

    /**
     * Reads the slide under the key onboarding_slide_data. On API 33 and above it uses the typed
     * getParcelable overload, and on older versions the untyped one. Any exception is printed and
     * yields null, which callers treat like missing arguments.
     */
    private fun getArgs(bundle: Bundle?): OnboardingSlideData? {
        return try {
            if (Build.VERSION.SDK_INT >= 33) {
                bundle?.getParcelable(
                    "onboarding_slide_data",
                    OnboardingSlideData::class.java
                )
            } else {
                bundle?.getParcelable("onboarding_slide_data")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Loads and shows native ad
     *
     * @param placementName ad placement name
     * @param type 2 for the medium native ad, any other value for the full one
     * @param action optional callback handed to the ad result listener
     */
    fun loadNativeAd(placementName: String, type: Int, action: Function0<*>?) {
        binding!!.apply {
            // Native slides never use the banner area.
            bannerContainer.gone()

            // Hides the container this type does not use. For example, type 3 hides
            // mediumNativeContainer and later fills fullNativeContainer.
            val getContainer = when (type == 2) {
                true -> fullNativeContainer
                false -> mediumNativeContainer
            }
            getContainer.gone()

            // Requires the host to be MainActivity, because the non-null assertion throws
            // otherwise.
            val activity = (requireActivity() as? MainActivity)!!
            val layoutId = if (type == 2) R.layout.medium_native_ad
            else R.layout.full_native_ad

            val nativeContainer = (if (type == 2) mediumNativeContainer
            else fullNativeContainer) as ConstraintLayout

            val mLayout = getAdContainer(this@OnboardingAdFragment.binding!!, type)
            val mShimmer = getShimmerContainer(this@OnboardingAdFragment.binding!!, type)

            // A missing parent or current slide counts as not loaded.
            val isAdLoaded = onboardingFragment?.getCurrentSlide()?.isAdLoaded == true

            // The failure listener is passed only on the initialization path, while the direct
            // AdsManager load receives only the success listener.
            val listenerFail = NativeAdLoadCallback(this, this@OnboardingAdFragment, 1)
            val listenerSuccess = ExitClickListener(7, this@OnboardingAdFragment, this, action)

            if (!AdGate.isBlocked()) {
                if (AdsManager.initialized) {
                    AdsManager.nativeAds.loadAdForState(
                        layoutId, activity, mLayout, nativeContainer, type,
                        mShimmer, placementName, listenerSuccess, isAdLoaded
                    )
                } else {
                    MobileAds.initialize(
                        activity.application,
                        NativeAdInitListener(
                            layoutId, activity, mLayout, nativeContainer, type,
                            mShimmer, placementName, listenerFail, listenerSuccess, isAdLoaded
                        )
                    )
                }
            } else {
                // When AdGate blocks ads, no request is made and the success listener is invoked
                // directly, so the action it holds is still handed over.
                listenerSuccess.invoke()
            }
        }
    }

}
