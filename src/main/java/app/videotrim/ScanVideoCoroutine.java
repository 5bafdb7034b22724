/*
 * Coroutine body that asks MediaScannerConnection to scan the fragment's outputPath as video/mp4.
 * It passes a kind-0 MediaScanListener, so a finished scan leads on to TrimResultCoroutine on the
 * main dispatcher. invokeSuspend makes one scan call and returns Unit.
 */
package app.videotrim;

import android.media.MediaScannerConnection;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * A coroutine for scanning the newly trimmed video, {@link VideoTrimmerFragment#outputPath}, so
 * that it shows up in the gallery.
 */
public final class ScanVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final VideoTrimmerFragment fragment;


  public ScanVideoCoroutine(
      VideoTrimmerFragment fragment,
      Continuation create) {
    super(2, create);
    this.fragment = fragment;
  }


  @Override
  public final Continuation create(Object obj, Continuation create) {
    return new ScanVideoCoroutine(this.fragment, create);
  }


  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Each invoke builds a fresh instance through create, bound to the same fragment and the given
    // continuation, and runs its body with Unit.
    return ((ScanVideoCoroutine) create(
      (CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
      Unit.INSTANCE);
  }


  @Override
  public final Object invokeSuspend(Object o) {
    com.bumptech.glide.d_2.o1(o);
    VideoTrimmerFragment fragment = this.fragment;
    String outPutPath = fragment.outputPath;

    // The path is made absolute before scanning. The path array and the mime array are paired by
    // index.
    MediaScannerConnection.scanFile(
        fragment.getContext(), new String[] {new File(outPutPath).getAbsolutePath()},
        new String[] {"video/mp4"}, new MediaScanListener(fragment, 0));
    return Unit.INSTANCE;
  }
}
