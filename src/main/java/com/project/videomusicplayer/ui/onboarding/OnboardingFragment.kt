/*
 * Shows the onboarding screen: a slide pager with dots, Next and Skip buttons, and a native ad
 * area. onViewCreated looks up each required view and throws if one is missing. It then stores the
 * views in the binding, sets the first-open preference to false, and wires up the pager and
 * buttons; Skip moves on to the language screen. onResume reads the binding and the ad populator
 * with !!, so it relies on onViewCreated having set them. onDestroyView clears the binding.
 */
package com.project.videomusicplayer.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.ValueFactory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.project.videomusicplayer.ui.fragments.Splash
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import extensions.tap
import nativeads.NativeAdPopulator
import q4.SpeedDialogBinding
import ti.OnboardingAdapter
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import z7.PageChangeCallback

class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page the pager shows, kept by its page listener. */
        @JvmField
        var pageIndex = DEFAULT_INDEX
    }

    /**
     * Set only in onViewCreated and cleared in onDestroyView, so the !! reads in onResume and the
     * click handlers hold only while the view exists.
     */
    private var binding: SpeedDialogBinding? = null
    @JvmField
    val slides: Lazy<List<Pair<Int, String>>> = lazy(ValueFactory(this, 27))
    private var adPopulator: NativeAdPopulator? = null


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // When a native ad is already held in Splash, it is shown again on every resume.
        val nativeAd = Splash.nativeAdSlide1
        if (nativeAd != null) {
            val adView =
                layoutInflater.inflate(R.layout.native_intro_screen, null) as NativeAdView
            adPopulator!!.populateIntroNativeAd(nativeAd, adView)
            // Clearing first means that a later resume replaces the ad view instead of adding a
            // second one beside it.
            binding!!.container.removeAllViews()
            binding!!.container.addView(adView)
        }
        // A new native ad request is built and sent on every resume.
        val nativeAdBuilder = AdLoader.Builder(requireActivity(),requireActivity().applicationContext.getString(R.string.native_advanced)).forNativeAd { }
        nativeAdBuilder.withAdListener(object : AdListener() {
        }).build().loadAd(AdRequest.Builder().build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Look up every view of the layout; the first missing one is reported below
        var missingId = R.id.btn_next
        // missingId is set before each lookup. If a lookup returns null, return@run leaves the
        // block and the throw below names that id.
        run {
            val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as MaterialButton? ?: return@run
            missingId = R.id.btn_skip
            val btnSkip = ViewBindings.findChildViewById<View>(view, R.id.btn_skip) as MaterialButton? ?: return@run
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<View>(view, R.id.container) as FrameLayout? ?: return@run
            missingId = R.id.dots_indicator
            val dotsIndicator = ViewBindings.findChildViewById<View>(view, R.id.dots_indicator) as DotsIndicator? ?: return@run
            // The fragment's own view is the root, and it is passed twice to the binding.
            val root = view as ConstraintLayout
            missingId = R.id.native_container
            val nativeContainer = ViewBindings.findChildViewById<View>(view, R.id.native_container) as ConstraintLayout? ?: return@run
            missingId = R.id.tv_subtitle
            val tvSubtitle = ViewBindings.findChildViewById<View>(view, R.id.tv_subtitle) as MaterialTextView? ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as MaterialTextView? ?: return@run
            missingId = R.id.vp_slides
            val vpSlides = ViewBindings.findChildViewById<View>(view, R.id.vp_slides) as ViewPager2? ?: return@run

            binding = SpeedDialogBinding(
                root, btnNext, btnSkip, container, dotsIndicator, root,
                nativeContainer, tvSubtitle, tvTitle, vpSlides, 3
            )

            adPopulator = NativeAdPopulator()

            // Mark first open
            requireActivity().getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE).apply {
                // This is written on every view creation, so the flag reads false from the first
                // time the screen is shown.
                edit { putBoolean("firstTime_vplay", false) }
            }

            binding!!.apply {
                vpSlides.adapter = OnboardingAdapter(requireActivity(), slides.value)
                dotsIndicator.setViewPager2(vpSlides)

                vpSlides.registerOnPageChangeCallback(PageChangeCallback(2, this@OnboardingFragment, this))

                btnNext.tap {
                    // With 3 slides lastIndex is 2, so taps on pages 0 and 1 move forward one
                    // page, and a tap on page 2 does nothing.
                    val lastIndex = slides.value.size - 1
                    val currentItem = vpSlides.currentItem
                    if (currentItem < lastIndex) {
                        vpSlides.currentItem = currentItem + 1
                    }
                }
                btnSkip.tap {
                    requireActivity().runOnUiThread {
                        with(findNavController()) {
                            // Navigates only while the current destination is os. Once the
                            // language screen is showing, further Skip taps do nothing.
                            if (currentDestination?.id == R.id.os) navigate(R.id.action_os_to_languageFragment)
                        }
                    }
                }

            }
            // Leaves onViewCreated once every view is found, so the throw below runs only after a
            // failed lookup.
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


}
