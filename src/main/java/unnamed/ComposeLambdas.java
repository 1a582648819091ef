/*
 * Implements one Function2 whose invoke switches on the caseIndex fixed at construction and runs
 * one of 30 branches: cases 0 to 28, plus a default for every other index. Most branches take a
 * Composer and an Integer of flags. Each either emits a small piece of UI (back icons, labels,
 * handle boxes, a linking banner row, a location button) or, when the flags and composer.s()
 * allow, calls composer.w() instead, and then returns Unit. The other branches fold coroutine
 * context elements, join elements into text, read a camera position, return a location id, or pass
 * a LatLng or float to a map delegate. Apart from caseIndex, the only state kept between calls is
 * the icon vector cached in RuntimeSupport.myLocationIcon.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

// Two-argument lambdas, picked by caseIndex.
public final class ComposeLambdas implements Function2 {
    /**
     * Set once by a constructor and never changed afterwards. Values 0 to 28 pick the matching
     * case. Any other value, negatives included, runs the default branch, which passes a Float to
     * the map delegate.
     */
    public final int caseIndex;

    // Always selects case 27, whatever is passed.
    public ComposeLambdas(int i) {
        this.caseIndex = 27;
    }

    /**
     * Both arguments are cast to the types the chosen case expects, so a mismatched argument
     * throws ClassCastException. A null argument throws NullPointerException wherever getClass()
     * or unboxing is applied to it. The result depends on the case: Unit for every UI case,
     * otherwise a CameraPosition, String, CoroutineContext, Boolean or location id, or Unit or
     * null from the two map calls.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Stays null only in case 28 and the default branch. Even there, it stays null only when
        // the map call throws RemoteException and RemoteErrors.handleRemoteException returns
        // normally.
        Unit result = null;
        // Shared starting point passed as the first argument of every modifier chain built below.
        // Case 21 also uses it directly as the box's modifier.
        ChainStart chainStart = ChainStart.INSTANCE;
        Unit unit = Unit.a;
        switch (this.caseIndex) {
            case 0:
                Scope scope = (Scope) arg1;
                CameraPositionHolder setter = (CameraPositionHolder) arg2;
                // Scope is only null-checked here. The returned position comes solely from the
                // holder's positionState.
                scope.getClass();
                setter.getClass();
                return (CameraPosition) setter.positionState.getValue();
            case 1:
                String str = (String) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                str.getClass();
                element.getClass();
                // If str is empty, the element's own text is returned; otherwise the element is
                // appended after a comma and a space. Folding elements A then B from "" gives "A",
                // then "A, B".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 2:
                Composer composer = (Composer) arg1;
                int iIntValue = ((Integer) arg2).intValue();
                // Flag test shared by every Composer case: the UI is emitted unless the low two
                // bits equal 2 and composer.s() returns true. For flags 6, 6 & 3 is 2, so s()
                // decides. For flags 3 or 0, the bits are not 2, so the UI is always emitted.
                if ((iIntValue & 3) != 2 || !composer.s()) {
                    IconComposables.icon(ArrowIcons.back(), "Volver", null, Palette.primaryText, composer, 3120, 4);
                } else {
                    // Taken only when the UI is not emitted. Nothing is drawn, and Unit is still
                    // returned.
                    composer.w();
                }
                // Every Composer case returns Unit, whether or not any UI was emitted.
                return unit;
            case 3:
                Composer composer2 = (Composer) arg1;
                int iIntValue2 = ((Integer) arg2).intValue();
                if ((iIntValue2 & 3) != 2 || !composer2.s()) {
                    // Same back icon, description and tint as case 2.
                    IconComposables.icon(ArrowIcons.back(), "Volver", null, Palette.primaryText, composer2, 3120, 4);
                } else {
                    composer2.w();
                }
                return unit;
            case 4:
                Composer composer3 = (Composer) arg1;
                int iIntValue3 = ((Integer) arg2).intValue();
                if ((iIntValue3 & 3) != 2 || !composer3.s()) {
                    TextStyleType textStyleType3 = Typography.a;
                    FontWeight bold = FontWeight.f;
                    // Fixed 16 sp label in Color.c and FontFamilies.appFamily. Its modifier is
                    // built from chainStart with the values 0.0f, 16.0f and 1.
                    TextComposables.text("He Entendido", androidx.compose.foundation.layout.c.g(chainStart, 0.0f, 16.0f, 1), Color.c, TextUnits.sp(16), null, bold, FontFamilies.appFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer3, 1772982, 0, 130448);
                } else {
                    composer3.w();
                }
                return unit;
            case 5:
                Composer composer4 = (Composer) arg1;
                int iIntValue4 = ((Integer) arg2).intValue();
                if ((iIntValue4 & 3) != 2 || !composer4.s()) {
                    // Modifier of the outer row: chainStart is passed through layout.d.d with
                    // 1.0f, then through layout.c.f with 14.0f and 12.0f.
                    Modifier modifierF = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.d(chainStart, 1.0f), 14.0f, 12.0f);
                    VerticalAlign centerVertically = Alignments.rowAlignment;
                    // The row policy is built from Arrangements.rowArrangement and
                    // Alignments.rowAlignment. The setters fetched below (setState, setInputState,
                    // compositeKeyHash, passAction) are reused unchanged for the inner column.
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, centerVertically, composer4, 54);
                    // The hash and the locals are read before the row's node steps. They are then
                    // written in a fixed order: measure policy, locals, hash, modifier.
                    int iH = composer4.D();
                    ResultInput inputState = composer4.z();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer4, modifierF);
                    UiNode.companion.getClass();
                    ComposeFactory factory = UiNodeCompanion.constructor;
                    // If composer4.t() returns null, RuntimeSupport.invalidApplier() is called and
                    // the throw ends the case before any node step.
                    if (composer4.t() == null) {
                        RuntimeSupport.invalidApplier();
                        throw null;
                    }
                    composer4.r();
                    // composer4.m() chooses between l(factory) and A(). The same call later
                    // decides whether the composite key hash must be written.
                    if (composer4.m()) {
                        composer4.l(factory);
                    } else {
                        composer4.A();
                    }
                    NodeSetter setState = UiNodeCompanion.setMeasurePolicy;
                    Updaters.set(composer4, setState, rowMeasurePolicy);
                    NodeSetter setInputState = UiNodeCompanion.setLocals;
                    Updaters.set(composer4, setInputState, inputState);
                    NodeSetter compositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
                    // The hash is written when m() is true, or when BooleanUtil.areEqual reports
                    // that composer4.f() differs from iH. Otherwise the stored value is left as
                    // is.
                    if (composer4.m() || !BooleanUtil.areEqual(composer4.f(), iH)) {
                        CompositeKeys.applyHash(iH, composer4, iH, compositeKeyHash);
                    }
                    NodeSetter passAction = UiNodeCompanion.setModifier;
                    Updaters.set(composer4, passAction, materializedModifier);
                    // A weight of 1 with fill true lets the column take the row's leftover width.
                    // This keeps the arrow label that follows at the row's end.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    // The column repeats the row's node steps with its own hash iH2 and locals
                    // inputState2, both read before its node steps.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer4, 0);
                    int iH2 = composer4.D();
                    ResultInput inputState2 = composer4.z();
                    Modifier materializedModifier2 = ModifierMaterializer.materialize(composer4, weightElement);
                    if (composer4.t() == null) {
                        RuntimeSupport.invalidApplier();
                        throw null;
                    }
                    composer4.r();
                    if (composer4.m()) {
                        composer4.l(factory);
                    } else {
                        composer4.A();
                    }
                    Updaters.set(composer4, setState, columnMeasurePolicy);
                    Updaters.set(composer4, setInputState, inputState2);
                    // Same hash condition as the row's, this time checked against iH2.
                    if (composer4.m() || !BooleanUtil.areEqual(composer4.f(), iH2)) {
                        CompositeKeys.applyHash(iH2, composer4, iH2, compositeKeyHash);
                    }
                    Updaters.set(composer4, passAction, materializedModifier2);
                    TextStyleType textStyleType4 = Typography.a;
                    FontWeight bold2 = FontWeight.f;
                    long white = Color.c;
                    DefaultStyle fontFamily = FontFamilies.appFamily;
                    // First text of the column. Its colour is Color.b applied to 0.9f and white;
                    // the subtitle below uses 0.55f instead.
                    TextComposables.text("Vincula tu tarjeta", null, Color.b(0.9f, white), TextUnits.sp(12), null, bold2, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1772934, 0, 130962);
                    long colorB2 = Color.b(0.55f, white);
                    TextComposables.text("Para agregar shots, jarabes y más", androidx.compose.foundation.layout.c.i(chainStart, 0.0f, 2.0f, 0.0f, 0.0f, 13), colorB2, TextUnits.sp(10), null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1576374, 0, 130992);
                    // This I() call comes after the column's two texts, and the second call comes
                    // after the trailing label. Their number matches the two node-step sequences
                    // above. New column text therefore goes before this call, and new row content
                    // goes between the two calls.
                    composer4.I();
                    FontWeight bold3 = FontWeight.l;
                    // Trailing label after the column, drawn in Palette.accent at 11 sp with
                    // FontWeight.l.
                    TextComposables.text("Asociar →", null, Palette.accent, TextUnits.sp(11), null, bold3, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1772934, 0, 130962);
                    composer4.I();
                } else {
                    composer4.w();
                }
                return unit;
            case 6:
                Composer composer5 = (Composer) arg1;
                int iIntValue5 = ((Integer) arg2).intValue();
                if ((iIntValue5 & 3) != 2 || !composer5.s()) {
                    TextStyleType textStyleType5 = Typography.a;
                    TextComposables.text("Promos flash", null, Palette.primaryText, TextUnits.sp(18), null, FontWeight.l, FontFamilies.appFamily, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1772934, 0, 130962);
                } else {
                    composer5.w();
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) arg1;
                int iIntValue6 = ((Integer) arg2).intValue();
                if ((iIntValue6 & 3) != 2 || !composer6.s()) {
                    TextStyleType textStyleType6 = Typography.a;
                    TextComposables.text("Explorar cafés cerca", androidx.compose.foundation.layout.c.g(chainStart, 0.0f, 14.0f, 1), Color.c, TextUnits.sp(14), null, FontWeight.l, FontFamilies.appFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer6, 1772982, 0, 130448);
                } else {
                    composer6.w();
                }
                return unit;
            case 8:
                Composer composer7 = (Composer) arg1;
                int iIntValue7 = ((Integer) arg2).intValue();
                if ((iIntValue7 & 3) != 2 || !composer7.s()) {
                    // Back icon as in case 2, but tinted with SheetPalette.iconTint. Case 13 is
                    // identical.
                    IconComposables.icon(ArrowIcons.back(), "Volver", null, SheetPalette.iconTint, composer7, 3120, 4);
                } else {
                    composer7.w();
                }
                return unit;
            case 9:
                Composer composer8 = (Composer) arg1;
                int iIntValue8 = ((Integer) arg2).intValue();
                if ((iIntValue8 & 3) != 2 || !composer8.s()) {
                    // The chain from chainStart goes through layout.c.i with 12.0f and 4.0f, then
                    // layout.d.l with 36.0f and 4.0f. It is then clipped to
                    // CornerShapes.rounded(2.0f) and passed to foundation.a.b with
                    // SheetPalette.handle and BasicShapes.rectangle. Cases 10 to 12 build exactly
                    // the same box.
                    BoxLayout.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.i(chainStart, 0.0f, 12.0f, 0.0f, 4.0f, 5), 36.0f, 4.0f), CornerShapes.rounded(2.0f)), SheetPalette.handle, BasicShapes.rectangle), composer8, 0);
                } else {
                    composer8.w();
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) arg1;
                int iIntValue9 = ((Integer) arg2).intValue();
                if ((iIntValue9 & 3) != 2 || !composer9.s()) {
                    BoxLayout.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.i(chainStart, 0.0f, 12.0f, 0.0f, 4.0f, 5), 36.0f, 4.0f), CornerShapes.rounded(2.0f)), SheetPalette.handle, BasicShapes.rectangle), composer9, 0);
                } else {
                    composer9.w();
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) arg1;
                int iIntValue10 = ((Integer) arg2).intValue();
                if ((iIntValue10 & 3) != 2 || !composer10.s()) {
                    BoxLayout.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.i(chainStart, 0.0f, 12.0f, 0.0f, 4.0f, 5), 36.0f, 4.0f), CornerShapes.rounded(2.0f)), SheetPalette.handle, BasicShapes.rectangle), composer10, 0);
                } else {
                    composer10.w();
                }
                return unit;
            case 12:
                Composer composer11 = (Composer) arg1;
                int iIntValue11 = ((Integer) arg2).intValue();
                if ((iIntValue11 & 3) != 2 || !composer11.s()) {
                    BoxLayout.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.i(chainStart, 0.0f, 12.0f, 0.0f, 4.0f, 5), 36.0f, 4.0f), CornerShapes.rounded(2.0f)), SheetPalette.handle, BasicShapes.rectangle), composer11, 0);
                } else {
                    composer11.w();
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) arg1;
                int iIntValue12 = ((Integer) arg2).intValue();
                if ((iIntValue12 & 3) != 2 || !composer12.s()) {
                    IconComposables.icon(ArrowIcons.back(), "Volver", null, SheetPalette.iconTint, composer12, 3120, 4);
                } else {
                    composer12.w();
                }
                return unit;
            case 14:
                Composer composer13 = (Composer) arg1;
                int iIntValue13 = ((Integer) arg2).intValue();
                if ((iIntValue13 & 3) != 2 || !composer13.s()) {
                    // Same handle chain as cases 9 to 12, except the colour given to
                    // foundation.a.b is Color.b of 0.22f and Color.c instead of
                    // SheetPalette.handle.
                    Modifier modifierB = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.i(chainStart, 0.0f, 12.0f, 0.0f, 4.0f, 5), 36.0f, 4.0f), CornerShapes.rounded(2.0f)), Color.b(0.22f, Color.c), BasicShapes.rectangle);
                    BoxLayout.box(modifierB, composer13, 0);
                } else {
                    composer13.w();
                }
                return unit;
            case 15:
                Composer composer14 = (Composer) arg1;
                int iIntValue14 = ((Integer) arg2).intValue();
                if ((iIntValue14 & 3) != 2 || !composer14.s()) {
                    // Home icon from ColorFactory.homeIcon(), with the description "Home" and the
                    // primary text tint.
                    IconComposables.icon(ColorFactory.homeIcon(), "Home", null, Palette.primaryText, composer14, 3120, 4);
                } else {
                    composer14.w();
                }
                return unit;
            case 16:
                Composer composer15 = (Composer) arg1;
                int iIntValue15 = ((Integer) arg2).intValue();
                if ((iIntValue15 & 3) != 2 || !composer15.s()) {
                    TextStyleType textStyleType10 = Typography.a;
                    // The text colour comes from ColorFactory.color applied to a fixed long. This
                    // case also passes TextUnits.sp(20) in addition to the 14 sp size, and gives
                    // no weight.
                    long fC = ColorFactory.color(4282664004L);
                    DefaultStyle defaultStyle = FontFamilies.appFamily;
                    TextComposables.text("Se cerrará tu sesión y no podrás volver a entrar con esta cuenta. Tus datos se conservan de forma archivada por requisitos legales y de retención; dejan de usarse en la app.", null, fC, TextUnits.sp(14), null, null, defaultStyle, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer15, 3462, 6, 129970);
                } else {
                    composer15.w();
                }
                return unit;
            case 17:
                Composer composer16 = (Composer) arg1;
                int iIntValue16 = ((Integer) arg2).intValue();
                if ((iIntValue16 & 3) != 2 || !composer16.s()) {
                    TextStyleType textStyleType11 = Typography.a;
                    // Unlike the other labels, no size is given here (0L); the weight is
                    // FontWeight.l.
                    TextComposables.text("Eliminar mis datos", null, Palette.primaryText, 0L, null, FontWeight.l, FontFamilies.appFamily, 0L, null, 0L, 0, false, 0, 0, null, composer16, 196614, 0, 130970);
                } else {
                    composer16.w();
                }
                return unit;
            case 18:
                Composer composer17 = (Composer) arg1;
                int iIntValue17 = ((Integer) arg2).intValue();
                if ((iIntValue17 & 3) != 2 || !composer17.s()) {
                    TextStyleType textStyleType12 = Typography.a;
                    // The only label whose modifier adds layout.d.d with 1.0f after the layout.c.g
                    // step. It is drawn at 15 sp with TextAlign(3).
                    TextComposables.text("Iniciar sesión", androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.c.g(chainStart, 0.0f, 14.0f, 1), 1.0f), Color.c, TextUnits.sp(15), null, FontWeight.f, FontFamilies.appFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer17, 200118, 0, 130448);
                } else {
                    composer17.w();
                }
                return unit;
            case 19:
                Composer composer18 = (Composer) arg1;
                int iIntValue18 = ((Integer) arg2).intValue();
                if ((iIntValue18 & 3) != 2 || !composer18.s()) {
                    TextStyleType textStyleType13 = Typography.a;
                    TextComposables.text("Confirmar pago del regalo", null, Palette.primaryText, TextUnits.sp(18), null, FontWeight.l, FontFamilies.appFamily, 0L, null, 0L, 0, false, 0, 0, null, composer18, 1772934, 0, 130962);
                } else {
                    composer18.w();
                }
                return unit;
            case 20:
                Composer composer19 = (Composer) arg1;
                int iIntValue19 = ((Integer) arg2).intValue();
                if ((iIntValue19 & 3) != 2 || !composer19.s()) {
                    TextStyleType textStyleType14 = Typography.a;
                    // The label's modifier applies layout.c.f with 14.0f and 10.0f directly to
                    // chainStart.
                    TextComposables.text("✓ Cuenta ACME detectada — no hace falta que instale nada", androidx.compose.foundation.layout.c.f(chainStart, 14.0f, 10.0f), Palette.primaryText, TextUnits.sp(12), null, FontWeight.f, FontFamilies.appFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer19, 1772982, 0, 130448);
                } else {
                    composer19.w();
                }
                return unit;
            case 21:
                Composer composer20 = (Composer) arg1;
                int iIntValue20 = ((Integer) arg2).intValue();
                if ((iIntValue20 & 3) != 2 || !composer20.s()) {
                    // Box built with Alignments.boxAlignment and false. It goes through the same
                    // node steps as case 5, with hash iH3, and its only content is the location
                    // icon.
                    LayoutPolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    int iH3 = composer20.D();
                    ResultInput inputState3 = composer20.z();
                    Modifier materializedModifier3 = ModifierMaterializer.materialize(composer20, chainStart);
                    UiNode.companion.getClass();
                    ComposeFactory factory2 = UiNodeCompanion.constructor;
                    if (composer20.t() == null) {
                        RuntimeSupport.invalidApplier();
                        throw null;
                    }
                    composer20.r();
                    if (composer20.m()) {
                        composer20.l(factory2);
                    } else {
                        composer20.A();
                    }
                    Updaters.set(composer20, UiNodeCompanion.setMeasurePolicy, boxMeasurePolicy);
                    Updaters.set(composer20, UiNodeCompanion.setLocals, inputState3);
                    NodeSetter compositeKeyHash2 = UiNodeCompanion.setCompositeKeyHash;
                    if (composer20.m() || !BooleanUtil.areEqual(composer20.f(), iH3)) {
                        CompositeKeys.applyHash(iH3, composer20, iH3, compositeKeyHash2);
                    }
                    Updaters.set(composer20, UiNodeCompanion.setModifier, materializedModifier3);
                    // The icon vector is built once and cached.
                    ImageVector imageVector = RuntimeSupport.myLocationIcon;
                    // Built only while the cached field is null. After the first build, every
                    // later call reuses the stored vector.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = VectorDefaults.fillType;
                        SolidColor solidColor = new SolidColor(Color.b);
                        // The three groups of calls below each end in pathBuilder.b(). addPath
                        // then adds them all as a single path filled with solidColor.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.i(12.0f, 8.0f);
                        pathBuilder.d(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.l(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.l(4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.l(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.b();
                        pathBuilder.i(20.94f, 11.0f);
                        pathBuilder.d(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                        pathBuilder.g(13.0f, 1.0f);
                        pathBuilder.f(-2.0f);
                        pathBuilder.o(2.06f);
                        pathBuilder.c(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                        pathBuilder.g(1.0f, 11.0f);
                        pathBuilder.o(2.0f);
                        pathBuilder.f(2.06f);
                        pathBuilder.d(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                        pathBuilder.g(11.0f, 23.0f);
                        pathBuilder.f(2.0f);
                        pathBuilder.o(-2.06f);
                        pathBuilder.d(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                        pathBuilder.g(23.0f, 13.0f);
                        pathBuilder.o(-2.0f);
                        pathBuilder.f(-2.06f);
                        pathBuilder.b();
                        pathBuilder.i(12.0f, 19.0f);
                        pathBuilder.d(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                        pathBuilder.l(3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder.l(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder.l(-3.13f, 7.0f, -7.0f, 7.0f);
                        pathBuilder.b();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, solidColor);
                        imageVector = imageVectorBuilder.build();
                        RuntimeSupport.myLocationIcon = imageVector;
                    }
                    // Icon placed inside the box, with the content description "Centrar en mi
                    // ubicación" and the primary text tint. Its modifier passes 22.0f to
                    // layout.d.k.
                    IconComposables.icon(imageVector, "Centrar en mi ubicación", androidx.compose.foundation.layout.d.k(chainStart, 22.0f), Palette.primaryText, composer20, 432, 0);
                    composer20.I();
                } else {
                    composer20.w();
                }
                return unit;
            case 22:
                Composer composer21 = (Composer) arg1;
                int iIntValue21 = ((Integer) arg2).intValue();
                if ((iIntValue21 & 3) != 2 || !composer21.s()) {
                    // Same back icon as cases 2 and 3.
                    IconComposables.icon(ArrowIcons.back(), "Volver", null, Palette.primaryText, composer21, 3120, 4);
                } else {
                    composer21.w();
                }
                return unit;
            case 23:
                CoroutineContext acc = (CoroutineContext) arg1;
                CoroutineContext.Element element2 = (CoroutineContext.Element) arg2;
                // Starts as the element itself, which is the result when nothing else is left in
                // acc.
                CoroutineContext combined = element2;
                acc.getClass();
                combined.getClass();
                // Removing the element's key first means an element whose key is already in acc
                // replaces the old entry instead of appearing twice. For example, if acc holds
                // only X and the element X2 has X's key, the result is the empty context, so X2
                // alone is returned.
                CoroutineContext minusKey = acc.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.a;
                if (minusKey != emptyCoroutineContext) {
                    // An interceptor, if present, is re-added last so it sits in the outer node.
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor in the rest, the element is combined with everything
                        // else. For example, acc [A, B] plus C gives CombinedContext(C, [A, B]).
                        combined = new CombinedContext(element2, minusKey);
                    } else {
                        CoroutineContext rest = minusKey.minusKey(interceptorKey);
                        if (rest == emptyCoroutineContext) {
                            // Here acc held only the interceptor, so the result is the interceptor
                            // paired with the new element.
                            combined = new CombinedContext(interceptor, combined);
                        } else {
                            combined = new CombinedContext(interceptor, new CombinedContext(element2, rest));
                        }
                    }
                }
                return combined;
            case 24:
                boolean z2 = ((Boolean) arg1).booleanValue();
                CoroutineContext.Element element3 = (CoroutineContext.Element) arg2;
                // OR fold: once the accumulator is true it stays true, and later elements are not
                // checked. Otherwise it becomes true at the first Marker element.
                return Boolean.valueOf(z2 || (element3 instanceof Marker));
            case 25:
                CoroutineContext acc2 = (CoroutineContext) arg1;
                CoroutineContext.Element element4 = (CoroutineContext.Element) arg2;
                // Marker elements are added as their copyForChild() copy; all other elements are
                // added as they are. plus decides what happens to an element with the same key
                // already in acc.
                return element4 instanceof Marker ? acc2.plus(((Marker) element4).copyForChild()) : acc2.plus(element4);
            case 26:
                ((Integer) arg1).getClass();
                CoffeeLocation it = (CoffeeLocation) arg2;
                it.getClass();
                // Returns the location's id field unchanged.
                return it.id;
            case 27:
                Composer composer22 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The Composer is passed straight to ColorFactory.composeContent with
                // Checks.changedFlags(1). The flags argument is null-checked but otherwise
                // ignored, so this case has no skip branch.
                ColorFactory.composeContent(Checks.changedFlags(1), composer22);
                return unit;
            case 28:
                MapHolder mapView = (MapHolder) arg1;
                LatLng latLng = (LatLng) arg2;
                mapView.getClass();
                latLng.getClass();
                MapDelegate mapview = mapView.mapDelegate;
                // Sends the LatLng to mapview.map.zzw. The result becomes Unit only if that call
                // returns. A RemoteException goes to RemoteErrors.handleRemoteException instead,
                // and null is returned unless that method throws.
                try {
                    mapview.map.zzw(latLng);
                    result = unit;
                } catch (RemoteException e) {
                    RemoteErrors.handleRemoteException(e);
                }
                return result;
            // Every caseIndex outside 0 to 28 lands here. It follows the same pattern as case 28,
            // but passes the unboxed Float to mapview2.map.zzx.
            default:
                MapHolder mapView2 = (MapHolder) arg1;
                float fFloatValue = ((Float) arg2).floatValue();
                mapView2.getClass();
                MapDelegate mapview2 = mapView2.mapDelegate;
                try {
                    mapview2.map.zzx(fFloatValue);
                    result = unit;
                } catch (RemoteException e2) {
                    RemoteErrors.handleRemoteException(e2);
                }
                return result;
        }
    }

    /**
     * Keeps the given index as it is. The byte only gives this constructor a signature distinct
     * from the one-argument constructor.
     */
    public ComposeLambdas(int i, byte b) {
        this.caseIndex = i;
    }
}
