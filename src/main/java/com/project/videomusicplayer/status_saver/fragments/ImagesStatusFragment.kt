/*
 * Shows status images in a three-column grid once the app can read storage; otherwise it shows an
 * empty-state group whose button asks for access. On Android 10 and lower, access means every
 * runtime permission in AppPaths.PERMISSIONS is granted. Above that, it means the app holds at
 * least one persisted document-tree grant, which the picker result handlers store.
 * checkPermissions chooses between setupStatusList and onPermissionDenied when the view is
 * created, and again on each resume while the empty state shows. The binding exists only between
 * onCreateView and onDestroyView, so every method that touches it must run inside that window.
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.fragment.HiltFragmentBase
import app.callbacks.TaskRunnable
import com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel
import androidx.core.content.ContextCompat
import paths.AppPaths
import app.binding3.ImagesStatusBinding
import fm.MediaHelper
import scopes.CoroutineScopes
import app.statusactions.ImagesPermissionAction
import app.statusactions.NoOpAction
import app.statusactions.StatusClickAction
import app.statussaver.StatusObserver
import extensions.ViewExtensions
import viewholder.StatusAdapter

class ImagesStatusFragment : HiltFragmentBase(2) {
    @JvmField
    var binding: ImagesStatusBinding? = null

    @JvmField
    val requestCode = 1234
    val viewModel: StatusViewModel by viewModels()
    lateinit var adapter: StatusAdapter

    /**
     * On RESULT_OK, any returned tree URI gets a persisted read and write grant, so later
     * checkPermissions calls find it after a restart. The list is rebuilt even when the result
     * carries no URI.
     */
    @JvmField
    val storageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                uri?.let {
                    requireContext().apply {
                        contentResolver.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                }
                setupStatusList()
            }
        }

    /**
     * Target of the folder picker that requestStorageAccess launches on API 30 and above. The
     * grant it persists is what checkPermissions tests for on those versions.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    requireContext().contentResolver.takePersistableUriPermission(
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                setupStatusList()
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 14 with a non-empty result array hides the empty state and loads the
        // list; any other result is passed to super and nothing else happens.
        if (requestCode == 14 && grantResults.isNotEmpty()) {
            binding!!.groupNoFile.visibility = View.GONE
            setupStatusList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImagesStatusBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views past their lifetime. Any binding!! access
        // after this point throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Log.d("LifeCycleExtension", "onResume: ")
        // The empty state showing means the last check failed, so returning from the picker or
        // settings re-runs the check; once the list is shown, resumes do nothing here.
        if (binding!!.groupNoFile.visibility == View.VISIBLE) {
            checkPermissions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.txtViewStatus.setOnClickListener {
            requestStorageAccess()
        }
        checkPermissions()
    }

    fun checkPermissions() {


        // Q is API 29. For example, API 29 uses the runtime-permission test and API 30 uses the
        // persisted-grant test.
        val isBellow = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q

        val isPermissionGranted = if (isBellow) {
            AppPaths.PERMISSIONS.all { permission ->
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            // Any persisted grant counts, whichever tree it covers; each branch ends in one of the
            // two UI outcomes.
            return if (requireContext().contentResolver.persistedUriPermissions.isNotEmpty()) {
                setupStatusList()
            } else {
                onPermissionDenied()
            }
        }
        return if (isPermissionGranted) setupStatusList() else onPermissionDenied()

    }


    /**
     * Shows the empty state and wires its button to the same request flow as txtViewStatus.
     */
    fun onPermissionDenied() {
        binding!!.groupNoFile.visibility = View.VISIBLE
        binding!!.txtAllow.setOnClickListener {
            requestStorageAccess()
        }


    }

    fun requestStorageAccess() {


        val needPermissions =
            MediaHelper.needsPermissions(requireContext(), AppPaths.PERMISSIONS)
        // When nothing is needed, the disabled-permission layout is shown and the list loads
        // directly.
        if (needPermissions) {

            // The repeated needsPermissions call is already true here, so this branch is taken on
            // every API above 29.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && MediaHelper.needsPermissions(
                    requireContext(),
                    AppPaths.PERMISSIONS
                )
            ) {
                val dm =
                    requireContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val intent: Intent
                val sdCard = dm.primaryStorageVolume
                intent = sdCard.createOpenDocumentTreeIntent()
                var uri = intent.getParcelableExtra<Uri?>("android.provider.extra.INITIAL_URI")
                var scheme = uri.toString()
                // The picker's default initial URI is rewritten from a root form to a document
                // form, so a subfolder path can be appended.
                scheme = scheme.replace("/root/", "/document/")
                // Start the folder picker at Android/media
                scheme += "%3AAndroid%2Fmedia"
                uri = Uri.parse(scheme)
                Log.d("URI", uri.toString())
                intent.putExtra("android.provider.extra.INITIAL_URI", uri)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                // The 400 ms delayed task is posted after the picker is launched; the early return
                // skips the downloaderPath setup below.
                permissionLauncher.launch(intent)
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, 7), 400)
                return
            }
            // This point is reached only on API 29 or lower, because higher versions returned
            // above.
            val permissions = AppPaths.permissionsAbove
            val permissionsBellow = AppPaths.permissionsBellow
            // Any exception from the request is caught and ignored, which leaves the screen
            // unchanged.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CoroutineScopes.requestPermissions(
                        this@ImagesStatusFragment,
                        permissions,
                        ImagesPermissionAction(this@ImagesStatusFragment, DEFAULT_VALUE + 1)
                    )
                } else {
                    CoroutineScopes.requestPermissions(
                        this@ImagesStatusFragment,
                        permissionsBellow,
                        ImagesPermissionAction(this@ImagesStatusFragment, DEFAULT_VALUE + 1)
                    )
                }
            } catch (e: java.lang.Exception) {
            }

        } else {
            binding!!.lytPermissionDis.visibility = View.VISIBLE
            setupStatusList()
        }
        // Set once into shared state, then reused. getExternalFilesDir returns null when shared
        // storage is unavailable, and the !! then throws.
        if (ViewExtensions.downloaderPath == null) {
            ViewExtensions.downloaderPath =
                requireContext().getExternalFilesDir("StatusDownloader")!!.path
        }
    }

    /**
     * Each call builds a new adapter and adds an observer tied to viewLifecycleOwner, so updates
     * stop when the view is destroyed. It needs a live view and binding.
     */
    fun setupStatusList() {
        binding!!.groupNoFile.visibility = View.GONE
        adapter = StatusAdapter(
            requireContext(),
            StatusClickAction(this, DEFAULT_VALUE),
            NoOpAction.FIRST,
            StatusClickAction(this, DEFAULT_VALUE + 1)
        )
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.rcvImages.layoutManager = layoutManager
        binding!!.rcvImages.adapter = adapter

        viewModel.statuses.observe(viewLifecycleOwner, StatusObserver(this, DEFAULT_VALUE + 1))
    }


    companion object {
        /**
         * Passed as 0 or DEFAULT_VALUE + 1 to the callback objects to choose their variant.
         */
        const val DEFAULT_VALUE = 0

    }
}
