/*
 * Lazy sequence whose kind decides how its stored source and function are iterated; it backs
 * mapping, take-while style filtering and generation.
 */
package sequences;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the iterator: 0 uses FilterIterator mode 1, 1 maps each item, and any other kind
 * generates items. For kind 2, sequence holds a Function0.
 */
public final class TransformSequence implements Sequence {
    public final int kind;
    /**
     * The field is typed Object because it holds a Sequence for kinds 0 and 1 but a Function0 for
     * kind 2, so readers cast it according to kind.
     */
    public final Object sequence;
    public final Function1 transformer;

    public TransformSequence(int kind, Function1 transformer, Sequence sequence) {
        this.kind = kind;
        if (kind != 1) {
            this.sequence = sequence;
            this.transformer = transformer;
        } else {
            this.sequence = sequence;
            this.transformer = transformer;
        }
    }

    /**
     * Makes a kind 2 generator sequence from a Function0 and a Function1; the constructor calls
     * neither function.
     */
    public TransformSequence(Function0 clickCallback, Function1 clickFunction) {
        this.kind = 2;
        this.sequence = clickCallback;
        this.transformer = clickFunction;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new FilterIterator(this);
            case 1:
                return new TransformIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }
}
