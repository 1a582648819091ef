/*
 * Immutable value holding eighteen shell UI fields, with field-by-field equals, a 31-multiplier
 * hashCode and a text form. copy builds a new state in which each set bit of mask keeps that field
 * from the source state and each clear bit takes the matching argument. The constructor requires
 * selectedTab, perfilRoute and customizeOriginTab to be non-null; copy also requires
 * explorarLaunch and bebidaRapida. equals calls methods on explorarLaunch and bebidaRapida, and
 * hashCode calls one on explorarLaunch, so a state built directly with either of them null throws
 * there.
 */
package unnamed;

public final class ShellState {
    /**
     * Compared with == in equals, as are perfilRoute, comunidadEntry and customizeOriginTab.
     */
    public final ScreenSection selectedTab;
    public final CoffeeLocation cafePedidoActivo;
    public final CoffeeHeader pedidoCurso;
    public final boolean pedidoVistaExpandida;
    public final ProfileRoute perfilRoute;
    /**
     * Not checked by the constructor, yet equals and hashCode call methods on it.
     */
    public final LocationState explorarLaunch;
    public final boolean ordenesModoRegalar;
    public final boolean ordenesForzarPedir;
    public final HomeFilter regaloPrefill;
    public final ShortcutState regaloBebidaDraft;
    public final boolean regaloCustomizeActivo;
    /**
     * Not checked by the constructor, yet equals calls equals on it.
     */
    public final String bebidaRapida;
    public final boolean pedidoStripPulse;
    /**
     * May be null; it adds 0 to the hash in that case.
     */
    public final ScreenRoute comunidadEntry;
    public final ScreenSection customizeOriginTab;
    public final boolean pedidoSolicitarFeedback;
    public final String inlineBannerMessage;
    public final String successBannerMessage;

    /**
     * The getClass calls throw NullPointerException when any of these three is null, before any
     * field is set.
     */
    public ShellState(ScreenSection selectedTab, CoffeeLocation cafePedidoActivo, CoffeeHeader pedidoCurso, boolean pedidoVistaExpandida, ProfileRoute perfilRoute, LocationState explorarLaunch, boolean ordenesModoRegalar, boolean ordenesForzarPedir, HomeFilter regaloPrefill, ShortcutState regaloBebidaDraft, boolean regaloCustomizeActivo, String bebidaRapida, boolean pedidoStripPulse, ScreenRoute comunidadEntry, ScreenSection customizeOriginTab, boolean pedidoSolicitarFeedback, String inlineBannerMessage, String successBannerMessage) {
        selectedTab.getClass();
        perfilRoute.getClass();
        customizeOriginTab.getClass();
        this.selectedTab = selectedTab;
        this.cafePedidoActivo = cafePedidoActivo;
        this.pedidoCurso = pedidoCurso;
        this.pedidoVistaExpandida = pedidoVistaExpandida;
        this.perfilRoute = perfilRoute;
        this.explorarLaunch = explorarLaunch;
        this.ordenesModoRegalar = ordenesModoRegalar;
        this.ordenesForzarPedir = ordenesForzarPedir;
        this.regaloPrefill = regaloPrefill;
        this.regaloBebidaDraft = regaloBebidaDraft;
        this.regaloCustomizeActivo = regaloCustomizeActivo;
        this.bebidaRapida = bebidaRapida;
        this.pedidoStripPulse = pedidoStripPulse;
        this.comunidadEntry = comunidadEntry;
        this.customizeOriginTab = customizeOriginTab;
        this.pedidoSolicitarFeedback = pedidoSolicitarFeedback;
        this.inlineBannerMessage = inlineBannerMessage;
        this.successBannerMessage = successBannerMessage;
    }

