/*
 * Shows video statuses in a three-column grid once storage access is in place. When the view is
 * created, it checks for access. On SDK Q and below that means runtime permissions; above Q it
 * means a persisted tree Uri grant. Without access it shows a permission panel whose buttons call
 * requestStoragePermission, which either opens a document-tree picker through folderLauncher or
 * requests runtime permissions through CoroutineScopes. Each success path ends in loadStatuses,
 * which builds a new adapter and observes the view model's statuses, keeping only videos. binding
 * exists only between onCreateView and onDestroyView, and every binding!! access relies on that
 * window.
 */
package com.project.videomusicplayer.status_saver.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.HiltFragmentBase
import com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import androidx.core.content.ContextCompat
import app.binding3.ImagesStatusBinding
import extensions.ViewExtensions
import scopes.CoroutineScopes
import java.io.File
import fm.MediaHelper
import paths.AppPaths
import viewholder.StatusAdapter
import app.statusactions.NoOpAction
import app.statusactions.StatusActionHandler
import views.ViewFinder

class VideoStatusFragment : HiltFragmentBase(4) {
    /**
     * Set only when all required views are found in onCreateView and reset to null in
     * onDestroyView, so any binding!! outside that span throws.
     */
    @JvmField var binding: ImagesStatusBinding? = null
    /**
     * Replaced by a new instance on each loadStatuses call; the observer writes the filtered list
     * into whichever instance is current.
     */
    @JvmField var adapter: StatusAdapter? = null
    private val viewModel by viewModels<StatusViewModel>()
    private val PERMISSION_REQUEST_CODE = 1234
    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is started; it reloads only on RESULT_OK.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadStatuses()
        }
    }
    /**
     * Receives the document-tree picker result started in requestStoragePermission.
     */
    private val folderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val treeUri = result.data?.data
            if (treeUri != null) {
                // Keeps only the read and write bits from the returned intent's flags, since
                // takePersistableUriPermission accepts just those. The persisted grant is what
                // checkStoragePermission later finds through getPersistedUriPermissions.
                val grantFlags = result.data!!.flags and
                        (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                requireContext().contentResolver.takePersistableUriPermission(treeUri, grantFlags)
            }
            // Runs on any OK result, including one that carries no tree Uri.
            loadStatuses()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewV = inflater.inflate(R.layout.fragment_video_status, container, false)
        // Bind the layout's views; the first missing one is reported by its id
        var missingId = R.id.groupNoFile
        val groupNoFile = ViewFinder.findChild(R.id.groupNoFile, viewV) as Group?
        if (groupNoFile != null) {
            missingId = R.id.imgFolder
            if ((ViewFinder.findChild(R.id.imgFolder, viewV) as ImageView?) != null) {
                missingId = R.id.imgNoFile
                if ((ViewFinder.findChild(R.id.imgNoFile, viewV) as ImageView?) != null) {
                    missingId = R.id.lytPermissionDis
                    val lytPermissionDis =
                        ViewFinder.findChild(R.id.lytPermissionDis, viewV) as ConstraintLayout?
                    if (lytPermissionDis != null) {
                        missingId = R.id.pbLoading
                        val pbLoading = ViewFinder.findChild(R.id.pbLoading, viewV) as ProgressBar?
                        if (pbLoading != null) {
                            missingId = R.id.rcvImages
                            val rcvImages =
                                ViewFinder.findChild(R.id.rcvImages, viewV) as RecyclerView?
                            if (rcvImages != null) {
                                missingId = R.id.txtAllow
                                val txtAllow = ViewFinder.findChild(R.id.txtAllow, viewV) as TextView?
                                if (txtAllow != null) {
                                    missingId = R.id.txtNoFileHead
                                    if ((ViewFinder.findChild(R.id.txtNoFileHead, viewV) as TextView?) != null) {
                                        missingId = R.id.txtPermissionDis
                                        if ((ViewFinder.findChild(R.id.txtPermissionDis, viewV) as TextView?) != null) {
                                            missingId = R.id.txtPermissionHead
                                            if ((ViewFinder.findChild(R.id.txtPermissionHead, viewV) as TextView?) != null) {
                                                missingId = R.id.txtViewStatus
                                                val txtViewStatus =
                                                    ViewFinder.findChild(R.id.txtViewStatus, viewV) as Button?
                                                if (txtViewStatus != null) {
                                                    // Reached only after all eleven lookups succeed,
                                                    // though only some of the found views go into the
                                                    // binding. The cast requires the inflated root to be
                                                    // a ConstraintLayout.
                                                    val root = viewV as ConstraintLayout
                                                    binding = ImagesStatusBinding(
                                                        root, groupNoFile, lytPermissionDis, pbLoading,
                                                        rcvImages, txtAllow, txtViewStatus, 1
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each step sets missingId before its lookup, so the message names the first view that was
        // not found. For example, if rcvImages is absent, its resource name is reported.
        throw NullPointerException(
            "Missing required view with ID: " + viewV.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The LiveData observer is tied to viewLifecycleOwner, so it stops together with the view
        // that this binding refers to.
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val statusDirectory: File = AppPaths.statusDirectory
        // Any nonempty result for request code 14 hides the permission panel and reloads the list.
        if (requestCode == 14 && grantResults.isNotEmpty()) {
            binding!!.lytPermissionDis.setVisibility(View.GONE)
            loadStatuses()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("LifeCycleExtension", "onResume: ")
        // Rechecks only while the permission panel is showing. Returning from settings or the
        // picker with access now granted therefore loads the list without another tap.
        if (binding!!.lytPermissionDis.getVisibility() == View.VISIBLE) {
            checkStoragePermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.txtViewStatus.setOnClickListener {
            requestStoragePermission()
        }
        checkStoragePermission()
    }

    private fun checkStoragePermission() {
        val permissions = AppPaths.PERMISSIONS
        var needsPermission = false
        // Up to Q, the check is runtime permissions, and one missing permission is enough to show
        // the panel. Later versions depend on a persisted document-tree grant instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Every runtime permission must be granted
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    needsPermission = true
                    break
                }
            }
        } else {
            // Need saved SAF Uri
            if (requireContext().getContentResolver()
                    .getPersistedUriPermissions()
                    .size == 0
            ) {
                needsPermission = true
            }
        }
        if (!needsPermission) {
            // Already has permission
            loadStatuses()
        } else {
            binding!!.lytPermissionDis.visibility = View.VISIBLE
            binding!!.txtAllow.setOnClickListener {
                requestStoragePermission()
            }
        }
    }

    private fun requestStoragePermission() {
        val permissions = AppPaths.PERMISSIONS
        // The picker branch runs above Q, and the runtime-permission branch runs on Q and below;
        // both apply only while MediaHelper.needsPermissions reports true.
        if (MediaHelper.needsPermissions(requireContext(), permissions)) {
            if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) && MediaHelper.needsPermissions(
                    requireContext(),
                    permissions
                )
            ) {
                val storageManager =
                    requireContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val volume = storageManager.getPrimaryStorageVolume()
                val intent = volume.createOpenDocumentTreeIntent()
                // Rewrites the picker's default initial Uri from its root form to its document
                // form, then appends a fixed encoded path. Putting it back as the initial Uri
                // makes the picker open there instead of at the volume root.
                val startDir: String = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
                    .toString().replace("/root/", "/document/") + "%3AAndroid%2Fmedia"
                var uri: Uri = Uri.parse(startDir)
                Log.d("URI", uri.toString())
                intent.putExtra("android.provider.extra.INITIAL_URI", uri)
                // The persistable flag is what allows folderLauncher's callback to keep the grant
                // after the app restarts.
                intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                // Launch SAF dialog
                folderLauncher.launch(intent)
                // Show help toast after a delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // Posted 400 ms after launch on the main looper, so the hint appears over the
                    // picker that just opened.
                    Toast.makeText(
                        requireContext(),
                        "Select \"WhatsApp/Media/.Statuses\" folder at the top of this menu.",
                        Toast.LENGTH_LONG
                    ).show()
                }, 400)
                return
            } else {
                requireContext()
                val permissionsAbove = AppPaths.permissionsAbove
                val permissionsBellow = AppPaths.permissionsBellow
                // Receives one granted flag per requested permission and loads only if none is
                // false. An empty map also counts as granted.
                val callback: (Map<String, Boolean>) -> Unit = { result ->
                    // Load once every requested permission was granted
                    if (!result.containsValue(false)) {
                        loadStatuses()
                    }
                }
                try {
                    // API 33 and above request permissionsAbove; older versions request
                    // permissionsBellow.
                    if (Build.VERSION.SDK_INT >= 33) {
                        CoroutineScopes.requestPermissions(this, permissionsAbove, callback)
                    } else {
                        CoroutineScopes.requestPermissions(this, permissionsBellow, callback)
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            // Permissions already granted: show progress and load
            binding!!.pbLoading.visibility = View.VISIBLE
            loadStatuses()
        }

        // Runs after both the runtime-permission and the already-granted paths, but not after the
        // picker branch, which returns early. It sets the shared download folder once, to the
        // app-specific external directory named StatusDownloader.
        if (ViewExtensions.downloadFolder == null) {
            val downloadDir = requireContext().getExternalFilesDir("StatusDownloader")
            ViewExtensions.downloadFolder = downloadDir!!.path
        }
    }

    private fun loadStatuses() {
        // Hides the permission panel on every load, whichever path led here.
        binding!!.lytPermissionDis.visibility = View.GONE
        val context = requireContext()
        // Each call builds a new adapter: its save icon goes to StatusActionHandler mode 0, a tap
        // to mode 1 (the interstitial, then the player), as the image tab does.
        adapter = StatusAdapter(
            context,
            StatusActionHandler(this, 0),
            NoOpAction.FIRST,
            StatusActionHandler(this, 1)
        )
        // Three columns per row.
        binding!!.rcvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.rcvImages.adapter = adapter

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Each emission replaces the adapter's whole list.
        viewModel.statuses.observe(viewLifecycleOwner) { statuses ->
            // Filter to only show videos
            val videos = statuses.filter { it.isVideo }
            // Hides the progress bar that the already-granted path showed.
            binding!!.pbLoading.visibility = View.GONE
            // For example, five statuses with two videos give two cells and hide the empty-state
            // group; zero videos show that group over an empty grid.
            if (videos.isEmpty()) {
                binding!!.groupNoFile.visibility = View.VISIBLE
            } else {
                binding!!.groupNoFile.visibility = View.GONE
            }
            adapter!!.statuses = videos
            // A full refresh, because the entire list is swapped rather than changed item by item.
            adapter!!.notifyDataSetChanged()
        }
    }
}
