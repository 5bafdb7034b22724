/*
 * Stores only values that Utils.isEmpty accepts: both putNonEmpty and the overridden put skip
 * rejected values and return null, so no empty entry reaches the map.
 */
package app.tracking;

import java.util.HashMap;

/**
 * A parameter map that silently skips empty values.
 */
public abstract class ParamMap extends HashMap<String, String> {
    public final String putNonEmpty(String key, String value) {
        if (Utils.isEmpty(value)) {
            return null;
        } else {
            return super.put(key, value);
        }
    }

    @Override
    public final String put(String key, String value) {
        return putNonEmpty(key, value);
    }
}
