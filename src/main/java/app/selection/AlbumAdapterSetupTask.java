/*
 * Builds a new AlbumSelectionAdapter for the album folder fragment inside a coroutine, fills it
 * from the fragment's static folderMap cache and attaches it to the fragment's RecyclerView. The
 * coroutine runtime calls create to bind a continuation, then invokeSuspend does all the work in
 * one pass and never suspends. When the fragment has no binding, or the binding has no
 * RecyclerView, nothing is built and the task just returns Unit.
 */
package app.selection;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.media.adapter.AlbumSelectionAdapter;
import app.binding3.FragmentFolderSelectionBinding;

import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumAdapterSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumFolderSelectionFragment fragment;

    public AlbumAdapterSetupTask(AlbumFolderSelectionFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlbumAdapterSetupTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh task bound to the given continuation and runs its body at once; the result
        // is always Unit because the body never suspends.
        AlbumAdapterSetupTask albumAdapterSetupTask = (AlbumAdapterSetupTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        albumAdapterSetupTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerView recyclerView;
        com.bumptech.glide.d_2.o1(obj);
        AlbumFolderSelectionFragment fragment = this.fragment;
        FragmentFolderSelectionBinding binding = fragment.binding;
        // A null binding or a null recyclerView skips the whole setup, so no adapter is created
        // and fragment.folderAdapter keeps its old value.
        if (!(binding == null || (recyclerView = binding.recyclerView) == null)) {
            try {
                AlbumSelectionAdapter adapter = new AlbumSelectionAdapter(fragment);
                // The adapter is stored on the fragment before it is filled and attached, so if a
                // later step throws, the fragment still holds this adapter even though the
                // RecyclerView never received it.
                fragment.folderAdapter = adapter;
                HashMap hashMap = AlbumFolderSelectionFragment.folderMap;
                if (hashMap != null) {
                    // Replace the adapter's folders with the cached ones
                    HashMap current = adapter.albumMap;
                    // The size must be read before clear, or the removal notice would report 0
                    // rows. Example: 3 old entries and a cache of 5 give notifyItemRangeRemoved(0,
                    // 3) followed by notifyItemRangeInserted(0, 5).
                    int size = current.size();
                    current.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                    // putAll copies the cache's mappings into the adapter's own map, so later adds
                    // or removals in the adapter do not change the static cache.
                    current.putAll(hashMap);
                    adapter.notifyItemRangeInserted(0, hashMap.size());
                }
                // Reads the field again, which at this point still holds the adapter created
                // above.
                recyclerView.setAdapter(fragment.folderAdapter);
            } catch (Exception e) {
                // Any exception during setup is logged under the tag "error" and swallowed, so the
                // coroutine still finishes normally.
                Log.e("error", "init: ", e);
            }
        }
        return Unit.INSTANCE;
    }
}
