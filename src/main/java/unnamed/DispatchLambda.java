/*
 * Packs several different call sites into one two-argument callable: four untyped slots (first to
 * fourth) hold captured values and caseIndex picks which body invoke runs. Each case casts the
 * slots back to the types it expects, so the slot a constructor fills must match the slot its case
 * reads. Cases 0 to 4 and 6 forward the slots to named composable functions. Cases 5, 7 and 8
 * build their content inline. The default case is an action handler that takes a CardType and a
 * selected id and routes it to OrdersViewModel.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the captured values of several lambdas; caseIndex selects which body invoke runs.
 */
public final class DispatchLambda implements ev1 {
    /**
     * Fixed at construction and never changed; values 0 to 8 select an inline case, and any other
     * value falls to the card-action handler.
     */
    public final int caseIndex;
    /**
     * The meaning of each slot depends on caseIndex; the casts in invoke are the only record of
     * what a slot must hold.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always selects case 0, whatever caseIndex is passed. The modifier goes in first and the
     * ListMapTab in second; input goes in third and tag in fourth, and case 0 passes them to
     * SortSelector in that order.
     */
    public DispatchLambda(df3 lambdaState, ListMapTab context, ou1 input, ou1 tag, int caseIndex) {
        this.caseIndex = 0;
        this.first = lambdaState;
        this.second = context;
        this.third = input;
        this.fourth = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 to 8 read p1 as the kj0 composer; only the default case reads p1 and p2 as a
        // CardType and a String.
        switch (this.caseIndex) {
            case 0:
                kj0 composer = (kj0) p1;
                df3 modifier = (df3) this.first;
                ListMapTab listMapTab = (ListMapTab) this.second;
                ou1 lambda2 = (ou1) this.third;
                ou1 lambda1 = (ou1) this.fourth;
                // Each forwarding case passes a fixed number through f73.K as its last argument: 7
                // here, 1 in cases 1, 2, 3 and 6, and 3073 in case 4.
                int flags = f73.K(7);
                CafeComponents.SortSelector(modifier, listMapTab, lambda2, lambda1, composer, flags);
                // Every path returns q16.a except an unknown card ordinal in the default case,
                // which returns null.
                return q16.a;
            case 1:
                kj0 composer2 = (kj0) p1;
                CustomizeOptions options = (CustomizeOptions) this.second;
                ou1 lambda3 = (ou1) this.third;
                ou1 lambda4 = (ou1) this.fourth;
                df3 foldableChain = (df3) this.first;
                int bits = f73.K(1);
                CafeOrderScreens.pendingCard(options, lambda3, lambda4, foldableChain, composer2, bits);
                return q16.a;
            case 2:
                kj0 composer3 = (kj0) p1;
                List list = (List) this.second;
                String verb = (String) this.fourth;
                ou1 lambda5 = (ou1) this.third;
                df3 foldableChain2 = (df3) this.first;
                int bits2 = f73.K(1);
                CafeOrderScreens.giftsSection(list, verb, lambda5, foldableChain2, composer3, bits2);
                return q16.a;
            case 3:
                kj0 composer4 = (kj0) p1;
                CustomizeState customizeState = (CustomizeState) this.second;
                ou1 lambda6 = (ou1) this.third;
                ou1 lambda7 = (ou1) this.fourth;
                df3 foldableChain3 = (df3) this.first;
                int bits3 = f73.K(1);
                CafeOrderScreens.promoBanner(customizeState, lambda6, lambda7, foldableChain3, composer4, bits3);
                return q16.a;
            case 4:
                kj0 composer5 = (kj0) p1;
                CoffeeHeader header = (CoffeeHeader) this.second;
                ou1 lambda8 = (ou1) this.third;
                ou1 lambda9 = (ou1) this.fourth;
                df3 foldableChain4 = (df3) this.first;
                int bits4 = f73.K(3073);
                OrderStatusComposables.OrderDetailContent(header, lambda8, lambda9, foldableChain4, composer5, bits4);
                return q16.a;
            case 5:
                kj0 composer6 = (kj0) p1;
                // When the low two bits of p2 equal 2 and composer6.s() returns true, only
                // composer6.w() runs and nothing below is built; for example p2 = 6 gives 6 & 3 =
                // 2.
                if ((((Integer) p2).intValue() & 3) == 2 && composer6.s()) {
                    composer6.w();
                } else {
                    qu1 lambda10 = (qu1) this.first;
                    Context context = (Context) this.second;
                    bj3 mutableValueHolder = (bj3) this.third;
                    bj3 mutableValueHolder2 = (bj3) this.fourth;
                    // A non-short-circuit | makes both J and k run on every pass, even when the
                    // first already returned true.
                    boolean changed = composer6.J(lambda10) | composer6.k(context);
                    Object rememberedValue = composer6.f();
                    ij0 emptyKey = jj0.a;
                    if (changed || rememberedValue == emptyKey) {
                        // The argument order differs from the slot order: the lambda, then the
                        // third slot's holder, then the context, then the fourth slot's holder.
                        rememberedValue = new MultiActionTask(lambda10, mutableValueHolder, context, mutableValueHolder2);
                        composer6.C(rememberedValue);
                    }
                    ou1 lambda11 = (ou1) rememberedValue;
                    // Read on every invocation, so c90.n always gets the negation of the holder's
                    // current value; true in the holder gives false as its third argument.
                    boolean booleanValue = ((Boolean) mutableValueHolder.getValue()).booleanValue();
                    c90.n(lambda11, null, !booleanValue, null, null, null,
                            kv0.B(-226478352, new StateBlock(mutableValueHolder, 2), composer6), composer6, 805306368, 506);
                }
                return q16.a;
            case 6:
                kj0 composer7 = (kj0) p1;
                RituSessionState ritu = (RituSessionState) this.first;
                ou1 lambda12 = (ou1) this.third;
                ou1 lambda13 = (ou1) this.fourth;
                CoffeeActionsGroup actions = (CoffeeActionsGroup) this.second;
                int bits5 = f73.K(1);
                AccountComposables.AccountContent(ritu, lambda12, lambda13, actions, composer7, bits5);
                return q16.a;
            case 7:
                kj0 composer8 = (kj0) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer8.s()) {
                    composer8.w();
                } else {
                    // One marker is emitted per location in list order; an empty list emits
                    // nothing.
                    for (CoffeeLocation location : (List<CoffeeLocation>) this.first) {
                        LatLng position = new LatLng(location.latitude, location.longitude);
                        int i = o73.e;
                        o73 state = new o73(position);
                        String title = location.name;
                        String snippet = location.address;
                        // Available locations get the second slot's icon and unavailable ones get
                        // the third slot's.
                        ServiceHolder icon = location.available ? (ServiceHolder) this.second : (ServiceHolder) this.third;
                        long anchor = ma.d(0.5f, 0.5f);
                        // Both MarkerLambda values wrap the same fourth-slot lambda and location
                        // and differ only in their last argument, 0 or 1. Each is rebuilt when J
                        // or k returns true or when f() returns the jj0.a marker.
                        boolean changed2 = composer8.J((qu1) this.fourth) | composer8.k(location);
                        Object rememberedValue2 = composer8.f();
                        ij0 emptyKey2 = jj0.a;
                        if (changed2 || rememberedValue2 == emptyKey2) {
                            rememberedValue2 = new MarkerLambda((qu1) this.fourth, location, 0);
                            composer8.C(rememberedValue2);
                        }
                        boolean changed3 = composer8.J((qu1) this.fourth) | composer8.k(location);
                        Object rememberedValue3 = composer8.f();
                        if (changed3 || rememberedValue3 == emptyKey2) {
                            rememberedValue3 = new MarkerLambda((qu1) this.fourth, location, 1);
                            composer8.C(rememberedValue3);
                        }
                        // The remembered lambdas are passed in creation order: the variant with 0
                        // first, then the variant with 1.
                        c90.h(state, null, 0.0f, anchor, icon, 0L, snippet, title, false, 2.0f, (qu1) rememberedValue2, (qu1) rememberedValue3, null, null, composer8, 3072);
                    }
                }
                return q16.a;
            case 8:
                kj0 composer9 = (kj0) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer9.s()) {
                    composer9.w();
                } else {
                    // Either or both of caption and lambda14 may be null; the branch below checks
                    // both.
                    String text = (String) this.first;
                    String caption = (String) this.second;
                    ou1 lambda14 = (ou1) this.third;
                    ou1 lambda15 = (ou1) this.fourth;
                    cf3 companion = cf3.a;
                    df3 fullWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
                    df3 padded = androidx.compose.foundation.layout.c.f(fullWidth, 12.0f, 6.0f);
                    kw4 rowMeasurePolicy = jw4.b(dn.f, f7.k, composer9, 54);
                    int currentCompositeKeyHash = composer9.D();
                    w44 currentCompositionLocalMap = composer9.z();
                    df3 materialize = ux1.E(composer9, padded);
                    kk0 node = bj0.b;
                    // If ln1.t() returns normally, throw null raises a NullPointerException, so
                    // nothing after this runs without a non-null t().
                    if (composer9.t() == null) {
                        ln1.t();
                        throw null;
                    }
                    composer9.r();
                    if (composer9.m()) {
                        composer9.l(node);
                    } else {
                        composer9.A();
                    }
                    qc5.c(composer9, bj0.e, rowMeasurePolicy);
                    qc5.c(composer9, bj0.d, currentCompositionLocalMap);
                    oe setter3 = bj0.f;
                    if (composer9.m() || !ch2.n(composer9.f(), currentCompositeKeyHash)) {
                        qm2.m(currentCompositeKeyHash, composer9, currentCompositeKeyHash, setter3);
                    }
                    qc5.c(composer9, bj0.c, materialize);
                    q06 styleHolder = rz5.a;
                    long fontSize = uc5.f(12);
                    long color = re0.j;
                    long lineHeight = uc5.f(15);
                    kw0 fontFamily = dn5.a;
                    // LayoutWeightElement(1.0f, true) makes the text take the row's remaining
                    // width, leaving the trailing caption or ✕ at its natural size.
                    ds5.b(text, new LayoutWeightElement(1.0f, true), color, fontSize, null, null, fontFamily, 0L, null, lineHeight, 0, false, 1, 0, null, composer9, 1576320, 3078, 121776);
                    // The caption is shown only when both it and its click lambda are non-null. If
                    // either is missing, the ✕ is drawn instead and uses lambda15, so lambda14 is
                    // ignored.
                    if (caption != null && lambda14 != null) {
                        composer9.K(836185428);
                        ur1 fontWeight = ur1.l;
                        long captionSize = uc5.f(12);
                        df3 captionPadding = androidx.compose.foundation.layout.c.i(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        ds5.b(caption, androidx.compose.foundation.a.f(captionPadding, false, null, lambda14, 7), color, captionSize, null, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1772928, 0, 130960);
                        composer9.B();
                    } else {
                        composer9.K(836682110);
                        long closeSize = uc5.f(14);
                        // The ✕ uses the same base color as the text, passed through pe0.b with
                        // 0.5f.
                        long closeColor = pe0.b(0.5f, color);
                        ds5.b("✕", androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.i(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), false, null, lambda15, 7), closeColor, closeSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1576326, 0, 130992);
                        composer9.B();
                    }
                    composer9.I();
                }
                return q16.a;
            default:
                // In this handler p2 may be null, and the slots hold the view model, the location
                // list, the session state and the address.
                CardType cardType = (CardType) p1;
                String selectedId = (String) p2;
                List<CoffeeLocation> cafeterias = (List) this.second;
                String address = (String) this.fourth;
                OrdersViewModel vm = (OrdersViewModel) this.first;
                RituSessionState ritu2 = (RituSessionState) this.third;
                // Read at call time, so the days passed on reflect the session state's current
                // selectedDays list.
                List selectedDays = ritu2.selectedDays;
                // Ordinals 1 and 3 run the same openSchedule call with the same three arguments.
                switch (cardType.ordinal()) {
                    case 0:
                        vm.navigateTo(ScreenRoute.Procedencia);
                        break;
                    case 1:
                        vm.openSchedule(selectedDays, cafeterias, address);
                        break;
                    case 2:
                        vm.openGift();
                        break;
                    case 3:
                        vm.openSchedule(selectedDays, cafeterias, address);
                        break;
                    case 4:
                        // Uses the cafeteria with the selected id, else falls back to the first one.
                        CoffeeLocation selectedCafeteria = null;
                        // A null selectedId skips the search and goes straight to the fallback.
                        // For ids ["a", "b"], "b" picks the second location, while "z" finds no
                        // match and also uses the fallback.
                        if (selectedId != null) {
                            Iterator<CoffeeLocation> it = cafeterias.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                CoffeeLocation next = it.next();
                                if (next.id.equals(selectedId)) {
                                    selectedCafeteria = next;
                                    break;
                                }
                            }
                        }
                        CoffeeLocation cafe = selectedCafeteria;
                        if (cafe == null) {
                            cafe = OrdersViewModel.firstCafeteria(cafeterias);
                        }
                        // A null here means both the id lookup and firstCafeteria found nothing.
                        // The handler then calls showMessage with false and selects nothing.
                        if (cafe == null) {
                            vm.showMessage("Aún no hay cafeterías cargadas. Agrégalas desde el panel admin.", false);
                            break;
                        } else {
                            vm.selectCafeteria(cafe, address, cafeterias);
                            break;
                        }
                    case 5:
                        vm.openMore();
                        break;
                    default:
                        // An ordinal above 5 calls ek2.e() and returns null rather than q16.a.
                        ek2.e();
                        return null;
                }
                return q16.a;
        }
    }

    /**
     * Always selects case 6. The session state goes in first and the actions group in second;
     * lambda1 goes in third and lambda0 in fourth, matching the case 6 casts.
     */
    public DispatchLambda(RituSessionState ritu, ou1 lambda1, ou1 lambda0, CoffeeActionsGroup actions, int caseIndex) {
        this.caseIndex = 6;
        this.first = ritu;
        this.third = lambda1;
        this.fourth = lambda0;
        this.second = actions;
    }

    /**
     * Always selects case 2. The list goes in second, the verb in fourth, the lambda in third and
     * the df3 in first, as case 2 reads them.
     */
    public DispatchLambda(List list, String verb, ou1 lambda, df3 context, int caseIndex) {
        this.caseIndex = 2;
        this.second = list;
        this.fourth = verb;
        this.third = lambda;
        this.first = context;
    }

    /**
     * The case comes from the final int i; cases 1, 3 and 4 read this layout, with obj in second,
     * the two lambdas in third and fourth, and the df3 in first.
     */
    public DispatchLambda(Object obj, ou1 lambda, ou1 lambda2, df3 foldableChain, int caseIndex, int i) {
        this.caseIndex = i;
        this.second = obj;
        this.third = lambda;
        this.fourth = lambda2;
        this.first = foldableChain;
    }

    /**
     * Stores the values in argument order, so callers must match the case's casts. For example,
     * case 7 needs the location list first, the available and unavailable icons second and third,
     * and the click lambda fourth.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
