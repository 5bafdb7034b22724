/*
 * Hosts a WebView that opens the mobile YouTube home page and lets the user type a link or free
 * text into a URL field. On the search button, the activity hides any open keyboard and checks
 * that the active network reports internet capability. It then rewrites desktop YouTube links to
 * the mobile host or turns other text into an encoded Google search before loading it. Every load
 * in this class goes through loadUrl, which posts to the main dispatcher. onCreate must assign
 * webView and progressBar before any load, since both are lateinit.
 */
package com.project.videomusicplayer.ui.onlineplayer

import app.semantics.DispatchLambda
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import bindings.AppBaseFragment
import com.project.videomusicplayer.ui.downloader.fragments.EditorActionListener
import androidx.appcompat.app.AppCompatActivity
import extensions.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.DialogHolder
import app.media2.MultiModeTextWatcher
import app.webplayer.PassThroughWebViewClient

class YoutubeWebViewActivity : AppCompatActivity() {
    val binding: AppBaseFragment by lazy { AppBaseFragment.inflate(layoutInflater) }

    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    var clipboardManager: ClipboardManager? = null
    /**
     * Caches the clipboard service after the first successful lookup. A failed lookup is logged
     * and leaves the field null, so the next call tries again; a service that is not a
     * ClipboardManager also yields null.
     */
    fun getClipboardManager(activity: YoutubeWebViewActivity): ClipboardManager? {
        if (clipboardManager == null) {
            try {
                clipboardManager =
                    activity.getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
            } catch (e: Exception) {
                Log.e("TAG", "ex:" + e.message)
            }
        }
        return clipboardManager
    }

    fun hideKeyboardIfShown() {
        try {
            val rootView = window.decorView
            val screenHeight = rootView.height
            Rect().run {
                rootView.getWindowVisibleDisplayFrame(this)
                val visibleHeight = bottom - top
                // The keyboard is taken as shown when it covers more than 15% of the screen
                val isKeyPadVisible = visibleHeight < screenHeight - 0.15 * screenHeight
                // The keyboard counts as shown when the visible height is below 85% of the decor
                // height. With a 2000 px screen the threshold is 1700, so a visible height of 1600
                // hides the keyboard and 1800 does nothing.
                if (isKeyPadVisible) {
                    try {
                        currentFocus?.let {
                            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(
                                    it.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while measuring the window is swallowed, and the keyboard is left as it
            // is.
            return
        }
    }

    fun loadUrl(url: String) {
        // Running on Main lets any thread request a load; if webView is not yet assigned, the
        // access inside the coroutine throws.
        lifecycleScope.launch(Dispatchers.Main) {
            webView.loadUrl(url)
        }
    }

    val searchBaseUrl = "https://www.google.com/search?q="

    fun searchOrOpenUrl() {
        try {
            hideKeyboardIfShown()


            // No active network, null capabilities or an exception all give false, which leads to
            // the "No Internet" toast.
            val connected = try {
                val cm =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val isNetConnected =
                    cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

                isNetConnected
            } catch (e: Exception) {
                false
            }

            if (connected) {
                val inputUrl = binding.urlEditText.text.toString().trim()
                if (inputUrl.isNotEmpty()) {
                    Log.d("TAG", "onCreate: ${isYoutubeUrl(inputUrl)}")
                    if (isYoutubeUrl(inputUrl)) {
                        val finalUrl = inputUrl.replace(
                            "https://www.youtube.com/",
                            "https://m.youtube.com/"
                        )

                        loadUrl(finalUrl)


                        Log.d("TAG", "onCreate: ${finalUrl}")
                    } else {


                        // Other text becomes a query, e.g. "cats and dogs" loads searchBaseUrl +
                        // "cats%20and%20dogs".
                        loadUrl(searchBaseUrl + Uri.encode(inputUrl))
                    }

                    // Returning here means the "valid Url" toast below is shown only for empty or
                    // all-whitespace input.
                    return
                }
                Toast.makeText(this, "Enter a Valid Url !", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "No Internet available !", Toast.LENGTH_SHORT).show()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmField
    var ready = true

    @SuppressLint("SourceLockedOrientationActivity", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Immersive flags are set only while the activity is still alive.
            if (!(isDestroyed || isFinishing)) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Set the content to appear under the system bars so that the
                            // content doesn't resize when the system bars hide and show.
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
            } else {
                Log.i("logs", "hideStatusAndNavigationBar: destroy")
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
        // The binding is inflated on first access here, and webView is taken from it only after
        // the content view is set.
        setContentView(binding.root)
        webView = binding.webView
        progressBar = binding.progressBar2

        try {


            val webSettings: WebSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
//        EnableHAW
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            webSettings.allowContentAccess = false

            // Clearing the cache and using LOAD_NO_CACHE makes each page come from the network
            // instead of stored copies.
            webView.clearCache(true)
            webView.clearHistory()
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

            webView.webChromeClient =
                DialogHolder(this, 1)
            webView.webViewClient =
                PassThroughWebViewClient()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The first page is requested only after the settings and both clients are in place, so
        // they apply to it.
        loadUrl("https://m.youtube.com/index?app=m")

        binding.searchButton.setOnClickListener {
            searchOrOpenUrl()

        }
        binding.urlEditText.addTextChangedListener(MultiModeTextWatcher(this, 7))

        @Suppress("UNCHECKED_CAST")
        binding.btnDownload.onClick(DispatchLambda(this, 24) as (View) -> Unit)


        // Handle editor actions on the URL field
        binding.urlEditText.setOnEditorActionListener(EditorActionListener(this, 1))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun isYoutubeUrl(url: String): Boolean {
            return try {
                val regex = Regex("^(https?://)?(www\\.)?(youtube\\.com|youtu\\.be)/.*$")
                regex.matches(url)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

}
