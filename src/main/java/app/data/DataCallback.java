package app.data;

import java.util.HashMap;

/**
 * Object callback of <pre>HashMap</pre> type.
 */
public interface DataCallback {

    /**
     * The entry of callback method.
     *
     * @param data the data in the form of key-value map
     */
    void accept(HashMap data);
}
