/*
 * Supplies a Bundle to a saved-state registry in one of two modes, set by the constructor used.
 * Kind 1 registers itself under the restarter key and saves its set of class names as a string
 * list. Kind 0 wraps a StateHolder, null-checks its state and returns an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestarterBundleProvider implements SavedStateProvider {

    public final int kind;

    public final Object payload;

    public RestarterBundleProvider(StateRegistry owner) {
        this.kind = 1;
        this.payload = new LinkedHashSet<>();
        owner.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle;
        switch (this.kind) {
            case 0:
                bundle = new Bundle();
                ((StateHolder) this.payload).getState().getClass();
                return bundle;
            default:
                bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                // The LinkedHashSet keeps insertion order, so names are saved in the order they
                // were added.
                List classNames = ListHelpers.toList((LinkedHashSet) this.payload);
                bundle.putStringArrayList(
                        "classes_to_restore",
                        classNames instanceof ArrayList ? (ArrayList) classNames : new ArrayList<>(classNames));
                return bundle;
        }
    }

    public RestarterBundleProvider(StateHolder extras) {
        this.kind = 0;
        this.payload = extras;
    }
}
