/*
 * Click handler that starts trimming path for a VideoTrimming owner. The constructor's argument
 * order sets the kind. For both kinds, a 4K video posts TaskRunnable(owner, 3) to the main looper
 * and nothing else happens. Any other video gets a VideoEditCoroutine, launched on the IO
 * dispatcher in the editor's scope, and then the owner's bottom sheet dialog is shown. Kind 1 also
 * requires an .mp4 suffix and shows a long toast when it is missing.
 */
package app.videotrim;

import android.app.Dialog;
import kotlin.text.StringsKt;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.callbacks.TaskRunnable;

import app.download.sheet.Checks;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import app.base.fragment.CoroutineLauncher;


import bindings.FragmentVideoTrimmingBinding;

import videoeditor.VideoEditCoroutine;

/**
 * Click listener that starts trimming the video at {@link #path}; kind 1 also accepts only .mp4
 * files.
 */
public final class TrimClickListener implements View.OnClickListener {
  public final int kind;
  public final VideoTrimming owner;
  public final String path;

  /**
   * Owner first, then path, gives kind 0, which has no extension check.
   */
  public TrimClickListener(final VideoTrimming owner, final String path) {
    this.kind = 0;
    this.owner = owner;
    this.path = path;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    String strObj = this.path;
    VideoTrimming owner = this.owner;
    switch (kind) {
      case 0:
        {
          // 4K videos are never edited. The response is posted to the main looper, and no
          // editing task starts.
          if (VideoTrimming.is4kVideo(strObj)) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(owner, 3));
          } else {
            FragmentVideoTrimmingBinding binding = owner.binding;
            Checks.checkNotNull(binding);
            VideoEditor editor = (VideoEditor) binding.videoTrimmer;
            // Kind 0 checks for null only after the restriction test, so a null path still reaches
            // is4kVideo; kind 1 checks it first.
            Checks.checkNotNull(strObj);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            VideoEditCoroutine task = new VideoEditCoroutine(editor, strObj, null);
            // The dialog is shown in the same click, right after the launch call, not when the
            // edit finishes.
            CoroutineLauncher.launch(editor.scope, dispatcher, 0, task, 2);
            Dialog dialog = owner.bottomSheetDialog;
            dialog.show();
          }
          break;
        }
      default:
        {
          Checks.checkNotNull(strObj);
          if (VideoTrimming.is4kVideo(strObj)) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(owner, 3));
          } else if (StringsKt.endsWith(strObj, ".mp4", true)) {
            FragmentVideoTrimmingBinding binding = owner.binding;
            Checks.checkNotNull(binding);
            VideoEditor editor = (VideoEditor) binding.videoTrimmer;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            VideoEditCoroutine task = new VideoEditCoroutine(editor, strObj, null);
            CoroutineLauncher.launch(editor.scope, dispatcher, 0, task, 2);
            Dialog dialog = owner.bottomSheetDialog;
            dialog.show();
          } else {
            Toast.makeText(owner.getContext(), "Only .mp4 files can be trimmed.", Toast.LENGTH_LONG).show();
          }
          break;
        }
    }
  }

  /**
   * Path first, then owner, gives kind 1, which checks for null first and enforces the .mp4
   * suffix.
   */
  public TrimClickListener(final String path, final VideoTrimming owner) {
    this.kind = 1;
    this.path = path;
    this.owner = owner;
  }
}
