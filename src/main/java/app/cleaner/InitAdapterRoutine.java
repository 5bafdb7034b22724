/*
 * Coroutine body that sets up the cleaner's video list. It builds a VideoSearchAdapter over the
 * cleaner's videos in selection mode and stores it on the cleaner, where CleanerClickListener
 * reads it. It then attaches the adapter to the RecyclerView and applies the 25 MB size filter and
 * label.
 */
package app.cleaner;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bindings.VideoCleanerBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;

import java.util.ArrayList;

public final class InitAdapterRoutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Largevideocleaner cleaner;

    public InitAdapterRoutine(Largevideocleaner cleaner, Continuation completion) {
        super(2, completion);
        this.cleaner = cleaner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitAdapterRoutine(cleaner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitAdapterRoutine routine = (InitAdapterRoutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        VideoCleanerBinding binding = cleaner.binding;
        // The binding must be non-null here, so this routine has to run while the fragment's view
        // exists.
        Checks.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        try {
            // requireActivity throws IllegalStateException when the fragment is detached; the
            // catch logs it and leaves cleaner.adapter unchanged.
            FragmentActivity activity = cleaner.requireActivity();
            Checks.checkNotNullExpressionValue(activity, "requireActivity()");
            ArrayList videos = cleaner.videos;
            VideoSearchAdapter videoSearchAdapter = new VideoSearchAdapter(activity, videos, cleaner);
            cleaner.adapter = videoSearchAdapter;
            videoSearchAdapter.selectionMode = true;
            recyclerView.setAdapter(videoSearchAdapter);
        } catch (Exception e) {
            Log.e("error", "init: ", e);
        }
        // The filter and label run even if adapter setup failed, so after this routine the label
        // reads 25 MB whether or not setup succeeded.
        cleaner.filterBySize(25);
        VideoCleanerBinding binding2 = cleaner.binding;
        Checks.checkNotNull(binding2);
        ((TextView) binding2.sizeFilterButton).setText("25 MB");
        return Unit.INSTANCE;
    }
}
