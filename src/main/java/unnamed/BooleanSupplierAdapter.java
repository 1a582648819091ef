package unnamed;

public final class BooleanSupplierAdapter implements BooleanSource {
    public final ReferenceHolder provider;

    public BooleanSupplierAdapter(ReferenceHolder provider) {
        this.provider = provider;
    }

    /**
     * Returns false when the holder is empty, otherwise the callback's result, which must be a
     * non-null Boolean.
     */
    @Override
    public final boolean getAsBoolean() {
        ClickHandler callback = (ClickHandler) provider.get();
        if (callback != null) {
            return (Boolean) callback.invoke();
        }
        return false;
    }
}
