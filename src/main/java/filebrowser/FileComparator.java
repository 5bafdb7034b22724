/*
 * Two-argument function that orders File objects with folders before other entries. Otherwise it
 * orders them by name, lower-cased in the default locale. It returns -1, 1 or the string
 * comparison result as a boxed Integer.
 */
package filebrowser;

import app.download.sheet.Checks;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FileComparator extends Lambda implements Function2 {
    public static final FileComparator INSTANCE = new FileComparator(2);

    public FileComparator(int arity) {
        super(arity);
    }

    // Folders first, then case-insensitive by name
    @Override
    public final Object invoke(Object lhs, Object rhs) {
        File file = (File) lhs;
        File file2 = (File) rhs;
        if (file.isDirectory() && !file2.isDirectory()) {
            return -1;
        }
        // Reached when both entries are folders or neither is. For example, "b.txt" against
        // "A.txt" compares "b.txt" with "a.txt" and gives a positive value.
        if (file.isDirectory() || !file2.isDirectory()) {
            String name = file.getName();
            Checks.checkExpressionNotNull(name, "lhs.name");
            String lowerCase = name.toLowerCase(Locale.getDefault());
            Checks.checkExpressionNotNull(lowerCase, "toLowerCase(...)");
            String name2 = file2.getName();
            Checks.checkExpressionNotNull(name2, "rhs.name");
            String lowerCase2 = name2.toLowerCase(Locale.getDefault());
            Checks.checkExpressionNotNull(lowerCase2, "toLowerCase(...)");
            return lowerCase.compareTo(lowerCase2);
        }
        // Only a non-folder on the left with a folder on the right gets here, so the non-folder
        // sorts after.
        return 1;
    }
}
