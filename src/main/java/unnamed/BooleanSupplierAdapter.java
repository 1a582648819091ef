/*
 * Exposes a Kotlin no-argument callback, kept in a shared AtomicReference, as a BooleanSupplier.
 * The reference is read again on each call, so the callback can be replaced later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;

public final class BooleanSupplierAdapter implements BooleanSupplier {
    public final AtomicReference provider;

    public BooleanSupplierAdapter(AtomicReference provider) {
        this.provider = provider;
    }

    @Override
    public final boolean getAsBoolean() {
        Function0 callback = (Function0) provider.get();
        if (callback != null) {
            return (Boolean) callback.invoke();
        }
        // An empty reference yields false instead of failing.
        return false;
    }
}
