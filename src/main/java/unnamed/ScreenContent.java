/*
 * Holds thirty small composable bodies behind one three-argument function object, and the integer
 * fixed at construction picks which one runs. invoke casts its first argument to a VerticalScope
 * or Annotated receiver, its second to the Composer and its third to an Integer change mask. Each
 * case then either emits its Spanish text labels, spacers, icon or layout node into that composer,
 * or calls skipToGroupEnd. Cases 4, 19, 20 and 26 open their own layout node and must close it
 * with endNode after their children, so every start stays paired with an end. Once a branch
 * completes, invoke returns Unit.INSTANCE.
 */
package unnamed;

/**
 * One class serves many call sites: each use site constructs it with its own variant instead of
 * having a separate class per body, so adding a body means adding a case here and passing its new
 * number.
 */
public final class ScreenContent implements ComposeFunction3 {
    /**
     * Selects the body invoke renders. Values 0 to 28 pick a numbered case, and any other value,
     * negatives included, falls to the default section header. It is assigned once in the
     * constructor and is final, so an instance renders the same body on every call.
     */
    public final int variant;

    /**
     * Takes the variant as is, with no range check; an out-of-range number is not rejected here
     * but simply reaches the default branch.
     */
    public ScreenContent(int i) {
        this.variant = i;
    }

