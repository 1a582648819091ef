/*
 * Renders one of four top-level sections of the app from one method: e casts its second argument
 * to ScreenSection and uses its ordinal to choose the home, explore, order or profile content.
 * Within the profile part, the shell state's profileSection picks one of nine sub-screens. Every
 * input comes from final fields set once in the constructor: two view models, session and shell
 * state, item lists, a selected id and filter, two callbacks and a navigator. Each branch starts
 * with a composer.K call carrying its own constant, builds or reuses cached callbacks that forward
 * to the view models, hands them with current state to a screen's render method, and ends with
 * composer.B. Paths that render return q16.a, while a section or profile ordinal with no branch
 * returns null after WhenFallback.noBranchMatched().
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and final and are assigned only in the constructor, so e can read them but
 * never change them; a different input needs a new instance.
 */
public final class HomeScreenContent implements iv1 {
    /**
     * The OrdersViewModel that receives most callbacks: nearly every OrdersAction, function
     * reference and composite callback built in e captures it, so a new instance here invalidates
     * most cached callbacks.
     */
    public final OrdersViewModel screenViewModel;
    /**
     * Session data read by every branch: orders, history, gifts, catalog, loyalty, profile,
     * payment methods and account. It is also a captured value in route, recents, dispatch and
     * order-flow callbacks.
     */
    public final RituSessionState contentState;
    /**
     * Item list shared by the home feed, the preferred-cafe lookup and several selection and route
     * callbacks; a change to this reference makes those callbacks rebuild.
     */
    public final List items;
    /**
     * The RitualViewModel whose y04 holders (location, drink list, progress and flags) are read
     * with getValue(), and which receives payment, gift-notification and default-preference
     * callbacks.
     */
    public final RitualViewModel orderViewModel;
    /**
     * Shell state that supplies the profileSection switch value and the launch, prefill and
     * request flags handed to the order and explore screens.
     */
    public final RituShellState uiConfig;
    /**
     * Selected id; in every change check it goes through composer.J, while the object-valued
     * captures go through composer.k.
     */
    public final String selectedItemId;
    /**
     * Read only in the non-home branches: the community sub-screen, the recents callback of the
     * order screen and the explore screen.
     */
    public final List recentItems;
    /**
     * Used only as an argument to OrderScreen.render.
     */
    public final String selectedFilter;
    /**
     * Passed to ProfileMainScreen and captured by the gift-preferences save callback, so a new
     * value here rebuilds that callback.
     */
    public final ou1 onNavigateBack;
    /**
     * Used only by ProfileMainScreen.render.
     */
    public final ou1 onDismiss;
    /**
     * Used only by the NavigationCallback built for the gift-preferences sub-screen.
     */
    public final AppNavigator navigator;

    /**
     * Stores each argument by reference with no null checks and no copying, so the lists stay
     * shared with the caller and any later change to them shows up on the next call to e.
     */
    public HomeScreenContent(OrdersViewModel screenViewModel, RituSessionState contentState, List items, RitualViewModel orderViewModel, RituShellState uiConfig, String selectedItemId, List recentItems, String selectedFilter, ou1 onNavigateBack, ou1 onDismiss, AppNavigator navigator) {
        this.screenViewModel = screenViewModel;
        this.contentState = contentState;
        this.items = items;
        this.orderViewModel = orderViewModel;
        this.uiConfig = uiConfig;
        this.selectedItemId = selectedItemId;
        this.recentItems = recentItems;
        this.selectedFilter = selectedFilter;
        this.onNavigateBack = onNavigateBack;
        this.onDismiss = onDismiss;
        this.navigator = navigator;
    }

