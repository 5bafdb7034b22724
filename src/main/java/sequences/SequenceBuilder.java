/*
 * Static helpers that build sequences, either from an iterator or from a seed and a next-item
 * function.
 */
package sequences;

import kotlin.sequences.Sequence;

import app.webplayer.DispatchLambda;

import collectionutils.SourceSequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import app.download.sheet.Checks;

import scopes.CoroutineScopes;

public abstract class SequenceBuilder extends CoroutineScopes {
    public static Sequence asSequence(Iterator iterator) {
        Checks.checkNotNullParameter(iterator, "<this>");
        return constrainOnce(new SourceSequence(iterator, 3));
    }

    public static Sequence constrainOnce(Sequence sequence) {
        // A sequence already wrapped in OnceOnlySequence is returned as it is, so repeated calls
        // never stack wrappers.
        return (sequence instanceof OnceOnlySequence) ? sequence : new OnceOnlySequence(sequence);
    }

    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        // A null seed gives the empty sequence. Otherwise the seed, wrapped as a Function0, and
        // nextFunction make a kind 2 TransformSequence, which iterates through GeneratorIterator.
        return (seed == null)
                ? EmptySequence.INSTANCE
                : new TransformSequence(new DispatchLambda(seed, 5), nextFunction);
    }
}
