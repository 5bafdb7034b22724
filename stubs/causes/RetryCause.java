// Stand-in for the download engine's ResumeFailedCause (OkDownload's own) as R8 left it in the app: no instance exists.
package causes;

public final class RetryCause {
    private RetryCause() {
    }
}
