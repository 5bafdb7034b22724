/*
 * Coroutine body that runs once the trimmed file has been scanned, launched on the main dispatcher
 * by a kind-0 MediaScanListener. It dismisses the fragment's progress dialog, which must be
 * non-null. It then wraps the output path in a bundle. If the fragment still has an activity, it
 * posts DispatchRunnable(11, fragment, bundle) to that activity's UI thread.
 */
package app.videotrim;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.callbacks.DispatchRunnable;

import app.download.sheet.Checks;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * A coroutine that dismisses the progress dialog of {@link VideoTrimmerFragment} once the trimmed
 * video has been scanned, and hands the video's uri over on the UI thread.
 */
public final class TrimResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final VideoTrimmerFragment fragment;


  public TrimResultCoroutine(
      VideoTrimmerFragment fragment,
      Continuation create) {
    super(2, create);
    this.fragment = fragment;
  }


  @Override
  public final Continuation create(Object obj, Continuation create) {
    return new TrimResultCoroutine(this.fragment, create);
  }


  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((TrimResultCoroutine) create(
      (CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
      Unit.INSTANCE);
  }


  @Override
  public final Object invokeSuspend(Object o) {
    com.bumptech.glide.d_2.o1(o);
    VideoTrimmerFragment fragment = this.fragment;
    AppCompatDialog progressDialog = fragment.progressDialog;
    Checks.checkNotNull(progressDialog);
    // The dialog is dismissed before the attachment check, so it closes even when no result is
    // handed over.
    progressDialog.dismiss();

    Intent resultIntent = new Intent();
    resultIntent.putExtra("trimmed_video_path", fragment.outputPath);

    Bundle bundle = new Bundle();
    // Uri.parse keeps a plain path as a scheme-less uri, so "/storage/out.mp4" becomes a uri whose
    // path is "/storage/out.mp4".
    bundle.putParcelable("videoUri", Uri.parse(fragment.outputPath));

    Activity activity = fragment.getActivity();
    // getActivity returns null once the fragment is detached. In that case the bundle is dropped
    // and nothing is dispatched.
    if (activity != null) {
      activity.runOnUiThread(new DispatchRunnable(11, fragment, bundle));
    }

    return Unit.INSTANCE;
  }
}
