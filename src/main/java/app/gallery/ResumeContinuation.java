/*
 * Resumes a suspended emit on the wrapped collector: invokeSuspend stores the result, sets the
 * sign bit of label and calls emit again with a null value and this object as continuation.
 */
package app.gallery;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public ResumeContinuation(FlowCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
