/*
 * Each set is built by layering one encoding on top of an earlier set. The constructor copies the
 * earlier entries, drops any with the new name, and appends the new entry last. It then builds
 * encodedBytes from the names whose entries have ownsDecompressor set. DEFAULT is made from an
 * empty set in two such steps, so it holds two entries, and only the first-added one is flagged.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable set of named message encodings. The names of the advertised encodings are kept
 * comma-joined as US-ASCII bytes.
 */
public final class ValueEncodingSet {
    /**
     * Supplies the comma separator used when joining names.
     */
    public static final Joiner COMMA_JOINER = new Joiner(String.valueOf(','));
    public static final ValueEncodingSet DEFAULT;

    static {
        // The empty set is the base. It has no entries and zero-length encodedBytes.
        ValueEncodingSet set = new ValueEncodingSet();
        ValueEncoding firstEncoding = new ValueEncodingImpl(29);
        // The first layer is flagged true, so its name goes into encodedBytes.
        ValueEncodingSet next = new ValueEncodingSet(
                firstEncoding,
                true,
                set
        );
        FcmTokenRegistrar secondEncoding = FcmTokenRegistrar.RESPONSE_CLOSER;
        // The second layer is flagged false. It appears in entries but not in encodedBytes.
        DEFAULT = new ValueEncodingSet(
                secondEncoding,
                false,
                next
        );
    }

    /** Entries by encoding name, in insertion order. */
    public final Map entries;
    /** Comma-joined names of the advertised encodings, as US-ASCII bytes. */
    public final byte[] encodedBytes;

    public ValueEncodingSet() {
        entries = new LinkedHashMap<>(0);
        encodedBytes = new byte[0];
    }

    public ValueEncodingSet(ValueEncoding encoding, boolean ownsBool, ValueEncodingSet next) {
        String valueName = encoding.name();
        // Names are later joined with commas, so a name containing a comma fails this check.
        FlowSupportB.checkArgument(
                "Comma is currently not allowed in message encoding",
                !valueName.contains(",")
        );

        // Copy the entries of next, replacing any entry with the same name
        int size = next.entries.size();
        // Capacity is one more than next's size only when the name is new. For example, two
        // existing entries plus a new name give 3.
        int i = (!next.entries.containsKey(encoding.name())) ? size + 1 : size;
        Map map = new LinkedHashMap(
                i
        );
        // Each kept entry is copied into a new DecompressorConfig with the same encoding and flag.
        // The name comes from the encoding itself, not from the map key.
        for (DecompressorConfig existing : (Collection<DecompressorConfig>) next.entries.values()) {
            String srcKey = existing.encoding.name();
            boolean contained = srcKey.equals(valueName);
            if (!contained) {
                DecompressorConfig decompressor = new DecompressorConfig(
                        existing.encoding,
                        existing.ownsDecompressor
                );
                map.put(srcKey, decompressor);
            }
        }
        // Put last, so re-adding an existing name moves it to the end. For example, {a, b} with a
        // added again becomes {b, a}.
        map.put(valueName, new DecompressorConfig(encoding, ownsBool));
        entries = Collections.unmodifiableMap(map);
        HashSet<String> hashSet = new HashSet(
                entries.size()
        );
        // Only entries with ownsDecompressor set contribute names. Because a HashSet is used, the
        // joined order follows hash iteration, not entry order.
        for (Map.Entry item : (Set<Map.Entry>) entries.entrySet()) {
            DecompressorConfig decompressor = (DecompressorConfig) item.getValue();
            if (decompressor.ownsDecompressor) {
                hashSet.add(
                        (String) item.getKey()
                );
            }
        }
        Set<String> names = Collections.unmodifiableSet(hashSet);
        Joiner joiner = COMMA_JOINER;
        Iterator iterator = names.iterator();
        StringBuilder builder = new StringBuilder();
        try {
            // An empty name set leaves the builder empty, giving zero-length bytes, the same as
            // the default constructor.
            if (iterator.hasNext()) {
                Object first = iterator.next();
                Objects.requireNonNull(first);
                ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) joiner.separator);
                    Object following = iterator.next();
                    Objects.requireNonNull(following);
                    ((Appendable) builder).append(following instanceof CharSequence ? (CharSequence) following : following.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so the catch is required even though
            // StringBuilder does not throw it.
            ErrorUtil.propagate(e);
            throw null;
        }
        // For example, flagged names a and b yield the bytes of "a,b" or "b,a", depending on hash
        // order. Characters outside US-ASCII are encoded as '?'.
        this.encodedBytes = builder.toString().getBytes(
                Charset.forName("US-ASCII")
        );
    }
}