    /**
     * Bit 0 of mask stands for selectedTab and bit 17 for successBannerMessage, following
     * constructor order; mask 0 takes every argument, and mask 262139 (all eighteen bits except 4)
     * keeps every field from state but pedidoCurso.
     */
    public static ShellState copy(ShellState state, ScreenSection selectedTab, CoffeeLocation cafePedidoActivo, CoffeeHeader pedidoCurso, boolean pedidoVistaExpandida, ProfileRoute perfilRoute, LocationState explorarLaunch, boolean ordenesModoRegalar, boolean ordenesForzarPedir, HomeFilter regaloPrefill, ShortcutState regaloBebidaDraft, boolean regaloCustomizeActivo, String bebidaRapida, boolean pedidoStripPulse, ScreenRoute comunidadEntry, ScreenSection customizeOriginTab, boolean pedidoSolicitarFeedback, String inlineBannerMessage, String successBannerMessage, int mask) {
        ScreenSection newSelectedTab;
        CoffeeLocation newCafePedidoActivo;
        CoffeeHeader newPedidoCurso;
        boolean newPedidoVistaExpandida;
        ProfileRoute newPerfilRoute;
        LocationState newExplorarLaunch;
        boolean newOrdenesModoRegalar;
        boolean newOrdenesForzarPedir;
        HomeFilter newRegaloPrefill;
        ShortcutState newRegaloBebidaDraft;
        boolean newRegaloCustomizeActivo;
        String newBebidaRapida;
        boolean newPedidoStripPulse;
        ScreenRoute newComunidadEntry;
        ScreenSection newCustomizeOriginTab;
        boolean newPedidoSolicitarFeedback;
        String newInlineBannerMessage;
        String newSuccessBannerMessage;

        // A set bit ignores the argument entirely, so a null passed there does no harm.
        if ((mask & 1) != 0) {
            newSelectedTab = state.selectedTab;
        } else {
            newSelectedTab = selectedTab;
        }
        if ((mask & 2) != 0) {
            newCafePedidoActivo = state.cafePedidoActivo;
        } else {
            newCafePedidoActivo = cafePedidoActivo;
        }
        if ((mask & 4) != 0) {
            newPedidoCurso = state.pedidoCurso;
        } else {
            newPedidoCurso = pedidoCurso;
        }
        if ((mask & 8) != 0) {
            newPedidoVistaExpandida = state.pedidoVistaExpandida;
        } else {
            newPedidoVistaExpandida = pedidoVistaExpandida;
        }
        if ((mask & 16) != 0) {
            newPerfilRoute = state.perfilRoute;
        } else {
            newPerfilRoute = perfilRoute;
        }
        if ((mask & 32) != 0) {
            newExplorarLaunch = state.explorarLaunch;
        } else {
            newExplorarLaunch = explorarLaunch;
        }
        if ((mask & 64) != 0) {
            newOrdenesModoRegalar = state.ordenesModoRegalar;
        } else {
            newOrdenesModoRegalar = ordenesModoRegalar;
        }
        if ((mask & 128) != 0) {
            newOrdenesForzarPedir = state.ordenesForzarPedir;
        } else {
            newOrdenesForzarPedir = ordenesForzarPedir;
        }
        if ((mask & 256) != 0) {
            newRegaloPrefill = state.regaloPrefill;
        } else {
            newRegaloPrefill = regaloPrefill;
        }
        if ((mask & 512) != 0) {
            newRegaloBebidaDraft = state.regaloBebidaDraft;
        } else {
            newRegaloBebidaDraft = regaloBebidaDraft;
        }
        if ((mask & 1024) != 0) {
            newRegaloCustomizeActivo = state.regaloCustomizeActivo;
        } else {
            newRegaloCustomizeActivo = regaloCustomizeActivo;
        }
        if ((mask & 2048) != 0) {
            newBebidaRapida = state.bebidaRapida;
        } else {
            newBebidaRapida = bebidaRapida;
        }
        if ((mask & 4096) != 0) {
            newPedidoStripPulse = state.pedidoStripPulse;
        } else {
            newPedidoStripPulse = pedidoStripPulse;
        }
        if ((mask & 8192) != 0) {
            newComunidadEntry = state.comunidadEntry;
        } else {
            newComunidadEntry = comunidadEntry;
        }
        if ((mask & 16384) != 0) {
            newCustomizeOriginTab = state.customizeOriginTab;
        } else {
            newCustomizeOriginTab = customizeOriginTab;
        }
        if ((mask & 32768) != 0) {
            newPedidoSolicitarFeedback = state.pedidoSolicitarFeedback;
        } else {
            newPedidoSolicitarFeedback = pedidoSolicitarFeedback;
        }
        if ((mask & 65536) != 0) {
            newInlineBannerMessage = state.inlineBannerMessage;
        } else {
            newInlineBannerMessage = inlineBannerMessage;
        }
        if ((mask & 131072) != 0) {
            newSuccessBannerMessage = state.successBannerMessage;
        } else {
            newSuccessBannerMessage = successBannerMessage;
        }
        // With mask 0 no field of state is read, yet a null state still fails here. The checks
        // after it require the chosen explorarLaunch and bebidaRapida to be non-null, which is
        // stricter than the constructor.
        state.getClass();
        state.getClass();
        newSelectedTab.getClass();
        newPerfilRoute.getClass();
        newExplorarLaunch.getClass();
        newBebidaRapida.getClass();
        newCustomizeOriginTab.getClass();
        return new ShellState(newSelectedTab, newCafePedidoActivo, newPedidoCurso, newPedidoVistaExpandida, newPerfilRoute, newExplorarLaunch, newOrdenesModoRegalar, newOrdenesForzarPedir, newRegaloPrefill, newRegaloBebidaDraft, newRegaloCustomizeActivo, newBebidaRapida, newPedidoStripPulse, newComunidadEntry, newCustomizeOriginTab, newPedidoSolicitarFeedback, newInlineBannerMessage, newSuccessBannerMessage);
    }

