/*
 * Runs a supplied no-argument function once as a coroutine body, in the same way as InvokeAction.
 * create binds a copy holding the same function to the new continuation, invoke starts it
 * immediately, and invokeSuspend calls the function and returns Unit, discarding whatever the
 * function returned; exceptions from the function are not caught here.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeActionAlt extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;

   public InvokeActionAlt(Function0 action, Continuation continuation) {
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
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
