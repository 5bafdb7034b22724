/*
 * Builds a new ArtistSelectionAdapter for the artist folder fragment inside a coroutine, fills it
 * from the fragment's static folderCache and attaches it to the fragment's RecyclerView. The
 * coroutine runtime calls create to bind a continuation, then invokeSuspend does the whole job in
 * one pass without suspending. If the fragment has no binding, or the binding has no RecyclerView,
 * no adapter is made and only Unit is returned.
 */
package app.selection;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.media.adapter.ArtistSelectionAdapter;
import app.binding3.FragmentFolderSelectionBinding;

import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ArtistAdapterSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtistFolderSelectionFragment fragment;

    public ArtistAdapterSetupTask(ArtistFolderSelectionFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArtistAdapterSetupTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new task bound to the supplied continuation and runs its body right away; Unit
        // is returned since the body never suspends.
        ArtistAdapterSetupTask artistAdapterSetupTask = (ArtistAdapterSetupTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        artistAdapterSetupTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerView recyclerView;
        com.bumptech.glide.d_2.o1(obj);
        ArtistFolderSelectionFragment fragment = this.fragment;
        FragmentFolderSelectionBinding binding = fragment.binding;
        // With either the binding or its recyclerView null, setup is skipped entirely and
        // fragment.playerHelper keeps whatever it held before.
        if (!(binding == null || (recyclerView = binding.recyclerView) == null)) {
            try {
                ArtistSelectionAdapter adapter = new ArtistSelectionAdapter(fragment);
                // The adapter is kept in the fragment's playerHelper field before filling, so an
                // exception below leaves the fragment holding an adapter that was never attached.
                fragment.playerHelper = adapter;
                HashMap hashMap = ArtistFolderSelectionFragment.folderCache;
                if (hashMap != null) {
                    // Replace the adapter's folders with the cached ones
                    HashMap current = adapter.artistMap;
                    // The old size is taken before clear, since afterwards it would be 0. Example:
                    // 2 old entries and a cache of 4 yield notifyItemRangeRemoved(0, 2) and then
                    // notifyItemRangeInserted(0, 4).
                    int size = current.size();
                    current.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                    // putAll copies the mappings, so the adapter's map and the static cache can
                    // change independently afterwards.
                    current.putAll(hashMap);
                    adapter.notifyItemRangeInserted(0, hashMap.size());
                }
                // Attaches the adapter through the fragment field, which holds the adapter created
                // above.
                recyclerView.setAdapter(fragment.playerHelper);
            } catch (Exception e) {
                // Setup failures are logged under the tag "error" and not rethrown, so the
                // coroutine completes normally.
                Log.e("error", "init: ", e);
            }
        }
        return Unit.INSTANCE;
    }
}
