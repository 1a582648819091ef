/*
 * Wraps an IdentityHashMap and gives it value-based equality. Two holders are equal when their
 * maps have the same size and every key, matched by identity, maps to an equal value. hashCode
 * adds up per-entry hashes, so the result does not depend on iteration order. EMPTY is a shared
 * holder over an empty map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class IdentityMapHolder {

    public final IdentityHashMap map;

    public static final IdentityMapHolder EMPTY;

    public IdentityMapHolder(IdentityHashMap identityHashMap) {
        super();
        this.map = identityHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class and returns false for null.
        if (obj != null && IdentityMapHolder.class == obj.getClass()) {
            IdentityHashMap identityHashMap = this.map;
            IdentityHashMap identityHashMap2 = ((IdentityMapHolder) obj).map;
            if (identityHashMap.size() != identityHashMap2.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) identityHashMap.entrySet()) {
                // containsKey on an IdentityHashMap matches keys by reference, so an equal but
                // distinct key object counts as missing.
                if (!identityHashMap2.containsKey(entry.getKey())) {
                    return false;
                }
                // Values are compared with a null-safe equals, not by identity.
                if (!Intrinsics.areEqual(entry.getValue(), identityHashMap2.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Set<Map.Entry> set = this.map.entrySet();
        int e_hashCode = 0;
        for (Map.Entry entry : set) {
            // Each entry adds 961 + 31 * key.hashCode() + value.hashCode(), with 0 for null. The
            // key hash here is its equals-based hash, not its identity hash.
            e_hashCode += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return e_hashCode;
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    static {
        IdentityHashMap identityMap = new IdentityHashMap();
        EMPTY = new IdentityMapHolder(identityMap);
    }


}
