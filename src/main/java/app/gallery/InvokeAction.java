/*
 * Wraps a no-argument function so it can be launched as a coroutine body. create copies the
 * function into an instance bound to the new continuation, invoke runs that instance at once, and
 * invokeSuspend calls the function a single time and finishes with Unit. The function's return
 * value is dropped, and any exception it throws passes on to the coroutine.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;

   public InvokeAction(Function0 action, Continuation continuation) {
      super(2, continuation);
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InvokeAction(this.action, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InvokeAction invokeAction = (InvokeAction) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      invokeAction.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
