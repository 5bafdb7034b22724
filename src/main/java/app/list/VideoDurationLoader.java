/*
 * Coroutine body that reads a video file's length with MediaMetadataRetriever and returns it as
 * text formatted by VideoListAdapter4.formatDuration, for example "03:20" for 200,000 ms. Any
 * exception while reading falls back to "00:00", and the retriever is released on every path.
 */
package app.list;

import android.media.MediaMetadataRetriever;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class VideoDurationLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final VideoListAdapter4 adapter;

    public VideoDurationLoader(VideoListAdapter4 adapter, String str, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoDurationLoader(adapter, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoDurationLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            d_2.o1(obj);

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Set the data source to the video path
                retriever.setDataSource(this.path);
                // Extract the duration metadata
                String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A file with no duration entry gives null and so 0 ms, which formats as "00:00";
                // a non-numeric value throws and is caught below.
                long durationMills = durationString != null ? Long.parseLong(durationString) : 0;
                return VideoListAdapter4.formatDuration(this.adapter, durationMills);
            } catch (Exception e) {
                // The error is only printed; after finally releases the retriever, control reaches
                // the "00:00" return.
                e.printStackTrace();
            } finally {
                retriever.release(); // Release the MediaMetadataRetriever
            }
            return "00:00"; // Default value if duration cannot be retrieved
        } catch (Throwable thrown) {
            // release() may declare a checked IOException; pass it on unchanged
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
