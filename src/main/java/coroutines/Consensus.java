/*
 * Lets concurrent callers agree on one outcome. The _consensus field starts at UNDECIDED. decide
 * asks the subclass to prepare a candidate and tries to install it with a compare-and-set. Every
 * caller, whether it won or lost, passes the stored result to onDecided and returns it.
 */
package coroutines;

import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus extends ActivityClickListener {
    public static final AtomicReferenceFieldUpdater UPDATER;
    private volatile Object _consensus;

    static {
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                Consensus.class,
                Object.class,
                "_consensus"
        );
    }

    public Consensus() {
        this._consensus = ConsensusSymbols.UNDECIDED;
    }

    // The first prepared decision to be stored wins; later callers get that one
    @Override
    public final Object decide(Object proposal) {
        AtomicReferenceFieldUpdater updater = UPDATER;
        Object obj = updater.get(this);
        Symbol symbol = ConsensusSymbols.UNDECIDED;
        if (obj == symbol) {
            // prepare runs before the swap, so several threads may each prepare a candidate while
            // only one of them is stored.
            Symbol prepared = prepare(proposal);
            obj = updater.get(this);
            if (obj == symbol) {
                // The loop retries only while the field still holds UNDECIDED. Once another thread
                // has stored a value, the loop exits and that value is read below.
                do {
                    if (updater.compareAndSet(this, symbol, prepared)) {
                        obj = prepared;
                        onDecided(proposal, obj);
                        return obj;
                    }
                } while (updater.get(this) == symbol);
                obj = updater.get(this);
            }
        }
        // A later caller, or one that lost the race, reports the winner's value, not the value it
        // prepared itself.
        onDecided(proposal, obj);
        return obj;
    }

    public abstract void onDecided(Object proposal, Object winner);

    public abstract Symbol prepare(Object proposal);
}
