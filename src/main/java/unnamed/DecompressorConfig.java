/*
 * Pairs a required decompressor object with a flag telling whether this config owns it.
 */
package unnamed;

import java.util.Objects;

public final class DecompressorConfig {
    public final Object decompressor;

    public final boolean ownsDecompressor;

    public DecompressorConfig(Object decompressor, boolean ownsDecompressor) {
        // A null decompressor throws NullPointerException naming the field.
        Objects.requireNonNull(decompressor, "decompressor");
        this.decompressor = decompressor;
        this.ownsDecompressor = ownsDecompressor;
    }
}
