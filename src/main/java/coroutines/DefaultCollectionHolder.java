/*
 * Builds DEFAULT_COLLECTION once, when the class is first initialized, by turning a Kotlin
 * sequence over the value from g_2.p() into a list.
 */
package coroutines;

import java.util.Collection;

import kotlin.sequences.SequencesKt;

public abstract class DefaultCollectionHolder {
    public static final Collection DEFAULT_COLLECTION;

    static {
        DEFAULT_COLLECTION = (Collection) SequencesKt.toList(
                SequencesKt.sequenceOf(
                        com.google.android.material.datepicker.g_2.p()));
    }
}
