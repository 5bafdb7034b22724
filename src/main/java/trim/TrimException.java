package trim;

/**
 * A trim that cannot be cut from the video as asked, e.g. tracks whose sync samples disagree.
 */
public final class TrimException extends Exception {
    public TrimException(String message) {
        super(message);
    }
}
