package com.project.videomusicplayer.status_saver.fragments

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.fragment.HiltFragmentBase
import app.binding3.SavedStatusFragmentBinding
import app.lambdas.ContentLambda
import app.player.ui.ClickDispatcher
import app.semantics.DispatchLambda
import app.statusactions.SavedStatusAction
import app.statussaver.StatusObserver
import com.project.videomusicplayer.status_saver.model.Status
import com.project.videomusicplayer.status_saver.viewmodels.SavedStatusViewModel
import paths.AppPaths
import viewholder.SavedStatusAdapter

/**
 * The saved tab: lists the statuses already copied to Download/Vplay/status, as
 * SavedStatusRepository publishes them through SavedStatusViewModel. A long press starts
 * multi-select, whose chosen items can be deleted.
 */
class SavedStatusFragment : HiltFragmentBase(3) {
    @JvmField
    var binding: SavedStatusFragmentBinding? = null

    @JvmField
    var adapter: SavedStatusAdapter? = null

    val viewModel: SavedStatusViewModel by viewModels()

    /** The statuses checked while multi-select is on. */
    @JvmField
    val tapOnItem = ArrayList<Status>()

    /** The statuses a delete acts on: the ones checked in multi-select. */
    val statusList: List<Status>
        get() = tapOnItem

    /** The binding holding the multi-select bar (selectedStatusBtn); the fragment's own. */
    val fragmentCnt: SavedStatusFragmentBinding?
        get() = binding

    /** Returning from the app-settings page (SavedStatusAction mode 0) checks the permission again. */
    @JvmField
    val storageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refresh()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavedStatusFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DeleteFilesCoroutine clicks this button once a delete ends, so the list is refreshed here.
        binding!!.button.setOnClickListener(ClickDispatcher(this, 19))
        binding!!.txtAllow.setOnClickListener {
            SavedStatusAction(this, 1).invoke()
        }
        binding!!.imgDelete.setOnClickListener {
            if (tapOnItem.isNotEmpty()) {
                SavedStatusAction(this, 3).invoke()
            }
        }
        binding!!.imgCloseSelection.setOnClickListener {
            setRefreshing(false)
        }
        refresh()
    }

    /**
     * Shows the list when the saved folder may be read (below R that needs the storage
     * permissions), otherwise the permission group whose txtAllow leads to the settings page.
     */
    fun refresh() {
        val isGranted = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
            AppPaths.PERMISSIONS.all { permission ->
                ContextCompat.checkSelfPermission(requireContext(), permission) ==
                    PackageManager.PERMISSION_GRANTED
            }
        if (!isGranted) {
            binding!!.groupPermission.visibility = View.VISIBLE
            binding!!.emptyGroup.visibility = View.GONE
            return
        }
        binding!!.groupPermission.visibility = View.GONE
        setupStatusList()
    }

    fun setupStatusList() {
        adapter = SavedStatusAdapter(
            requireContext(),
            ContentLambda(this, 9),
            SavedStatusAction(this, 2),
            DispatchLambda(this, 17)
        )
        binding!!.rcvSaved.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.rcvSaved.adapter = adapter
        viewModel.savedStatuses.observe(viewLifecycleOwner, StatusObserver(this, 2))
    }

    /** Ends multi-select and shows the folder's current list again (after a delete). */
    fun refreshStatuses() {
        setRefreshing(false)
        val current = adapter ?: return
        current.statuses = viewModel.savedStatusesValue
        current.notifyDataSetChanged()
        binding!!.emptyGroup.visibility =
            if (current.statuses.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Turns multi-select on (a long press) or off: the selection bar shows the checked count, and
     * leaving it clears the checked items.
     */
    fun setRefreshing(selecting: Boolean) {
        if (!selecting) {
            tapOnItem.clear()
        }
        binding!!.lytSelection.visibility = if (selecting) View.VISIBLE else View.GONE
        binding!!.selectedStatusBtn.text =
            requireContext().resources.getString(com.mivitra.allformate.videoplay.hdvideoplayer.R.string.selected_items) +
                " (" + tapOnItem.size + ")"
        val current = adapter ?: return
        current.selectionMode = selecting
        current.allSelected = false
        current.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
