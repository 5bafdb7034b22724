package app.downloader.ui;

/**
 * Hilt's generated entry point for DownloaderActivity: the component that AppComponentImpl implements is cast
 * to it before the injected fields are filled. It declares no members.
 */
public interface DownloaderComponent {
}
