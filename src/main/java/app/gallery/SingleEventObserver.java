/*
 * Forwards a change only when it can atomically switch the live data's pending flag from true to
 * false, so among several observers just the first notified receives each value.
 */
package app.gallery;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
   public final SingleEventLiveData liveData;
   public final Observer observer;

   public SingleEventObserver(SingleEventLiveData liveData, Observer observer) {
      this.liveData = liveData;
      this.observer = observer;
   }

   @Override
   public final void onChanged(Object value) {
      if (this.liveData.pending.compareAndSet(true, false)) {
         this.observer.onChanged(value);
      }
   }
}
