package listeners;

/**
 * Receives one payload.
 */
public interface PayloadListener {
    void invoke(Object payload);
}
