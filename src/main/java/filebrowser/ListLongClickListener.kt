/*
 * Turns a long press on a file row into a selection toggle: the item's loaded flag is flipped and
 * the new value is reported to the adapter. That adapter belongs to a FolderBrowserFragment in
 * mode 0 or a StorageFragment in any other mode. Both branches return true, marking the long press
 * as consumed.
 */
package filebrowser

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.imageloader.CachedImageFile

class ListLongClickListener(
    @JvmField val fragment: Fragment,
    @JvmField val mode: Int
) : AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent: AdapterView<*>, view: View?, position: Int, id: Long): Boolean {
        when (mode) {
            0 -> {
                val browser = fragment as FolderBrowserFragment
                val item = parent.getItemAtPosition(position) as CachedImageFile
                // Requires onViewCreated to have set adapter; a null adapter throws here.
                val fileAdapter = browser.adapter!!
                // Toggle the selection of the pressed item
                item.loaded = !item.loaded
                fileAdapter.onSelectionChanged(item.loaded)
                return true
            }
            else -> {
                val storageFragment = fragment as StorageFragment
                val item = parent.getItemAtPosition(position) as CachedImageFile
                item.loaded = !item.loaded
                storageFragment.fileAdapter.onSelectionChanged(item.loaded)
                return true
            }
        }
    }
}
