/*
 * Renders sections of an account screen as Compose lambdas that take a scope, a Composer and
 * changed flags, with kind choosing the body. Kinds 0 and 2 wrap a nested instance of this class
 * (kind 3 or 4) in AccountComposables.container, and kind 1 wraps a ProfileCardLambda the same
 * way, so the outer kinds only pass their captured state inward. Kinds 3 and 4 draw settings rows,
 * building most of their icons on first use and keeping them in static fields. Each row's subtitle
 * and click target switch on the shared loggedIn holder. The default kind draws a spacer and a
 * save chip backed by a remembered MultiActionTask, and the Object fields change meaning with
 * kind.
 */
package unnamed;

import java.util.ArrayList;

// Composable lambda whose kind field selects one of several profile screen sections.
public final class ProfileSectionsLambda implements ComposeFunction3 {
    /**
     * Values 0 to 4 come from the two five-argument constructors, and 5 and 1 from the other two;
     * any value other than 0 to 4 runs the default body.
     */
    public final int kind;
    /**
     * Holds an AccountUiState in kinds 0 to 4 but the save callback, a ComposeFunction3, in the
     * default kind, hence the Object type.
     */
    public final Object uiState;
    /**
     * Passed unchanged into every nested lambda built from this one, so all rows read the same
     * login value; getValue() results are cast to boolean, so the holder must then contain a
     * non-null Boolean.
     */
    public final MutableValueHolder loggedIn;
    /**
     * A CoffeeActionsGroup in kinds 0 to 4, whose members replace onClick as a row's click target
     * when logged in; a String name in the default kind.
     */
    public final Object colors;
    /**
     * The fallback ClickHandler used when logged out in kinds 3 and 4, which kinds 0 to 2 only
     * pass inward; in the default kind it holds a MutableValueHolder instead.
     */
    public final Object onClick;

