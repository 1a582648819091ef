/*
 * Iterates the entries of a TrieMap. It gives a core iterator eight node iterators, each built
 * with a reference back to this wrapper. hasNext, next and remove all forward to that core, and
 * next casts each result to Map.Entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, MutableIteratorMarker {
    public final EntryIteratorCore delegate;

    public MapEntryIterator(TrieMap map) {
        TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeIterator(this);
        }
        delegate = new EntryIteratorCore(map, nodeIterators);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return delegate.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (Map.Entry) delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        delegate.remove();
    }
}