    /**
     * Nullable fields go through ValueUtils.areEqual; booleans and ==-compared fields are checked
     * directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShellState)) {
            return false;
        }
        ShellState state = (ShellState) other;
        return this.selectedTab == state.selectedTab && ValueUtils.areEqual(this.cafePedidoActivo, state.cafePedidoActivo) && ValueUtils.areEqual(this.pedidoCurso, state.pedidoCurso) && this.pedidoVistaExpandida == state.pedidoVistaExpandida && this.perfilRoute == state.perfilRoute && this.explorarLaunch.equals(state.explorarLaunch) && this.ordenesModoRegalar == state.ordenesModoRegalar && this.ordenesForzarPedir == state.ordenesForzarPedir && ValueUtils.areEqual(this.regaloPrefill, state.regaloPrefill) && ValueUtils.areEqual(this.regaloBebidaDraft, state.regaloBebidaDraft) && this.regaloCustomizeActivo == state.regaloCustomizeActivo && this.bebidaRapida.equals(state.bebidaRapida) && this.pedidoStripPulse == state.pedidoStripPulse && this.comunidadEntry == state.comunidadEntry && this.customizeOriginTab == state.customizeOriginTab && this.pedidoSolicitarFeedback == state.pedidoSolicitarFeedback && ValueUtils.areEqual(this.inlineBannerMessage, state.inlineBannerMessage) && ValueUtils.areEqual(this.successBannerMessage, state.successBannerMessage);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 between steps; a null field adds 0,
     * booleans go through HashUtils.mixBoolean and bebidaRapida through HashUtils.mixString.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.selectedTab.hashCode() * 31;
        CoffeeLocation coffeeLocation = this.cafePedidoActivo;
        // With cafePedidoActivo null, this holds selectedTab.hashCode() * 31 * 31 before
        // pedidoCurso is added.
        int hashCode2 = (hashCode + (coffeeLocation == null ? 0 : coffeeLocation.hashCode())) * 31;
        CoffeeHeader coffeeHeader = this.pedidoCurso;
        int withExpanded = HashUtils.mixBoolean((hashCode2 + (coffeeHeader == null ? 0 : coffeeHeader.hashCode())) * 31, 31, this.pedidoVistaExpandida);
        // perfilRoute is added before explorarLaunch, with a multiply by 31 between them, matching
        // field order.
        int withLaunch = (this.explorarLaunch.hashCode() + ((this.perfilRoute.hashCode() + withExpanded) * 31)) * 31;
        int withOrdenes = HashUtils.mixBoolean(HashUtils.mixBoolean(withLaunch, 31, this.ordenesModoRegalar), 31, this.ordenesForzarPedir);
        HomeFilter filter = this.regaloPrefill;
        int withPrefill = (withOrdenes + (filter == null ? 0 : filter.hashCode())) * 31;
        ShortcutState drinkInCard = this.regaloBebidaDraft;
        int withPulse = HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixBoolean((withPrefill + (drinkInCard == null ? 0 : drinkInCard.hashCode())) * 31, 31, this.regaloCustomizeActivo), 31, this.bebidaRapida), 31, this.pedidoStripPulse);
        ScreenRoute numpadScreen = this.comunidadEntry;
        int withFeedback = HashUtils.mixBoolean((this.customizeOriginTab.hashCode() + ((withPulse + (numpadScreen == null ? 0 : numpadScreen.hashCode())) * 31)) * 31, 31, this.pedidoSolicitarFeedback);
        String label = this.inlineBannerMessage;
        int withInlineBanner = (withFeedback + (label == null ? 0 : label.hashCode())) * 31;
        String successBanner = this.successBannerMessage;
        // The last term adds Boolean.hashCode(false) as a constant, matching the fixed
        // showLoginRequired=false entry in toString, which no field backs.
        return Boolean.hashCode(false) + ((withInlineBanner + (successBanner != null ? successBanner.hashCode() : 0)) * 31);
    }

    /**
     * Lists every field in declaration order, then a constant showLoginRequired=false entry.
     */
    @Override
    public final String toString() {
        return "RituShellState(selectedTab=" + this.selectedTab + ", cafePedidoActivo=" + this.cafePedidoActivo + ", pedidoCurso=" + this.pedidoCurso + ", pedidoVistaExpandida=" + this.pedidoVistaExpandida + ", perfilRoute=" + this.perfilRoute + ", explorarLaunch=" + this.explorarLaunch + ", ordenesModoRegalar=" + this.ordenesModoRegalar + ", ordenesForzarPedir=" + this.ordenesForzarPedir + ", regaloPrefill=" + this.regaloPrefill + ", regaloBebidaDraft=" + this.regaloBebidaDraft + ", regaloCustomizeActivo=" + this.regaloCustomizeActivo + ", bebidaRapida=" + this.bebidaRapida + ", pedidoStripPulse=" + this.pedidoStripPulse + ", comunidadEntry=" + this.comunidadEntry + ", customizeOriginTab=" + this.customizeOriginTab + ", pedidoSolicitarFeedback=" + this.pedidoSolicitarFeedback + ", inlineBannerMessage=" + this.inlineBannerMessage + ", successBannerMessage=" + this.successBannerMessage + ", showLoginRequired=false)";
    }
}
