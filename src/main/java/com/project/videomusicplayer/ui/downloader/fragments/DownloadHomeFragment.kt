/*
 * Lets the user paste or type a social-media post link, checks it, and asks the activity-scoped
 * DownloaderViewModel for the post's metadata. onViewCreated wires the click, editor and text
 * listeners and three LiveData observers, all bound to viewLifecycleOwner. socialResponse drives
 * the progress bar and the download button; a successful, error-free response is stored in the
 * view model and the activity is asked to show the download bottom sheet. The clipboard path runs
 * in two steps: readyToObserve reads the clipboard and asks the activity for the clipboard dialog,
 * then isAllowedTextToPaste copies the remembered copiedText into the field and processes it.
 */
package com.project.videomusicplayer.ui.downloader.fragments

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import binding.VideoHolder
import com.bumptech.glide.f_2
import com.example.scrapping.model.Payload
import com.example.scrapping.model.SocialResponse
import com.project.videomusicplayer.ui.downloader.DownloaderActivity
import com.project.videomusicplayer.ui.downloader.DownloaderViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import extensions.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity.Companion.isYoutubeUrl
import app.media2.MediaHelper
import app.sessions.ErrorException
import app.sessions.ErrorResult
import app.sessions.ErrorMessage
import app.sessions.SuccessResult
import app.sessions.UnitValue

