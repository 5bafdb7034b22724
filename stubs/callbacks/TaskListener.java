// Stand-in for the download engine's listener type the batch takes (OkDownload's own) as R8 left it in the app: only the library could reach it.
package callbacks;

public interface TaskListener extends download.DownloadListener {
}
