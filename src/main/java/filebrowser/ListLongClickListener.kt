package filebrowser

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import filemodel.FileInfo

/**
 * In mode 0 the fragment must be a FolderBrowserFragment. In any other mode it must be a
 * StorageFragment. A mismatched pair throws ClassCastException on the first long press.
 */
class ListLongClickListener(
    @JvmField val fragment: Fragment,
    @JvmField val mode: Int
) : AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent: AdapterView<*>, view: View?, position: Int, id: Long): Boolean {
        when (mode) {
            0 -> {
                val browser = fragment as FolderBrowserFragment
                val item = parent.getItemAtPosition(position) as FileInfo
                val fileAdapter = browser.adapter!!
                // Toggle the selection of the pressed item
                item.selected = !item.selected
                fileAdapter.onSelectionChanged(item.selected)
                // Returning true consumes the long press, so no item click is delivered after it.
                return true
            }
            else -> {
                val storageFragment = fragment as StorageFragment
                val item = parent.getItemAtPosition(position) as FileInfo
                item.selected = !item.selected
                storageFragment.adapter.onSelectionChanged(item.selected)
                return true
            }
        }
    }
}
