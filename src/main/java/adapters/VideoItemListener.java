package adapters;

/**
 * The listener of VideoAdapter, implemented by VideotompsFragment: the adapter's click handlers
 * cast it back to that fragment.
 */
public interface VideoItemListener {
}
