package app.gallery;

import base.Unit;
import continuations.Continuation;
import functions.ClickCallback;
import functions.Function2;
import scope.CoroutineScope;
import suspending.SuspendLambda;

/**
 * Same as InvokeAction: it runs the given callback once each time the coroutine is started.
 */
public final class InvokeActionAlt extends SuspendLambda implements Function2 {
   public final ClickCallback action;

   public InvokeActionAlt(ClickCallback action, Continuation continuation) {
      super(2, continuation);
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InvokeActionAlt(this.action, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InvokeActionAlt invokeAction = (InvokeActionAlt) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      invokeAction.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      // Exceptions thrown by the callback propagate to the coroutine unchanged.
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
