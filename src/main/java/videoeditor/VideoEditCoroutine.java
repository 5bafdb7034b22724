/*
 * Validates the selection and folder, runs trim, and launches one main-thread reporter per outcome
 * on the editor's scope. trim rebuilds the movie from cropped tracks, after moving the cut times
 * to key frames of the single track that has them, and writes a new MP4. create and invoke let
 * each launch run a fresh instance carrying editor and path.
 */
package videoeditor;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.base.fragment.CoroutineLauncher;
import app.videoeditor.InvalidOutputReporter;
import app.videoeditor.InvalidSelectionCallback;
import app.videoeditor.Mp4ParserFailureReporter;
import app.videoeditor.OutputFileVerifier;
import app.videoeditor.TrimFailureNotifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import trim.TrimException;

/**
 * Cuts the editor's selection (startMs to endMs) out of the video at path with mp4parser and
 * writes it into the editor's output folder. Runs on the IO dispatcher; every outcome is handed
 * to the main thread: a bad selection or folder, a failed cut, or the new file to verify.
 */
public final class VideoEditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditor editor;
    public final String path;

    public VideoEditCoroutine(VideoEditor editor, String path, Continuation completion) {
        super(2, completion);
        this.editor = editor;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per start keeps each run's editor and path; the scope argument is not
        // kept.
        return new VideoEditCoroutine(this.editor, this.path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoEditCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        VideoEditor editor = this.editor;
        // An empty or backward selection, e.g. startMs 5000 with endMs 5000, is reported without
        // reading the file.
        if (editor.endMs <= editor.startMs) {
            CoroutineLauncher.launch(editor.scope, Dispatchers.getMain(), 0, new InvalidSelectionCallback(editor, null), 2);
            return Unit.INSTANCE;
        }
        if (editor.outputFolder == null) {
            CoroutineLauncher.launch(editor.scope, Dispatchers.getMain(), 0, new InvalidOutputReporter(editor, null), 2);
            return Unit.INSTANCE;
        }
        // The timestamp in the name keeps repeated trims in one folder from overwriting each
        // other.
        File output = new File(editor.outputFolder, "trimmed_" + System.currentTimeMillis() + ".mp4");
        // TrimException, a subclass, must be caught first; the general catch reports every other
        // read, crop or write failure separately.
        try {
            trim(new File(this.path), output, editor.startMs, editor.endMs);
        } catch (TrimException e) {
            CoroutineLauncher.launch(editor.scope, Dispatchers.getMain(), 0, new TrimFailureNotifier(editor, e, null), 2);
            return Unit.INSTANCE;
        } catch (Exception e) {
            CoroutineLauncher.launch(editor.scope, Dispatchers.getMain(), 0, new Mp4ParserFailureReporter(editor, e, null), 2);
            return Unit.INSTANCE;
        }
        CoroutineLauncher.launch(editor.scope, Dispatchers.getMain(), 0, new OutputFileVerifier(editor, output.getAbsolutePath(), null), 2);
        return Unit.INSTANCE;
    }

    /**
     * Keeps the samples between startMs and endMs of every track. With sync samples (key frames)
     * the cut moves out to the key frame at or before the start and the one after the end, so
     * the video still starts on a whole frame.
     */
    public static void trim(File src, File dst, long startMs, long endMs) throws Exception {
        Movie movie = MovieCreator.build(src.getAbsolutePath());
        List<Track> tracks = movie.getTracks();
        // The movie is emptied so only the cropped tracks added below reach the output.
        movie.setTracks(new LinkedList<>());
        double startTime = startMs / 1000.0;
        double endTime = endMs / 1000.0;
        boolean timeCorrected = false;
        for (Track track : tracks) {
            // Tracks without sync samples never move the times; a second track with them throws,
            // as the times were already moved to the first one's key frames.
            if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                if (timeCorrected) {
                    throw new TrimException("The start time has already been corrected by another track with sync samples.");
                }
                startTime = correctTimeToSyncSample(track, startTime, false);
                endTime = correctTimeToSyncSample(track, endTime, true);
                timeCorrected = true;
            }
        }
        // startSample ends as the last sample starting at or before startTime, endSample likewise
        // for endTime, or -1 if none does; a sample starting at the same time as its predecessor
        // is skipped. With timescale 1000 and durations 500, samples start at 0, 0.5, 1.0 and 1.5
        // s, so 0.7 gives sample 1 and 1.2 gives sample 2.
        for (Track track : tracks) {
            long currentSample = 0;
            double currentTime = 0;
            double lastTime = -1;
            long startSample = -1;
            long endSample = -1;
            for (long delta : track.getSampleDurations()) {
                if (currentTime > lastTime && currentTime <= startTime) {
                    startSample = currentSample;
                }
                if (currentTime > lastTime && currentTime <= endTime) {
                    endSample = currentSample;
                }
                lastTime = currentTime;
                currentTime += (double) delta / track.getTrackMetaData().getTimescale();
                currentSample++;
            }
            movie.addTrack(new CroppedTrack(track, startSample, endSample));
        }
        dst.getParentFile().mkdirs();
        Container out = new DefaultMp4Builder().build(movie);
        FileOutputStream fos = new FileOutputStream(dst);
        FileChannel fc = fos.getChannel();
        // The finally closes channel and stream even when writing fails.
        try {
            out.writeContainer(fc);
        } finally {
            fc.close();
            fos.close();
        }
    }

    /**
     * Returns the first key frame later than cutHere when next, else the last at or before it.
     * With key frames at 0, 2.0 and 4.0 s, cutHere 3.1 or 2.0 gives 4.0 or 2.0, and 5.0 gives 4.0
     * either way.
     */
    private static double correctTimeToSyncSample(Track track, double cutHere, boolean next) {
        long[] syncSamples = track.getSyncSamples();
        double[] timeOfSyncSamples = new double[syncSamples.length];
        long currentSample = 0;
        double currentTime = 0;
        for (long delta : track.getSampleDurations()) {
            // Sync sample numbers count from 1, hence the + 1; binarySearch needs them ascending,
            // and a hit stores that key frame's start time.
            int index = Arrays.binarySearch(syncSamples, currentSample + 1);
            if (index >= 0) {
                timeOfSyncSamples[index] = currentTime;
            }
            currentTime += (double) delta / track.getTrackMetaData().getTimescale();
            currentSample++;
        }
        // Starting at 0 sends a cut before the first key frame back to time 0.
        double previous = 0;
        for (double timeOfSyncSample : timeOfSyncSamples) {
            if (timeOfSyncSample > cutHere) {
                return next ? timeOfSyncSample : previous;
            }
            previous = timeOfSyncSample;
        }
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }
}
