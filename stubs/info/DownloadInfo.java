// Stand-in for the download engine's BreakpointInfo (OkDownload's own) as R8 left it in the app: no instance exists.
package info;

public final class DownloadInfo {
    private DownloadInfo() {
    }
}
