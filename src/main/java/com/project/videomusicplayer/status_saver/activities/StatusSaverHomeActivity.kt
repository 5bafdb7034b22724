/*
 * Hosts the status saver screen: a ViewPager2 of three pages whose tab labels are restyled by
 * selectTab whenever a label is tapped or a page is swiped. onCreate wires the clicks and pager
 * callback, then checks that both listed WhatsApp packages are installed before showing the
 * switch, observing statusUpdate from the view model and posting a delayed runnable. When the
 * active network has Wi-Fi, cellular or Ethernet transport, it also starts loading a native ad
 * into frAd and an interstitial.
 */
package com.project.videomusicplayer.status_saver.activities

import adcallbacks.AdResultListener
import ads2.AdState
import ads2.BannerAdListener
import ads2.InterstitialManager
import ads2.LoadAdCoroutine
import ads2.NativeAdInflater
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.DispatchRunnable
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.binding3.StatusSaverHomeBinding
import views.ViewFinder
import app.base.fragment.CoroutineLauncher
import app.binding.BindingLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.statussaver.HiltBaseActivity
import app.statussaver.StatusObserver
import app.statussaver.StatusPagerAdapter
import app.statussaver.StatusSaverHomeDependencies

class StatusSaverHomeActivity : HiltBaseActivity(0), View.OnClickListener {

    /**
     * Created on first access, which is setContentView in onCreate; the integer passed to
     * BindingLambda is used as given.
     */
    private val binding: StatusSaverHomeBinding by lazy { BindingLambda(this, 13).invoke() as StatusSaverHomeBinding }
    /** The view model's lazy, which the WhatsApp switch reads to refetch the statuses. */
    @JvmField val statusViewModel: Lazy<StatusViewModel> = viewModels()
    private val viewModel: StatusViewModel by statusViewModel

    /**
     * Set to this in onCreate; selectTab and onClick dereference it with !!, so they must not run
     * before onCreate.
     */
    @JvmField var context: StatusSaverHomeActivity? = null
    /**
     * Moves the pager to position and gives that label the gradient background and white text,
     * while the other two get the rounded background and text_color. Positions 0, 1 and 2 map to
     * images, videos and saved; any other value only moves the pager. After a tap the page
     * callback calls this again with the same position, so the styling is the same whichever path
     * starts it.
     */
    fun selectTab(position: Int) {
        binding.vp.setCurrentItem(position)
        when (position) {
            TAB_IMAGES -> {
                binding.txtImages.setBackgroundResource(
                    R.drawable.gradient_bg_status_saver_tab_selector
                )
                binding.txtVideos.setBackgroundResource(R.drawable.circle_corner_bg)
                binding.txtSaved.setBackgroundResource(R.drawable.circle_corner_bg)
                binding.txtImages.setTextColor(ContextCompat.getColor(context!!, com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white))
                binding.txtVideos.setTextColor(ContextCompat.getColor(context!!, R.color.text_color))
                binding.txtSaved.setTextColor(ContextCompat.getColor(context!!, R.color.text_color))
            }
            1 -> {
                binding.txtImages.setBackgroundResource(R.drawable.circle_corner_bg)
                binding.txtVideos.setBackgroundResource(
                    R.drawable.gradient_bg_status_saver_tab_selector
                )
                binding.txtSaved.setBackgroundResource(R.drawable.circle_corner_bg)
                binding.txtImages.setTextColor(ContextCompat.getColor(context!!, R.color.text_color))
                binding.txtVideos.setTextColor(ContextCompat.getColor(context!!, com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white))
                binding.txtSaved.setTextColor(ContextCompat.getColor(context!!, R.color.text_color))
            }
            2 -> {
                binding.txtImages.setBackgroundResource(R.drawable.circle_corner_bg)
                binding.txtVideos.setBackgroundResource(R.drawable.circle_corner_bg)
                binding.txtSaved.setBackgroundResource(
                    R.drawable.gradient_bg_status_saver_tab_selector
                )
                binding.txtImages.setTextColor(ContextCompat.getColor(context!!, R.color.text_color))

                binding.txtVideos.setTextColor(ContextCompat.getColor(context!!, R.color.text_color))
                binding.txtSaved.setTextColor(ContextCompat.getColor(context!!, com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white))
            }
            else -> {}
        }
    }



