/*
 * Row model for the duplicate list: viewType 1 rows use headerText, while viewType 0 rows use the
 * file fields and the flags.
 */
package app.duplicates;

import android.net.Uri;

import java.io.File;

public final class DuplicateItem {
    public File file;
    public String headerText;
    public String name;
    public Uri uri;
    public long size;
    public boolean selected;
    public int viewType;
    public boolean deleted;
}
