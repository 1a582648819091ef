/*
 * Presents a TrieMap as a set view whose behavior is chosen by kind: 0 answers membership as an
 * entry set, and any other value as a key set. For every kind the size is the map's size, and a
 * null map throws at getClass(). Iteration builds a TrieIterator from the map's root and eight
 * fresh EntryCursor objects, created with 0 for kind 0 and with 1 otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSetBase implements ImmutableSetMarker {
    public final int kind;
    public final TrieMap map;

    public MapViewSet(TrieMap trieMap, int kind) {
        super();
        this.kind = kind;
        this.map = trieMap;
    }

    @Override // unnamed.AbstractSetBase
    public final int getSize() {
        switch (this.kind) {
            case 0:
                TrieMap trieMap = this.map;
                trieMap.getClass();
                return trieMap.size;
            default:
                TrieMap trieMap2 = this.map;
                trieMap2.getClass();
                return trieMap2.size;
        }
    }

    @Override // unnamed.AbstractSetBase
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // kind 0 is the entry view: match key and value
                boolean isEntry = obj instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A non-null mapped value must equal the entry's value. A null result needs
                    // containsKey to tell a key mapped to null from an absent key, so an entry (k,
                    // null) matches only when k is present.
                    Object value = this.map.get(entry.getKey());
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // unnamed.AbstractSetBase
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                TrieNode root = this.map.root;
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new EntryCursor(0);
                }
                return new TrieIterator(root, cursors);
            default:
                TrieNode root2 = this.map.root;
                NodeCursor[] cursors2 = new NodeCursor[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    cursors2[i2] = new EntryCursor(1);
                }
                return new TrieIterator(root2, cursors2);
        }
    }
}
