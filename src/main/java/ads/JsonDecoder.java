/*
 * Reads one value from a JsonReader and returns it, and reader failures surface as IOException.
 */
package ads;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {
    Object decode(JsonReader jsonReader) throws IOException;
}
