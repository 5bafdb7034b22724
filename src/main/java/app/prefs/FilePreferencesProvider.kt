/*
 * Returns one shared PreferenceFile per filename. Instances are cached in
 * PreferenceFile.filePreferenceMap, so later calls with the same name reuse the first instance.
 */
package app.prefs

import com.vungle.ads.internal.util.PathProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

object FilePreferencesProvider {

    @Synchronized
    fun get(
        ioExecutor: Executor,
        pathProvider: PathProvider,
        filename : String = "settings_vungle"
    ): PreferenceFile {
        val preferencesMap: ConcurrentHashMap<String, PreferenceFile> = PreferenceFile.filePreferenceMap
        var preferences: PreferenceFile? = preferencesMap[filename]

        if (preferences == null) {
            preferences = PreferenceFile(ioExecutor, pathProvider, filename)
            // putIfAbsent keeps whichever instance was stored first; if one was already there, it
            // replaces the freshly built one, which is then dropped.
            val oldRef: PreferenceFile? =
                preferencesMap.putIfAbsent(
                    filename,
                    preferences!!
                )
            if (oldRef != null) {
                preferences = oldRef
            }
        }

        return preferences!!
    }
}
