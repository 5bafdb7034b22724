package collections;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

/** Kotlin's collection-size and file helpers under the names the app's classes call. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The size of a collection, or the default for any other iterable (used to size new lists). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The file name's part after the last dot, or "" when it has none. */
    public static String getFileExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String extensionOf(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    /** Deletes the file or the folder with all its content; false when something stayed. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
