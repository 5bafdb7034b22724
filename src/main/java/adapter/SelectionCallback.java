package adapter;

/**
 * Told by a selection adapter how many items are selected and whether that is all of them.
 */
public interface SelectionCallback {
    void updateSelection(int count, boolean isAllSelected);
}
