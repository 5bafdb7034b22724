/*
 * Handles the click actions of the album selection screen, with the action fixed by kind at
 * construction. For sharing and deleting, it reads the selected album names from the fragment's
 * adapter. It looks up each name's song list in the GalleryViewModel's albumSongsMap and merges
 * them in selection order. The merged list then goes either to MediaHelper.shareAudioFiles or to
 * MainActivity.showMultiDeleteDialog. For a delete, two AlbumSelectionCallback objects are built
 * to clean up the adapter afterwards.
 */
package app.selection;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.adapter.AlbumSelectionAdapter;

import com.project.videomusicplayer.models.music_models.AlbumInfo;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import fm.MediaHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelectionClickListener extends Lambda implements Function1 {
    public final int kind;
    public final AlbumFolderSelectionFragment fragment;

    public AlbumSelectionClickListener(AlbumFolderSelectionFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    // kind 0 leaves selection mode, 1 shares the selected albums, any other deletes them
    public final void invoke(View view) {
        // kind never changes after construction, so each listener instance always performs one and
        // the same action.
        int i = this.kind;
        AlbumFolderSelectionFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The null check on the clicked view throws before any other step, in every
                // branch.
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.navigateToFolderSelection();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // This empties the fragment's own selectedFolders list. The names used below come
                // from the adapter's list, which is left untouched here.
                fragment.selectedFolders.clear();
                AlbumSelectionAdapter adapter = fragment.folderAdapter;
                ArrayList selectedItems = adapter != null ? adapter.selectedFolders : null;
                // A missing adapter or a null selection list falls back to an empty list, so the
                // isEmpty test below ends the method without sharing anything.
                if (selectedItems == null) {
                    selectedItems = new ArrayList();
                }
                List list = new ArrayList();
                if (!selectedItems.isEmpty()) {
                    Collection collection = selectedItems;
                    ArrayList arrayList = (ArrayList) collection;
                    // The size is read once before the loop; the loop walks indexes 0 to size-1 in
                    // selection order.
                    int size = arrayList.size();
                    int i2 = 0;
                    while (i2 < size) {
                        Object obj = arrayList.get(i2);
                        i2++;
                        // Files of all selected albums are merged into one list in selection
                        // order. A name with no entry in albumSongsMap adds nothing.
                        List list2 = (List) ((GalleryViewModel) fragment.galleryViewModel.getValue()).albumSongsMap.get(new AlbumInfo((String) obj, 0, null));
                        if (list2 != null) {
                            list.addAll((Collection) list2);
                        }
                    }
                    // The merged list can be empty when no name matched; it is still handed to
                    // shareAudioFiles together with the fragment's current activity.
                    MediaHelper.shareAudioFiles(fragment.getActivity(), list);
                    return;
                }
                // An empty selection shares nothing and returns quietly.
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                HashMap hashMap = AlbumFolderSelectionFragment.folderMap;
                // Everything in the delete path sits in this try, so any exception is printed and
                // swallowed, and the click simply has no effect.
                try {
                    fragment.selectedFolders.clear();
                    AlbumSelectionAdapter adapter2 = fragment.folderAdapter;
                    ArrayList selectedItems2 = adapter2 != null ? adapter2.selectedFolders : null;
                    if (selectedItems2 == null) {
                        selectedItems2 = new ArrayList();
                    }
                    List list3 = new ArrayList();
                    if (!selectedItems2.isEmpty()) {
                        Collection collection2 = selectedItems2;
                        ArrayList arrayList2 = (ArrayList) collection2;
                        int size2 = arrayList2.size();
                        int i3 = 0;
                        while (i3 < size2) {
                            Object obj2 = arrayList2.get(i3);
                            i3++;
                            String str = (String) obj2;
                            // Logs each selected name under the tag "TAG" before its songs are
                            // looked up.
                            Log.d("TAG", "deleteBulkMedia:" + str + " ");
                            List list4 = (List) ((GalleryViewModel) fragment.galleryViewModel.getValue()).albumSongsMap.get(new AlbumInfo(str, 0, null));
                            if (list4 != null) {
                                list3.addAll((Collection) list4);
                            }
                        }
                        FragmentActivity activity = fragment.getActivity();
                        // The delete dialog is shown only when the host activity is a
                        // MainActivity. Otherwise, the song list is gathered and then dropped.
                        if (activity != null && (activity instanceof MainActivity)) {
                            ((MainActivity) activity).showMultiDeleteDialog(true, list3, new AlbumSelectionCallback(fragment, selectedItems2, 0));
                            // Set after the dialog call returns, this replaces any earlier static
                            // deleteCallback. It shares the selection list with the dialog's
                            // callback, so both remove the same names.
                            MainActivity.deleteCallback = new AlbumSelectionCallback(fragment, selectedItems2, 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // This is the Function1 bridge: every kind casts the argument to View and runs the typed
        // invoke. A non-View argument throws ClassCastException, and the result is always Unit.
        switch (this.kind) {
            case 0:
                invoke((View) obj);
                break;
            case 1:
                invoke((View) obj);
                break;
            default:
                invoke((View) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