    /**
     * receiver is the layout scope, p the Composer and q the changed flags, an order unlike
     * CaseDispatchLambda, where the Composer comes first.
     */
    @Override
    public final Object invoke(final Object receiver, final Object p, final Object q) {
        switch (this.kind) {
            case 0: {
                final AccountUiState uiState = (AccountUiState)this.uiState;
                final CoffeeActionsGroup colors = (CoffeeActionsGroup)this.colors;
                final ClickHandler onClick = (ClickHandler)this.onClick;
                final ColumnScope $this$AnimatedContent$iv = (ColumnScope)receiver;
                int $changed = (int)q;
                final Composer $composer = (Composer)p;
                // Called only for its null check: a null scope throws NullPointerException before
                // anything is drawn.
                $this$AnimatedContent$iv.getClass();
                // Every case uses this test. The body is skipped only when bits 0x11 of the flags
                // equal 0x10 and the composer is skipping. With flags 0x10 and a skipping composer
                // the group is skipped, while flags 0x11 or 0 always compose.
                if ((($changed & 0x11) != 0x10 || !$composer.isSkipping())) {
                    // Builds a nested kind-3 instance, which draws the payment and edit-profile
                    // rows, and hands it to the container under a fixed group key; the four
                    // captured values are passed on unchanged.
                    AccountComposables.container(ComposableLambdas.composableLambda(-1302584983, new ProfileSectionsLambda(uiState, colors, onClick, loggedIn, 3), $composer), $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final AccountUiState uiState = (AccountUiState)this.uiState;
                final ClickHandler onClick = (ClickHandler)this.onClick;
                final CoffeeActionsGroup colors = (CoffeeActionsGroup)this.colors;
                final ColumnScope $this$AnimatedContent$iv = (ColumnScope)receiver;
                int $changed = (int)q;
                final Composer $composer = (Composer)p;
                $this$AnimatedContent$iv.getClass();
                if ((($changed & 0x11) != 0x10 || !$composer.isSkipping())) {
                    // uiState.profile is read before the login test, so it must be non-null even
                    // for a logged-out user.
                    final int n = uiState.profile.points;
                    // Locked when logged out or with fewer than 5 * 80 = 400 points: 399 points
                    // locks the card even when logged in, while 400 unlocks it; the login test
                    // runs first and short-circuits.
                    final boolean isLocked = !AccountComposables.isLoggedIn(this.loggedIn) || n < 5 * 80;
                    AccountComposables.container(ComposableLambdas.composableLambda(1165324294, new ProfileCardLambda(isLocked, onClick, colors, this.loggedIn), $composer), $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final CoffeeActionsGroup colors = (CoffeeActionsGroup)this.colors;
                final ClickHandler onClick = (ClickHandler)this.onClick;
                final AccountUiState uiState = (AccountUiState)this.uiState;
                final ColumnScope $this$AnimatedContent$iv = (ColumnScope)receiver;
                int $changed = (int)q;
                final Composer $composer = (Composer)p;
                $this$AnimatedContent$iv.getClass();
                if ((($changed & 0x11) != 0x10 || !$composer.isSkipping())) {
                    // Builds a nested kind-4 instance, which draws the gifts, achievements and
                    // history rows, through the colors-first constructor that stores the same
                    // values in the same fields.
                    AccountComposables.container(ComposableLambdas.composableLambda(-661733725, new ProfileSectionsLambda(colors, onClick, uiState, this.loggedIn, 4), $composer), $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final AccountUiState uiState = (AccountUiState)this.uiState;
                final CoffeeActionsGroup colors = (CoffeeActionsGroup)this.colors;
                final ClickHandler onClick = (ClickHandler)this.onClick;
                final Bean $this$AnimatedContent$iv = (Bean)receiver;
                int $changed = (int)q;
                final Composer $composer = (Composer)p;
                $this$AnimatedContent$iv.getClass();
                if ((($changed & 0x11) != 0x10 || !$composer.isSkipping())) {
                    // Wallet icon is built once and cached.
                    ImageVector walletIcon = ColorFactory.cachedWalletIcon;
                    // The cache is a static field on ColorFactory shared by all instances and
                    // compositions; a non-null value skips everything down to the settingsRow
                    // call.
                    if (walletIcon == null) {
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AccountBalanceWallet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int blendMode = VectorDefaults.defaultBlendMode;
                        final long fillColor;
                        // The fill color is read once from Color.packedValue and kept in
                        // fillColor, so the circle added later gets the same color.
                        final SolidColor fill = new SolidColor(fillColor = Color.packedValue);
                        // Three closed subpaths, each started by moveTo and ended by close(), go
                        // into one path that shares a single fill.
                        final PathBuilder path = new PathBuilder(1);
                        path.moveTo(21.0f, 7.28f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(-2.28f);
                        path.curveToRelative(0.59f, -0.35f, 1.0f, -0.98f, 1.0f, -1.72f);
                        path.verticalLineTo(9.0f);
                        path.curveToRelative(0.0f, -0.74f, -0.41f, -1.37f, -1.0f, -1.72f);
                        path.close();
                        path.moveTo(20.0f, 9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(-7.0f);
                        path.verticalLineTo(9.0f);
                        path.horizontalLineToRelative(7.0f);
                        path.close();
                        path.moveTo(5.0f, 19.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineTo(5.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        final SolidColor circleFill = new SolidColor(fillColor);
                        final ArrayList circle = new ArrayList<>(32);
                        // The circle starts at (16, 12) and moves left 1.5 to (14.5, 12). Two
                        // relative arcs of radius 1.5 then go right by 3 to (17.5, 12) and back by
                        // -3, closing a full circle centered on (16, 12).
                        circle.add(new MoveToNode(16.0f, 12.0f));
                        circle.add(new RelativeMoveToNode(-1.5f, 0.0f));
                        circle.add(new RelativeArcToNode(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        circle.add(new RelativeArcToNode(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        ImageVectorBuilder.addPath(builder, circle, circleFill);
                        walletIcon = builder.build();
                        ColorFactory.cachedWalletIcon = walletIcon;
                    }
                    // Subtitle: logged out gives "Inicia sesión para afiliar"; logged in picks
                    // "Configurado" if uiState.hasPaymentMethod() is true, else "Agregar tarjeta".
                    // The click target is colors.paymentsColor when the holder's value is true and
                    // onClick otherwise. The subtitle test goes through isLoggedIn, while the
                    // click test reads getValue() directly.
                    AccountComposables.settingsRow(walletIcon, "M\u00e9todos de pago", !AccountComposables.isLoggedIn(this.loggedIn) ? "Inicia sesi\u00f3n para afiliar" : (uiState.hasPaymentMethod() ? "Configurado" : "Agregar tarjeta"), (boolean)this.loggedIn.getValue() ? colors.paymentsColor : onClick, false, $composer, 48, 16);
                    // A divider with a fixed color separates the two rows.
                    Coroutines.divider(null, 0.0f, ColorFactory.colorOf(4293980398L), $composer, 384, 3);
                    // The subtitle is chosen in order: logged out, then a phone shorter than 9
                    // characters, then a blank displayName, else the displayName itself. For
                    // example, phone "12345678" (8 characters) shows the phone prompt even when a
                    // name is set. phone is read only when logged in, and must then be non-null.
                    AccountComposables.settingsRow(CustomizeSection.getSettingsIcon(), "Editar perfil", !(boolean)this.loggedIn.getValue() ? "Inicia sesi\u00f3n para editar" : ((uiState.profile.phone.length() < 9) ? "Agrega tu tel\u00e9fono para recibir regalos" : (StringUtils.isBlank(uiState.profile.displayName) ? "Completa tu perfil" : uiState.profile.displayName)), (boolean)this.loggedIn.getValue() ? colors.editColor : onClick, false, $composer, 48, 16);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final CoffeeActionsGroup colors = (CoffeeActionsGroup)this.colors;
                final ClickHandler onClick = (ClickHandler)this.onClick;
                final AccountUiState uiState = (AccountUiState)this.uiState;
                final Bean $this$AnimatedContent$iv = (Bean)receiver;
                int $changed = (int)q;
                final Composer $composer = (Composer)p;
                $this$AnimatedContent$iv.getClass();
                if ((($changed & 0x11) != 0x10 || !$composer.isSkipping())) {
                    // Each icon is built once and cached.
                    ImageVector redeemIcon = RedeemIcons.redeem;
                    // RedeemIcons.redeem is a static slot read by every instance; null means no
                    // vector has been built yet in this process.
                    if (redeemIcon == null) {
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Redeem", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int blendMode = VectorDefaults.defaultBlendMode;
                        final SolidColor fill = new SolidColor(Color.packedValue);
                        final PathBuilder path = new PathBuilder(1);
                        // Five closed subpaths follow, all sharing the single fill created above.
                        path.moveTo(20.0f, 6.0f);
                        path.horizontalLineToRelative(-2.18f);
                        path.curveToRelative(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f);
                        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        path.curveToRelative(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f);
                        path.lineToRelative(-0.5f, 0.67f);
                        path.lineToRelative(-0.5f, -0.68f);
                        path.curveTo(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f);
                        path.curveTo(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f);
                        path.curveToRelative(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 8.0f);
                        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(15.0f, 4.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        // Each reflective curve mirrors the previous control point, so each of the
                        // two small loops is drawn from one explicit curve and three reflected
                        // ones.
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        path.moveTo(9.0f, 4.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        path.moveTo(20.0f, 19.0f);
                        path.lineTo(4.0f, 19.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(20.0f, 14.0f);
                        path.lineTo(4.0f, 14.0f);
                        path.lineTo(4.0f, 8.0f);
                        path.horizontalLineToRelative(5.08f);
                        path.lineTo(7.0f, 10.83f);
                        path.lineTo(8.62f, 12.0f);
                        path.lineTo(11.0f, 8.76f);
                        path.lineToRelative(1.0f, -1.36f);
                        path.lineToRelative(1.0f, 1.36f);
                        path.lineTo(15.38f, 12.0f);
                        path.lineTo(17.0f, 10.83f);
                        path.lineTo(14.92f, 8.0f);
                        path.lineTo(20.0f, 8.0f);
                        path.verticalLineToRelative(6.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        redeemIcon = builder.build();
                        RedeemIcons.redeem = redeemIcon;
                    }
                    // Gifts row: logged in gives "Comparte café" and colors.giftsColor, while
                    // logged out gives "Inicia sesión para regalar" and the fallback onClick.
                    AccountComposables.settingsRow(redeemIcon, "Tus regalos", AccountComposables.isLoggedIn(this.loggedIn) ? "Comparte caf\u00e9" : "Inicia sesi\u00f3n para regalar", (boolean)this.loggedIn.getValue() ? colors.giftsColor : onClick, false, $composer, 48, 16);
                    Coroutines.divider(null, 0.0f, ColorFactory.colorOf(4293980398L), $composer, 384, 3);
                    // This cache lives in a static field of CustomizeSection and the history one
                    // in Coroutines, so those fields are shared with any code of those classes
                    // that reads them.
                    ImageVector eventsIcon = CustomizeSection.eventsIcon;
                    if (eventsIcon == null) {
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.EmojiEvents", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int blendMode = VectorDefaults.defaultBlendMode;
                        final SolidColor fill = new SolidColor(Color.packedValue);
                        final PathBuilder path = new PathBuilder(1);
                        // Four closed subpaths, mixing absolute and relative commands, share one
                        // fill.
                        path.moveTo(19.0f, 5.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineTo(7.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveTo(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f);
                        path.verticalLineToRelative(1.0f);
                        path.curveToRelative(0.0f, 2.55f, 1.92f, 4.63f, 4.39f, 4.94f);
                        path.curveToRelative(0.63f, 1.5f, 1.98f, 2.63f, 3.61f, 2.96f);
                        path.verticalLineTo(19.0f);
                        path.horizontalLineTo(7.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(-3.1f);
                        path.curveToRelative(1.63f, -0.33f, 2.98f, -1.46f, 3.61f, -2.96f);
                        path.curveTo(19.08f, 12.63f, 21.0f, 10.55f, 21.0f, 8.0f);
                        path.verticalLineTo(7.0f);
                        path.curveTo(21.0f, 5.9f, 20.1f, 5.0f, 19.0f, 5.0f);
                        path.close();
                        path.moveTo(5.0f, 8.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.82f);
                        path.curveTo(5.84f, 10.4f, 5.0f, 9.3f, 5.0f, 8.0f);
                        path.close();
                        path.moveTo(12.0f, 14.0f);
                        path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(6.0f);
                        path.curveTo(15.0f, 12.65f, 13.65f, 14.0f, 12.0f, 14.0f);
                        path.close();
                        path.moveTo(19.0f, 8.0f);
                        path.curveToRelative(0.0f, 1.3f, -0.84f, 2.4f, -2.0f, 2.82f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        eventsIcon = builder.build();
                        CustomizeSection.eventsIcon = eventsIcon;
                    }
                    // uiState.streak is read only when logged in; 3 weeks gives "3 semanas de
                    // racha", with the int converted by string concatenation.
                    AccountComposables.settingsRow(eventsIcon, "Logros", (boolean)this.loggedIn.getValue() ? (uiState.streak.weeks + " semanas de racha") : "Inicia sesi\u00f3n para ver logros", (boolean)this.loggedIn.getValue() ? colors.achievementsColor : onClick, false, $composer, 48, 16);
                    Coroutines.divider(null, 0.0f, ColorFactory.colorOf(4293980398L), $composer, 384, 3);
                    ImageVector historyIcon = Coroutines.historyIcon;
                    if (historyIcon == null) {
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int blendMode = VectorDefaults.defaultBlendMode;
                        final SolidColor fill = new SolidColor(Color.packedValue);
                        final PathBuilder path = new PathBuilder(1);
                        // Two closed subpaths share one fill.
                        path.moveTo(13.0f, 3.0f);
                        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.lineTo(1.0f, 12.0f);
                        path.lineToRelative(3.89f, 3.89f);
                        path.lineToRelative(0.07f, 0.14f);
                        path.lineTo(9.0f, 12.0f);
                        path.lineTo(6.0f, 12.0f);
                        path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        path.lineToRelative(-1.42f, 1.42f);
                        path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        path.close();
                        path.moveTo(12.0f, 8.0f);
                        path.verticalLineToRelative(5.0f);
                        path.lineToRelative(4.25f, 2.52f);
                        path.lineToRelative(0.77f, -1.28f);
                        path.lineToRelative(-3.52f, -2.09f);
                        path.lineTo(13.5f, 8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        historyIcon = builder.build();
                        Coroutines.historyIcon = historyIcon;
                    }
                    // The history row follows the same rule: logged in uses colors.historyColor
                    // and "Pedidos anteriores", while logged out uses onClick and the sign-in
                    // prompt.
                    AccountComposables.settingsRow(historyIcon, "Historial", (boolean)this.loggedIn.getValue() ? "Pedidos anteriores" : "Inicia sesi\u00f3n para ver pedidos", (boolean)this.loggedIn.getValue() ? colors.historyColor : onClick, false, $composer, 48, 16);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The fields are reinterpreted here as set by the four-argument String
                // constructor: uiState holds onSave, colors the name and onClick the state holder.
                final ComposeFunction3 onSave = (ComposeFunction3)this.uiState;
                final String name = (String)this.colors;
                final MutableValueHolder state = (MutableValueHolder)this.onClick;
                final ColumnScope $this$AnimatedContent$iv = (ColumnScope)receiver;
                int $changed = (int)q;
                final Composer $composer = (Composer)p;
                $this$AnimatedContent$iv.getClass();
                if ((($changed & 0x11) != 0x10 || !$composer.isSkipping())) {
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    SpacerComposables.Spacer($composer, androidx.compose.foundation.layout.d.f(modifier, 20.0f));
                    // Uses non-short-circuit | so each of the four changed() calls runs on every
                    // composition, letting the composer record every input even when an earlier
                    // one already differs.
                    final boolean invalid$iv = $composer.changed(onSave) | $composer.changed(this.loggedIn) | $composer.changed(name) | $composer.changed(state);
                    Object rememberedValue = $composer.rememberedValue();
                    // A new MultiActionTask is made when any input changed or nothing is
                    // remembered yet (the Empty marker). Otherwise the stored instance is reused,
                    // so the chip keeps the same handler across recompositions.
                    if (invalid$iv || rememberedValue == ComposerCompanion.Empty) {
                        // The argument order differs from the field order: onSave, loggedIn, then
                        // state, then name.
                        rememberedValue = new MultiActionTask(onSave, this.loggedIn, state, name);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to ClickHandler, so MultiActionTask must
                    // implement it; the chip is labeled "Guardar cambios".
                    CardComponents.ToggleChip("Guardar cambios", (ClickHandler)rememberedValue, androidx.compose.foundation.layout.c.g(modifier, 16.0f, 0.0f, 2), false, false, 0L, $composer, 390, 56);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the next constructor with its parameters in a different order; case
     * 2 uses this one to build the kind-4 body.
     */
    public ProfileSectionsLambda(final CoffeeActionsGroup colors, final ClickHandler onClick, final AccountUiState uiState, final MutableValueHolder loggedIn, final int kind) {
        this.kind = kind;
        this.colors = colors;
        this.onClick = onClick;
        this.uiState = uiState;
        this.loggedIn = loggedIn;
    }

    /**
     * Used by case 0 for the kind-3 body. kind is stored unchecked, and a value outside 0 to 4
     * sends the instance to the default body, whose casts expect different types.
     */
    public ProfileSectionsLambda(final AccountUiState uiState, final CoffeeActionsGroup colors, final ClickHandler onClick, final MutableValueHolder loggedIn, final int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.colors = colors;
        this.onClick = onClick;
        this.loggedIn = loggedIn;
    }

    /**
     * Fixes kind to 5. The parameter names follow the fields rather than their use: uiState is the
     * save callback, onClick the state holder and colors the name.
     */
    public ProfileSectionsLambda(final ComposeFunction3 uiState, final MutableValueHolder loggedIn, final MutableValueHolder onClick, final String colors) {
        this.kind = 5;
        this.uiState = uiState;
        this.loggedIn = loggedIn;
        this.colors = colors;
        this.onClick = onClick;
    }

    /**
     * Fixes kind to 1, the branch that computes the locked flag from points and login.
     */
    public ProfileSectionsLambda(final AccountUiState uiState, final MutableValueHolder loggedIn, final ClickHandler onClick, final CoffeeActionsGroup colors) {
        this.kind = 1;
        this.uiState = uiState;
        this.loggedIn = loggedIn;
        this.onClick = onClick;
        this.colors = colors;
    }
}
