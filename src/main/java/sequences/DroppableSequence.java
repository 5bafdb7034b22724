package sequences;

import kotlin.sequences.Sequence;

/**
 * A sequence that folds a further drop into itself instead of wrapping it (the drop half of
 * the standard library's DropTakeSequence).
 */
public interface DroppableSequence extends Sequence {
    Sequence drop(int n);
}
