package app.gallery;

import collectors.ValueCollector;
import continuations.Continuation;
import suspending.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ValueCollector collector;

   public ResumeContinuation(ValueCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, so emit continues from its saved
      // label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
