/*
 * Groups thin forwarders to Compose, Navigation and transport logging with two app helpers: a
 * debug log under the VideoPlayer tag and H, which copies a video's audio into its own file. Most
 * methods only pass their arguments through. H drives MediaExtractor and MediaMuxer by hand,
 * releases both on each exit path, and reports progress through the callback it is given.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.datatransport.runtime.logging.Logging;

import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Library functions (Compose runtime and animation, Navigation, transport logging) merged with
 * the app's debug log and its audio extractor into one class.
 */
public final class e_2 {

    private e_2() {
    }

    /** Compose's traceEventEnd. */
    public static void b0() {
        ComposerKt.traceEventEnd();
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> l0(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> q(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** colorResource(id), packed as Compose's Color. */
    public static long l(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** rememberSaveable(inputs, saver, init) with the default key. */
    public static <T> T z0(Object[] inputs, Saver<T, ? extends Object> saver, Function0<? extends T> init, Composer composer) {
        // The null key lets rememberSaveable build its key from the position in the composition,
        // and the mask 4 marks that key argument as left at its default.
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, 0, 4);
    }

    /** ColumnScope.AnimatedVisibility(visible, ...). */
    public static void b(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** AnimatedVisibility(visibleState, ...). */
    public static void c(MutableTransitionState<Boolean> visibleState, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visibleState, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** The 5-bit segment of a persistent-vector index at the given shift. */
    public static int a0(int index, int shift) {
        // For example, index 1000 at shift 5 gives 1000 >> 5 = 31, and 31 & 31 = 31; at shift 0 it
        // gives 1000 & 31 = 8.
        return (index >> shift) & 31;
    }

    /** Navigation.findNavController(activity, viewId). */
    public static NavController E(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    /** The transport runtime's log tag for tag. */
    public static String X(String tag) {
        return "TRuntime." + tag;
    }

    /** The transport runtime's error log. */
    public static void t(String tag, String message, Throwable throwable) {
        Logging.e(tag, message, throwable);
    }

    /** Debug log of the players and the media scanner. */
    public static void M0(String message) {
        Log.d("VideoPlayer", message);
    }

    /** Debug log (see M0). */
    public static void m0(String message) {
        // Only forwards, so both names log under the same tag.
        M0(message);
    }

    /**
     * Copies the first audio track of the video at inputPath into an MPEG-4 audio file at
     * outputPath, passing the percentage done to onProgress as it goes. Throws when the video has
     * no audio track or the track cannot be written.
     */
    public static void H(String inputPath, String outputPath, Function1 onProgress) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        // When the source cannot be opened, the extractor is released before rethrowing, because
        // the finally below guards only the later steps.
        try {
            extractor.setDataSource(inputPath);
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        int audioTrack = -1;
        MediaFormat format = null;
        // The first track whose MIME type starts with audio/ is taken, and any later audio tracks
        // are ignored.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                audioTrack = i;
                format = trackFormat;
                break;
            }
        }
        if (format == null) {
            extractor.release();
            throw new IOException("No audio track in " + inputPath);
        }
        // Only this track is selected, so readSampleData below returns samples of the audio track
        // alone.
        extractor.selectTrack(audioTrack);
        MediaMuxer muxer;
        try {
            // When the muxer cannot be created, the extractor is released here, because no muxer
            // exists yet for the finally block.
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        try {
            // The track is added with the extractor's own format, so samples are copied as they
            // are, with no decoding. addTrack must come before start.
            int outputTrack = muxer.addTrack(format);
            muxer.start();
            // When the duration is missing, progress is never reported.
            long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
            // The buffer must fit the largest sample. The track's maximum input size is used when
            // it is given, otherwise 1 MiB.
            int bufferSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            // readSampleData returns a negative size at the end of the track, which ends the loop.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                // The extractor's sync flag is turned into the codec key-frame flag that the muxer
                // reads from BufferInfo.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outputTrack, buffer, info);
                if (durationUs > 0) {
                    // For example, a sample at 1,500,000 us in a 6,000,000 us track gives 25. The
                    // min keeps timestamps past the stated duration at 100.
                    int percent = (int) Math.min(100L, info.presentationTimeUs * 100L / durationUs);
                    // Reports only when the percentage differs from the last one sent, not once
                    // per sample.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        onProgress.invoke(percent);
                    }
                }
                extractor.advance();
            }
            // stop finishes the output file. If writing fails part way, the finally still releases
            // both objects.
            muxer.stop();
        } finally {
            // Runs after stop or after any exception in the loop, so neither media object is left
            // open.
            muxer.release();
            extractor.release();
        }
    }
}
