package unnamed;

public final class DecompressorConfig {
    public final StreamDecompressor decompressor;

    public final boolean ownsDecompressor;

    public DecompressorConfig(StreamDecompressor decompressor, boolean ownsDecompressor) {
        // A null decompressor is rejected here, while the ownership flag is stored as given.
        FlowSupportB.checkNotNull(decompressor, "decompressor");
        this.decompressor = decompressor;
        this.ownsDecompressor = ownsDecompressor;
    }
}