@Keep
class DownloadHomeFragment : Fragment()  {
    lateinit var videoPlayerFunction : MediaHelper
    val TAG = "DownloaderActivity::class.simpleName"
    /**
     * Created once per fragment instance, so the same view tree is returned every time
     * onCreateView runs and listeners set on it outlive a view recreation.
     */
    private val binding : VideoHolder by lazy { VideoHolder.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this instance is shared with the activity and with any other
     * fragment that obtains it the same way.
     */
    private val mViewModel by activityViewModels<DownloaderViewModel>()
    /**
     * Cached after the first successful lookup in getClipBoardManager; while it stays null, the
     * next call looks it up again.
     */
    private  var clipboard: ClipboardManager? = null
    /**
     * Only read here: when false, readyToObserve never asks for the clipboard dialog.
     */
    var canOpenClipBoard:Boolean = true
    private var navHostFragment : NavHostFragment? = null
    private var navController : NavController? = null
    /**
     * Last clipboard text seen by the readyToObserve observer; isAllowedTextToPaste pastes exactly
     * this value. If it is still null there, the field is emptied and nothing is processed.
     */
    var copiedText : String? = null
    /**
     * True while the link field is empty and the icon shows ic_clip, false once the field holds
     * text; updateIconAndText reads it to choose between pasting and clearing.
     */
    var isTextCopied : Boolean = true
    /**
     * The watcher currently attached, kept so initObservers can detach it before adding a new one.
     */
    private var linkWatcher: TextWatcher? = null
    // extension method ...
    private fun EditText.clearAndSetText(value: String) {
        // reset then set text
        this.setText("")
        // Each setText runs the attached watcher, so a non-empty value ends with isTextCopied
        // false and the cross icon, and an empty value ends with true and ic_clip.
        this.setText(value)
    }

    /**
     * Returns the cached manager or tries to fetch it from ctx; a null ctx or a failed lookup
     * leaves it null and the caller gets null.
     */
    private fun getClipBoardManager(ctx: Context?): ClipboardManager? {
        if (clipboard == null) {
            try {
                clipboard = ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            } catch (ex: java.lang.Exception) {
                Log.e(TAG,"ex:"+ ex.message)
            }
        }
        return clipboard
    }

     /**
      * Moves focus to the link field, then returns the text of the first clip item. Gives null
      * when there is no manager, no text clip, an empty clip, a first item without text, or an
      * exception while reading.
      */
     fun getClippedData(): CharSequence? {
        try {
            binding.etLink.requestFocus()
            val clipboard = getClipBoardManager(this.context)
            if (clipboard != null) {
                Log.e("onStateChanged", "clipdata: ReadingData " + clipboard.hasPrimaryClip())
                if (clipboard.hasText()) {
                    val clipData = clipboard.primaryClip
                    if (clipData != null && clipData.itemCount > 0) {
                        return clipData.getItemAt(0).text
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "ex:" + ex.message)
            return null
        }
        return null
    }

    private fun initObservers() {
        // The binding is reused across view recreations, so without this each new view would add
        // another watcher to the same EditText.
        linkWatcher?.let { binding.etLink.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no use ...
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no use ...
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Elvis binds tighter than >, so this reads (length or 0) > 0: "abc" gives
                    // true, an empty or null Editable gives false.
                    val dataCopied = s?.length ?: 0 > 0
                    if (dataCopied) {
                        isTextCopied = false
                        binding.ivClick.setImageResource(R.drawable.search_cross)
                    } else {
                        isTextCopied = true
                        binding.ivClick.setImageResource(R.drawable.ic_clip)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        linkWatcher = watcher
        binding.etLink.addTextChangedListener(watcher)

        // UnitValue means loading: download is disabled until a SuccessResult or ErrorResult re-enables
        // it. A null error flag counts as no error.
        mViewModel.socialResponse.observe(viewLifecycleOwner) { merged ->
            when (merged) {
                is UnitValue -> {
                    binding.tvParsing.visibility = View.VISIBLE
                    binding.progressBar2.visibility = View.VISIBLE
                    binding.progressBar2.isIndeterminate = true
                    binding.btnDownload.isEnabled = false
                    binding.btnDownload.isClickable = false
                }

                is SuccessResult -> {
                    // Success and error both restore the controls before reporting, so the button
                    // is usable again even when the response carries an error flag.
                    binding.tvParsing.visibility = View.GONE
                    binding.progressBar2.visibility = View.GONE
                    binding.progressBar2.isIndeterminate = false
                    binding.btnDownload.isEnabled = true
                    binding.btnDownload.isClickable = true
                    val posts = merged.value
                    if (posts.error == true) {
                        showSnackBar("${posts.message}")
                        Log.e(TAG, "initObservers: ${posts.message}")
                        return@observe
                    } else {
                        processServerResponse(posts)
                    }
                }

                is ErrorResult -> {
                    binding.tvParsing.visibility = View.GONE
                    binding.progressBar2.visibility = View.GONE
                    binding.progressBar2.isIndeterminate = false
                    binding.btnDownload.isEnabled = true
                    binding.btnDownload.isClickable = true
                    // Example: an ErrorMessage with message "timeout" becomes "Server error:
                    // timeout"; any other error type is printed through its toString after "Error:
                    // ".
                    val infoLog = when (val error = merged.error) {
                        is ErrorMessage -> "Server error: ${error.message}"
                        is ErrorException -> "Exception error: ${error.message}"
                        else -> "Error: $error"
                    }
                    Log.e(TAG, "initObservers: $infoLog")
                    showSnackBar(infoLog.toString())
                }
            }
        }

        // Runs for each emitted value, but only true starts the clipboard check; the coroutine
        // runs in the fragment's lifecycleScope.
        mViewModel.readyToObserve.observe(viewLifecycleOwner) {
            if (it) {
                lifecycleScope.launch {
                    try {
                        delay(200)
                        val clippedData = getClippedData()
                        if (clippedData != null) {
                            Log.d("TAG", "initObservers: $clippedData")
                            if (clippedData.isNotEmpty()) {
                                if (canOpenClipBoard) {
                                    copiedText = ""
                                    copiedText = clippedData.toString()
                                    // The dialog is requested only when the clipboard text differs
                                    // from the field, so a link already pasted does not open it
                                    // again.
                                    if (binding.etLink.text.toString() != copiedText) {
                                        activity?.apply {
                                            if (this is DownloaderActivity) {
                                                showImageResource(R.id.clipBoardDialogFragment)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, "ex:" + ex.message)
                    }

                }

            }
        }
        // Runs for every emission whatever its value; pastes copiedText only when it differs from
        // the field, and the setText also runs the watcher, switching the icon to the cross.
        mViewModel.isAllowedTextToPaste.observe(viewLifecycleOwner){
            Log.d(TAG, "initObservers: $copiedText")
            if (binding.etLink.text.toString() != copiedText) {
                binding.etLink.setText(copiedText)
                copiedText?.let { processLink(it) }
            }
        }
    }

    private fun initViews() {
        initObservers()
        binding.btnDownload.onClick {
            activity?.run {
                if (this is DownloaderActivity) {
                    // The lambda ignores its argument and reads the field when it runs, so it
                    // processes whatever link is present at that moment. It is stored on the
                    // activity before the permission branches, so it is already set when
                    // requestPermissionLauncher is launched.
                    this.listAdapter = {
                        processLink(binding.etLink.text.toString())
                    }
                    // API 33 and later use the two media read permissions; older versions use the
                    // external storage pair.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (f_2.K0(
                                this,
                                READ_MEDIA_VIDEO,
                                READ_MEDIA_AUDIO
                            )
                        ) {
                            listAdapter?.invoke("given")
                        } else {
                            requestPermissionLauncher.launch(
                                arrayOf(
                                    READ_MEDIA_VIDEO,
                                    READ_MEDIA_AUDIO
                                )
                            )
                        }
                    } else {
                        if (f_2.K0(this, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
                            listAdapter?.invoke("given")
                        } else {
                            val permissionList =
                                listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                            var permissionDenied = false
                            for (permission in permissionList)
                                permissionDenied = shouldShowRequestPermissionRationale(permission)
                            // A true flag opens this package's app details settings screen instead
                            // of calling f_2.o1.
                            if (permissionDenied) {
                                startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.fromParts("package", packageName, null)
                                })
                            } else {
                                f_2.o1(
                                    this,
                                    READ_EXTERNAL_STORAGE,
                                    WRITE_EXTERNAL_STORAGE
                                )

                            }
                        }
                    }

                }
            }

        }

        // Clears the field when it holds text, otherwise pastes the clipboard text.
        binding.ivClick.setOnClickListener {
            updateIconAndText()
        }

        // Process the link when the keyboard search action is pressed
        binding.etLink.setOnEditorActionListener { view, actionId, event ->
            handleEditorAction(this, view, actionId, event)
        }
    }

    private fun updateIconAndText() {
        // Clear the current link
        if (!isTextCopied) {
            // Runs the watcher, which sets isTextCopied back to true and shows ic_clip.
            binding.etLink.setText("")
        } else {
            // Set clipboard data to etLink
            val clippedData = getClippedData()
            // With no clipboard text the field is left unchanged.
            clippedData?.let {
                binding.etLink.clearAndSetText(it.toString())
            }
        }
    }

    /**
     * Returns true only when the active network reports the internet capability. A null context
     * makes the cast throw and any exception gives false; no active network gives null
     * capabilities and so false.
     */
    private fun isInternetAvailable(): Boolean {
        try {
            val connMgr =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities: NetworkCapabilities? =
                connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        } catch (ex: Exception) {
            return false
        }
    }

    private fun isValidUrl(url: String): String {
        return if (url.isEmpty()) {
            "Please Enter URL"
        } else if (!url.startsWith("http", true) && !url.startsWith("https", false)) {
            "Please Enter valid URL scheme starting with http or https"
        } else if (isYoutubeUrl(url)) {
            "Due to google strict policy YOUTUBE is not supported !"
        } else if (
            url.contains("Instagram", true) ||
            url.contains("FaceBook", true) ||
            url.contains("TikTok", true) ||
            url.contains("x.com", true) ||
            url.contains("TikTok", true) ||
            url.contains("twitter.com", true) ||
            url.contains("fb.watch", true)
        ) {
            "true"
        } else {
            "false"
        }
    }

    fun processLink(url: String) {
        // Network state is checked before the URL, so when offline even an empty URL only shows
        // the no-internet message.
        if (!isInternetAvailable()) {
            showSnackBar("No Internet Available !")
        } else {
            try {
                val validUrl = isValidUrl(url)
                Log.d("TAG", "initViews: $validUrl")
                // Only "true" sends a Payload to the view model; "false" and the message strings
                // are shown as toasts.
                when (validUrl) {
                    "true" -> {
                        val payload = Payload(url)
                        mViewModel.getPostMetaData(payload)
                    }
                    "false" -> {
                        showSnackBar("Platform Not Supported yet !")
                    }
                    else -> {
                        showSnackBar(validUrl)
                    }
                }
            } catch (ex: Exception) {
                Log.e(TAG, "ex:" + ex.message)
            }
        }
    }

    private fun processServerResponse(response: SocialResponse) {
        try {
            // Stored in the shared view model before the activity is asked to show the bottom
            // sheet, so the response is already set when that destination appears; failures are
            // only logged.
            mViewModel.setCurrentSocialResponse(response)
            activity?.apply {
                if (this is DownloaderActivity) {
                    this.showImageResource(R.id.downloadBottomSheet)
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "ex:" + ex.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the same lazily inflated root each time, so the view tree and its listeners
        // survive a view recreation.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding
        initViews()

    }

    /**
     * Shows a short Toast, posted to the UI thread so background callers can use it; with no
     * activity nothing appears. A message containing "Private url", matched case-sensitively, is
     * replaced by a fixed private-post text.
     */
    fun showSnackBar(message: String) {
        activity?.runOnUiThread {
            if (message.contains("Private url",false)){
                Toast.makeText(
                    context,
                    "Private post and status not supported !",
                    Toast.LENGTH_SHORT
                ).show()
            }else{
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /** The snack-bar runnable, as the Java dispatcher runs it. */
        @JvmStatic
        fun showSnackBarMessage(message: String, fragment: DownloadHomeFragment) = fragment.showSnackBar(message)

        /** The link field's editor action: the search action processes a non-empty link. */
        @JvmStatic
        fun handleEditorAction(fragment: DownloadHomeFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is read from the fragment's link field, not from view.
                val url = fragment.binding.etLink.text.toString()
                if (url.isNotEmpty()) {
                    fragment.processLink(url)
                }
            }
            // Always returns false, so the action is never marked handled and the keyboard's
            // default handling still runs, including for other action ids, which process nothing.
            return false
        }

        /** The paste/clear icon's click, as the Java dispatcher runs it. */
        @JvmStatic
        fun onIconClick(fragment: DownloadHomeFragment, view: View?) = fragment.updateIconAndText()
    }
}
