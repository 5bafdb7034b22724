/*
 * Starts playlist creation without waiting for it. invokeSuspend makes a CompletableDeferred,
 * launches CreatePlaylistCoroutine in the current scope with that deferred, and returns the
 * deferred as this coroutine's result. The caller awaits it to get the new id or -1.
 */
package app.gallery;

import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.Unit;
import app.base.fragment.CoroutineLauncher;
import app.download.sheet.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

public final class CreatePlaylistLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it back to launch the child.
     */
    public Object value;
    public final String $title;
    public final GalleryViewModel this$0;

    public CreatePlaylistLauncher(GalleryViewModel viewModel, String title, Continuation completion) {
        super(2, completion);
        this.$title = title;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CreatePlaylistLauncher launcher = new CreatePlaylistLauncher(this.this$0, this.$title, completion);
        // Storing the scope here is what lets the child run in the same scope as this coroutine.
        launcher.value = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CreatePlaylistLauncher) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        CoroutineScope scope = (CoroutineScope) this.value;
        CompletableDeferred deferred = Checks.createDeferred();

        CoroutineLauncher.launch(scope, null, 0, (Function2) (new CreatePlaylistCoroutine(
                this.$title, this.this$0, deferred, (Continuation) null)), 3);
        // Returned before the child finishes; only CreatePlaylistCoroutine completes it.
        return deferred;
    }
}
