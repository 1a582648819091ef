/*
 * Places an order through the view-model and updates the home screen's state from the result. On
 * PaymentSuccess it builds a one-line summary of the customization and stores a new CoffeeHeader
 * as the current order. It then switches to the Ordenes tab, keeps orderJustPlaced set for 700 ms
 * and shows a transient confirmation with the total and prep minutes. When no payment method or
 * source is available, it shows a prompt and routes the profile tab to the add-method screen.
 * Every update reads the host's current state and writes back a copy.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun placeOrderContinuation(
    vm: OrderViewModelState,
    uid: String,
    storeId: String,
    storeName: String,
    latitude: Double,
    address: String,
    longitude: Double,
    selectedPayment: CafeItem?,
    customization: OrderCustomizationUi,
    prepMinutes: Int,
    enviar: Boolean,
    host: HomeViewModel,
    customerName: String,
    pendingTotal: Double
) {
    // Only these three result kinds run any code; each one changes the host state in its own way.
    when (val result = vm.createOrder(uid, storeId, storeName, latitude, address, longitude,
        selectedPayment, customization, prepMinutes, enviar)) {
        is PaymentSuccess -> {
            val currentPrep = PreparationStates.fromStatus(result.status)
            val state = host.getState()
            val minutes = result.minutes
            // A minutes value of zero or less becomes null, so 0 gives no ETA while 12 keeps 12.
            val etaMinutes = if (minutes <= 0) null else minutes
            val status = result.status
            val temperature = customization.temperature
            val milk = customization.milk
            val container = customization.container
            val sweetener = customization.sweetener
            // The 10 is only an initial capacity hint; the list grows if many extras push it past
            // that.
            val details = buildList(10) {
                // Temperature and pickup are always listed first. Sweetener, container and milk
                // are added only when they differ from the exact strings compared below.
                this.add(temperature)
                this.add(customization.pickup)
                if (sweetener != "Sin azúcar") this.add(sweetener)
                if (container != "Taza") this.add(container)
                if (milk != "Regular") this.add(milk)
                // A null composition is treated as empty, and blank text adds nothing.
                val composition = customization.composition ?: ""
                if (composition.isBlank().not()) this.add(composition)
                this.addAll(customization.extras)
                // The note is trimmed first, so instructions made only of whitespace are dropped;
                // any other note gets the "Nota: " prefix.
                val note = customization.extraInstructions.trim()
                if (note.isNotEmpty()) this.add("Nota: $note")
            }
            // For example, temperature "Caliente", pickup "Para llevar", milk "Avena", the
            // compared sweetener and container, and no extras or note give "Caliente · Para llevar
            // · Avena".
            val summary = details.joinToString(" · ")
            // The arguments are positional, so they must follow CoffeeHeader's constructor order;
            // the last one records the creation time in epoch milliseconds.
            val order = CoffeeHeader(
                storeId,
                customerName,
                result.orderId,
                etaMinutes,
                status,
                summary,
                currentPrep,
                prepMinutes,
                System.currentTimeMillis()
            )

            // One copy sets the new order, moves to the Ordenes tab, clears any inline banner and
            // raises both banner flags together.
            host.setState(
                state.copy(
                    selectedTab = ScreenSection.Ordenes,
                    inlineBannerMessage = null,
                    pedidoCurso = order,
                    orderPlacedBannerExpanded = true,
                    orderJustPlaced = true
                )
            )
            if (!result.orderId.isBlank()) host.sendMessage(vm, result.orderId)

            // Holds orderJustPlaced at true for about 700 ms. The state is read again afterwards,
            // so changes made during the wait are kept.
            delay(700L)
            host.setState(
                host.getState().copy(
                    orderJustPlaced = false
                )
            )
            val id = result.orderId
            if (!id.isBlank()) {
                // The total is shown with two decimals and the minutes as an integer, using the
                // default locale. For example, 12.5 and 15 give "S/ 12.50 · ~15 min"; some locales
                // print a decimal comma instead.
                host.setTransientMessage("Pedido $id · S/ %.2f · ~%d min".format(pendingTotal, prepMinutes))
            } else {
                host.setTransientMessage("Pedido confirmado · S/ %.2f · ~%d min".format(pendingTotal, prepMinutes))
            }
        }
        // Both missing-payment results share one path: a prompt with the false flag, then a copy
        // that opens AgregarMetodo under the Perfil tab.
        NoPaymentMethod, NoPaymentSource -> {
            host.showMessage("Vincula tu tarjeta para pagar", false)
            host.setState(
                host.getState().copy(
                    perfilRoute = Section.AgregarMetodo,
                    selectedTab = ScreenSection.Perfil
                )
            )
        }
    }
}
