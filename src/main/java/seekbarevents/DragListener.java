package seekbarevents;

/** Told when the user starts dragging a thumb of the trimmer's range bar. */
public interface DragListener {
    void onDragStart();
}
