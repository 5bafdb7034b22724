// Stand-in for a Compose geometry value as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package geometry;

public final class Thumbnail {
    private Thumbnail() {
    }
}
