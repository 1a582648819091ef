package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/*
 * A sequence that is constrained to be iterated only once.
 */
public final class OnceSequence implements Sequence {
    // null once iteration has started
    public final AtomicReference sequence;

    public OnceSequence(Sequence sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    // fails with "consumed only once" if invoked more than once
    @Override
    public final Iterator iterator() {
        // getAndSet hands the source out atomically, so among concurrent callers only one receives
        // an iterator.
        Sequence sourceSequence = (Sequence) sequence.getAndSet(null);
        if (sourceSequence != null) {
            return sourceSequence.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
