/*
 * Coroutine body that reads a media file's duration and returns it formatted by
 * AfterDownloadActivity.formatDuration. It opens the file through MediaMetadataRetriever and
 * parses the duration field as milliseconds. It falls back to "00:00:00" when reading fails.
 */
package app.downloader.ui;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.Unit;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class DurationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;
    public final AfterDownloadActivity activity;

    public DurationLoader(AfterDownloadActivity afterDownloadActivity, Context context, File file, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.file = file;
        this.activity = afterDownloadActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.context;
        File file = this.file;
        return new DurationLoader(this.activity, context, file, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DurationLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Long parsed;
        com.bumptech.glide.d_2.o1(result);
        String fallback = "00:00:00";
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(this.context, Uri.fromFile(this.file));
                // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, which yields milliseconds as
                // a string, or null when the file has none.
                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                long durationMs = 0;
                // A null or non-numeric value leaves durationMs at 0, so formatDuration receives 0
                // instead of the fallback being used; a value of "205000", for example, gives
                // 205000 ms.
                if (!(extractMetadata == null || (parsed = StringsKt.toLongOrNull(extractMetadata)) == null)) {
                    durationMs = parsed.longValue();
                }
                return this.activity.formatDuration(durationMs);
            } finally {
                // Runs on every path, including the return above, so the retriever is released
                // before the result leaves.
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }
}
