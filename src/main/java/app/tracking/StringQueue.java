/*
 * Appends strings to the backing store under this object's lock, and turns the store's -1 insert
 * result into an IOException.
 */
package app.tracking;

import androidx.emoji2.text.s_2;

import java.io.IOException;

public final class StringQueue implements Queue {
    public static final s_2 log = new s_2(StringQueue.class.getSimpleName());
    public ActivityClickListener store;

    public final synchronized void addElement(String str) throws IOException {
        if (this.store.insert(str) == -1) {
            throw new IOException("Failed to add element = " + str);
        }
    }
}
