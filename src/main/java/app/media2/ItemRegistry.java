/*
 * Holds one static list of untyped items shared by all callers.
 */
package app.media2;

import java.util.ArrayList;

public abstract class ItemRegistry {
    public static final ArrayList<Object> items = new ArrayList<>();
}
