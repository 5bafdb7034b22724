/*
 * Hosts the downloader's navigation graph and a native ad, and opens the grid of files saved in
 * the app's own Downloads folder. onCreate sets immersive mode, inflates the layout, loads the
 * graph and looks up that folder on IO before the downloads button can use it. The permission
 * launcher hands a grant to whatever callback sits in listAdapter. When the window first gains
 * focus after each onResume, true is posted to the view model's readyToObserve.
 */
package com.project.videomusicplayer.ui.downloader

import ads.AdGate
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.statussaver.HiltBaseActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.binding3.DownloaderBinding
import extensions.hide
import com.bumptech.glide.f_2
import extensions.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class DownloaderActivity : HiltBaseActivity(3) {
    /**
     * Scoped to this activity, so fragments that ask for the activity's view model get the same
     * readyToObserve.
     */
    private val viewModel: DownloaderViewModel by viewModels()
    private val binding by lazy { DownloaderBinding.inflate(layoutInflater) }

    @JvmField
    var currentFile: File? = null
    /**
     * Whoever sets this gets the "given" call after a grant; while it is null, a grant has no
     * effect.
     */
    var listAdapter: ((Any?) -> Unit)? = null

    /** Asks for the media permissions; once all are granted the pending download runs with "given". */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.isNotEmpty() && results.values.all { it }) listAdapter?.invoke("given")
        }

    // Prevents duplicate "ready" notifications if focus events fire multiple times
    @JvmField
    var hasPostedReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            if (isDestroyed || isFinishing) {
                Log.i("logs", "hideStatusAndNavigationBar: destroy")
            } else {
                window.decorView.apply {
                    // Hide the status bar in sticky immersive mode.
                    systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
                }
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }

        setContentView(binding.root)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navharis) as NavHostFragment).navController
        // The graph is set in code, which decides the start destination the host fragment shows.
        navController.setGraph(R.xml.downloader_nav)
        when (AdGate.isAdsRemoved()) {
            false -> {
                f_2.B1(
                    this,
                    R.layout.medium_native_ad,
                    binding.nativeContainer,
                    binding.mediumNativeLayout.adContainer,
                    binding.mediumNativeLayout.shimmerViewContainer,
                    true
                )
            }

            else -> {
                // With ads removed, the native ad views are hidden instead of loaded.
                binding.mediumNativeLayout.adContainer.hide()
                binding.mediumNativeLayout.shimmerViewContainer.hide()
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            currentFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        }

        binding.downloadsButton.setOnClickListener {
            val intent = Intent(this, AfterDownloadActivity::class.java)
            intent.putExtra("folderPath", currentFile?.absolutePath)
            intent.putExtra("isFromDownload", true)
            startActivity(intent)
        }
        binding.back.onClick { finish() }
    }

    /**
     * The argument is a navigation destination id; an id the graph does not know throws, and that
     * is caught and logged.
     */
    fun showImageResource(image: Int) {
        try {
            findNavController(binding.navharis.id).navigate(image, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        // Allow a new ready-notification when the screen is shown again
        hasPostedReady = false
        super.onResume()
    }

    /**
     * Focus returning after a dialog closes does not post again, because only onResume clears the
     * flag.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                if (!hasPostedReady) {
                    hasPostedReady = true
                    // postValue hands the value to the main thread, so observers of readyToObserve
                    // see true.
                    viewModel.readyToObserve.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