    /**
     * Routes label taps to selectTab with the matching position, closes the screen on back, and
     * opens the demo screen with fromHome set to true; a null view throws at the !!.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.txtImages -> selectTab(TAB_IMAGES)
            R.id.txtVideos -> selectTab(1)
            R.id.txtSaved -> selectTab(2)
            R.id.imgBack -> finish()
            R.id.imgDemo -> {
                startActivity(Intent(context!!, StatusSaverDemoActivity::class.java).putExtra("fromHome", true))
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        context = this
        binding.txtImages.setOnClickListener(this)
        binding.txtVideos.setOnClickListener(this)
        binding.txtSaved.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgDemo.setOnClickListener(this)

        // The pager's pages come from StatusPagerAdapter; taps and swipes stay in sync through the
        // callback below.
        val adapter = StatusPagerAdapter(this)
        binding.vp.setAdapter(adapter)


        binding.vp.registerOnPageChangeCallback((object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        }))

        // Keeps one page on each side of the current one alive, so with three pages and the middle
        // one shown, all three stay created.
        binding.vp.setOffscreenPageLimit(1)

        // Selection changes on swSelectWhatsapp go to StatusSaverHomeDependencies, which holds the
        // binding and this activity.
        val dataListener = StatusSaverHomeDependencies(binding, this)
        val dataView = binding.swSelectWhatsapp

        dataView.setOnSelectionChangedListener(dataListener)

         val appContext = context!!


         // Both the personal and business package names are required; the loop below checks them
         // in order.
         val whatsappApps = listOf("com.whatsapp", "com.whatsapp.w4b")

         var appsInstalled = true

         // Status features stay hidden unless every listed WhatsApp package is installed
         for (appPackage in whatsappApps) {
             try {
                 // getPackageInfo throws NameNotFoundException for a missing package; e.g. with
                 // only com.whatsapp installed, the second lookup throws, the switch and progress
                 // bar become INVISIBLE (still taking layout space) and appsInstalled turns false.
                 appContext.packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES)
             } catch (_: PackageManager.NameNotFoundException) {
                 dataView.visibility= View.INVISIBLE
                 binding.pbFetchingStatus.visibility = View.INVISIBLE
                 appsInstalled = false
                 break
             }
         }

         if (appsInstalled) {
             dataView.visibility = View.VISIBLE
             // StatusObserver receives each statusUpdate while this activity is at least started;
             // the runnable posted next runs on the main thread one second later.
             viewModel.statusUpdate.observe(this, StatusObserver(binding, 0))
             Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(14, binding, this), 1000)
         }


        // Ads are requested only when an active network reports Wi-Fi, cellular or Ethernet
        // transport; with no active network or no capabilities, neither ad is loaded.
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                val adUnitId = context!!.resources.getString(R.string.native_home_status_saver)
                val container = binding.frAd
                Log.d("loadRequest", "showNativeAd: ")
                // The native ad is skipped while ads are disabled or another load is in flight;
                // the interstitial below does not check these flags.
                if (!ViewFinder.adsDisabled && !AdState.inFlight) {
                    Log.d("loadRequest", "loadAndShow: ")
                    val inflater = layoutInflater
                    val adView = inflater.inflate(R.layout.native_temp_small_top_botton, null) as NativeAdView
                    // The container is cleared and filled with the empty ad view plus a loading
                    // label while hidden, then shown, so both appear together.
                    container.removeAllViews()
                    container.addView(adView)
                    container.setVisibility(View.INVISIBLE)
                    val loadingText = TextView(this).apply {
                        text = getResources().getString(R.string.loading_ad)
                        setTextColor(Color.BLACK)
                        textSize = getResources().getDimensionPixelSize(R.dimen._6sdp).toFloat()
                        gravity = Gravity.CENTER
                        setBackgroundColor(ContextCompat.getColor(this@StatusSaverHomeActivity, R.color.ad_bg))
                    }
                    container.addView(loadingText)
                    container.setVisibility(View.VISIBLE)
                    // The builder ties the native ad to NativeAdInflater and BannerAdListener,
                    // both given the container, and places AdChoices in the top-right corner.
                    val adLoader = AdLoader.Builder(this, adUnitId)
                        .forNativeAd(NativeAdInflater(inflater, container))
                        .withAdListener(BannerAdListener(container))
                        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                        .build()
                    // The load is handed to LoadAdCoroutine on an IO scope through
                    // CoroutineLauncher; the literal arguments are passed as given.
                    CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, 0, LoadAdCoroutine(adLoader, null), 3)
                }

                val interAdUnitId = context!!.resources.getString(R.string.inter_home_status_saver)
                // Loaded whenever the network check passes, with its own ad unit id and an
                // AdResultListener.
                InterstitialManager.loadAd(this, interAdUnitId, AdResultListener())
            }
        }

    }
    companion object {
        /**
         * Position of the images page; the videos and saved pages use the literals 1 and 2.
         */
        const val TAB_IMAGES = 0
    }




}
