/*
 * Drives one SingleEventLiveData with a resumed owner and two observers added at different times,
 * then compares what each list received.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** GalleryViewModel's one-shot events: each value reaches one observer once, with no replay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingleEventLiveDataTest {

    @Test
    public void eachValueIsDeliveredOnceAndNotReplayed() {
        // Resumed from the start, so both observers are active as soon as they are added and
        // delivery is immediate.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        SingleEventLiveData events = new SingleEventLiveData();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        events.observe(owner, first::add);
        events.setValue("renamed");
        // Added after "renamed" was set and delivered, it must not receive it, and the expected
        // lists show that "deleted" also reaches only the first observer.
        events.observe(owner, second::add);
        events.setValue("deleted");

        assertEquals(List.of("renamed", "deleted"), first);
        assertEquals(List.of(), second);
    }
}
