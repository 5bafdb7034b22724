package callbacks;

/**
 * Shows a short message to the user (MainActivity: a toast that replaces the previous one).
 */
public interface MessageListener {
    void showToast(String input);
}
