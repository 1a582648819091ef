/*
 * Map entry node that carries links for two structures at once. left, right, parent and height
 * place it in a binary tree, while prev and next place it in a circular doubly linked list. The
 * sentinel constructor links a node to itself. The other constructor splices a new node into the
 * list between the given neighbours. Equality and hashing follow the Map.Entry rules over key and
 * value.
 */
package unnamed;

import java.util.Map;

public final class TreeNode2 implements Map.Entry {
    public TreeNode2 left;
    public TreeNode2 right;
    public Object value;
    public final Object key;
    /** Whether {@link #setValue} accepts null. */
    public final boolean allowNullValue;
    public TreeNode2 prev;
    public TreeNode2 next;
    public TreeNode2 parent;
    /**
     * New linked nodes start at 1. The sentinel keeps the default 0.
     */
    public int height;

    /** Constructor for the sentinel node, linked to itself. */
    public TreeNode2(boolean allowNullValue) {
        // The sentinel has a null key and a null value.
        key = null;
        this.allowNullValue = allowNullValue;
        prev = this;
        next = this;
    }

    /** Creates a node and links it between {@code prev} and {@code next}. */
    public TreeNode2(boolean allowNullValue, TreeNode2 parent, Object key, TreeNode2 next, TreeNode2 prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        // Only setValue checks allowNullValue, so a new node's value starts out null even when
        // nulls are not allowed.
        height = 1;
        this.next = next;
        this.prev = prev;
        // The splice keeps the ring consistent only if prev and next are adjacent. For example,
        // with a lone sentinel S (S.prev = S.next = S), adding N with next S and prev S gives
        // S.next = N and S.prev = N, forming the ring S ↔ N.
        prev.next = this;
        next.prev = this;
    }

    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            Object key = this.key;
            // A null key matches only a null key, and a null value matches only a null value.
            boolean b0 = key == null ? e.getKey() == null : key.equals(e.getKey());
            if (b0) {
                Object value = this.value;
                return value == null ? e.getValue() == null : value.equals(e.getValue());
            }
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object key = this.key;

        int h0 = key == null ? 0 : key.hashCode();
        Object value = this.value;
        int h1 = value == null ? 0 : value.hashCode();

        // XOR of key and value hashes, with null counting as 0. An entry whose key and value have
        // equal hashes therefore hashes to 0.
        return h0 ^ h1;
    }

    public final Object setValue(Object value) {
        // When nulls are not allowed, a null throws and the value is left unchanged.
        if (value == null && !allowNullValue) {
            throw new NullPointerException("value == null");
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        // Null key or value prints as "null", so the sentinel prints "null=null".
        return this.key + "=" + this.value;
    }
}
