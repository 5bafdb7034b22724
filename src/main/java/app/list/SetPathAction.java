/*
 * Coroutine body that sets a video model's path to a stored string. create makes a fresh instance
 * bound to the given continuation. invoke runs that instance's invokeSuspend at once, which never
 * suspends, and returns Unit.
 */
package app.list;

import com.project.videomusicplayer.models.VideosModel;

public final class SetPathAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final VideosModel model;
   public final String path;

   public SetPathAction(VideosModel model, String path, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.model = model;
      this.path = path;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SetPathAction(this.model, this.path, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SetPathAction action = (SetPathAction)this.create(p1, (kotlin.coroutines.Continuation)p2);
      action.invokeSuspend(kotlin.Unit.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Apart from this call, invokeSuspend ignores the value passed in and always returns Unit.
      com.bumptech.glide.d_2.o1(result);
      this.model.setPath(this.path);
      return kotlin.Unit.INSTANCE;
   }
}