    /**
     * screenArg must be a ScreenSection and composerArg a kj0, or the casts below throw
     * ClassCastException before anything is rendered.
     */
    @Override
    public final Object e(Object scope, Object screenArg, Object composerArg, Object changedFlags) {
        // The four state holders are pulled into locals once. Their values are read with
        // getValue() only inside the branch that needs them: progressState, for instance, is read
        // in the community, progress and home paths but never in explore or order.
        RitualViewModel ritual = this.orderViewModel;
        y04 longitudeState = ritual.longitude;
        y04 latitudeState = ritual.latitude;
        y04 drinkListState = ritual.drinkList;
        y04 progressState = ritual.userProgress;
        ScreenSection screen = (ScreenSection) screenArg;
        kj0 composer = (kj0) composerArg;
        // The ordinal selects the section: 0 renders HomeScreen, 1 ExploreScreen, 2 OrderScreen
        // and 3 a profile sub-screen. Any other value reaches the fallback. The tests are nested
        // negations, so the home branch is the final else at the bottom of the method.
        int ordinal = screen.ordinal();
        OrdersViewModel orders = this.screenViewModel;
        RituSessionState session = this.contentState;
        List items = this.items;
        RituShellState shell = this.uiConfig;
        String selectedId = this.selectedItemId;
        // Remembered callbacks are rebuilt only when a captured value changed or nothing is cached yet.
        ij0 emptyKey = jj0.a;
        if (ordinal != 0) {
            // Not read on the home path; the three branches that need it capture it here once.
            List recent = this.recentItems;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Reached for ordinals above 3: K and B are called with nothing between
                        // them, WhenFallback.noBranchMatched() runs, and null is returned in place
                        // of q16.a.
                        composer.K(-1071594892);
                        composer.B();
                        WhenFallback.noBranchMatched();
                        return null;
                    }
                    composer.K(1149734513);
                    // profileSection's ordinal picks the sub-screen: 0 main menu, 1 payment
                    // methods, 2 account, 3 community, 4 help, 5 about, 6 gift preferences, 7
                    // account data, 8 progress. Each case brackets its work in its own K and B
                    // pair, nested inside the pair opened just above.
                    int sectionOrdinal = shell.profileSection.ordinal();
                    ou1 onNavigateBack = this.onNavigateBack;
                    switch (sectionOrdinal) {
                        case 0:
                            {
                                composer.K(-1071292346);
                                // Each OrdersAction wraps the same OrdersViewModel with a
                                // different integer, 4 through 11 in this case. Only orders is
                                // checked for a change, so a new session or shell state alone
                                // keeps these cached callbacks.
                                boolean action4Changed = composer.k(orders);
                                Object action4 = composer.f();
                                if (action4Changed || action4 == emptyKey) {
                                    action4 = new OrdersAction(orders, 4);
                                    composer.C(action4);
                                }
                                ou1 onAction4 = (ou1) action4;
                                boolean action5Changed = composer.k(orders);
                                Object action5 = composer.f();
                                if (action5Changed || action5 == emptyKey) {
                                    action5 = new OrdersAction(orders, 5);
                                    composer.C(action5);
                                }
                                ou1 onAction5 = (ou1) action5;
                                boolean ordersTabChanged = composer.k(orders);
                                Object ordersTabRef = composer.f();
                                if (ordersTabChanged || ordersTabRef == emptyKey) {
                                    // The descriptor "()V" in JVM notation names a method with no
                                    // parameters and a void return. The arity argument 0 matches
                                    // it, and the reference is cast to ou1 before being passed on.
                                    FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "irAPedidosTab", "irAPedidosTab()V", 0, 26);
                                    composer.C(reference);
                                    ordersTabRef = reference;
                                }
                                // The cached value is typed Object, so it is cast to hl2 and then
                                // to ou1 to fit the ProfileMenuActions parameter.
                                ou1 onGoToOrders = (ou1) (hl2) ordersTabRef;
                                boolean action6Changed = composer.k(orders);
                                Object action6 = composer.f();
                                if (action6Changed || action6 == emptyKey) {
                                    action6 = new OrdersAction(orders, 6);
                                    composer.C(action6);
                                }
                                ou1 onAction6 = (ou1) action6;
                                boolean action7Changed = composer.k(orders);
                                Object action7 = composer.f();
                                if (action7Changed || action7 == emptyKey) {
                                    action7 = new OrdersAction(orders, 7);
                                    composer.C(action7);
                                }
                                ou1 onAction7 = (ou1) action7;
                                boolean action8Changed = composer.k(orders);
                                Object action8 = composer.f();
                                if (action8Changed || action8 == emptyKey) {
                                    action8 = new OrdersAction(orders, 8);
                                    composer.C(action8);
                                }
                                ou1 onAction8 = (ou1) action8;
                                boolean action9Changed = composer.k(orders);
                                Object action9 = composer.f();
                                if (action9Changed || action9 == emptyKey) {
                                    action9 = new OrdersAction(orders, 9);
                                    composer.C(action9);
                                }
                                ou1 onAction9 = (ou1) action9;
                                boolean action10Changed = composer.k(orders);
                                Object action10 = composer.f();
                                if (action10Changed || action10 == emptyKey) {
                                    action10 = new OrdersAction(orders, 10);
                                    composer.C(action10);
                                }
                                ou1 onAction10 = (ou1) action10;
                                boolean action11Changed = composer.k(orders);
                                Object action11 = composer.f();
                                if (action11Changed || action11 == emptyKey) {
                                    action11 = new OrdersAction(orders, 11);
                                    composer.C(action11);
                                }
                                ou1 onAction11 = (ou1) action11;
                                // ProfileMenuActions takes its nine callbacks by position, so
                                // swapping two arguments here silently rewires which menu entry
                                // fires which action.
                                ProfileMenuActions menuActions = new ProfileMenuActions(onAction4, onAction5, onGoToOrders, onAction6, onAction7, onAction8, onAction9, onAction10, onAction11);
                                // The only place onDismiss is passed on; onNavigateBack also
                                // reaches the gift-preferences save callback in case 6.
                                ProfileMainScreen.render(session, onNavigateBack, this.onDismiss, menuActions, composer, 0);
                                composer.B();
                                break;
                            }
                        case 1:
                            {
                                composer.K(-1071256533);
                                // The payment list is read straight from the session on each call
                                // rather than cached, so the screen always receives the current
                                // list.
                                List paymentMethods = session.paymentMethods;
                                boolean action12Changed = composer.k(orders);
                                Object action12 = composer.f();
                                if (action12Changed || action12 == emptyKey) {
                                    action12 = new OrdersAction(orders, 12);
                                    composer.C(action12);
                                }
                                ou1 onAction12 = (ou1) action12;
                                boolean action13Changed = composer.k(orders);
                                Object action13 = composer.f();
                                if (action13Changed || action13 == emptyKey) {
                                    action13 = new OrdersAction(orders, 13);
                                    composer.C(action13);
                                }
                                ou1 onAction13 = (ou1) action13;
                                // This reference targets the RitualViewModel, so its change check
                                // is on ritual and not on orders, unlike the two OrdersAction
                                // callbacks above it.
                                boolean deleteChanged = composer.k(ritual);
                                Object deleteRef = composer.f();
                                if (deleteChanged || deleteRef == emptyKey) {
                                    // Arity 1 with the descriptor "(Ljava/lang/String;)V" denotes
                                    // a method taking one String and returning void; at the render
                                    // call the reference is cast to qu1, the type used throughout
                                    // for one-argument references.
                                    FunctionReferenceWithArg reference = new FunctionReferenceWithArg(1, ritual, RitualViewModel.class, "eliminarMetodoPago",
                                            "eliminarMetodoPago(Ljava/lang/String;)V", 0, 11);
                                    composer.C(reference);
                                    deleteRef = reference;
                                }
                                // isSavingPayment is passed as a boxed Boolean, so no unboxing
                                // happens in this method.
                                PaymentMethodsScreen.render(paymentMethods, onAction12, onAction13, (qu1) (hl2) deleteRef, (Boolean) ritual.isSavingPayment.getValue(), composer, 0);
                                composer.B();
                                break;
                            }
                        case 2:
                            composer.K(-1071243556);
                            // The account screen gets both view models directly and builds its own
                            // callbacks, so no cached callbacks are set up here.
                            AccountScreen.render(orders, ritual, composer, 0);
                            composer.B();
                            break;
                        case 3:
                            {
                                composer.K(1151386782);
                                // The progress value is read fresh on each call; it is not one of
                                // the captured values, so it never triggers a callback rebuild.
                                UserProgress progress = (UserProgress) progressState.getValue();
                                CommunityEntry communityEntry = shell.communityEntry;
                                boolean consumeEntryChanged = composer.k(orders);
                                Object consumeEntryRef = composer.f();
                                if (consumeEntryChanged || consumeEntryRef == emptyKey) {
                                    // Named consumeComunidadEntry, this reference is passed next
                                    // to communityEntry, so the screen receives the entry together
                                    // with the callback bound to that method.
                                    FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "consumeComunidadEntry",
                                            "consumeComunidadEntry()V", 0, 27);
                                    composer.C(reference);
                                    consumeEntryRef = reference;
                                }
                                hl2 consumeEntry = (hl2) consumeEntryRef;
                                boolean discoverChanged = composer.k(orders);
                                Object discoverRef = composer.f();
                                if (discoverChanged || discoverRef == emptyKey) {
                                    // A one-argument reference whose descriptor takes a single
                                    // object of the ExplorarLaunchConfig type; it is cast to qu1
                                    // as onDiscover.
                                    FunctionReferenceWithArg reference = new FunctionReferenceWithArg(1, orders, OrdersViewModel.class, "irADescubreDesdeAprende",
                                            "irADescubreDesdeAprende(Lcom/example/miprimeraappia/ui/state/ExplorarLaunchConfig;)V",
                                            0, 12);
                                    composer.C(reference);
                                    discoverRef = reference;
                                }
                                hl2 discover = (hl2) discoverRef;
                                List orderList = session.orders;
                                boolean action14Changed = composer.k(orders);
                                Object action14 = composer.f();
                                if (action14Changed || action14 == emptyKey) {
                                    action14 = new OrdersAction(orders, 14);
                                    composer.C(action14);
                                }
                                ou1 onAction14 = (ou1) action14;
                                ou1 onConsumeEntry = (ou1) consumeEntry;
                                boolean action15Changed = composer.k(orders);
                                Object action15 = composer.f();
                                if (action15Changed || action15 == emptyKey) {
                                    action15 = new OrdersAction(orders, 15);
                                    composer.C(action15);
                                }
                                ou1 onAction15 = (ou1) action15;
                                boolean action16Changed = composer.k(orders);
                                Object action16 = composer.f();
                                if (action16Changed || action16 == emptyKey) {
                                    action16 = new OrdersAction(orders, 16);
                                    composer.C(action16);
                                }
                                ou1 onAction16 = (ou1) action16;
                                qu1 onDiscover = (qu1) discover;
                                // The checks are joined with | rather than ||, so every check call
                                // runs on every pass; with || the later calls would be skipped
                                // once an earlier one returned true.
                                boolean routeChanged = composer.k(orders) | composer.k(session) | composer.k(items) | composer.J(selectedId);
                                Object route = composer.f();
                                if (routeChanged || route == emptyKey) {
                                    // RouteCallback is built in all four sections with the same
                                    // four captures but a different trailing integer: 1 here, 3 in
                                    // explore, 4 in order, and 0 and 2 on home.
                                    RouteCallback callback = new RouteCallback(orders, session, items, selectedId, 1);
                                    composer.C(callback);
                                    route = callback;
                                }
                                // The render call takes recent and selectedId as plain values and
                                // route as a callback that captures the same selectedId, so both
                                // stay consistent for a given call.
                                CommunityScreen.render(onAction14, progress, communityEntry, onConsumeEntry, onAction15, onAction16, onDiscover, orderList, recent, selectedId, (ou1) route, composer, 0);
                                composer.B();
                                break;
                            }
                        case 4:
                            {
                                composer.K(-1071201558);
                                boolean action17Changed = composer.k(orders);
                                Object action17 = composer.f();
                                if (action17Changed || action17 == emptyKey) {
                                    action17 = new OrdersAction(orders, 17);
                                    composer.C(action17);
                                }
                                // The help and about sub-screens each need only one OrdersAction
                                // (17 and 18), rebuilt only when orders changes.
                                ProfileSubScreens.helpScreen((ou1) action17, composer, 0);
                                composer.B();
                                break;
                            }
                        case 5:
                            {
                                composer.K(-1071196831);
                                boolean action18Changed = composer.k(orders);
                                Object action18 = composer.f();
                                if (action18Changed || action18 == emptyKey) {
                                    action18 = new OrdersAction(orders, 18);
                                    composer.C(action18);
                                }
                                // Same shape as the help case above, with integer 18 and a
                                // different screen method.
                                ProfileSubScreens.aboutScreen((ou1) action18, composer, 0);
                                composer.B();
                                break;
                            }
                        case 6:
                            {
                                composer.K(-1071191273);
                                // Starts false and becomes true only in the check below; any user
                                // value that is null, or whose j() returns true, leaves it false.
                                boolean hasAccount = false;
                                UserProfile profile = session.profile;
                                boolean action19Changed = composer.k(orders);
                                Object action19 = composer.f();
                                if (action19Changed || action19 == emptyKey) {
                                    action19 = new OrdersAction(orders, 19);
                                    composer.C(action19);
                                }
                                ou1 onAction19 = (ou1) action19;
                                boolean defaultDrinkChanged = composer.k(ritual);
                                Object defaultDrinkRef = composer.f();
                                if (defaultDrinkChanged || defaultDrinkRef == emptyKey) {
                                    FunctionReferenceWithArg reference = new FunctionReferenceWithArg(1, ritual, RitualViewModel.class, "setBebidaDefault",
                                            "setBebidaDefault(Ljava/lang/String;)V", 0, 13);
                                    composer.C(reference);
                                    defaultDrinkRef = reference;
                                }
                                qu1 onSetDefaultDrink = (qu1) (hl2) defaultDrinkRef;
                                boolean defaultMessageChanged = composer.k(ritual);
                                Object defaultMessageRef = composer.f();
                                if (defaultMessageChanged || defaultMessageRef == emptyKey) {
                                    FunctionReferenceWithArg reference = new FunctionReferenceWithArg(1, ritual, RitualViewModel.class, "setMensajeRegaloDefault",
                                            "setMensajeRegaloDefault(Ljava/lang/String;)V", 0, 14);
                                    composer.C(reference);
                                    defaultMessageRef = reference;
                                }
                                qu1 onSetDefaultGiftMessage = (qu1) (hl2) defaultMessageRef;
                                // FirebaseAuth.getInstance() is queried on every call of this
                                // case, not cached, so the flag follows the auth state at the time
                                // e runs.
                                dn1 currentUser = FirebaseAuth.getInstance().f;
                                if (currentUser != null && !currentUser.j()) {
                                    hasAccount = true;
                                }
                                AppNavigator navigator = this.navigator;
                                // The save callback captures the navigator, the ritual view model
                                // and onNavigateBack, so a change in any of the three rebuilds it;
                                // the | operator makes all three checks run.
                                boolean saveChanged = composer.k(navigator) | composer.k(ritual) | composer.J(onNavigateBack);
                                Object save = composer.f();
                                if (saveChanged || save == emptyKey) {
                                    save = new NavigationCallback(navigator, ritual, onNavigateBack, 6);
                                    composer.C(save);
                                }
                                // hasAccount is a plain boolean argument, so a change in auth
                                // state reaches the screen on the next call even though no cached
                                // callback depends on it.
                                ProfileSubScreens.giftPreferencesScreen(profile, onAction19, onSetDefaultDrink, onSetDefaultGiftMessage, hasAccount, (qu1) save, composer, 0);
                                composer.B();
                                break;
                            }
                        case 7:
                            {
                                composer.K(-1071159799);
                                boolean action20Changed = composer.k(orders);
                                Object action20 = composer.f();
                                if (action20Changed || action20 == emptyKey) {
                                    action20 = new OrdersAction(orders, 20);
                                    composer.C(action20);
                                }
                                ou1 onAction20 = (ou1) action20;
                                // PairedAction captures both view models, so its check covers
                                // both; the leading 7 is passed through as given.
                                boolean pairedChanged = composer.k(ritual) | composer.k(orders);
                                Object paired = composer.f();
                                if (pairedChanged || paired == emptyKey) {
                                    paired = new PairedAction(7, ritual, orders);
                                    composer.C(paired);
                                }
                                // accountDataScreen receives the whole session plus one
                                // single-action callback and the two-view-model callback.
                                ProfileSubScreens.accountDataScreen(session, onAction20, (gv1) paired, composer, 0);
                                composer.B();
                                break;
                            }
                        case 8:
                            {
                                composer.K(-1071145067);
                                // Like the community case, progress is read from progressState on
                                // each call and passed by value.
                                UserProgress progress = (UserProgress) progressState.getValue();
                                boolean action22Changed = composer.k(orders);
                                Object action22 = composer.f();
                                if (action22Changed || action22 == emptyKey) {
                                    action22 = new OrdersAction(orders, 22);
                                    composer.C(action22);
                                }
                                ProfileSubScreens.progressScreen(session, progress, (ou1) action22, composer, 0);
                                composer.B();
                                break;
                            }
                        default:
                            // An unmatched profileSection ordinal calls K and B with nothing
                            // between them, then WhenFallback.noBranchMatched(), and returns null;
                            // the B call after the switch is skipped on this path.
                            composer.K(-1071290447);
                            composer.B();
                            WhenFallback.noBranchMatched();
                            return null;
                    }
                    // Closes the bracket opened with K(1149734513) at the start of the profile
                    // branch, after the chosen case has closed its own inner pair.
                    composer.B();
                } else {
                    // The order branch collects about fifty values and callbacks and hands them
                    // all to a single OrderScreen.render call at the end of the branch.
                    composer.K(1144435962);
                    OrderLaunch orderLaunch = shell.orderLaunch;
                    CafeLocation selectedCafe = shell.selectedCafe;
                    DrinkList drinkList = (DrinkList) drinkListState.getValue();
                    // When the drink list holder is empty (null), wb1.a takes the place of its
                    // items so the screen never gets a null list. For example, if getValue()
                    // returns null, drinks is wb1.a and currentDrinkList is also null.
                    List drinks = drinkList != null ? drinkList.items : wb1.a;
                    // The holder is read a second time, and this raw value, which may be null, is
                    // passed beside the derived list.
                    DrinkList currentDrinkList = (DrinkList) drinkListState.getValue();
                    // The cast unboxes a Boolean into a boolean, so a null in isPlacingOrder would
                    // throw NullPointerException here.
                    boolean isPlacingOrder = (Boolean) ritual.isPlacingOrder.getValue();
                    String orderError = (String) ritual.orderError.getValue();
                    boolean closeCustomizeChanged = composer.k(orders);
                    Object closeCustomizeRef = composer.f();
                    if (closeCustomizeChanged || closeCustomizeRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "cerrarCustomize", "cerrarCustomize()V", 0, 13);
                        composer.C(reference);
                        closeCustomizeRef = reference;
                    }
                    hl2 closeCustomize = (hl2) closeCustomizeRef;
                    // Each shell request flag (feedback, gift mode, force order) and the gift
                    // prefill is passed to OrderScreen right next to the reference built for it,
                    // which fires the matching OrdersViewModel method.
                    boolean feedbackRequested = shell.feedbackRequested;
                    boolean clearFeedbackChanged = composer.k(orders);
                    Object clearFeedbackRef = composer.f();
                    if (clearFeedbackChanged || clearFeedbackRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "clearPedidoFeedbackRequest", "clearPedidoFeedbackRequest()V", 0,
                                14);
                        composer.C(reference);
                        clearFeedbackRef = reference;
                    }
                    hl2 clearFeedback = (hl2) clearFeedbackRef;
                    boolean addPaymentChanged = composer.k(orders);
                    Object addPaymentRef = composer.f();
                    if (addPaymentChanged || addPaymentRef == emptyKey) {
                        // This reference and a few others are assigned straight to the cached
                        // variable rather than through a local; the result is the same.
                        addPaymentRef = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "irAPerfilAgregarMetodo", "irAPerfilAgregarMetodo()V", 0, 15);
                        composer.C(addPaymentRef);
                    }
                    hl2 addPayment = (hl2) addPaymentRef;
                    boolean notificationsChanged = composer.k(orders);
                    Object notificationsRef = composer.f();
                    if (notificationsChanged || notificationsRef == emptyKey) {
                        notificationsRef = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "irAPerfilNotificaciones", "irAPerfilNotificaciones()V", 0, 17);
                        composer.C(notificationsRef);
                    }
                    hl2 notifications = (hl2) notificationsRef;
                    // Latitude and longitude stay boxed Double values and may be null; no unboxing
                    // happens here.
                    Double latitude = (Double) latitudeState.getValue();
                    Double longitude = (Double) longitudeState.getValue();
                    List orderList = session.orders;
                    LoyaltyStatus loyalty = session.loyalty;
                    CustomizeState customizeState = (CustomizeState) ritual.customizeState.getValue();
                    CustomizeOptions customizeOptions = (CustomizeOptions) ritual.customizeOptions.getValue();
                    List gifts = session.gifts;
                    String pickupMessage = (String) ritual.pickupMessage.getValue();
                    GiftPrefill giftPrefill = shell.giftPrefill;
                    boolean consumePrefillChanged = composer.k(orders);
                    Object consumePrefillRef = composer.f();
                    if (consumePrefillChanged || consumePrefillRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "consumeRegaloPrefill", "consumeRegaloPrefill()V", 0, 18);
                        composer.C(reference);
                        consumePrefillRef = reference;
                    }
                    hl2 consumePrefill = (hl2) consumePrefillRef;
                    // The notification and highlight references in this group target the
                    // RitualViewModel, so their checks are on ritual rather than orders.
                    boolean clearRedeemChanged = composer.k(ritual);
                    Object clearRedeemRef = composer.f();
                    if (clearRedeemChanged || clearRedeemRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, ritual, RitualViewModel.class, "clearRegaloCanjeNotif", "clearRegaloCanjeNotif()V", 0, 19);
                        composer.C(reference);
                        clearRedeemRef = reference;
                    }
                    hl2 clearRedeemNotif = (hl2) clearRedeemRef;
                    boolean clearReceivedChanged = composer.k(ritual);
                    Object clearReceivedRef = composer.f();
                    if (clearReceivedChanged || clearReceivedRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, ritual, RitualViewModel.class, "clearRegaloRecibidoNotif", "clearRegaloRecibidoNotif()V", 0,
                                20);
                        composer.C(reference);
                        clearReceivedRef = reference;
                    }
                    hl2 clearReceivedNotif = (hl2) clearReceivedRef;
                    boolean focusGiftChanged = composer.k(ritual);
                    Object focusGiftRef = composer.f();
                    if (focusGiftChanged || focusGiftRef == emptyKey) {
                        FunctionReferenceWithArg reference = new FunctionReferenceWithArg(1, ritual, RitualViewModel.class, "focusReceivedGift", "focusReceivedGift(Ljava/lang/String;)V",
                                0, 8);
                        composer.C(reference);
                        focusGiftRef = reference;
                    }
                    hl2 focusGift = (hl2) focusGiftRef;
                    boolean clearHighlightChanged = composer.k(ritual);
                    Object clearHighlightRef = composer.f();
                    if (clearHighlightChanged || clearHighlightRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, ritual, RitualViewModel.class, "clearRegaloRecibidoDestacado",
                                "clearRegaloRecibidoDestacado()V", 0, 21);
                        composer.C(reference);
                        clearHighlightRef = reference;
                    }
                    hl2 clearHighlight = (hl2) clearHighlightRef;
                    boolean giftAgainChanged = composer.k(orders);
                    Object giftAgainRef = composer.f();
                    if (giftAgainChanged || giftAgainRef == emptyKey) {
                        FunctionReferenceWithArg reference = new FunctionReferenceWithArg(1, orders, OrdersViewModel.class, "regalarDeNuevo",
                                "regalarDeNuevo(Lcom/example/miprimeraappia/ui/state/RegaloPrefill;)V", 0, 9);
                        composer.C(reference);
                        giftAgainRef = reference;
                    }
                    hl2 giftAgain = (hl2) giftAgainRef;
                    // Dereferences session.profile without a null check, so a session without a
                    // profile throws NullPointerException here.
                    String profileName = session.profile.name;
                    ShortcutState shortcutState = shell.shortcutState;
                    boolean giftModeRequested = shell.giftModeRequested;
                    boolean consumeGiftModeChanged = composer.k(orders);
                    Object consumeGiftModeRef = composer.f();
                    if (consumeGiftModeChanged || consumeGiftModeRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "consumeOrdenesModoRegalar", "consumeOrdenesModoRegalar()V", 0,
                                22);
                        composer.C(reference);
                        consumeGiftModeRef = reference;
                    }
                    hl2 consumeGiftMode = (hl2) consumeGiftModeRef;
                    boolean forceOrderRequested = shell.forceOrderRequested;
                    boolean consumeForceOrderChanged = composer.k(orders);
                    Object consumeForceOrderRef = composer.f();
                    if (consumeForceOrderChanged || consumeForceOrderRef == emptyKey) {
                        FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "consumeOrdenesForzarPedir", "consumeOrdenesForzarPedir()V", 0,
                                23);
                        composer.C(reference);
                        consumeForceOrderRef = reference;
                    }
                    hl2 consumeForceOrder = (hl2) consumeForceOrderRef;
                    String quickDrink = shell.quickDrink;
                    boolean quickDrinkChanged = composer.k(orders);
                    Object quickDrinkRef = composer.f();
                    if (quickDrinkChanged || quickDrinkRef == emptyKey) {
                        quickDrinkRef = new FunctionReferenceWithArg(1, orders, OrdersViewModel.class, "seleccionarBebidaRapida",
                                "seleccionarBebidaRapida(Ljava/lang/String;)V", 0, 10);
                        composer.C(quickDrinkRef);
                    }
                    hl2 selectQuickDrink = (hl2) quickDrinkRef;
                    // ItemSelectCallback captures the shell state and the ritual view model; the
                    // leading 14 is passed through unchanged.
                    boolean selectItemChanged = composer.k(shell) | composer.k(ritual);
                    Object selectItem = composer.f();
                    if (selectItemChanged || selectItem == emptyKey) {
                        selectItem = new ItemSelectCallback(14, shell, ritual);
                        composer.C(selectItem);
                    }
                    ou1 onSelectItem = (ou1) selectItem;
                    ou1 onCloseCustomize = (ou1) closeCustomize;
                    boolean customizeChanged = composer.k(orders) | composer.k(ritual);
                    Object customize = composer.f();
                    if (customizeChanged || customize == emptyKey) {
                        customize = new CustomizeCallback(orders, ritual);
                        composer.C(customize);
                    }
                    nv1 onCustomize = (nv1) customize;
                    ou1 onClearFeedback = (ou1) clearFeedback;
                    ou1 onAddPayment = (ou1) addPayment;
                    ou1 onNotifications = (ou1) notifications;
                    // Three SelectionCallback instances capture the same three values in different
                    // argument orders, (shell, orders, items), (orders, shell, items) and (orders,
                    // items, shell); each is cached separately and goes to a different OrderScreen
                    // parameter.
                    boolean selectCafeChanged = composer.k(shell) | composer.k(orders) | composer.k(items);
                    Object selectCafe = composer.f();
                    if (selectCafeChanged || selectCafe == emptyKey) {
                        selectCafe = new SelectionCallback(shell, orders, items);
                        composer.C(selectCafe);
                    }
                    qu1 onSelectCafe = (qu1) selectCafe;
                    ou1 onClearRedeemNotif = (ou1) clearRedeemNotif;
                    ou1 onClearReceivedNotif = (ou1) clearReceivedNotif;
                    qu1 onFocusGift = (qu1) focusGift;
                    ou1 onClearHighlight = (ou1) clearHighlight;
                    qu1 onGiftAgain = (qu1) giftAgain;
                    ou1 onConsumePrefill = (ou1) consumePrefill;
                    // The recents callback depends on five captured values, the most of any in
                    // this method, so a change to any of orders, session, recent, items or
                    // selectedId rebuilds it.
                    boolean recentsChanged = composer.k(orders) | composer.k(session) | composer.k(recent) | composer.k(items) | composer.J(selectedId);
                    Object recents = composer.f();
                    if (recentsChanged || recents == emptyKey) {
                        recents = new RecentsCallback(orders, session, recent, items, selectedId);
                        composer.C(recents);
                    }
                    ou1 onRecents = (ou1) recents;
                    boolean routeChanged = composer.k(orders) | composer.k(session) | composer.k(items) | composer.J(selectedId);
                    Object route = composer.f();
                    if (routeChanged || route == emptyKey) {
                        route = new RouteCallback(orders, session, items, selectedId, 4);
                        composer.C(route);
                    }
                    ou1 onRoute = (ou1) route;
                    boolean shellSelectionChanged = composer.k(orders) | composer.k(shell) | composer.k(items);
                    Object shellSelection = composer.f();
                    if (shellSelectionChanged || shellSelection == emptyKey) {
                        shellSelection = new SelectionCallback(orders, shell, items);
                        composer.C(shellSelection);
                    }
                    qu1 onShellSelection = (qu1) shellSelection;
                    boolean itemsSelectionChanged = composer.k(orders) | composer.k(items) | composer.k(shell);
                    Object itemsSelection = composer.f();
                    if (itemsSelectionChanged || itemsSelection == emptyKey) {
                        itemsSelection = new SelectionCallback(orders, items, shell);
                        composer.C(itemsSelection);
                    }
                    qu1 onItemsSelection = (qu1) itemsSelection;
                    boolean orderFlowChanged = composer.k(orders) | composer.k(session) | composer.k(items) | composer.k(shell);
                    Object orderFlow = composer.f();
                    if (orderFlowChanged || orderFlow == emptyKey) {
                        orderFlow = new OrderFlowCallback(orders, session, items, shell);
                        composer.C(orderFlow);
                    }
                    ou1 onOrderFlow = (ou1) orderFlow;
                    // ItemCallback captures orders, selectedId and items; the trailing 20 is a
                    // constant argument.
                    boolean itemCallbackChanged = composer.k(orders) | composer.J(selectedId) | composer.k(items);
                    Object itemCallback = composer.f();
                    if (itemCallbackChanged || itemCallback == emptyKey) {
                        itemCallback = new ItemCallback(orders, selectedId, items, 20);
                        composer.C(itemCallback);
                    }
                    ev1 onItem = (ev1) itemCallback;
                    // No change check precedes this lookup: IndexedCallback is built from a
                    // constant alone, so it is created once, when the fetched value is the empty
                    // marker, and reused after that.
                    Object indexed = composer.f();
                    if (indexed == emptyKey) {
                        indexed = new IndexedCallback(21);
                        composer.C(indexed);
                    }
                    qu1 onIndexed = (qu1) indexed;
                    boolean ritualTaskChanged = composer.k(ritual);
                    Object ritualTask = composer.f();
                    if (ritualTaskChanged || ritualTask == emptyKey) {
                        // RitualTask captures only the ritual view model, with null and 29 passed
                        // as the other two arguments.
                        ritualTask = new RitualTask(ritual, null, 29);
                        composer.C(ritualTask);
                    }
                    ev1 onRitualTask = (ev1) ritualTask;
                    ou1 onConsumeGiftMode = (ou1) consumeGiftMode;
                    ou1 onConsumeForceOrder = (ou1) consumeForceOrder;
                    boolean ordersRitualChanged = composer.k(orders) | composer.k(ritual);
                    Object ordersRitual = composer.f();
                    if (ordersRitualChanged || ordersRitual == emptyKey) {
                        ordersRitual = new OrdersRitualCallback(orders, ritual);
                        composer.C(ordersRitual);
                    }
                    ev1 onOrdersRitual = (ev1) ordersRitual;
                    qu1 onQuickDrink = (qu1) selectQuickDrink;
                    boolean biActionChanged = composer.k(orders);
                    Object biAction = composer.f();
                    if (biActionChanged || biAction == emptyKey) {
                        // OrdersBiAction captures only orders, so like the OrdersAction callbacks
                        // it is rebuilt only when that view model changes.
                        biAction = new OrdersBiAction(orders, 5);
                        composer.C(biAction);
                    }
                    ev1 onBiAction = (ev1) biAction;
                    // OrderScreen.render takes every value positionally, including one literal
                    // null between onItem and onIndexed; keep the order exactly as is when adding
                    // or removing an argument.
                    OrderScreen.render(orderLaunch, selectedCafe, session, drinks, currentDrinkList, isPlacingOrder, orderError, onSelectItem, onCloseCustomize, onCustomize, feedbackRequested, onClearFeedback, onAddPayment, onNotifications, onSelectCafe, latitude,
                            longitude, orderList, items, loyalty, customizeState, customizeOptions, gifts, pickupMessage, onClearRedeemNotif, onClearReceivedNotif, onFocusGift, onClearHighlight, onGiftAgain, giftPrefill, onConsumePrefill, onRecents, onRoute,
                            onShellSelection, onItemsSelection, onOrderFlow, onItem, null, onIndexed, onRitualTask, giftModeRequested, onConsumeGiftMode, forceOrderRequested, onConsumeForceOrder, onOrdersRitual, quickDrink, onQuickDrink, selectedId, profileName, this.selectedFilter, shortcutState, onBiAction,
                            composer, 0);
                    composer.B();
                }
            } else {
                // The explore branch reads location status, refresh state and permission state
                // from the ritual view model and wires refresh and permission callbacks to it.
                composer.K(1143085013);
                String locationStatus = (String) ritual.locationStatus.getValue();
                // Unboxes the isRefreshing value, so it must not be null.
                boolean isRefreshing = (Boolean) ritual.isRefreshing.getValue();
                boolean refreshChanged = composer.k(ritual);
                Object refreshRef = composer.f();
                if (refreshChanged || refreshRef == emptyKey) {
                    FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, ritual, RitualViewModel.class, "refreshFromBackend", "refreshFromBackend()V", 0, 10);
                    composer.C(reference);
                    refreshRef = reference;
                }
                hl2 refresh = (hl2) refreshRef;
                List orderList = session.orders;
                List history = session.history;
                Double latitude = (Double) latitudeState.getValue();
                Double longitude = (Double) longitudeState.getValue();
                // Unboxed from the ritual view model's state, so a null value here would throw
                // NullPointerException.
                boolean hasLocationPermission = (Boolean) ritual.hasLocationPermission.getValue();
                boolean permissionChanged = composer.k(ritual);
                Object permissionRef = composer.f();
                if (permissionChanged || permissionRef == emptyKey) {
                    FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, ritual, RitualViewModel.class, "onLocationPermissionGranted", "onLocationPermissionGranted()V", 0,
                            11);
                    composer.C(reference);
                    permissionRef = reference;
                }
                hl2 permissionGranted = (hl2) permissionRef;
                ExploreLaunch exploreLaunch = shell.exploreLaunch;
                boolean consumeLaunchChanged = composer.k(orders);
                Object consumeLaunchRef = composer.f();
                if (consumeLaunchChanged || consumeLaunchRef == emptyKey) {
                    consumeLaunchRef = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "consumeExplorarLaunch", "consumeExplorarLaunch()V", 0, 12);
                    composer.C(consumeLaunchRef);
                }
                hl2 consumeLaunch = (hl2) consumeLaunchRef;
                // ShortcutCallback is built in two sections with the same captures, with trailing
                // integer 1 here and 0 on home.
                boolean shortcutChanged = composer.k(orders) | composer.J(selectedId) | composer.k(items);
                Object shortcut = composer.f();
                if (shortcutChanged || shortcut == emptyKey) {
                    shortcut = new ShortcutCallback(orders, selectedId, items, 1);
                    composer.C(shortcut);
                }
                qu1 onShortcut = (qu1) shortcut;
                ou1 onConsumeLaunch = (ou1) consumeLaunch;
                boolean routeChanged = composer.k(orders) | composer.k(session) | composer.k(items) | composer.J(selectedId);
                Object route = composer.f();
                if (routeChanged || route == emptyKey) {
                    RouteCallback callback = new RouteCallback(orders, session, items, selectedId, 3);
                    composer.C(callback);
                    route = callback;
                }
                // exploreLaunch is passed together with onConsumeLaunch. Unlike every other render
                // call in this method, the last argument here is 805306368 rather than 0.
                ExploreScreen.render(onShortcut, items, orderList, history, exploreLaunch, onConsumeLaunch, recent, selectedId, (ou1) route, locationStatus, isRefreshing, (ou1) refresh, latitude, longitude,
                        hasLocationPermission, (ou1) permissionGranted, composer, 805306368);
                composer.B();
            }
        } else {
            composer.K(1139975403);
            // Both lookups are static OrdersViewModel methods and are recomputed on each call, so
            // neither result is cached.
            UsualOrder usualOrder = OrdersViewModel.findUsualOrder(session.orders);
            CafeLocation preferredCafe = OrdersViewModel.findPreferredCafe(items);
            // The title and subtitle follow the lookups. With a usual order, the title becomes
            // "Pedir mi café de siempre" and the subtitle joins the order's drinkName and detail
            // with " · ". Without one, a preferred cafe gives "Americano · " + its name + " ·
            // listo al llegar". With neither, the fixed "Americano · listo al llegar" is used.
            String title = usualOrder != null ? "Pedir mi caf\u00e9 de siempre" : "Pedir mi caf\u00e9";
            String subtitle = usualOrder != null ? TextFormat.concat(usualOrder.drinkName, " \u00b7 ", usualOrder.detail)
                    : preferredCafe != null ? TextFormat.concatAll("Americano \u00b7 ", preferredCafe.name, " \u00b7 listo al llegar")
                    : "Americano \u00b7 listo al llegar";
            // Cards are rebuilt on each call from items, the session's active items and the
            // current progress value.
            ArrayList cards = HomeFeed.buildCards(items, session.activeItems(), (UserProgress) progressState.getValue());
            List orderList = session.orders;
            List history = session.history;
            // Reads session.account without a null check, so a session without an account throws
            // NullPointerException here.
            String displayName = session.account.displayName;
            boolean exploreChanged = composer.k(orders);
            Object exploreRef = composer.f();
            if (exploreChanged || exploreRef == emptyKey) {
                FunctionReferenceWithArg reference = new FunctionReferenceWithArg(1, orders, OrdersViewModel.class, "explorarDesdeHome",
                        "explorarDesdeHome(Lcom/example/miprimeraappia/ui/state/ExploraCategoriaFilter;)V", 0, 7);
                composer.C(reference);
                exploreRef = reference;
            }
            hl2 explore = (hl2) exploreRef;
            boolean giftChanged = composer.k(orders);
            Object giftRef = composer.f();
            if (giftChanged || giftRef == emptyKey) {
                // abrirRegalar gets two separate cached references here, with trailing 16 and 25;
                // one becomes onOpenGift and the other the gift banner callback, so each can be
                // wired independently.
                FunctionReferenceNoArg reference = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "abrirRegalar", "abrirRegalar()V", 0, 16);
                composer.C(reference);
                giftRef = reference;
            }
            hl2 openGift = (hl2) giftRef;
            List gifts = session.gifts;
            OrderLaunch orderLaunch = shell.orderLaunch;
            boolean ordersTabChanged = composer.k(orders);
            Object ordersTabRef = composer.f();
            if (ordersTabChanged || ordersTabRef == emptyKey) {
                ordersTabRef = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "irAPedidosTab", "irAPedidosTab()V", 0, 24);
                composer.C(ordersTabRef);
            }
            hl2 ordersTab = (hl2) ordersTabRef;
            Map catalog = session.catalog;
            boolean giftBannerChanged = composer.k(orders);
            Object giftBannerRef = composer.f();
            if (giftBannerChanged || giftBannerRef == emptyKey) {
                giftBannerRef = new FunctionReferenceNoArg(0, orders, OrdersViewModel.class, "abrirRegalar", "abrirRegalar()V", 0, 25);
                composer.C(giftBannerRef);
            }
            hl2 giftBanner = (hl2) giftBannerRef;
            // The points figure is read from a fresh rewardsSnapshot() on each call and passed as
            // a plain int, so it never causes a callback rebuild.
            int points = ritual.rewardsSnapshot().summary.points;
            boolean dispatchChanged = composer.k(orders) | composer.k(items) | composer.k(session) | composer.J(selectedId);
            Object dispatch = composer.f();
            if (dispatchChanged || dispatch == emptyKey) {
                // DispatchLambda captures orders, items, session and selectedId; a change to any
                // of them gives a new instance.
                dispatch = new DispatchLambda(orders, items, session, selectedId, 9);
                composer.C(dispatch);
            }
            ev1 dispatchLambda = (ev1) dispatch;
            qu1 onExplore = (qu1) explore;
            boolean routeChanged = composer.k(orders) | composer.k(session) | composer.k(items) | composer.J(selectedId);
            Object route = composer.f();
            if (routeChanged || route == emptyKey) {
                route = new RouteCallback(orders, session, items, selectedId, 0);
                composer.C(route);
            }
            ou1 onRoute = (ou1) route;
            ou1 onOpenGift = (ou1) openGift;
            boolean shortcutChanged = composer.k(orders) | composer.J(selectedId) | composer.k(items);
            Object shortcut = composer.f();
            if (shortcutChanged || shortcut == emptyKey) {
                shortcut = new ShortcutCallback(orders, selectedId, items, 0);
                composer.C(shortcut);
            }
            qu1 onShortcut = (qu1) shortcut;
            boolean action21Changed = composer.k(orders);
            Object action21 = composer.f();
            if (action21Changed || action21 == emptyKey) {
                action21 = new OrdersAction(orders, 21);
                composer.C(action21);
            }
            ou1 onAction21 = (ou1) action21;
            boolean valueActionChanged = composer.k(orders);
            Object valueAction = composer.f();
            if (valueActionChanged || valueAction == emptyKey) {
                // OrdersValueAction is cast to qu1, the one-argument type, unlike the OrdersAction
                // callbacks, which are cast to ou1.
                valueAction = new OrdersValueAction(orders, 1);
                composer.C(valueAction);
            }
            qu1 onValueAction = (qu1) valueAction;
            boolean actionLambdaChanged = composer.k(orders) | composer.k(session) | composer.k(ritual);
            Object actionLambda = composer.f();
            if (actionLambdaChanged || actionLambda == emptyKey) {
                // ActionLambda captures both view models and the session, so its check covers all
                // three.
                actionLambda = new ActionLambda(orders, session, ritual, 11);
                composer.C(actionLambda);
            }
            ou1 onActionLambda = (ou1) actionLambda;
            boolean saveChangesChanged = composer.k(orders) | composer.k(session) | composer.k(items) | composer.J(selectedId);
            Object saveChanges = composer.f();
            if (saveChangesChanged || saveChanges == emptyKey) {
                // A second RouteCallback on the home path, with trailing 2; it is passed right
                // after usualOrder.
                saveChanges = new RouteCallback(orders, session, items, selectedId, 2);
                composer.C(saveChanges);
            }
            // HomeScreen.render also takes its arguments by position, mixing derived text, cached
            // callbacks and raw session data.
            HomeScreen.render(cards, orderList, history, items, displayName, dispatchLambda, onExplore, onRoute, onOpenGift, onShortcut, onAction21, onValueAction, gifts, onActionLambda, usualOrder, (ou1) saveChanges, title, subtitle, orderLaunch, (ou1) ordersTab,
                    catalog, (ou1) giftBanner, points, composer, 0);
            composer.B();
        }
        // Returned by every branch that reached a render call; only the two fallback paths return
        // null.
        return q16.a;
    }
}
