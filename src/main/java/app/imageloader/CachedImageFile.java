/*
 * Wraps one File and computes its path, type flags, MIME type and a scaled bitmap on demand,
 * keeping each result in a field so later calls skip the work. The Boolean fields stay null until
 * first asked for, and null means not yet computed. isImage depends on getMimeType, and
 * decodeBitmap depends on getPath.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.lang.ref.SoftReference;
import java.net.URLConnection;

public final class CachedImageFile {
    public String description = null;

    /**
     * A soft reference lets the garbage collector drop the bitmap under memory pressure. When that
     * happens, decodeBitmap decodes the file again on the next call.
     */
    public SoftReference bitmapRef;

    public Boolean isVisible = null;
    public boolean loaded = false;
    public String title = null;
    public String absolutePath = null;
    public String mimeType = null;
    public String resolvedPath = null;
    public Boolean isImage = null;
    public Boolean isReadable = null;
    public Boolean isCached = null;
    public Boolean isDirectory = null;
    public Integer sampleSize = null;

    public final File file;

    public CachedImageFile(File file) {
        this.file = file;
        this.bitmapRef = new SoftReference(null);
    }

    /**
     * Reads only the image bounds first, then picks a power-of-two sample size and decodes once
     * more at that size. If the file cannot be decoded, the bounds are not positive, the scale
     * stays 1 and the result is null. That null is cached, but since get() returns null, the next
     * call tries again.
     */
    public final Bitmap decodeBitmap(int preferredSize) {
        Bitmap bitmap = (Bitmap) this.bitmapRef.get();
        if (bitmap == null) {
            String path = getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int height = options.outHeight;
            int width = options.outWidth;
            int scale = 1;
            // Example: preferredSize 500 with a 4000x3000 image gives halves of 2000 and 1500. The
            // scale goes 1 → 2 (2000 and 1500 exceed 500) → 4 (1000 and 750 exceed 500), then
            // stops at 500 against 500. The decode is therefore about 1000x750.
            if (height > preferredSize || width > preferredSize) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                // Double the sample size while both halved dimensions still exceed the requested size
                while (halfHeight / scale > preferredSize && halfWidth / scale > preferredSize) {
                    scale *= 2;
                }
            }
            options.inSampleSize = scale;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            this.bitmapRef = new SoftReference(bitmap);
        }
        return bitmap;
    }

    public final boolean isDirectory() {
        if (this.isDirectory == null) {
            this.isDirectory = Boolean.valueOf(this.file.isDirectory());
        }
        return this.isDirectory.booleanValue();
    }

    public final boolean isImage() {
        if (this.isImage == null) {
            String type = getMimeType();
            this.isImage = Boolean.valueOf(type != null && type.startsWith("image/"));
        }
        return this.isImage.booleanValue();
    }

    public final String getMimeType() {
        File file = this.file;
        if (this.mimeType == null) {
            String str = null;
            try {
                this.mimeType = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
            } catch (Exception ignored) {
            }
            if (this.mimeType == null) {
                try {
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                    str = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                } catch (Exception ignored) {
                }
                this.mimeType = str;
                if (str == null) {
                    this.mimeType = "*/*";
                }
            }
        }
        return this.mimeType;
    }

    public final String getPath() {
        if (this.resolvedPath == null) {
            this.resolvedPath = this.file.getAbsolutePath();
        }
        return this.resolvedPath;
    }
}
