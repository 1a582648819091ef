/*
 * An immutable snapshot of a session: a profile, prefs, ritual shortcuts, the map
 * giftStatusByCode, and the lists regalosRecibidos, metodosPago, historialPedidos and
 * feedbackPedidos. copy builds a new snapshot that mixes the given values with the source's
 * values, field by field, under a bit mask. equals, hashCode and toString cover all eight fields,
 * so two snapshots holding equal contents compare equal even when they are different instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RituSessionState {
    public final RituUserProfile profile;
    public final PaymentMethodsState prefs;
    public final CafeShortcuts ritual;
    public final Map giftStatusByCode;
    public final List regalosRecibidos;
    public final List metodosPago;
    public final List historialPedidos;
    public final List feedbackPedidos;

    public RituSessionState(RituUserProfile profile, PaymentMethodsState prefs, CafeShortcuts ritual,
            Map giftStatusByCode, List regalosRecibidos, List metodosPago, List historialPedidos,
            List feedbackPedidos) {
        this.profile = profile;
        this.prefs = prefs;
        this.ritual = ritual;
        this.giftStatusByCode = giftStatusByCode;
        this.regalosRecibidos = regalosRecibidos;
        this.metodosPago = metodosPago;
        this.historialPedidos = historialPedidos;
        this.feedbackPedidos = feedbackPedidos;
    }

    // Each set bit in mask keeps the source's value for the matching field
    public static RituSessionState copy(RituSessionState source, RituUserProfile profile,
            PaymentMethodsState prefs, CafeShortcuts ritual, Map giftStatusByCode, ArrayList regalosRecibidos,
            List metodosPago, List historialPedidos, ArrayList feedbackPedidos, int mask) {
        // The bits follow field order, from 1 for profile up to 0x80 for feedbackPedidos. For
        // example, mask 0x21 keeps source.profile and source.metodosPago and takes the other six
        // fields from the arguments. Mask 0 uses every argument, and mask 0xFF returns a copy with
        // all of the source's references. The arguments for kept fields are ignored.
        RituUserProfile newProfile = (mask & 1) != 0 ? source.profile : profile;
        PaymentMethodsState newPrefs = (mask & 2) != 0 ? source.prefs : prefs;
        CafeShortcuts newRitual = (mask & 4) != 0 ? source.ritual : ritual;
        Map newGifts = (mask & 8) != 0 ? source.giftStatusByCode : giftStatusByCode;
        List newRegalos = (mask & 0x10) != 0 ? source.regalosRecibidos : regalosRecibidos;
        List newMetodos = (mask & 0x20) != 0 ? source.metodosPago : metodosPago;
        List newHistorial;
        if ((mask & 0x40) != 0) {
            newHistorial = source.historialPedidos;
        } else {
            newHistorial = historialPedidos;
        }
        List newFeedback;
        if ((mask & 0x80) != 0) {
            newFeedback = source.feedbackPedidos;
        } else {
            newFeedback = feedbackPedidos;
        }
        return new RituSessionState(newProfile, newPrefs, newRitual, newGifts, newRegalos, newMetodos,
                newHistorial, newFeedback);
    }

    public final boolean hasPaymentMethods() {
        // Calls isEmpty directly, so metodosPago must be non-null. The result is true when the
        // list holds at least one entry.
        return !metodosPago.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise profile, prefs and ritual are
        // compared with their own equals, so they must be non-null. The map and the four lists go
        // through ObjectUtils.areEqual.
        if (this != other) {
            if (other instanceof RituSessionState) {
                RituSessionState state = (RituSessionState) other;
                if (profile.equals(state.profile) && prefs.equals(state.prefs) && ritual.equals(state.ritual)
                        && ObjectUtils.areEqual(giftStatusByCode, state.giftStatusByCode)
                        && ObjectUtils.areEqual(regalosRecibidos, state.regalosRecibidos)
                        && ObjectUtils.areEqual(metodosPago, state.metodosPago)
                        && ObjectUtils.areEqual(historialPedidos, state.historialPedidos)
                        && ObjectUtils.areEqual(feedbackPedidos, state.feedbackPedidos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. Each step adds a field's hash to the running
        // value and multiplies by 31. The three middle lists go through ListHash.hashList with the
        // same factor of 31.
        int hash = profile.hashCode() * 31;
        int withPrefs = (prefs.hashCode() + hash) * 31;
        int withRitual = (this.ritual.hashCode() + withPrefs) * 31;
        int withGifts = (giftStatusByCode.hashCode() + withRitual) * 31;
        int withRegalos = ListHash.hashList(regalosRecibidos, withGifts, 31);
        int withMetodos = ListHash.hashList(metodosPago, withRegalos, 31);
        int withHistorial = ListHash.hashList(historialPedidos, withMetodos, 31);
        // feedbackPedidos is added last without a final multiply. Every field here is
        // dereferenced, so all of them must be non-null.
        return feedbackPedidos.hashCode() + withHistorial;
    }

    @Override
    public final String toString() {
        // Lists every field by name, in declaration order, inside RituSessionState(...).
        return "RituSessionState(profile=" + profile + ", prefs=" + prefs + ", ritual=" + ritual
                + ", giftStatusByCode=" + giftStatusByCode + ", regalosRecibidos=" + regalosRecibidos
                + ", metodosPago=" + metodosPago + ", historialPedidos=" + historialPedidos + ", feedbackPedidos="
                + feedbackPedidos + ")";
    }
}
