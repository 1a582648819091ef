/*
 * Holds eleven small composable bodies behind one three-argument invoke, chosen by the id given at
 * construction. Ids 0, 2 and 4 emit a spacer, ids 1, 3 and 5 a section title, and ids 6 to 9 a
 * styled text label. Any other id emits a cached vector icon, a spacer and the label "Cómo
 * llegar". Ids 0 to 5 cast the first argument to SectionScope and the rest cast it to Annotated.
 * Every body casts the others to a Composer and boxed int flags, and returns Unit.INSTANCE.
 */
package unnamed;

public final class ScreenSectionLambda implements ComposeFunction3 {
    /**
     * Selects the body that invoke runs; it is final, so it is fixed for the instance's lifetime.
     */
    public final int id;

    public ScreenSectionLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any id outside 0 to 9, negative ones included, falls through to the default
        // icon-and-label body.
        switch (id) {
            case 0:
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() dereferences the first argument, so a null scope throws
                // NullPointerException before the composer is used.
                scope.getClass();
                // The same rule opens every case: when the flags masked with 17 equal 16 and the
                // composer reports it is skipping, skipToGroupEnd is called instead of emitting
                // content.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Ids 0, 2 and 4 are identical: SpacerHelper.space is called with the result
                    // of d.f on BaseModifier.INSTANCE and 14.
                    SpacerHelper.space(composer, androidx.compose.foundation.layout.d.f(BaseModifier.INSTANCE, 14));
                }
                return Unit.INSTANCE;
            case 1:
                SectionScope scope2 = (SectionScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Ids 1, 3 and 5 differ only in the title string passed to
                    // AccountComposables.sectionTitle, and all three pass the same trailing 6.
                    AccountComposables.sectionTitle("COMUNIDAD CAFETERA", composer2, 6);
                }
                return Unit.INSTANCE;
            case 2:
                SectionScope scope3 = (SectionScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    SpacerHelper.space(composer3, androidx.compose.foundation.layout.d.f(BaseModifier.INSTANCE, 14));
                }
                return Unit.INSTANCE;
            case 3:
                SectionScope scope4 = (SectionScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AccountComposables.sectionTitle("MI RITUAL", composer4, 6);
                }
                return Unit.INSTANCE;
            case 4:
                SectionScope scope5 = (SectionScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope5.getClass();
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    SpacerHelper.space(composer5, androidx.compose.foundation.layout.d.f(BaseModifier.INSTANCE, 14));
                }
                return Unit.INSTANCE;
            case 5:
                SectionScope scope6 = (SectionScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scope6.getClass();
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    AccountComposables.sectionTitle("", composer6, 6);
                }
                return Unit.INSTANCE;
            case 6:
                Annotated annotated = (Annotated) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                annotated.getClass();
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    long j = Colors.contentColor;
                    ThemeValues theme = ThemeDefaults.current;
                    // Label drawn in Colors.contentColor with FontWeightSet.PRIMARY and
                    // FontFamilies.main; the integer arguments after the composer are fixed
                    // constants.
                    TextComposables.text("Pagar y enviar", null, j, 0L, null, FontWeightSet.PRIMARY, FontFamilies.main, 0L, null, 0L, 0, false, 0, 0, null, composer7, 1769862, 0, 130970);
                }
                return Unit.INSTANCE;
            case 7:
                Annotated annotated2 = (Annotated) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                annotated2.getClass();
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Id 7 uses GiftCardScreenKt.mutedTextColor and passes null for the font
                    // weight, unlike ids 6, 8 and 9.
                    long j = GiftCardScreenKt.mutedTextColor;
                    ThemeValues theme = ThemeDefaults.current;
                    TextComposables.text("Cancelar", null, j, 0L, null, null, FontFamilies.main, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1573254, 0, 131002);
                }
                return Unit.INSTANCE;
            case 8:
                Annotated annotated3 = (Annotated) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                annotated3.getClass();
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ThemeValues theme = ThemeDefaults.current;
                    // Ids 8 and 9 pass explicit sizes of 14 and 15 sp, while ids 6 and 7 pass 0L
                    // for the size.
                    TextComposables.text("Copiar link del regalo", null, Colors.contentColor, TextUnits.sp(14), null, FontWeightSet.SECONDARY, FontFamilies.main, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1772934, 0, 130962);
                }
                return Unit.INSTANCE;
            case 9:
                Annotated annotated4 = (Annotated) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                annotated4.getClass();
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ThemeValues theme = ThemeDefaults.current;
                    TextComposables.text("Listo", null, Colors.contentColor, TextUnits.sp(15), null, FontWeightSet.PRIMARY, FontFamilies.main, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1772934, 0, 130962);
                }
                return Unit.INSTANCE;
            default:
                Annotated annotated5 = (Annotated) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                annotated5.getClass();
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The icon is built once and cached for later compositions
                    VectorIcon icon = BooleanUtil.nearMeIcon;
                    // The cache is a static field on BooleanUtil, shared by every instance, so the
                    // icon is built here only while that field is still null.
                    if (icon == null) {
                        // Declares a 24 by 24 icon named Outlined.NearMe; the other arguments are
                        // passed as literals.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.NearMe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                        SolidFill fill = new SolidFill(ColorValues.iconFill);
                        PathCommands path = new PathCommands(1);
                        // The six relative steps of the first subpath sum to zero on both axes
                        // (for example, in x: -4.24 - 1.32 - 0.32 - 0.82 - 3.43 + 10.13 = 0), so
                        // it ends at its start (17.27, 6.73).
                        path.moveTo(17.27F, 6.73F);
                        path.lineToRelative(-4.24F, 10.13F);
                        path.lineToRelative(-1.32F, -3.42F);
                        path.lineToRelative(-0.32F, -0.83F);
                        path.lineToRelative(-0.82F, -0.32F);
                        path.lineToRelative(-3.43F, -1.33F);
                        path.lineToRelative(10.13F, -4.23F);
                        // The second subpath starts at (21, 3), ends with lineTo(21, 3) and is
                        // then closed.
                        path.moveTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 10.53F);
                        path.verticalLineToRelative(0.98F);
                        path.lineToRelative(6.84F, 2.65F);
                        path.lineTo(12.48F, 21.0F);
                        path.horizontalLineToRelative(0.98F);
                        path.lineTo(21.0F, 3.0F);
                        path.close();
                        // Both subpaths go into a single path filled with ColorValues.iconFill,
                        // and the built icon is stored in the shared cache.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        BooleanUtil.nearMeIcon = icon;
                    }
                    long j2 = Colors.contentColor;
                    // The icon gets no content description, a modifier from d.k with 14, and the
                    // same contentColor as the label that follows.
                    IconComposables.icon(icon, null, androidx.compose.foundation.layout.d.k(BaseModifier.INSTANCE, 14), j2, composer11, 432, 0);
                    // A gap from d.n with 4 separates the icon from the 11 sp label.
                    SpacerHelper.space(composer11, androidx.compose.foundation.layout.d.n(BaseModifier.INSTANCE, 4));
                    ThemeValues theme = ThemeDefaults.current;
                    TextComposables.text("Cómo llegar", null, j2, TextUnits.sp(11), null, FontWeightSet.SECONDARY, FontFamilies.main, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1772550, 0, 130962);
                }
                return Unit.INSTANCE;
        }
    }
}
