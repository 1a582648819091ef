/*
 * Screen logic for ordering. It keeps the UI state and a one-off message event in two observable
 * values, and changes the state only by writing a copy of the current one through setState. Orders
 * go from history or a cafeteria name through findCafeteria to placeOrder, which refuses a new
 * order while one is in progress. At most one send job is tracked in activeJob; starting another
 * send, completing the ritual or clearing the model cancels it first.
 */
package unnamed;

import com.example.miprimeraappia.network.RituBackendRepository;

import java.util.Iterator;
import java.util.List;

public final class OrdersViewModel extends ViewModelBase {
    /**
     * Latest job from sendMessage; null until the first send, and the one that sendMessage,
     * completeRitual and onCleared cancel.
     */
    public LaunchedJob activeJob;
    public final RituBackendRepository repository = new RituBackendRepository(null, 1, null);
    public final ObservableValue uiState = SnapshotStates.mutableStateOf(new RituShellState(ScreenSection.Home, null, null, false, ScreenSubsection.Main, new LocationState(null, null, null, null, null, null, 1023), false, false, null, null, false, "Americano", false, null, ScreenSection.Ordenes, false, null, null), EqualityPolicy.STRUCTURAL);
    public final ObservableValue messageEvent = SnapshotStates.mutableStateOf(null, EqualityPolicy.STRUCTURAL);

    // First order that is neither completed nor still "En curso".
    public static OrderItem findPendingItem(List<OrderItem> history) {
        // Scans in list order and returns null for an empty list or when each item is completed or
        // has status "En curso".
        Iterator<OrderItem> iterator = history.iterator();
        while (iterator.hasNext()) {
            OrderItem item = iterator.next();
            if (!item.completed && !EqualityChecks.areEqual(item.status, "En curso")) {
                return item;
            }
        }
        return null;
    }

    public static CoffeeLocation firstCafeteria(List<CoffeeLocation> cafeterias) {
        // Returns null only for an empty list, which lets callers show the no-cafeterias message.
        if (cafeterias.isEmpty()) {
            return null;
        }
        return (CoffeeLocation) CollectionOps.first(cafeterias);
    }

    // Matches the full name or the part before " - ", falling back to the first cafeteria.
    public static CoffeeLocation findCafeteria(String cafeteriaName, List<CoffeeLocation> cafeterias) {
        // Example: for "Centro - Calle 5", a cafe named "Centro" matches through the second test;
        // the first match in list order wins, and the fallback returns null for an empty list.
        for (CoffeeLocation cafe : cafeterias) {
            if (Texts.equals(cafeteriaName, cafe.name, true)
                    || Texts.equals(cafe.name, Texts.trim(Texts.substringBefore(cafeteriaName, " - ")).toString(), true)) {
                return cafe;
            }
        }
        return firstCafeteria(cafeterias);
    }

    public final RituShellState getState() {
        return (RituShellState) this.uiState.getValue();
    }

    public final void setState(RituShellState next) {
        this.uiState.setValue(next);
    }

    public final void setTransientMessage(String message) {
        // Reads the state at call time, so when called right after another setState the message is
        // laid over that newer state.
        setState(RituShellState.copy(getState(), null, null, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, message, 327679));
    }

    public final void clearTransientState() {
        setState(RituShellState.copy(getState(), null, null, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, null, 393215));
    }

    public final void showMessage(String body, boolean isError) {
        this.messageEvent.setValue(new UiMessage(body, isError));
    }

    public final void navigateTo(ScreenSection section) {
        // The active cafe is dropped only when it is set and the target section is not Ordenes.
        // Going to Home with a cafe set passes null, while going to Ordenes passes the current
        // cafe through.
        boolean shouldClearPedido = (section == ScreenSection.Ordenes || getState().cafePedidoActivo == null) ? false : true;
        setState(RituShellState.copy(getState(), section, shouldClearPedido ? null : getState().cafePedidoActivo, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, null, 524284));
        // This second write rereads the state produced by the first one, passing
        // ScreenSubsection.Main for every section but Perfil.
        if (section != ScreenSection.Perfil) {
            setState(RituShellState.copy(getState(), null, null, null, false, ScreenSubsection.Main, null, false, false, null, null, false, null, false, null, null, false, null, null, 524271));
        }
    }

    public final void showOrders() {
        setState(RituShellState.copy(getState(), ScreenSection.Ordenes, null, null, false, null, null, true, false, null, null, false, null, false, null, null, false, null, null, 524094));
    }

    public final void reloadOrders() {
        setState(RituShellState.copy(getState(), ScreenSection.Ordenes, null, null, false, null, null, false, true, null, null, false, null, false, null, null, false, null, null, 524094));
    }

    public final void orderFromCafeteria(String bebida, String cafeteriaName, List<CoffeeLocation> cafeterias) {
        CoffeeLocation cafe = findCafeteria(cafeteriaName, cafeterias);
        // Null here means the cafeteria list was empty, since findCafeteria falls back to its
        // first element.
        if (cafe == null) {
            showMessage("Aún no hay cafeterías cargadas. Agrégalas desde el panel admin.", false);
        } else {
            placeOrder(cafe, bebida, cafeterias);
        }
    }

