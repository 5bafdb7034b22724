// Stand-in for okhttp's Handshake as R8 left it in the app's dispatchers (its lazy peer certificates, private there): no instance exists, so only a case that no app code constructs could reach it.
package security;

public final class TrackGroupList {
    public kotlin.Lazy certificates;

    private TrackGroupList() {
    }
}
