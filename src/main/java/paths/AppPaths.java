package paths;

import android.Manifest;
import android.os.Environment;

import java.io.File;

/** The folders the status saver reads and the permission sets it asks for. */
public final class AppPaths {

    /** The root of the shared external storage. */
    public static final File rootDir = Environment.getExternalStorageDirectory();
    public static final File ROOT_DIR = rootDir;
    public static final File baseDir = rootDir;
    public static final File baseDirectory = rootDir;

    /** WhatsApp's status folder; it is switched to the business one when the user picks that. */
    public static File whatsappStatusDir = new File(rootDir, "WhatsApp/Media/.Statuses");
    public static final File statusDirectory = whatsappStatusDir;
    public static final File businessStatusDir = new File(rootDir, "WhatsApp Business/Media/.Statuses");

    /** Android 13 and later: read access to images and videos. */
    public static final String[] permissionsAbove = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    public static final String[] mediaPermissions = permissionsAbove;
    public static final String[] MEDIA_PERMISSIONS = permissionsAbove;

    /** Before Android 13: read and write access to the external storage. */
    public static final String[] permissionsBellow = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] storagePermissions = permissionsBellow;
    public static final String[] LEGACY_PERMISSIONS = permissionsBellow;
    public static final String[] PERMISSIONS = permissionsBellow;

    private AppPaths() {
    }
}
