/*
 * Spreads picks over a fixed, non-empty list of pickers by taking the next value of a shared
 * counter modulo the list size and delegating to that picker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

/** Picks subchannels sequentially. */
public final class RoundRobinPicker extends PickerBase {
    public final ArrayList<PickerBase> subchannelPickers;
    public final AtomicInteger index;
    /**
     * Sum of element hashes, computed once here, so it ignores order; later edits to the list do
     * not update it.
     */
    public final int pickersHash;

    public RoundRobinPicker(ArrayList<PickerBase> subchannelPickers, AtomicInteger index) {
        ArgumentChecks.checkArgument("empty list", !subchannelPickers.isEmpty());
        this.subchannelPickers = subchannelPickers;
        ArgumentChecks.checkNotNull(index, "index");
        this.index = index;
        int h = 0;
        for (PickerBase p : subchannelPickers) {
            h += p.hashCode();
        }
        this.pickersHash = h;
    }

    @Override
    public final PickOutcome pickSubchannel(PickArgs args) {
        // Positive only
        int i = index.getAndIncrement() & Integer.MAX_VALUE;
        return subchannelPickers.get(i % subchannelPickers.size()).pickSubchannel(args);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker that = (RoundRobinPicker) o;
        // Equal pickers must share the very same counter object and have the same size, hash sum
        // and members, in any order.
        return that == this || (this.pickersHash == that.pickersHash
                && this.index == that.index
                && this.subchannelPickers.size() == that.subchannelPickers.size()
                && new HashSet<>(subchannelPickers).containsAll(that.subchannelPickers));
    }

    @Override
    public int hashCode() {
        return pickersHash;
    }

    @Override
    public String toString() {
        ToStringBuilder helper = new ToStringBuilder(RoundRobinPicker.class.getSimpleName());
        helper.add(subchannelPickers, "subchannelPickers");
        return helper.toString();
    }
}
