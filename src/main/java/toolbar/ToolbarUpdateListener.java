package toolbar;

/**
 * The host of the folder browser (SelectDirectoryFragment), whose title shows the folder on screen.
 * The browser casts it back to the host, so the interface declares no members.
 */
public interface ToolbarUpdateListener {
}
