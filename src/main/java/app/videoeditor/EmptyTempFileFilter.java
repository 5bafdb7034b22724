/*
 * Accepts a file only if its length is zero and its name either ends with .tmp or .temp, matched
 * case-sensitively, or starts with shortcut in any letter case; every other file is rejected.
 */
package app.videoeditor;

import app.download.sheet.Checks;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;


/**
 * Accepts empty temporary and shortcut files.
 */
public final class EmptyTempFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        Checks.checkNotNullExpressionValue(name, "file.name");
        boolean z = false;
        if (!StringsKt.endsWith(name, ".tmp", false)) {
            String name2 = file.getName();
            Checks.checkNotNullExpressionValue(name2, "file.name");
            if (!StringsKt.endsWith(name2, ".temp", false)) {
                String name3 = file.getName();
                Checks.checkNotNullExpressionValue(name3, "file.name");
                if (!StringsKt.startsWith(name3, "shortcut", true)) {
                    return z;
                }
            }
        }
        // File.length() also returns 0 for a path that does not exist, so such names are accepted
        // too.
        if (file.length() == (long) 0) {
            z = true;
        }
        return z;
    }
}