    /**
     * Reorders the first pending history item at its cafeteria; with no pending item it only
     * reloads orders, unlike placeOrderFromHistory, which falls back to the first cafeteria.
     */
    public final void retryOrder(List<OrderItem> history, List<CoffeeLocation> cafeterias, String bebidaFallback) {
        OrderItem source = findPendingItem(history);
        if (source != null) {
            orderFromCafeteria(DrinkResolver.resolve(source.drink, bebidaFallback), source.cafeteriaName, cafeterias);
        } else {
            reloadOrders();
        }
    }

    public final void placeOrderFromHistory(List<OrderItem> history, List<CoffeeLocation> cafeterias, String bebidaFallback) {
        OrderItem pendingOrder = findPendingItem(history);
        if (pendingOrder != null) {
            orderFromCafeteria(DrinkResolver.resolve(pendingOrder.drink, bebidaFallback), pendingOrder.cafeteriaName, cafeterias);
            return;
        }
        CoffeeLocation cafe = firstCafeteria(cafeterias);
        if (cafe != null) {
            placeOrder(cafe, bebidaFallback, cafeterias);
            return;
        }
        // Reached only when history has no pending item and the cafeteria list is empty.
        showMessage("Aún no hay cafeterías cargadas. Agrégalas desde el panel admin.", false);
        reloadOrders();
    }

    public final void placeOrder(CoffeeLocation cafe, String bebida, List<CoffeeLocation> cafeterias) {
        // An order still in progress blocks a new one: the user is told and sent to Ordenes, and
        // the cafe and drink are not passed to the state.
        if (getState().pedidoCurso != null) {
            showMessage("Recoge tu pedido actual antes de pedir otro", false);
            setState(RituShellState.copy(getState(), ScreenSection.Ordenes, null, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, null, 524286));
        } else {
            // Passes the current tab back in explicitly, together with the cafe and drink.
            setState(RituShellState.copy(getState(), ScreenSection.Ordenes, cafe, null, false, null, null, false, true, null, null, false, bebida, false, null, getState().tab, false, null, null, 505660));
        }
    }

    public final void setSection(ScreenSubsection section) {
        // The active cafe is kept only when switching to Main; any other subsection passes null
        // for it.
        setState(RituShellState.copy(getState(), null, section == ScreenSubsection.Main ? getState().cafePedidoActivo : null, null, false, section, null, false, false, null, null, false, null, false, null, null, false, null, null, 524269));
    }

    public final void showAddPaymentMethod() {
        setState(RituShellState.copy(getState(), ScreenSection.Perfil, null, null, false, ScreenSubsection.AgregarMetodo, null, false, false, null, null, false, null, false, null, null, false, null, null, 524268));
    }

    public final void updateProfile(ScreenRoute profile) {
        setState(RituShellState.copy(getState(), ScreenSection.Perfil, null, null, false, ScreenSubsection.Comunidad, null, false, false, null, null, false, null, false, profile, null, false, null, null, 516076));
    }

    public final void showOrdersTab() {
        setState(RituShellState.copy(getState(), ScreenSection.Ordenes, null, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, null, 524278));
    }

    public final void sendMessage(RitualViewModel ritualVm, String text) {
        // Blank text returns early, leaving any running job untouched.
        if (Texts.isBlank(text)) {
            return;
        }
        CancellableJob job = this.activeJob;
        // Cancels the previous job before launching, so from here on only the newest job runs.
        if (job != null) {
            job.cancel(null);
        }
        this.activeJob = CoroutineLaunchers.launch(ViewModelScopes.scopeOf(this), null, new SendMessageCoroutine(null, ritualVm, this), 3);
    }

    @Override
    public final void onCleared() {
        CancellableJob job = this.activeJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void resetState() {
        setState(RituShellState.copy(getState(), null, null, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, null, 491519));
    }

    public final void resetSheet() {
        setState(RituShellState.copy(getState(), null, null, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, null, 524279));
    }

    public final void completeRitual(RitualViewModel ritualVm, Boolean feedback, List questions) {
        // The streak and pickup updates and the history entry happen only when an order is in
        // progress; the job cancel, state write and message below run in every case.
        CoffeeHeader pedido = getState().pedidoCurso;
        if (pedido != null) {
            ritualVm.updateStreak();
            ritualVm.markOrderPickedUp();
            if (feedback != null) {
                String cafeName = pedido.cafeName;
                String drinkName = pedido.drinkName;
                // Unboxing cannot throw here, since feedback is non-null in this branch.
                boolean liked = feedback;
                // The new entry goes first, then the newest 49 older ones, so history holds at most
                // 50 entries.
                ritualVm.setUiState(RituSessionState.copy(ritualVm.getUiState(), null, null, null, null, null, null, null, CollectionOps.plus(ListFactory.listOf(new RitualHistoryEntry(cafeName, drinkName, liked, questions, RitualViewModel.formatNow())), ritualVm.getUiState().orderHistory.subList(0, Math.min(49, ritualVm.getUiState().orderHistory.size()))), 127));
            }
        }
        CancellableJob job = this.activeJob;
        if (job != null) {
            job.cancel(null);
        }
        setState(RituShellState.copy(getState(), null, null, null, false, null, null, false, false, null, null, false, null, false, null, null, false, null, null, 491507));
        // Runs after the reset write so the message lands on the reset state; the longer text is
        // chosen whenever feedback is non-null.
        setTransientMessage(feedback != null ? "¡Ritual completado! RITU aprendió de tu pedido ☕" : "¡Ritual completado!");
    }
}
