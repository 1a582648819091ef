package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/*
 * A sequence that is constrained to be iterated only once.
 */
public final class OnceSequence implements LazySequence {
    // null once iteration has started
    public final AtomicReference sequence;

    public OnceSequence(SourceSequence sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    // fails with "consumed only once" if invoked more than once
    @Override
    public final Iterator iterator() {
        // getAndSet hands the source out atomically, so among concurrent callers only one receives
        // an iterator.
        LazySequence sourceSequence = (LazySequence) sequence.getAndSet(null);
        if (sourceSequence != null) {
            return sourceSequence.iterator();
        }
        Errors.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
