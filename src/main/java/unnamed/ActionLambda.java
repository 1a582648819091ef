/*
 * Runs one of eleven click actions, chosen by kind, using the three captured fields callback,
 * state and argument. The constructors store their parameters into those fields in different
 * orders, so each kind casts them back to the types that its branch expects. Most branches update
 * a MutableValueHolder and then pass a value to an AnimationSpec callback. Other branches check a
 * permission or the window width before running a ClickHandler, or build a ScopedAction. Every
 * branch except kind 7 returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

/**
 * Several click callbacks merged into one class; {@link #kind} selects the one to run.
 */
public final class ActionLambda implements ClickHandler {
    public final int kind;
    public final Object callback;
    public final Object state;
    public final Object argument;

    /**
     * Always builds kind 2: the coffee detail goes into argument and the holder into state, which
     * is what case 2 casts them back to.
     */
    public ActionLambda(CoffeeDetailState coffeeDetailState, AnimationSpec animationSpec, MutableValueHolder mutableValueHolder) {
        this.kind = 2;
        this.argument = coffeeDetailState;
        this.callback = animationSpec;
        this.state = mutableValueHolder;
    }

    /**
     * The third parameter goes into argument and the holder into state, matching the casts in
     * cases 0 to 4 and 6.
     */
    public ActionLambda(AnimationSpec animationSpec, Object obj, MutableValueHolder mutableValueHolder, int i) {
        this.kind = i;
        this.callback = animationSpec;
        this.argument = obj;
        this.state = mutableValueHolder;
    }

