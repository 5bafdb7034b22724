// Stand-in for the Vungle SDK's file-backed preferences (the SDK is not in this build): with no SDK no path provider exists, so none is made and nothing is read or written.
package app.prefs;

import com.vungle.ads.internal.util.PathProvider;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class PreferenceFile {
    /** The SDK's one instance per file name. */
    public static final ConcurrentHashMap<String, PreferenceFile> filePreferenceMap = new ConcurrentHashMap<>();

    public PreferenceFile(Executor ioExecutor, PathProvider pathProvider, String filename) {
    }
}
