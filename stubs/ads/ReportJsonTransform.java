// Stand-in for Crashlytics' private report JSON parser, which CallbackHub's merged JsonDecoder hands every kind but 0:
// only Crashlytics itself would decode with those kinds, and no app code does, so the parser only refuses.
package ads;

import android.util.JsonReader;

import java.io.IOException;

final class ReportJsonTransform {
    private ReportJsonTransform() {
    }

    static Object parse(JsonReader jsonReader) throws IOException {
        throw new IOException("Crashlytics report parsing is not available");
    }
}