    /**
     * The composition runtime calls this with the receiver scope, the current Composer and the
     * change mask. A wrong argument type fails with ClassCastException at the casts, and a null
     * third argument fails with NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Mask test used by every branch: (intValue & 17) keeps bits 0 and 4 only. For 16 the
        // result is 16, so the branch may skip if the composer allows it; for 17 the result is 17
        // and for 0 it is 0, so both always emit content.
        int intValue = ((Integer) obj3).intValue();
        // Shared base for every spacer and text modifier built below; each branch derives its own
        // chain from it rather than mutating it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Each branch skips its content when nothing changed and the composer allows skipping
        switch (this.variant) {
            case 0:
                Annotated OutlinedButton = (Annotated) obj;
                Composer composer = (Composer) obj2;
                // Calling getClass on the receiver throws NullPointerException if the runtime
                // passed null, so this acts as a null check before any content is emitted.
                OutlinedButton.getClass();
                // Content is emitted unless the masked value is exactly 16 and the composer
                // reports it may skip; both conditions must hold for the else path to run.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    long j = Colors.text;
                    ThemeTokens theme = ThemeProvider.current;
                    // Bold label in Colors.text with Fonts.primary. The three trailing integers
                    // are passed unchanged to TextComposables.text and are not computed here, so
                    // keep them matched to the argument set if you change which parameters are
                    // supplied.
                    TextComposables.text("Activar", null, j, 0L, null, Weight.bold, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1769862, 0, 130970);
                    break;
                } else {
                    // Skipping leaves this group's previously emitted content in place, so the
                    // label stays on screen without being rebuilt.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Annotated TextButton = (Annotated) obj;
                Composer composer2 = (Composer) obj2;
                TextButton.getClass();
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    long j2 = Palette.secondary;
                    ThemeTokens theme2 = ThemeProvider.current;
                    // Uses Palette.secondary and passes no weight, unlike the bold label in case
                    // 0, which is why its trailing integers differ.
                    TextComposables.text("Ahora no", null, j2, 0L, null, null, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1573254, 0, 131002);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                VerticalScope NotificationActionChrome = (VerticalScope) obj;
                Composer composer3 = (Composer) obj2;
                NotificationActionChrome.getClass();
                if ((intValue & 17) != 16 || !composer3.getSkipping()) {
                    ThemeTokens theme3 = ThemeProvider.current;
                    // Body paragraph at sp(15) with sp(21) passed in the line-height position,
                    // drawn with a modifier derived from the shared base with 20.0f and 0.0f. Case
                    // 3 repeats this styling with another text.
                    TextComposables.text("Filtra por región y altitud para descubrir perfiles de taza únicos en Perú.", androidx.compose.foundation.layout.c.g(modifier, 20.0f, 0.0f, 2), Tones.body, Units.sp(15), null, Weight.normal, Fonts.primary, 0L, null, Units.sp(21), 0, false, 0, 0, null, composer3, 1772982, 6, 129936);
                    // The spacer follows the text in the same scope, so it adds its height below
                    // the paragraph; case 3 uses 24.0f here instead of 16.0f.
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.d.f(modifier, 16.0f));
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                VerticalScope NotificationActionChrome2 = (VerticalScope) obj;
                Composer composer4 = (Composer) obj2;
                NotificationActionChrome2.getClass();
                if ((intValue & 17) != 16 || !composer4.getSkipping()) {
                    ThemeTokens theme4 = ThemeProvider.current;
                    // Same arguments as case 2 apart from the text and the first trailing integer,
                    // 1772976 here against 1772982 there; keep such values as they stand when
                    // editing.
                    TextComposables.text("En nuestras cafeterías afiliadas encontrarás V60, Chemex y espresso. Aprende qué método resalta más el origen de tu bebida.", androidx.compose.foundation.layout.c.g(modifier, 20.0f, 0.0f, 2), Tones.body, Units.sp(15), null, Weight.normal, Fonts.primary, 0L, null, Units.sp(21), 0, false, 0, 0, null, composer4, 1772976, 6, 129936);
                    Spacers.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, 24.0f));
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                VerticalScope NotificationActionChrome3 = (VerticalScope) obj;
                Composer composer5 = (Composer) obj2;
                NotificationActionChrome3.getClass();
                if ((intValue & 17) != 16 || !composer5.getSkipping()) {
                    // The modifier calls nest, so the innermost, applied to the shared base, runs
                    // first and each outer call wraps the chain the previous one returned.
                    // Reordering them changes which step sees which chain. The border color is
                    // Colors.border at half alpha, and the clip uses a 16.0f rounded shape.
                    FoldableChain chain = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.b(Coroutines.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.d(modifier, 1.0f), 18.0f, 0.0f, 2), Shapes.rounded(16.0f)), Color.withAlpha(0.5f, Colors.border), CustomizeSection.borderShape), 20.0f);
                    // Box measure policy anchored at Alignments.topStart with false passed as its
                    // flag; it becomes the node's layout rule at the setter below.
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    // The key hash and composition locals are read before the node is created so
                    // the setters below can write the values current at this point in the
                    // composition.
                    int compositeKeyHash2 = composer5.currentCompositeKeyHash();
                    ResultInput resultInput = composer5.currentLocals();
                    // Resolves the modifier chain against this composer; the result, not the raw
                    // chain, is what the node receives.
                    FoldableChain materialized = ModifierMaterializer.materialize(composer5, chain);
                    InitialiseEffectScopesNotEqual.companion.getClass();
                    NodeFactory constructor = NodeSetters.factory;
                    // Emit a layout node carrying the measure policy, locals and modifier
                    if (composer5.applier() == null) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    // Opens the node that endNode at the end of this branch closes; anything
                    // emitted between the two becomes a child of this box.
                    composer5.startReusableNode();
                    // On first composition the node is created from NodeSetters.factory; on later
                    // passes useNode reuses the node already in the slot table instead of building
                    // a new one.
                    if (composer5.inserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, then the
                    // materialized modifier. Updater.set is applied for each of them on every pass
                    // that reaches this code.
                    Updater.set(composer5, NodeSetters.setMeasurePolicy, measurePolicy);
                    Updater.set(composer5, NodeSetters.setLocals, resultInput);
                    KeyHashSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs; for example, a remembered 42 and a current 42 on a reuse pass skip
                    // the write.
                    if (composer5.inserting() || !BooleanUtil.equal(composer5.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash2, composer5, compositeKeyHash2, setCompositeKeyHash);
                    }
                    Updater.set(composer5, NodeSetters.setModifier, materialized);
                    ThemeTokens theme5 = ThemeProvider.current;
                    // The only child of the box: sp(13) text in Colors.text, laid out under the
                    // box policy set above.
                    TextComposables.text("Sin tarjeta guardada aún. Agrega Visa o Mastercard para pedir y regalar en un toque.", null, Colors.text, Units.sp(13), null, null, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1576326, 0, 130994);
                    // Closes the box; the spacer after it is a sibling in the outer scope, so its
                    // 12.0f height falls below the bordered box, not inside it.
                    composer5.endNode();
                    Spacers.spacer(composer5, androidx.compose.foundation.layout.d.f(modifier, 12.0f));
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Annotated OutlinedButton2 = (Annotated) obj;
                Composer composer6 = (Composer) obj2;
                OutlinedButton2.getClass();
                if ((intValue & 17) != 16 || !composer6.getSkipping()) {
                    ThemeTokens theme6 = ThemeProvider.current;
                    // The color is built from the long literal each time this branch runs instead
                    // of coming from a palette constant.
                    long d = ColorFactory.fromArgb(4280110808L);
                    // Medium weight at sp(13); cases 6 to 8 pass the same trailing integers
                    // because they supply the same set of arguments.
                    TextComposables.text("Usar tarjeta de prueba Culqi", null, d, Units.sp(13), null, Weight.medium, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1772934, 0, 130962);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Annotated TextButton2 = (Annotated) obj;
                Composer composer7 = (Composer) obj2;
                TextButton2.getClass();
                if ((intValue & 17) != 16 || !composer7.getSkipping()) {
                    ThemeTokens theme7 = ThemeProvider.current;
                    // Another literal color, built the same way as in case 5 but from a different
                    // value, used with sp(14).
                    long d2 = ColorFactory.fromArgb(4285231744L);
                    TextComposables.text("Saltar", null, d2, Units.sp(14), null, Weight.medium, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer7, 1772934, 0, 130962);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Annotated TextButton3 = (Annotated) obj;
                Composer composer8 = (Composer) obj2;
                TextButton3.getClass();
                if ((intValue & 17) != 16 || !composer8.getSkipping()) {
                    ThemeTokens theme8 = ThemeProvider.current;
                    // Bold where cases 5, 6 and 8 are medium, yet the trailing integers match
                    // theirs, since the weight is passed in the same argument position.
                    TextComposables.text("Marcar recogido", null, Colors.text, Units.sp(13), null, Weight.bold, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1772934, 0, 130962);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Annotated TextButton4 = (Annotated) obj;
                Composer composer9 = (Composer) obj2;
                TextButton4.getClass();
                if ((intValue & 17) != 16 || !composer9.getSkipping()) {
                    ThemeTokens theme9 = ThemeProvider.current;
                    // Only this label uses Color.highlight; everything else matches case 7.
                    TextComposables.text("Ver mi regalo", null, Color.highlight, Units.sp(13), null, Weight.medium, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1772934, 0, 130962);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                VerticalScope NotificationIconTile = (VerticalScope) obj;
                Composer composer10 = (Composer) obj2;
                NotificationIconTile.getClass();
                if ((intValue & 17) != 16 || !composer10.getSkipping()) {
                    // Spacer-only body; case 10 is identical, each emitting a single 8.0f spacer
                    // into its scope.
                    Spacers.spacer(composer10, androidx.compose.foundation.layout.d.f(modifier, 8.0f));
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                VerticalScope NotificationCtaRow = (VerticalScope) obj;
                Composer composer11 = (Composer) obj2;
                NotificationCtaRow.getClass();
                if ((intValue & 17) != 16 || !composer11.getSkipping()) {
                    Spacers.spacer(composer11, androidx.compose.foundation.layout.d.f(modifier, 8.0f));
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Annotated TextButton5 = (Annotated) obj;
                Composer composer12 = (Composer) obj2;
                TextButton5.getClass();
                if ((intValue & 17) != 16 || !composer12.getSkipping()) {
                    ThemeTokens theme10 = ThemeProvider.current;
                    // Passes no size or weight, so only text, color and font are supplied, and the
                    // first trailing integer drops to 6.
                    TextComposables.text("Cancelar", null, Colors.text, 0L, null, null, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131002);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                VerticalScope NotificationTopBar = (VerticalScope) obj;
                Composer composer13 = (Composer) obj2;
                NotificationTopBar.getClass();
                if ((intValue & 17) != 16 || !composer13.getSkipping()) {
                    ThemeTokens theme11 = ThemeProvider.current;
                    // Section header style shared by cases 12, 14, 16, 18 and 23: sp(11) bold with
                    // sp(1) in the eighth argument position and a modifier built with 16.0f and
                    // 8.0f. Changing one header without the others breaks their match.
                    TextComposables.text("PEDIR", androidx.compose.foundation.layout.c.f(modifier, 16.0f, 8.0f), Colors.text, Units.sp(11), null, Weight.bold, Fonts.primary, Units.sp(1), null, 0L, 0, false, 0, 0, null, composer13, 12782646, 0, 130832);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                VerticalScope NotificationIconTile2 = (VerticalScope) obj;
                Composer composer14 = (Composer) obj2;
                NotificationIconTile2.getClass();
                if ((intValue & 17) != 16 || !composer14.getSkipping()) {
                    // Cases 13, 15, 17, 24, 25 and 27 each emit only a 14.0f spacer, giving equal
                    // gaps between the sections they separate.
                    Spacers.spacer(composer14, androidx.compose.foundation.layout.d.f(modifier, 14.0f));
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                VerticalScope NotificationTopBar2 = (VerticalScope) obj;
                Composer composer15 = (Composer) obj2;
                NotificationTopBar2.getClass();
                if ((intValue & 17) != 16 || !composer15.getSkipping()) {
                    ThemeTokens theme12 = ThemeProvider.current;
                    TextComposables.text("REGALAR", androidx.compose.foundation.layout.c.f(modifier, 16.0f, 8.0f), Colors.text, Units.sp(11), null, Weight.bold, Fonts.primary, Units.sp(1), null, 0L, 0, false, 0, 0, null, composer15, 12782646, 0, 130832);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                VerticalScope NotificationIconTile3 = (VerticalScope) obj;
                Composer composer16 = (Composer) obj2;
                NotificationIconTile3.getClass();
                if ((intValue & 17) != 16 || !composer16.getSkipping()) {
                    Spacers.spacer(composer16, androidx.compose.foundation.layout.d.f(modifier, 14.0f));
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                VerticalScope NotificationTopBar3 = (VerticalScope) obj;
                Composer composer17 = (Composer) obj2;
                NotificationTopBar3.getClass();
                if ((intValue & 17) != 16 || !composer17.getSkipping()) {
                    ThemeTokens theme13 = ThemeProvider.current;
                    TextComposables.text("PRIVACIDAD Y LEGAL", androidx.compose.foundation.layout.c.f(modifier, 16.0f, 8.0f), Colors.text, Units.sp(11), null, Weight.bold, Fonts.primary, Units.sp(1), null, 0L, 0, false, 0, 0, null, composer17, 12782646, 0, 130832);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                VerticalScope NotificationIconTile4 = (VerticalScope) obj;
                Composer composer18 = (Composer) obj2;
                NotificationIconTile4.getClass();
                if ((intValue & 17) != 16 || !composer18.getSkipping()) {
                    Spacers.spacer(composer18, androidx.compose.foundation.layout.d.f(modifier, 14.0f));
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                VerticalScope NotificationTopBar4 = (VerticalScope) obj;
                Composer composer19 = (Composer) obj2;
                NotificationTopBar4.getClass();
                if ((intValue & 17) != 16 || !composer19.getSkipping()) {
                    ThemeTokens theme14 = ThemeProvider.current;
                    TextComposables.text("APP", androidx.compose.foundation.layout.c.f(modifier, 16.0f, 8.0f), Colors.text, Units.sp(11), null, Weight.bold, Fonts.primary, Units.sp(1), null, 0L, 0, false, 0, 0, null, composer19, 12782646, 0, 130832);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                VerticalScope NotificationChipRow = (VerticalScope) obj;
                Composer composer20 = (Composer) obj2;
                NotificationChipRow.getClass();
                if ((intValue & 17) != 16 || !composer20.getSkipping()) {
                    // Column node with a modifier built with 16.0f, 0.0f and 2; cases 20 and 26
                    // repeat this structure and differ only in their two strings.
                    FoldableChain chain2 = androidx.compose.foundation.layout.c.g(modifier, 16.0f, 0.0f, 2);
                    VerticalArrangement arrangement = Arrangement.top;
                    HorizontalAlignment alignment = Alignments.start;
                    // Column policy from Arrangement.top and Alignments.start, computed through
                    // the composer before the node opens.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer20, 0);
                    int compositeKeyHash3 = composer20.currentCompositeKeyHash();
                    ResultInput resultInput2 = composer20.currentLocals();
                    FoldableChain materialized2 = ModifierMaterializer.materialize(composer20, chain2);
                    InitialiseEffectScopesNotEqual.companion.getClass();
                    NodeFactory constructor2 = NodeSetters.factory;
                    if (composer20.applier() == null) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    // Unlike case 4, every child here, both spacers included, is emitted before
                    // endNode, so they all stack inside this column.
                    composer20.startReusableNode();
                    if (composer20.inserting()) {
                        composer20.createNode(constructor2);
                    } else {
                        composer20.useNode();
                    }
                    Updater.set(composer20, NodeSetters.setMeasurePolicy, columnPolicy);
                    Updater.set(composer20, NodeSetters.setLocals, resultInput2);
                    KeyHashSetter setCompositeKeyHash2 = NodeSetters.setCompositeKeyHash;
                    // Same conditional key-hash write as in case 4: skipped only on a reuse pass
                    // whose remembered value already equals the current hash.
                    if (composer20.inserting() || !BooleanUtil.equal(composer20.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash3, composer20, compositeKeyHash3, setCompositeKeyHash2);
                    }
                    Updater.set(composer20, NodeSetters.setModifier, materialized2);
                    ThemeTokens theme15 = ThemeProvider.current;
                    Weight fontWeight = Weight.bold;
                    long fontSize = Units.sp(20);
                    long color = Colors.text;
                    FontFamily fontFamily = Fonts.primary;
                    // Title at sp(20) bold in Colors.text; the body text below reuses the same
                    // font but switches to UiPalette.textColor at sp(13).
                    TextComposables.text("Alertas de pedidos y regalos", null, color, fontSize, null, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer20, 199686, 0, 130962);
                    Spacers.spacer(composer20, androidx.compose.foundation.layout.d.f(modifier, 6.0f));
                    // Body text with sp(18) in the line-height position; the second trailing
                    // integer is 6 here, as in the other line-height calls in this class.
                    TextComposables.text("BREWLY usa las notificaciones del sistema de tu teléfono. Actívalas o siléncialas desde Ajustes de Android.", null, UiPalette.textColor, Units.sp(13), null, null, fontFamily, 0L, null, Units.sp(18), 0, false, 0, 0, null, composer20, 3462, 6, 129970);
                    Spacers.spacer(composer20, androidx.compose.foundation.layout.d.f(modifier, 16.0f));
                    // Closes the column opened above; removing or moving this call leaves the node
                    // unbalanced for the rest of the composition.
                    composer20.endNode();
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                VerticalScope NotificationChipRow2 = (VerticalScope) obj;
                Composer composer21 = (Composer) obj2;
                NotificationChipRow2.getClass();
                if ((intValue & 17) != 16 || !composer21.getSkipping()) {
                    FoldableChain chain3 = androidx.compose.foundation.layout.c.g(modifier, 16.0f, 0.0f, 2);
                    VerticalArrangement arrangement2 = Arrangement.top;
                    HorizontalAlignment alignment2 = Alignments.start;
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayouts.measurePolicy(arrangement2, alignment2, composer21, 0);
                    int compositeKeyHash4 = composer21.currentCompositeKeyHash();
                    ResultInput resultInput3 = composer21.currentLocals();
                    FoldableChain materialized3 = ModifierMaterializer.materialize(composer21, chain3);
                    InitialiseEffectScopesNotEqual.companion.getClass();
                    NodeFactory constructor3 = NodeSetters.factory;
                    if (composer21.applier() == null) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    composer21.startReusableNode();
                    if (composer21.inserting()) {
                        composer21.createNode(constructor3);
                    } else {
                        composer21.useNode();
                    }
                    Updater.set(composer21, NodeSetters.setMeasurePolicy, columnPolicy2);
                    Updater.set(composer21, NodeSetters.setLocals, resultInput3);
                    KeyHashSetter setCompositeKeyHash3 = NodeSetters.setCompositeKeyHash;
                    if (composer21.inserting() || !BooleanUtil.equal(composer21.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash4, composer21, compositeKeyHash4, setCompositeKeyHash3);
                    }
                    Updater.set(composer21, NodeSetters.setModifier, materialized3);
                    ThemeTokens theme16 = ThemeProvider.current;
                    Weight fontWeight2 = Weight.bold;
                    long fontSize2 = Units.sp(20);
                    long color2 = Colors.text;
                    FontFamily fontFamily2 = Fonts.primary;
                    // Title for this section; the call matches case 19 argument for argument apart
                    // from the text.
                    TextComposables.text("Soporte BREWLY", null, color2, fontSize2, null, fontWeight2, fontFamily2, 0L, null, 0L, 0, false, 0, 0, null, composer21, 199686, 0, 130962);
                    Spacers.spacer(composer21, androidx.compose.foundation.layout.d.f(modifier, 6.0f));
                    TextComposables.text("Respuestas rápidas o contacto directo.", null, UiPalette.textColor, Units.sp(13), null, null, fontFamily2, 0L, null, Units.sp(18), 0, false, 0, 0, null, composer21, 3462, 6, 129970);
                    Spacers.spacer(composer21, androidx.compose.foundation.layout.d.f(modifier, 16.0f));
                    // Closes this column after its trailing 16.0f spacer, matching case 19.
                    composer21.endNode();
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Annotated OutlinedButton3 = (Annotated) obj;
                Composer composer22 = (Composer) obj2;
                OutlinedButton3.getClass();
                if ((intValue & 17) != 16 || !composer22.getSkipping()) {
                    // Build the message icon once and cache it
                    ImageVector imageVector = Checks.messageIcon;
                    if (imageVector == null) {
                        // 24 by 24 units for both the size and the viewport, so path coordinates
                        // map one to one onto the icon area.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = PathFillTypes.nonZero;
                        SolidColorBrush brush = new SolidColorBrush(Color.black);
                        // The first contour outlines the area inside from (4,4) to (20,16) with a
                        // notch near (4,17.17). The second runs around the outer frame from (2,2)
                        // to (22,18) with rounded corners and a tail down to (2,22). The two wind
                        // in opposite directions, so under the non-zero fill the inner area stays
                        // empty.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(4.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.lineTo(5.17f, 16.0f);
                        pathBuilder.lineTo(4.0f, 17.17f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.moveToRelative(0.0f, -2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 22.0f);
                        pathBuilder.lineToRelative(4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.lineTo(4.0f, 2.0f);
                        pathBuilder.close();
                        // Three 12-unit bars, each 2 units tall, start at y 12, 9 and 6; they sit
                        // inside the empty area and so are filled.
                        pathBuilder.moveTo(6.0f, 12.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(6.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(6.0f, 11.0f);
                        pathBuilder.lineTo(6.0f, 9.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.0f, 6.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(6.0f, 8.0f);
                        pathBuilder.lineTo(6.0f, 6.0f);
                        pathBuilder.close();
                        // Adds the finished nodes as one path filled with the black brush; the
                        // builder's nodes must be complete before this call, as later path calls
                        // would not reach the built vector.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
                        imageVector = builder.build();
                        // Stored only after build succeeds, so a failed build leaves the field
                        // null and the next run tries again.
                        Checks.messageIcon = imageVector;
                    }
                    // The icon gets Color.highlight; the spacer that follows uses d.n with 10.0f
                    // to separate the icon from the label in this receiver.
                    IconComposables.icon(imageVector, null, null, Color.highlight, composer22, 3120, 4);
                    Spacers.spacer(composer22, androidx.compose.foundation.layout.d.n(modifier, 10.0f));
                    ThemeTokens theme19 = ThemeProvider.current;
                    // Passes 0L in the color position and sp(15) medium; the trailing integers
                    // match those of the column titles, which supply the same argument set.
                    TextComposables.text("Escribir por WhatsApp", null, 0L, Units.sp(15), null, Weight.medium, Fonts.primary, 0L, null, 0L, 0, false, 0, 0, null, composer22, 199686, 0, 130966);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                VerticalScope NotificationHeroLogo = (VerticalScope) obj;
                Composer composer23 = (Composer) obj2;
                NotificationHeroLogo.getClass();
                if ((intValue & 17) != 16 || !composer23.getSkipping()) {
                    // Spacer-only body with the 18.0f height, the only one in this class to use
                    // that value.
                    Spacers.spacer(composer23, androidx.compose.foundation.layout.d.f(modifier, 18.0f));
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                VerticalScope NotificationTopBar5 = (VerticalScope) obj;
                Composer composer24 = (Composer) obj2;
                NotificationTopBar5.getClass();
                if ((intValue & 17) != 16 || !composer24.getSkipping()) {
                    ThemeTokens theme17 = ThemeProvider.current;
                    // Header with the same styling and trailing integers as cases 12 to 18, kept
                    // aligned with them.
                    TextComposables.text("PREGUNTAS FRECUENTES", androidx.compose.foundation.layout.c.f(modifier, 16.0f, 8.0f), Colors.text, Units.sp(11), null, Weight.bold, Fonts.primary, Units.sp(1), null, 0L, 0, false, 0, 0, null, composer24, 12782646, 0, 130832);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                VerticalScope NotificationIconTile5 = (VerticalScope) obj;
                Composer composer25 = (Composer) obj2;
                NotificationIconTile5.getClass();
                if ((intValue & 17) != 16 || !composer25.getSkipping()) {
                    // Cases 24 and 25 are identical 14.0f spacers like cases 13 to 17.
                    Spacers.spacer(composer25, androidx.compose.foundation.layout.d.f(modifier, 14.0f));
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                VerticalScope NotificationIconTile6 = (VerticalScope) obj;
                Composer composer26 = (Composer) obj2;
                NotificationIconTile6.getClass();
                if ((intValue & 17) != 16 || !composer26.getSkipping()) {
                    Spacers.spacer(composer26, androidx.compose.foundation.layout.d.f(modifier, 14.0f));
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                VerticalScope NotificationChipRow3 = (VerticalScope) obj;
                Composer composer27 = (Composer) obj2;
                NotificationChipRow3.getClass();
                if ((intValue & 17) != 16 || !composer27.getSkipping()) {
                    // Third column section, built with the same node sequence as cases 19 and 20.
                    FoldableChain chain4 = androidx.compose.foundation.layout.c.g(modifier, 16.0f, 0.0f, 2);
                    VerticalArrangement arrangement3 = Arrangement.top;
                    HorizontalAlignment alignment3 = Alignments.start;
                    ColumnMeasurePolicy columnPolicy3 = ColumnLayouts.measurePolicy(arrangement3, alignment3, composer27, 0);
                    int compositeKeyHash5 = composer27.currentCompositeKeyHash();
                    ResultInput resultInput4 = composer27.currentLocals();
                    FoldableChain materialized4 = ModifierMaterializer.materialize(composer27, chain4);
                    InitialiseEffectScopesNotEqual.companion.getClass();
                    NodeFactory constructor4 = NodeSetters.factory;
                    if (composer27.applier() == null) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    composer27.startReusableNode();
                    if (composer27.inserting()) {
                        composer27.createNode(constructor4);
                    } else {
                        composer27.useNode();
                    }
                    Updater.set(composer27, NodeSetters.setMeasurePolicy, columnPolicy3);
                    Updater.set(composer27, NodeSetters.setLocals, resultInput4);
                    KeyHashSetter setCompositeKeyHash4 = NodeSetters.setCompositeKeyHash;
                    // Conditional key-hash write, the same rule as in the other node branches.
                    if (composer27.inserting() || !BooleanUtil.equal(composer27.rememberedValue(), Integer.valueOf(compositeKeyHash5))) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash5, composer27, compositeKeyHash5, setCompositeKeyHash4);
                    }
                    Updater.set(composer27, NodeSetters.setModifier, materialized4);
                    ThemeTokens theme18 = ThemeProvider.current;
                    Weight fontWeight3 = Weight.bold;
                    long fontSize3 = Units.sp(20);
                    long color3 = Colors.text;
                    FontFamily fontFamily3 = Fonts.primary;
                    // Title and body follow the case 19 pattern, with the trailing spacer also
                    // kept inside the column.
                    TextComposables.text("Tu cuenta BREWLY", null, color3, fontSize3, null, fontWeight3, fontFamily3, 0L, null, 0L, 0, false, 0, 0, null, composer27, 199686, 0, 130962);
                    Spacers.spacer(composer27, androidx.compose.foundation.layout.d.f(modifier, 6.0f));
                    TextComposables.text("Tu correo es el identificador de la cuenta y no se puede editar aquí. Actualiza nombre y teléfono.", null, UiPalette.textColor, Units.sp(13), null, null, fontFamily3, 0L, null, Units.sp(18), 0, false, 0, 0, null, composer27, 3462, 6, 129970);
                    Spacers.spacer(composer27, androidx.compose.foundation.layout.d.f(modifier, 16.0f));
                    // Balances startReusableNode for this column.
                    composer27.endNode();
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                VerticalScope NotificationIconTile7 = (VerticalScope) obj;
                Composer composer28 = (Composer) obj2;
                NotificationIconTile7.getClass();
                if ((intValue & 17) != 16 || !composer28.getSkipping()) {
                    // Another 14.0f spacer body, matching case 13.
                    Spacers.spacer(composer28, androidx.compose.foundation.layout.d.f(modifier, 14.0f));
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                VerticalScope NotificationBodyRow = (VerticalScope) obj;
                Composer composer29 = (Composer) obj2;
                NotificationBodyRow.getClass();
                if ((intValue & 17) != 16 || !composer29.getSkipping()) {
                    // Spacer-only body at 16.0f.
                    Spacers.spacer(composer29, androidx.compose.foundation.layout.d.f(modifier, 16.0f));
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Reached for every variant outside 0 to 28, so a mistyped variant renders this header
            // silently instead of failing.
            default:
                VerticalScope NotificationTopBar6 = (VerticalScope) obj;
                Composer composer30 = (Composer) obj2;
                NotificationTopBar6.getClass();
                if ((intValue & 17) != 16 || !composer30.getSkipping()) {
                    // Delegates the header to AccountComposables.sectionHeader with the label and
                    // 6; it builds no modifier and reads no theme here.
                    AccountComposables.sectionHeader("CUENTA", composer30, 6);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Returned after the switch whether the branch emitted content or skipped; the runtime
        // calls this for its side effects on the composer.
        return Unit.INSTANCE;
    }
}
