package app.media2;

/**
 * Marks an adapter whose rows an ItemTouchCallback can reorder by dragging.
 */
public interface ItemTouchAdapter {
}
