/*
 * Shows one folder's contents in a list. onAttach picks a toolbar listener from the host activity
 * or parent fragment, and onCreateView binds the required child views into a MediaItemBinding.
 * onViewCreated wires the button, swipe refresh and list listeners, sets the toolbar title from
 * the "folder.path" argument and then calls loadFolderContents. Loading runs FileListLoader under
 * Dispatchers.IO and refills the adapter back on the main scope. The list listener classes read
 * the public binding and adapter fields, so they depend on onViewCreated having run.
 */
package filebrowser

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.project.videomusicplayer.storage.Activity.SelectDirectoryFragment
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.support.MediaItemBinding
import app.files.FileAdapter
import app.base.fragment.CoroutineLauncher
import app.player.ui.ClickDispatcher as ViewClickListener
import coroutines.DispatcherIO
import kotlinx.coroutines.Dispatchers
import refresh.SwipeRefreshCallback
import scopes.CoroutineScopes
import toolbar.ToolbarUpdateListener
import touch.ListTouchListener
import views.ViewFinder
import java.io.File
import java.util.concurrent.TimeUnit

class FolderBrowserFragment : Fragment() {
    @JvmField var listener: ToolbarUpdateListener? = null

    @JvmField var binding : MediaItemBinding? = null
    @JvmField var adapter : FileAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins over the parent fragment; if neither implements
        // ToolbarUpdateListener, listener stays null and onViewCreated skips the title update.
        listener = when {
            context is ToolbarUpdateListener -> context
            parentFragment is ToolbarUpdateListener -> parentFragment as ToolbarUpdateListener
            else -> null
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.screen_folder, container, false)
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first view not found; if only the list were absent, the message would name R.id.list.
        var missingId = R.id.fab
        val fab = ViewFinder.findChildView(R.id.fab, view) as FloatingActionButton?
        if (fab != null) {
            missingId = R.id.label_noItems
            val noItemsLabel = ViewFinder.findChildView(R.id.label_noItems, view) as TextView?
            if (noItemsLabel != null) {
                missingId = R.id.list
                val list = ViewFinder.findChildView(R.id.list, view) as ListView?
                if (list != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewFinder.findChildView(R.id.progressBar, view) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.swipeContainer
                        val swipeContainer = ViewFinder.findChildView(R.id.swipeContainer, view) as SwipeRefreshLayout?
                        if (swipeContainer != null) {
                            val root = view as FrameLayout
                            // Later code reads these back as extra (button), settings (list),
                            // counter (progress bar), listener (empty label) and state (swipe
                            // container).
                            binding = MediaItemBinding(root, fab, noItemsLabel, list, progressBar, swipeContainer, 9)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.extra as FloatingActionButton).setOnClickListener(ViewClickListener(this, 21))

        (binding!!.state as SwipeRefreshLayout).setColorSchemeResources(R.color.primary)
        (binding!!.state as SwipeRefreshLayout).setOnRefreshListener(
            SwipeRefreshCallback(this, 18)
        )

        adapter = FileAdapter(requireContext())
        (binding!!.settings as ListView).adapter = adapter
        (binding!!.settings as ListView).onItemClickListener = ListItemClickListener(this, 2)
        (binding!!.settings as ListView).onItemLongClickListener = ListLongClickListener(this, 0)
        (binding!!.settings as ListView).setOnTouchListener(ListTouchListener(this, 2))

        val toolbarListener = listener
        if (toolbarListener != null) {
            // A missing arguments bundle or key falls back to "/", and the absolute path of that
            // becomes the title.
            val folderPath = arguments?.getString("folder.path") ?: "/"
            val folder = File(folderPath)
            val folderName = folder.absolutePath
            // The listener must be a SelectDirectoryFragment here; this cast sits outside the try,
            // which covers only the TextView cast and text update.
            val toolbarTextView = (toolbarListener as SelectDirectoryFragment).mainBinding.d
            Log.e("Check","updateTitle text : "+folderName)
            try {
                (toolbarTextView as TextView).text = folderName
            }
            catch (e: Exception){
                // On any exception from that update the title falls back to the
                // R.string.file_explorer text.
                Log.e("Check","Exception text : "+folderName)
                (toolbarTextView as TextView).setText(R.string.file_explorer)
            }
        }

        loadFolderContents()
    }

    fun loadFolderContents() {
        (binding?.counter as ProgressBar?)?.visibility = View.VISIBLE // Show the progress bar while loading
        (binding?.settings as ListView?)?.visibility = View.GONE // Hide the list while loading

        // Launching on a Main-dispatcher scope keeps the adapter and visibility changes after the
        // IO block on the main thread.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.Main)) {
            // Execute file loading in IO dispatcher
            val utils = CoroutineLauncher.withContext(Dispatchers.IO) {
                // FileListLoader's invokeSuspend is called directly with Unit, and its result is
                // cast to a list that becomes the adapter's new contents.
                FileListLoader(this@FolderBrowserFragment, null).invokeSuspend(Unit) as List<*>
            }

            // Update UI in Main dispatcher
            adapter?.apply {
                val prog = binding!!.counter as ProgressBar
                prog.visibility = View.VISIBLE
                clear() // Clear existing data
                addAll(utils) // Add new data
                notifyDataSetChanged() // Notify adapter of the change
                refreshState()
                prog.visibility = View.GONE
            }

            // An empty result hides the list and shows the no-items label; any other result does
            // the reverse.
            if (utils.isEmpty()) {
                (binding!!.settings as ListView).visibility = View.GONE
                (binding!!.listener as TextView).visibility = View.VISIBLE
            } else {
                (binding!!.settings as ListView).visibility = View.VISIBLE
                (binding!!.listener as TextView).visibility = View.GONE
            }

            (binding?.counter as ProgressBar?)?.visibility = View.GONE
            (binding?.settings as ListView?)?.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0

        @JvmStatic
        fun formatDuration(durationMillis: Long): String? {
            return try {
                // Minutes and seconds are remainders after the larger units: 3,725,000 ms gives 1
                // hour, 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, formatted
                // "01:02:05".
                val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(hours)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)
                // Under one hour the hours part is dropped, so 125,000 ms gives "02:05"; hours are
                // not capped at two digits, so 100 hours gives "100:00:00".
                if (hours > 0) {
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                } else String.format("%02d:%02d", minutes, seconds)
            } catch (e: Exception) {
                // Any exception yields null, and the caller in ListItemClickListener then keeps
                // its "00:00" default.
                null
            }
        }
    }


}
