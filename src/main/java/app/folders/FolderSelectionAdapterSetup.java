/*
 * Builds a FolderSongsAdapter from the fragment's songList, with the fragment as its listener, and
 * attaches it to the fragment's RecyclerView inside a coroutine. invoke makes a fresh instance
 * through create and runs its body at once. The body has no suspension points. It does nothing
 * when the binding or its RecyclerView is null, and an exception while building or attaching is
 * logged, not thrown.
 */
package app.folders;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.media.adapter.FolderSongsAdapter;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentFolderSelectionBinding;

import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that builds the folder's song adapter from the fragment's song list and attaches
 * it to the RecyclerView.
 */
public final class FolderSelectionAdapterSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderSelectionFragment fragment;

    public FolderSelectionAdapterSetup(FolderSelectionFragment folderSelectionFragment, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.fragment = folderSelectionFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets a new instance that shares only the fragment reference; the scope
        // argument is not kept.
        return new FolderSelectionAdapterSetup(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        FolderSelectionAdapterSetup setup = (FolderSelectionAdapterSetup) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.d_2.o1(object);
        FolderSelectionFragment fragment = this.fragment;
        FragmentFolderSelectionBinding binding = fragment.binding;
        // A null binding or RecyclerView skips the setup, and the coroutine still ends with Unit.
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                try {
                    // Built from whatever songList holds when the body runs.
                    FolderSongsAdapter adapter = new FolderSongsAdapter(fragment.songList, fragment);
                    // adapter is set before setAdapter. If setAdapter throws, the exception is
                    // logged and the field still holds the new adapter.
                    fragment.adapter = adapter;
                    recyclerView.setAdapter(adapter);
                }
                catch (Exception exception) {
                    Log.e("error", "init: ", exception);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