    /**
     * Unlike the other constructors, the second parameter goes into state and the third into
     * argument; cases 5 and 7 to 11 read them in that order.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.callback = obj;
        this.state = obj2;
        this.argument = obj3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.state;
        Object obj3 = this.callback;
        // Any kind outside 0 to 10, for example 11 or a negative value, falls through to the
        // orders and gift branch in default.
        switch (i) {
            case 0:
                AnimationSpec animationSpec = (AnimationSpec) obj3;
                MutableValueHolder mutableValueHolder = (MutableValueHolder) obj2;
                MutableValueHolder mutableValueHolder2 = (MutableValueHolder) obj;
                // The holder's value is cast straight to String and scanned, so only its digits
                // count toward the length test below.
                String str2 = (String) mutableValueHolder.getValue();
                StringBuilder sb = new StringBuilder();
                int length = str2.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = str2.charAt(i2);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // For example "612 34 56 78" has nine digits, so the unfiltered string, spaces
                // included, goes to the callback and the auth state moves to Otp. "+34 612 34 56
                // 78" has eleven digits and does nothing.
                if (sb.toString().length() == 9) {
                    animationSpec.invoke((String) mutableValueHolder.getValue());
                    mutableValueHolder2.setValue(AuthState.Otp);
                }
                return unit;
            case 1:
                AnimationSpec animationSpec2 = (AnimationSpec) obj3;
                CafeListState cafeListState = (CafeListState) obj;
                ((MutableValueHolder) obj2).setValue(null);
                Place place = cafeListState.origin;
                String str3 = cafeListState.id;
                animationSpec2.invoke(new LocationState(LocationKind.Origen, place, null, null, "Prueba origen " + place.name + " · cafés cerca de ti", str3, 218));
                return unit;
            case 2:
                AnimationSpec animationSpec3 = (AnimationSpec) obj3;
                CoffeeDetailState coffeeDetailState = (CoffeeDetailState) obj;
                ((MutableValueHolder) obj2).setValue(null);
                Place place2 = coffeeDetailState.origin;
                // Only this branch allows a missing origin; it then falls back to an untagged
                // LocationState with a generic headline and no id.
                LocationState locationState = place2 != null ? new LocationState(LocationKind.Origen, place2, null, null, "Prueba origen " + place2.name + " · cafés cerca de ti", coffeeDetailState.id, 218) : new LocationState(null, null, null, null, "Cafés de especialidad cerca de ti", null, 766);
                animationSpec3.invoke(locationState);
                return unit;
            case 3:
                AnimationSpec animationSpec4 = (AnimationSpec) obj3;
                OriginState originState = (OriginState) obj;
                ((MutableValueHolder) obj2).setValue(null);
                Place place3 = originState.origin;
                String str4 = originState.id;
                animationSpec4.invoke(new LocationState(LocationKind.Origen, place3, null, null, "Prueba origen " + place3.name + " · cafés cerca de ti", str4, 218));
                return unit;
            case 4:
                AnimationSpec animationSpec5 = (AnimationSpec) obj3;
                MethodState methodState = (MethodState) obj;
                ((MutableValueHolder) obj2).setValue(null);
                MethodInfo methodInfo = methodState.method;
                String str5 = methodState.id;
                animationSpec5.invoke(new LocationState(LocationKind.Metodo, null, methodInfo, null, "Prueba " + methodInfo.name + " · cafés que lo preparan cerca de ti", str5, 186));
                return unit;
            case 5:
                Context context = (Context) obj3;
                PermissionRequester permissionRequester = (PermissionRequester) obj2;
                ClickHandler clickHandler = (ClickHandler) obj;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. When the permission is not
                // granted, only the permission request is made and the handler does not run on
                // this click.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    clickHandler.invoke();
                } else {
                    permissionRequester.requestPermission("android.permission.ACCESS_FINE_LOCATION");
                }
                return unit;
            case 6:
                AnimationSpec animationSpec6 = (AnimationSpec) obj3;
                CoffeeItem coffeeItem = (CoffeeItem) obj;
                ((MutableValueHolder) obj2).setValue(Boolean.FALSE);
                animationSpec6.invoke(coffeeItem);
                return unit;
            case 7:
                ScopeHolder scopeHolder = (ScopeHolder) obj3;
                Function2 function2 = (Function2) obj2;
                // The only branch that returns something other than Unit: a ScopedAction bound to
                // the holder's scope, the function and the argument.
                return new ScopedAction(scopeHolder.scope, function2, obj);
            case 8:
                ThemeState themeState = (AdaptiveThemeState) obj3;
                AppNavigator appNavigator = (AppNavigator) obj2;
                ClickHandler clickHandler2 = (ClickHandler) obj;
                // On windows narrower than the compact threshold, a coroutine running
                // WidthCheckBlock is launched on the navigator instead, and the handler is not
                // invoked.
                if (themeState.widthClass() < Thresholds.getThreshold(Breakpoints.COMPACT)) {
                    CoroutineBuilders.launch(appNavigator, null, new WidthCheckBlock(themeState, null, 3), 3);
                } else {
                    clickHandler2.invoke();
                }
                return unit;
            case 9:
                AnimationSpec animationSpec7 = (AnimationSpec) obj3;
                CustomizeOptions customizeOptions = (CustomizeOptions) obj2;
                ClickHandler clickHandler3 = (ClickHandler) obj;
                // Cases 9 and 10 pass the selection to the callback first and invoke the handler
                // afterwards.
                animationSpec7.invoke(customizeOptions.option);
                clickHandler3.invoke();
                return unit;
            case 10:
                AnimationSpec animationSpec8 = (AnimationSpec) obj3;
                CustomizeState customizeState = (CustomizeState) obj2;
                ClickHandler clickHandler4 = (ClickHandler) obj;
                animationSpec8.invoke(new HomeFilter(12, customizeState.selection, customizeState.category, null));
                clickHandler4.invoke();
                return unit;
            default:
                OrdersViewModel ordersViewModel = (OrdersViewModel) obj3;
                RituSessionState rituSessionState = (RituSessionState) obj2;
                RitualViewModel ritualViewModel = (RitualViewModel) obj;
                // The orders tab is shown before the gift search, whether or not a gift is found.
                ordersViewModel.showOrdersTab();
                Iterator it = rituSessionState.receivedGifts.iterator();
                // Stops at the first gift whose status equals "pending", so later pending gifts
                // are ignored.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ReceivedGiftUi) next).status, "pending")) {
                        found = next;
                        break;
                    }
                }
                ReceivedGiftUi receivedGiftUi = (ReceivedGiftUi) found;
                // The search query changes only when a pending gift exists and its code is
                // non-null; otherwise it is left as it was.
                if (receivedGiftUi != null) {
                    String str6 = receivedGiftUi.giftCode;
                    if (str6 != null) {
                        ritualViewModel.setSearchQuery(str6);
                    }
                }
                return unit;
        }
    }
}
