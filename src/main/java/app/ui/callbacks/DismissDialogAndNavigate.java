/*
 * Coroutine body that hides the host activity's loading dialog and then navigates up if the
 * playlist video selection destination is current. invoke creates a fresh copy bound to the given
 * continuation and runs invokeSuspend on it directly with Unit. The body has no suspension point,
 * so the whole step finishes in one synchronous pass and Unit is returned.
 */
package app.ui.callbacks;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class DismissDialogAndNavigate extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final FragmentActivity activity;

   public DismissDialogAndNavigate(FragmentActivity activity, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new DismissDialogAndNavigate(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      DismissDialogAndNavigate task = (DismissDialogAndNavigate)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      FragmentActivity activity = this.activity;
      // The activity is cast to MainActivity without a check, so this coroutine must only be
      // created with a MainActivity. The dialog field may be unset, which is why it is
      // null-checked before dismiss; navigation runs either way.
      Dialog dialog = ((MainActivity)activity).loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      ((MainActivity)activity).navigateUpIfCurrent(R.id.videosSelectionForPlayList);
      return kotlin.Unit.INSTANCE;
   }
}
