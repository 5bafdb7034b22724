/*
 * Zero-argument lambda that calls the producer and handles its result according to switchId. Ids 0
 * to 3 return the result as is. Id 4 requires a File with the preferences_pb extension and returns
 * its absolute path as an okio Path. Ids 5 and 6 call the producer for its side effects and return
 * Unit. Ids 7 to 9 cast the result to a ViewModelStore. Any other id expects a List and returns an
 * empty list if the producer throws SSLPeerUnverifiedException.
 */
package app.callbacks3;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.download.sheet.Checks;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

public final class StoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int switchId;
    public final kotlin.jvm.functions.Function0 producer;

    /**
     * The producer runs again on every invoke; nothing is cached.
     */
    public StoreProvider(kotlin.jvm.functions.Function0 producer, int i) {
        super(0);
        this.switchId = i;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int switchId = this.switchId;
        kotlin.jvm.functions.Function0 individualPlaybackSpeedSeekBar = this.producer;
        switch (switchId) {
            case 0:
                return individualPlaybackSpeedSeekBar.invoke();
            case 1:
                return individualPlaybackSpeedSeekBar.invoke();
            case 2:
                return individualPlaybackSpeedSeekBar.invoke();
            case 3:
                return individualPlaybackSpeedSeekBar.invoke();
            case 4:
                // The producer must return a File here; anything else fails the cast.
                File file = (File) individualPlaybackSpeedSeekBar.invoke();

                boolean hasExtension = Checks.areEqual(CollectionUtils.extensionOf(file), "preferences_pb");
                // When extensionOf gives anything other than preferences_pb, an
                // IllegalStateException naming the file is thrown and no path is made.
                if (!hasExtension) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb").toString());
                } else {
                    String separator = okio.Path.DIRECTORY_SEPARATOR;
                    // Resolving to an absolute file keeps the resulting path independent of the
                    // working directory.
                    File absoluteFile = file.getAbsoluteFile();
                    Checks.checkExpressionNotNull(absoluteFile, "file.absoluteFile");
                    return okio.Path.get(absoluteFile);
                }
            case 5:
                // Both inner branches do the same thing; the producer's result is discarded.
                switch (switchId) {
                    case 5:
                        individualPlaybackSpeedSeekBar.invoke();
                        break;
                    default:
                        individualPlaybackSpeedSeekBar.invoke();
                        break;
                }
                return unit;
            case 6:
                switch (switchId) {
                    case 5:
                        individualPlaybackSpeedSeekBar.invoke();
                        break;
                    default:
                        individualPlaybackSpeedSeekBar.invoke();
                        break;
                }
                return unit;
            case 7:
                // Ids 7 to 9 go through getViewModelStore, where every branch performs the same
                // cast.
                return getViewModelStore();
            case 8:
                return getViewModelStore();
            case 9:
                return getViewModelStore();
            default:
                List list;
                try {
                    // Declares the checked exception so the catch below is allowed.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Only SSLPeerUnverifiedException is turned into an empty list; any other
                    // exception propagates.
                    list = (List) individualPlaybackSpeedSeekBar.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = CollectionsKt.emptyList();
                }

                return list;
        }
    }

    public final androidx.lifecycle.ViewModelStore getViewModelStore() {

        switch (this.switchId) {
            case 7:
                return (androidx.lifecycle.ViewModelStore) this.producer.invoke();
            case 8:
                return (androidx.lifecycle.ViewModelStore) this.producer.invoke();
            default:
                return (androidx.lifecycle.ViewModelStore) this.producer.invoke();
        }
    }
}
