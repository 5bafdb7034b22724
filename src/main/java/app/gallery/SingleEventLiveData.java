/*
 * Pairs with SingleEventObserver: setValue raises a shared pending flag before notifying, and
 * every observer registered through observe is wrapped, so the first wrapper to clear the flag
 * passes the value on and the rest skip it.
 */
package app.gallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value passed to setValue to observers only once.
public final class SingleEventLiveData extends MutableLiveData {
   public final AtomicBoolean pending;

   public SingleEventLiveData() {
      this.pending = new AtomicBoolean(false);
   }

   @Override
   public final void observe(LifecycleOwner owner, Observer observer) {
      super.observe(owner, new SingleEventObserver(this, observer));
   }

   @Override
   public final void setValue(Object value) {
      this.pending.set(true);
      super.setValue(value);
   }
}
