/*
 * Draws a phone-number sign-in flow on the Jetpack Compose runtime by driving the Composer
 * directly. AuthFlow keeps three remembered snapshot states (current step, phone text, code text),
 * launches an AuthEffect keyed on isNew, and uses the step's ordinal to pick PhoneLoginContent,
 * CodeVerificationContent or WelcomeContent, handing each one remembered callbacks built on those
 * states. PrimaryButton, GoogleSignInButton, LabeledTextField and TextLinkButton draw the shared
 * controls. Each composable packs per-parameter change flags into a dirty word, skips its body
 * when nothing changed and the composer allows it, and stores a recompose block in endRestartGroup
 * so the runtime can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * Holds only static composable functions and declares no fields, so all state lives in the
 * composer's remembered slots.
 */
public abstract class AuthScreens {
    /**
     * Keeps step, phone and code in remembered states so they survive recomposition, and turns
     * them into the callbacks each step's screen needs. The callbacks are remembered too, and are
     * rebuilt only when a parameter they capture reads as changed, so child screens see stable
     * instances and can skip.
     */
    public static final void AuthFlow(
        ClickHandler2 onPhoneChange,
        ClickHandler onSendCode,
        Function2 effect,
        ClickHandler2 onCodeChange,
        ClickHandler2 onNameChange,
        boolean loading,
        boolean googlePending,
        String error,
        ClickHandler onBack,
        boolean isNew,
        Composer composer,
        int i) {
        FcmTokenRegistrar policy = FcmTokenRegistrar.STRUCTURAL_POLICY;
        // Opens the restart group that endRestartGroup closes at the bottom. Every start and end
        // call in between must pair up, or the slot table loses its structure.
        ComposerImpl composerImpl = composer.startRestartGroup(-4723809);
        // Packs a 3-bit slot per parameter starting at bit 1: onPhoneChange uses bits 1 to 3 (4
        // means changed, 2 means same), onSendCode bits 4 to 6 (32 or 16), and so on up to onBack
        // at bits 28 to 30. Unlike the other composables here, every slot is compared against the
        // composer even when the caller's i already holds bits for it.
        int dirty = i | (composerImpl.changedInstance(onPhoneChange) ? 4 : 2)
                | (composerImpl.changedInstance(onSendCode) ? 32 : 16)
                | (composerImpl.changedInstance(effect) ? 256 : 128)
                | (composerImpl.changedInstance(onCodeChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onNameChange) ? 16384 : 8192)
                | (composerImpl.changedInstance(null) ? 131072 : 65536)
                | (composerImpl.changedFlag(loading) ? 1048576 : 524288)
                | (composerImpl.changedFlag(googlePending) ? 8388608 : 4194304)
                | (composerImpl.changed(error) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onBack) ? 536870912 : 268435456);
        // dirty already fills bits 1 to 30 with ten parameters, so isNew gets its own word with
        // its slot at bits 1 to 2 (4 changed, 2 same).
        int dirty1;
        if (composerImpl.changedFlag(isNew)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // The mask keeps bit 0 and the low bit of each slot, and 306783378 is that mask with bit 0
        // cleared. The body is skipped only when bit 0 of i is clear, every slot holds its "same"
        // value, isNew reads as same, and the composer reports it may skip.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // isNewBits is later forwarded unchanged as PhoneLoginContent's second flags word, so
            // that screen does not compare isNew again.
            int isNewBits = dirty1 & 0xe;
            boolean isNewChanged = isNewBits == 4;
            // rememberedValue returns slots in call order, so the remembered reads here must run
            // in the same order on every composition: step, phone, code, then the effect.
            Object rememberedStep = composerImpl.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            // The current step is reset whenever isNew changes
            if (isNewChanged || rememberedStep == empty) {
                // A fresh step state starts at Login.Login whenever isNew flips. Phone and code
                // keep their text across such a flip, because only the step state is rebuilt.
                rememberedStep = SnapshotStates.mutableStateOf(Login.Login, policy);
                composerImpl.updateRememberedValue(rememberedStep);
            }
            MutableValueHolder step = (MutableValueHolder) rememberedStep;
            Object rememberedPhone = composerImpl.rememberedValue();
            // Created once, on the first composition; nothing in this method rebuilds it, so the
            // typed number persists while AuthFlow stays composed.
            if (rememberedPhone == empty) {
                rememberedPhone = SnapshotStates.mutableStateOf("", policy);
                composerImpl.updateRememberedValue(rememberedPhone);
            }
            MutableValueHolder phone = (MutableValueHolder) rememberedPhone;
            Object rememberedCode = composerImpl.rememberedValue();
            if (rememberedCode == empty) {
                rememberedCode = SnapshotStates.mutableStateOf("", policy);
                composerImpl.updateRememberedValue(rememberedCode);
            }
            MutableValueHolder code = (MutableValueHolder) rememberedCode;
            // The boxed isNew is the launchedEffect key, so the effect's coroutine restarts when
            // isNew changes. The lambda itself is rebuilt when isNew changed or a different step
            // state instance is seen.
            Boolean effectKey = isNew;
            boolean effectChanged = isNewBits == 4 | composerImpl.changed(step);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new AuthEffect(isNew, step, code, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The effect receives the step and code states, so it can move the flow or clear the
            // code without any callback from the child screens.
            Effects.launchedEffect(composerImpl, (Function2) rememberedEffect, effectKey);
            // Reading step.getValue subscribes this scope, so a step write recomposes AuthFlow.
            // Ordinal 0 shows phone entry, 1 code verification, 2 the welcome screen; any other
            // ordinal closes its group and calls noWhenBranchMatched.
            int ordinal = ((Login) step.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composerImpl.startReplaceGroup(-244579647);
                        composerImpl.end(false);
                        Changes.noWhenBranchMatched();
                        return;
                    }
                    // Each branch opens a replace group under its own key, so switching steps
                    // drops the previous branch's remembered slots, including PhoneLoginContent's
                    // email and password states.
                    composerImpl.startReplaceGroup(-244536780);
                    boolean stepChanged = composerImpl.changed(step);
                    Object rememberedBack = composerImpl.rememberedValue();
                    if (stepChanged || rememberedBack == empty) {
                        // StateAction built on the step state becomes WelcomeContent's onStart,
                        // the header icon button.
                        rememberedBack = new StateAction(step, 1);
                        composerImpl.updateRememberedValue(rememberedBack);
                    }
                    ClickHandler backAction = (ClickHandler) rememberedBack;
                    // True when onPhoneChange's slot (bits 1 to 3) holds 4, so the action that
                    // captures it is rebuilt.
                    boolean phoneChangeChanged = (dirty & 0xe) == 4;
                    Object rememberedStart = composerImpl.rememberedValue();
                    if (phoneChangeChanged || rememberedStart == empty) {
                        // ValueAction built from onPhoneChange and the phone state becomes
                        // WelcomeContent's onHelp, which its full-width bottom button fires.
                        rememberedStart = new ValueAction(onPhoneChange, phone, 0);
                        composerImpl.updateRememberedValue(rememberedStart);
                    }
                    // Flags 0 make WelcomeContent compare both callbacks itself.
                    WelcomeContent(backAction, (ClickHandler) rememberedStart, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-244549326);
                    // Reading phone and code here subscribes this branch, so each keystroke
                    // recomposes it and hands the new text down.
                    String phoneValue = (String) phone.getValue();
                    String codeValue = (String) code.getValue();
                    Object rememberedCodeChange = composerImpl.rememberedValue();
                    if (rememberedCodeChange == empty) {
                        // Captures only the code state, so one instance is remembered for the
                        // lifetime of this group.
                        rememberedCodeChange = new ValueAction2(code, 2);
                        composerImpl.updateRememberedValue(rememberedCodeChange);
                    }
                    ClickHandler2 codeChange = (ClickHandler2) rememberedCodeChange;
                    boolean stepChanged = composerImpl.changed(step);
                    Object rememberedBack = composerImpl.rememberedValue();
                    if (stepChanged || rememberedBack == empty) {
                        // ActionLambda on step and code goes to CodeVerificationContent's onVerify
                        // parameter, which that screen wires to its round icon button at the
                        // bottom left.
                        rememberedBack = new ActionLambda(step, code, 0);
                        composerImpl.updateRememberedValue(rememberedBack);
                    }
                    ClickHandler backAction = (ClickHandler) rememberedBack;
                    // onNameChange sits in bits 13 to 15, where 16384 means changed.
                    boolean nameChangeChanged = (dirty & 0xe000) == 16384;
                    Object rememberedVerify = composerImpl.rememberedValue();
                    if (nameChangeChanged || rememberedVerify == empty) {
                        // ValueAction on onNameChange and code goes to the onResend parameter,
                        // which CodeVerificationContent wires to its "Siguiente" button.
                        rememberedVerify = new ValueAction(onNameChange, code, 1);
                        composerImpl.updateRememberedValue(rememberedVerify);
                    }
                    // 384 sets both bits of the third slot (bits 7 and 8, onCodeChange).
                    // CodeVerificationContent never compares that parameter itself, so this
                    // argument alone supplies its slot.
                    CodeVerificationContent(phoneValue, codeValue, codeChange, backAction,
                            (ClickHandler) rememberedVerify, composerImpl, 384);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(-244578986);
                String phoneValue = (String) phone.getValue();
                Object rememberedPhoneChange = composerImpl.rememberedValue();
                if (rememberedPhoneChange == empty) {
                    // Captures only the phone state, so one instance is remembered and typing
                    // writes straight into that state.
                    rememberedPhoneChange = new ValueAction2(phone, 1);
                    composerImpl.updateRememberedValue(rememberedPhoneChange);
                }
                ClickHandler2 phoneChange = (ClickHandler2) rememberedPhoneChange;
                // onCodeChange occupies bits 10 to 12, with 2048 meaning changed. A new step
                // instance also forces a rebuild, because the action captures it.
                boolean submitChanged = (dirty & 0x1c00) == 2048 | composerImpl.changed(step);
                Object rememberedSubmit = composerImpl.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    // PhoneSubmitAction captures onCodeChange, the phone state and the step state.
                    // It is passed as PhoneLoginContent's fifth argument, which that screen wires
                    // to its "Continuar" button.
                    rememberedSubmit = new PhoneSubmitAction((Object) onCodeChange, (Object) phone, (Object) step, 0);
                    composerImpl.updateRememberedValue(rememberedSubmit);
                }
                ClickHandler submitAction = (ClickHandler) rememberedSubmit;
                // Moves slots to match PhoneLoginContent's parameter order. shifted & 0x380 moves
                // onSendCode from bits 4 to 6 into bits 7 to 9, and shifted & 0x1c00 moves effect
                // from bits 7 to 9 into bits 10 to 12. 0x30 marks the remembered phoneChange as
                // given. loading, googlePending, error and onBack already sit at the same
                // positions (bits 19 to 30), so they pass through masked. Phone text and
                // submitAction get 0 and are compared inside.
                int shifted = dirty << 3;
                PhoneLoginContent(phoneValue, phoneChange, onSendCode, effect, submitAction, loading, googlePending,
                        error, onBack, isNew, composerImpl,
                        shifted & 0x1c00 | (shifted & 0x380 | 0x30) | 0x380000 & dirty | 0x1c00000 & dirty
                        | 0xe000000 & dirty | dirty & 0x70000000, isNewBits);
                composerImpl.end(false);
            }
        }
        // endRestartGroup returns null when nothing inside can invalidate this scope. Otherwise
        // the block reruns AuthFlow with the same arguments and the caller's original i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AuthFlowRecomposer(onPhoneChange, onSendCode, effect, onCodeChange, onNameChange,
                    loading, googlePending, error, onBack, isNew, i);
        }
    }

    /**
     * Draws the phone entry screen. The fifth parameter drives the "Continuar" button, the ninth
     * is the click handler of the error banner, onSendCode drives GoogleSignInButton, and effect
     * submits the email form. When isNew is false it also shows GoogleSignInButton and a
     * collapsible email and password form above the phone box.
     */
    public static final void PhoneLoginContent(
        String phone,
        ClickHandler2 onPhoneChange,
        ClickHandler onSendCode,
        Function2 effect,
        ClickHandler onBack,
        boolean loading,
        boolean googlePending,
        String error,
        ClickHandler onContinue,
        boolean isNew,
        Composer composer,
        int i,
        int i2) {
        FcmTokenRegistrar policy = FcmTokenRegistrar.STRUCTURAL_POLICY;
        ComposerImpl composerImpl = composer.startRestartGroup(1513007463);
        int dirty;
        // A slot the caller left at 0 is compared here; any nonzero caller bits are trusted as
        // given. AuthFlow passes 0x30 for slot 1, for example, so onPhoneChange is never compared
        // in this method.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(phone) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onPhoneChange) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSendCode) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(effect) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.changedFlag(loading) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerImpl.changedFlag(googlePending) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composerImpl.changed(error) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onContinue) ? 536870912 : 268435456;
        }
        // isNew follows the same rule in the second word; AuthFlow always fills its slot with
        // isNewBits, either 4 or 2.
        int dirty1 = (i2 & 6) == 0 ? i2 | (composerImpl.changedFlag(isNew) ? 4 : 2) : i2;
        // Same skip rule as AuthFlow: bit 0 clear, every slot in both words reads as same, and the
        // composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // showEmail, email and password belong to this screen alone. They are created once per
            // entry into composition and lost when AuthFlow leaves the phone step.
            Object rememberedShowEmail = composerImpl.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            if (rememberedShowEmail == empty) {
                rememberedShowEmail = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedShowEmail);
            }
            MutableValueHolder showEmail = (MutableValueHolder) rememberedShowEmail;
            Object rememberedEmail = composerImpl.rememberedValue();
            if (rememberedEmail == empty) {
                rememberedEmail = SnapshotStates.mutableStateOf("", policy);
                composerImpl.updateRememberedValue(rememberedEmail);
            }
            MutableValueHolder email = (MutableValueHolder) rememberedEmail;
            Object rememberedPassword = composerImpl.rememberedValue();
            if (rememberedPassword == empty) {
                rememberedPassword = SnapshotStates.mutableStateOf("", policy);
                composerImpl.updateRememberedValue(rememberedPassword);
            }
            MutableValueHolder password = (MutableValueHolder) rememberedPassword;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            long surface = Color.SURFACE;
            RectShape rectangle = UiConstants.RECTANGLE;
            // Chains a background over full size, status and navigation bar insets, and a vertical
            // scroll whose state is remembered, so the form can scroll when the keyboard covers
            // it.
            FoldableChain screenModifier = androidx.compose.foundation.layout.c.g(Scrolling.verticalScroll(
                    InsetsPadding.navigationBarsPadding(InsetsPadding.statusBarsPadding(
                    androidx.compose.foundation.a.b(fillMaxSize, surface, rectangle))),
                    Scrolling.rememberScrollState(composerImpl)), 24.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int columnKey = composerImpl.compoundKeyHash;
            ResultInput columnLocals = composerImpl.currentLocals();
            FoldableChain columnModifier = Modifiers.materialize(composerImpl, screenModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // On the first composition inserting is true and a new layout node is created from the
            // factory; later passes reuse the node at this position. The node stays open until the
            // matching end(true).
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            // Updaters.set applies the policy and locals to the node. In Compose, these setters
            // only run when the value differs from the stored one.
            Updaters.set(composerImpl, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composerImpl, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written on insert, or when the remembered value no longer equals the
            // current compound key.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKey)) {
                KeyHashes.applyKeyHash(columnKey, composerImpl, columnKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composerImpl, setModifier, columnModifier);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 32.0F));
            // The title and subtitle switch on isNew, so a new user sees the add-phone wording
            // instead of the sign-in wording.
            String title = isNew ? "Agrega tu\ncelular" : "Inicia sesión\nen Bruma";
            TextDefault titleDefault = TextDefaults.VALUE;
            Weights bold = Weights.BOLD;
            long titleSize = TextUnits.sp(32);
            long dark = AppColors.DARK;
            long titleLineHeight = TextUnits.sp(38);
            AppFontFamily font = AppFonts.DEFAULT;
            Texts.text(title, null, dark, titleSize, null, bold, font, 0L, null, titleLineHeight, 0, false, 0, 0, null,
                    composerImpl, 1772928, 6, 129938);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
            String subtitle = isNew
                    ? "Tu número de celular es tu identificador de pedidos. Te enviaremos un código de verificación."
                    : "Tu suscripción de café en cafeterías afiliadas. Pide, regala y recoge sin filas.";
            long subtitleSize = TextUnits.sp(14);
            Texts.text(subtitle, null, Colors.fromArgb(4287137928L), subtitleSize, null, null, font, 0L, null,
                    TextUnits.sp(20), 0, false, 0, 0, null, composerImpl, 1576320, 6, 129970);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 28.0F));
            // The banner shows only for a non-null, non-blank error. Both branches open a replace
            // group and share one end(false), so the group structure stays balanced.
            if (error != null && !Strings.isBlank(error)) {
                composerImpl.startReplaceGroup(-1168990103);
                long errorSize = TextUnits.sp(13);
                long errorColor = Colors.fromArgb(4289930782L);
                FoldableChain errorBackground = androidx.compose.foundation.a.b(Clipping.clip(
                        androidx.compose.foundation.layout.d.d(modifier, 1.0F), Shapes.rounded(10.0F)),
                        Colors.fromArgb(4294962158L), rectangle);
                Object rememberedErrorInteractions = composerImpl.rememberedValue();
                if (rememberedErrorInteractions == empty) {
                    // The interaction source is remembered so clicks reuse one object across
                    // recompositions.
                    rememberedErrorInteractions = new ClickInteractionsImpl();
                    composerImpl.updateRememberedValue(rememberedErrorInteractions);
                }
                // The banner is clickable and fires the ninth parameter, which AuthFlow fills with
                // its own onBack. dirty >> 24 & 0xe moves error's slot from bits 25 to 27 down to
                // the text call's first slot.
                Texts.text(error,
                        androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.e(errorBackground,
                        (ClickInteractions) rememberedErrorInteractions, null, false, null, onContinue, 28), 12.0F),
                        errorColor, errorSize, null, null, font, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, dirty >> 24 & 0xe | 0x180d80, 0, 130992);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
            } else {
                composerImpl.startReplaceGroup(-1176173051);
            }
            composerImpl.end(false);
            // When isNew is true, this whole block is an empty group, so only the phone box, the
            // button and the legal text remain.
            if (!isNew) {
                composerImpl.startReplaceGroup(-1168213367);
                // dirty & 0x380 keeps onSendCode in bits 7 to 9, the onClick slot of
                // GoogleSignInButton, and 0x30 marks its constant "G" slot as given. The button is
                // disabled while loading or while a GoogleSignInButton sign-in is pending, and its
                // label then switches to the waiting text.
                GoogleSignInButton(dirty & 0x380 | 0x30, composerImpl, onSendCode,
                        googlePending ? "Esperando Google\u2026" : "Continua con Google", !loading && !googlePending);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
                // Reading showEmail here subscribes the screen, so a click on the toggle below
                // relabels it and shows or hides the form.
                String emailToggle = ((Boolean) showEmail.getValue()).booleanValue() ? "Ocultar correo" : "Acceso con correo";
                Weights medium = Weights.MEDIUM;
                long toggleSize = TextUnits.sp(14);
                long accent = AppColors.ACCENT;
                FoldableChain toggleModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                Object rememberedToggleInteractions = composerImpl.rememberedValue();
                if (rememberedToggleInteractions == empty) {
                    rememberedToggleInteractions = new ClickInteractionsImpl();
                    composerImpl.updateRememberedValue(rememberedToggleInteractions);
                }
                ClickInteractions toggleInteractions = (ClickInteractions) rememberedToggleInteractions;
                Object rememberedToggle = composerImpl.rememberedValue();
                if (rememberedToggle == empty) {
                    // Captures only the showEmail state, so it is remembered once.
                    rememberedToggle = new StateAction(showEmail, 2);
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                Texts.text(emailToggle, androidx.compose.foundation.a.e(toggleModifier, toggleInteractions, null, false,
                        null, (ClickHandler) rememberedToggle, 28), accent, toggleSize, null, medium, font, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl, 1772928, 0, 130448);
                // The email and password fields and their button exist only while showEmail is
                // true; their group ends at the shared end(false) below.
                if ((Boolean) showEmail.getValue()) {
                    composerImpl.startReplaceGroup(-1167232372);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 14.0F));
                    String emailValue = (String) email.getValue();
                    Object rememberedEmailChange = composerImpl.rememberedValue();
                    if (rememberedEmailChange == empty) {
                        rememberedEmailChange = new ValueAction2(email, 3);
                        composerImpl.updateRememberedValue(rememberedEmailChange);
                    }
                    // Defaults 16 sets bit 0x10, so LabeledTextField forces isPassword to false.
                    // Flags 3504 (0xDB0) mark onChange, placeholder and keyboard type as given.
                    LabeledTextField(emailValue, (ClickHandler2) rememberedEmailChange, "correo@ejemplo.com", 6, false,
                            composerImpl, 3504, 16);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
                    String passwordValue = (String) password.getValue();
                    Object rememberedPasswordChange = composerImpl.rememberedValue();
                    if (rememberedPasswordChange == empty) {
                        rememberedPasswordChange = new ValueAction2(password, 0);
                        composerImpl.updateRememberedValue(rememberedPasswordChange);
                    }
                    // Defaults 0 keep isPassword true, so the field masks its text. 28080 (0x6DB0)
                    // also marks the isPassword slot as given.
                    LabeledTextField(passwordValue, (ClickHandler2) rememberedPasswordChange, "Contraseña", 7, true,
                            composerImpl, 28080, 0);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 14.0F));
                    // Contains is called with its case flag false. For example, "ana@x" with
                    // password "12345" stays disabled (length 5), "ana@x" with "123456" is enabled
                    // unless loading, and "ana.x" is never enabled.
                    boolean canSubmit = Strings.contains((String) email.getValue(), "@", false)
                            && ((String) password.getValue()).length() >= 6 && !loading;
                    // effect sits in bits 10 to 12, and 2048 means changed. SubmitAction captures
                    // effect with the email and password states, so it is rebuilt only when effect
                    // changes.
                    boolean effectChanged = (dirty & 0x1c00) == 2048;
                    Object rememberedSubmit = composerImpl.rememberedValue();
                    if (effectChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new SubmitAction(effect, email, password);
                        composerImpl.updateRememberedValue(rememberedSubmit);
                    }
                    // Defaults 8 tells PrimaryButton to use its own modifier; flags 6 mark the
                    // constant label as given.
                    PrimaryButton("Entrar con correo", canSubmit, (ClickHandler) rememberedSubmit, null, composerImpl, 6, 8);
                } else {
                    composerImpl.startReplaceGroup(-1176173051);
                }
                composerImpl.end(false);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 24.0F));
                long dividerSize = TextUnits.sp(13);
                long dividerColor = Colors.fromArgb(4287137928L);
                Texts.text("o inicia con tu número", androidx.compose.foundation.layout.d.d(modifier, 1.0F), dividerColor,
                        dividerSize, null, null, font, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl,
                        1576374, 0, 130480);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
                // Closes the non-isNew group opened above, after the form's inner group is already
                // closed.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1176173051);
                composerImpl.end(false);
            }
            FoldableChain phoneBoxModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(
                    CommonUtils.border(Clipping.clip(androidx.compose.foundation.layout.d.d(modifier, 1.0F),
                    Shapes.rounded(14.0F)), 1.0F, Colors.fromArgb(4293453536L), Shapes.rounded(14.0F)),
                    Colors.fromArgb(4294638328L), rectangle), 14.0F, 16.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // Row policy for the phone box, which puts the prefix, the divider box and the text
            // field side by side, centered vertically.
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int rowKey = composerImpl.compoundKeyHash;
            ResultInput rowLocals = composerImpl.currentLocals();
            FoldableChain rowModifier = Modifiers.materialize(composerImpl, phoneBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setPolicy, rowPolicy);
            Updaters.set(composerImpl, setLocals, rowLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowKey)) {
                KeyHashes.applyKeyHash(rowKey, composerImpl, rowKey, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, rowModifier);
            // The country-code prefix is fixed text and is not part of the phone state, so the
            // entered string holds only what the user types.
            Texts.text("\ud83c\uddf5\ud83c\uddea +51", null, dark, TextUnits.sp(15), null, null, font, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 1576326, 0, 130994);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.n(modifier, 10.0F));
            // A thin colored box between two spacers that splits the prefix from the input.
            Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.n(modifier, 1.0F), 20.0F), Colors.fromArgb(4293453536L),
                    rectangle), composerImpl, 6);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.n(modifier, 10.0F));
            // Weight 1 with fill true makes the text field take the row width left after the
            // prefix and divider.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            long fieldSize = TextUnits.sp(15);
            // Binds the field to the phone text and the remembered writer. dirty & 0xe and dirty &
            // 0x70 forward the phone and onPhoneChange slots unchanged, and the TextContent lambda
            // renders the inner text from phone.
            TextFields.basicTextField(phone, onPhoneChange, element, false,
                    new TextStyleSpec(dark, fieldSize, null, 0L, 0, 0L, 16777180), new KeyboardConfig(0, 4, 123), null,
                    true, 0, 0, null, null, new SolidBrush(dark),
                    ComposableLambdas.remember(944930238, new TextContent(phone, 0), composerImpl), composerImpl,
                    dirty & 0xe | 0x6180000 | dirty & 0x70, 221184, 16024);
            // end(true) closes the row node opened for the phone box.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
            // Only the digits of the entered number count towards the nine required
            StringBuilder digits = new StringBuilder();
            // Character.isDigit also accepts non-ASCII digits. For example, "987 654 321" yields 9
            // digits and enables the button, while "51987654321" yields 11 and does not.
            int length = phone.length();
            for (int index = 0; index < length; index++) {
                char charAt = phone.charAt(index);
                if (Character.isDigit(charAt)) {
                    digits.append(charAt);
                }
            }
            // The "Continuar" button fires the fifth parameter. dirty >> 6 & 0x380 moves that slot
            // from bits 13 to 15 into PrimaryButton's onClick slot at bits 7 to 9, and 6 marks the
            // constant label as given.
            PrimaryButton("Continuar", digits.toString().length() == 9 && !loading, onBack, null, composerImpl,
                    dirty >> 6 & 0x380 | 6, 8);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
            TextDefault legalDefault = TextDefaults.VALUE;
            long legalSize = TextUnits.sp(11);
            long legalColor = Colors.fromArgb(4289374890L);
            long legalLineHeight = TextUnits.sp(15);
            Texts.text("Al continuar, aceptas recibir un SMS de verificación. Pueden aplicarse tarifas de mensajería.",
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), legalColor, legalSize, null, null, font, 0L,
                    new TextAlignment(3), legalLineHeight, 0, false, 0, 0, null, composerImpl, 1576374, 6, 129456);
            composerImpl.startReplaceGroup(-1176173051);
            composerImpl.end(false);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 24.0F));
            // Closes the column node opened at the top of the body.
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block keeps both flag words so a rerun can trust the same caller-supplied slots.
            scope.updateBlock = new PhoneLoginRecomposer(phone, onPhoneChange, onSendCode, effect, onBack, loading,
                    googlePending, error, onContinue, isNew, i, i2);
        }
    }

    /**
     * Draws the code entry screen. A remembered focus target gets a one-time launched effect, the
     * code field is bound to code and onCodeChange, and two pill labels are shown. onVerify drives
     * the round icon button and onResend the "Siguiente" button, which is enabled only once the
     * code is exactly six characters long.
     */
    public static final void CodeVerificationContent(
        String phone,
        String code,
        ClickHandler2 onCodeChange,
        ClickHandler onVerify,
        ClickHandler onResend,
        Composer composer,
        int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(388448381);
        // onCodeChange is not compared here, so its slot comes only from the caller's i (384 from
        // AuthFlow).
        int dirty = i | (composerImpl.changed(phone) ? 4 : 2) | (composerImpl.changed(code) ? 32 : 16)
                | (composerImpl.changedInstance(onVerify) ? 2048 : 1024)
                | (composerImpl.changedInstance(onResend) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of the five slots. With AuthFlow's 384, slot 2's low
        // bit is already set, so skipping depends on the other four slots.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object rememberedFocus = composerImpl.rememberedValue();
            EmptyKey empty = ComposerKeys.EMPTY;
            if (rememberedFocus == empty) {
                // Remembered once and attached to the code field below, so the launched effect and
                // the field share the same instance.
                rememberedFocus = new TextFieldState();
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            TextFieldState focusState = (TextFieldState) rememberedFocus;
            Object rememberedFocusEffect = composerImpl.rememberedValue();
            if (rememberedFocusEffect == empty) {
                // Remembered once and launched with a constant key, so it starts when the screen
                // enters composition and is not restarted by recomposition.
                rememberedFocusEffect = new ClearAction(focusState, null, 0);
                composerImpl.updateRememberedValue(rememberedFocusEffect);
            }
            Effects.launchedEffect(composerImpl, (Function2) rememberedFocusEffect, Children2.INSTANCE);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            long surface = Color.SURFACE;
            RectShape rectangle = UiConstants.RECTANGLE;
            FoldableChain screenModifier = androidx.compose.foundation.layout.c.g(InsetsPadding.navigationBarsPadding(
                    InsetsPadding.statusBarsPadding(androidx.compose.foundation.a.b(fillMaxSize, surface, rectangle))),
                    24.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int columnKey = composerImpl.compoundKeyHash;
            ResultInput columnLocals = composerImpl.currentLocals();
            FoldableChain columnModifier = Modifiers.materialize(composerImpl, screenModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composerImpl, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composerImpl, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKey)) {
                KeyHashes.applyKeyHash(columnKey, composerImpl, columnKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composerImpl, setModifier, columnModifier);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 48.0F));
            TextDefault titleDefault = TextDefaults.VALUE;
            Weights bold = Weights.BOLD;
            long titleSize = TextUnits.sp(28);
            long dark = AppColors.DARK;
            AppFontFamily font = AppFonts.DEFAULT;
            Texts.text("Estamos a un paso", null, dark, titleSize, null, bold, font, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1772934, 0, 130962);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
            // phone is inserted as typed, spaces or other characters included, after the fixed
            // prefix.
            String hint = "Ingresa el código de 6 dígitos enviado al +51 " + phone;
            long hintSize = TextUnits.sp(14);
            Texts.text(hint, null, Colors.fromArgb(4287137928L), hintSize, null, null, font, 0L, null, TextUnits.sp(20),
                    0, false, 0, 0, null, composerImpl, 1576320, 6, 129970);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 32.0F));
            // The focus modifier links focusState to this field. dirty >> 3 & 0xe moves code's
            // slot from bits 4 to 6 into the field's first slot, while its onChange slot is marked
            // given by 0x30.
            TextFields.basicTextField(code, onCodeChange, androidx.compose.ui.focus.a.a(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), focusState), false, null,
                    new KeyboardConfig(0, 8, 123), null, false, 0, 0, null, null, null,
                    ComposableLambdas.remember(-336615632, new TextContent(code, 1), composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x180030, 196608, 32696);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
            // Lays the two pill labels in a row with 10 units between them.
            RowPolicy linksPolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, true, SpacingAlignment.START),
                    Alignments.TOP, composerImpl, 6);
            int linksKey = composerImpl.compoundKeyHash;
            ResultInput linksLocals = composerImpl.currentLocals();
            FoldableChain linksModifier = Modifiers.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setPolicy, linksPolicy);
            Updaters.set(composerImpl, setLocals, linksLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), linksKey)) {
                KeyHashes.applyKeyHash(linksKey, composerImpl, linksKey, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, linksModifier);
            // TextLinkButton takes only a label, so these pills draw text and carry no click
            // handler.
            TextLinkButton("No recibí el código", composerImpl, 6);
            TextLinkButton("Entrar con contraseña", composerImpl, 6);
            composerImpl.end(true);
            // The fill spacer sits between the links and the bottom bar, which comes last in the
            // column.
            Spacers.spacer(composerImpl, ColumnWeights.fill(modifier));
            FoldableChain bottomBarModifier = androidx.compose.foundation.layout.c.i(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            // SPACE_BETWEEN puts the icon button and the "Siguiente" button at opposite ends of
            // the bottom bar.
            RowPolicy bottomBarPolicy = Rows.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY,
                    composerImpl, 54);
            int bottomBarKey = composerImpl.compoundKeyHash;
            ResultInput bottomBarLocals = composerImpl.currentLocals();
            FoldableChain bottomBarNodeModifier = Modifiers.materialize(composerImpl, bottomBarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setPolicy, bottomBarPolicy);
            Updaters.set(composerImpl, setLocals, bottomBarLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), bottomBarKey)) {
                KeyHashes.applyKeyHash(bottomBarKey, composerImpl, bottomBarKey, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, bottomBarNodeModifier);
            // dirty >> 9 & 0xe moves onVerify's slot from bits 10 to 12 into the icon button's
            // first slot.
            IconButtons.iconButton(onVerify,
                    androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.k(modifier, 52.0F),
                    Shapes.CIRCLE), Colors.fromArgb(4294045934L), rectangle), false, null, UiConstants.codeBackIcon,
                    composerImpl, dirty >> 9 & 0xe | 0x30000, 28);
            // Only the code's length is checked here, not whether it is all digits. dirty >> 6 &
            // 0x380 moves onResend from bits 13 to 15 into the onClick slot, and 0xc06 marks the
            // label and the modifier as given.
            PrimaryButton("Siguiente", code.length() == 6, onResend, androidx.compose.foundation.layout.d.n(modifier, 140.0F),
                    composerImpl, dirty >> 6 & 0x380 | 0xc06, 0);
            // The first end(true) closes the bottom bar row and the second closes the outer
            // column.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TextLinkAction with index 0 serves here as the recompose block, rerunning this
            // screen with the same arguments.
            scope.updateBlock = new TextLinkAction(phone, code, onCodeChange, onVerify, onResend, i, 0);
        }
    }

    /**
     * Draws a rounded pill holding one text label. Callers pass 6, so (6 & 3) == 2 and the body
     * can skip whenever the composer allows.
     */
    public static final void TextLinkButton(String text, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-790645871);
        if ((i & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Shape pillShape = Shapes.rounded(20.0F);
            FoldableChain pillModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(
                    Clipping.clip(EmptyModifier.INSTANCE, pillShape), Colors.fromArgb(4294045934L),
                    UiConstants.RECTANGLE), 14.0F, 8.0F);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int boxKey = composerImpl.compoundKeyHash;
            ResultInput boxLocals = composerImpl.currentLocals();
            FoldableChain boxModifier = Modifiers.materialize(composerImpl, pillModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            Updaters.set(composerImpl, NodeSetters.SET_LOCALS, boxLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKey)) {
                KeyHashes.applyKeyHash(boxKey, composerImpl, boxKey, setKeyHash);
            }
            Updaters.set(composerImpl, NodeSetters.SET_MODIFIER, boxModifier);
            TextDefault textDefault = TextDefaults.VALUE;
            long labelSize = TextUnits.sp(12);
            Texts.text(text, null, AppColors.DARK, labelSize, null, null, AppFonts.DEFAULT, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 1576326, 0, 130994);
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The same LabelLambda type also serves as GoogleSignInButton's content with index 0;
            // here index 1 makes it the recompose block.
            scope.updateBlock = new LabelLambda(text, i, 1);
        }
    }

    /**
     * Draws a full-width rounded button whose fill switches between the accent color and a fixed
     * muted color with enabled. The label is drawn by a remembered PrimaryButtonContent built from
     * text and enabled.
     */
    public static final void PrimaryButton(String text, boolean enabled, ClickHandler onClick, FoldableChain modifier,
            Composer composer, int i, int i1) {
        ComposerImpl composerImpl = composer.startRestartGroup(1489035667);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedFlag(enabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of i1 marks the modifier as defaulted. Its slot is then forced to 0xc00 and the
        // body replaces the modifier with EmptyModifier, so callers may pass null.
        int modifierDefault = i1 & 8;
        FoldableChain buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            buttonModifier = modifier;
        } else if ((i & 0xc00) == 0) {
            buttonModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            buttonModifier = modifier;
        }
        // 0x493 keeps bit 0 and the low bits of the four slots; 1170 is the same with bit 0
        // cleared.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                buttonModifier = EmptyModifier.INSTANCE;
            }
            // dirty >> 6 & 0xe moves onClick from bits 7 to 9 into the button's first slot, and
            // dirty << 3 & 0x380 moves enabled from bits 4 to 6 into its third.
            Buttons.button(onClick, androidx.compose.foundation.layout.d.d(buttonModifier, 1.0F), enabled,
                    Shapes.rounded(14.0F), enabled ? AppColors.ACCENT : Colors.fromArgb(4293256677L), 0L, 0.0F, null,
                    null, ComposableLambdas.remember(-1857345826, new PrimaryButtonContent(text, enabled), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | dirty << 3 & 0x380, 992);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // buttonModifier may already be EmptyModifier here, but i1 still carries bit 8, so a
            // rerun replaces it the same way.
            scope.updateBlock = new PrimaryButtonRecomposer(text, enabled, onClick, buttonModifier, i, i1);
        }
    }

    /**
     * Draws a full-width outlined button on the surface color with a remembered label lambda. The
     * constant "G" still takes slot 1, so callers that set 0x30 there skip that comparison.
     */
    public static final void GoogleSignInButton(int i, Composer composer, ClickHandler onClick, String label,
            boolean enabled) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1514649036);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed("G") ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedFlag(enabled) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // dirty >> 6 & 0xe moves onClick from bits 7 to 9 into slot 0, and dirty >> 3 & 0x380
            // moves enabled from bits 10 to 12 into slot 2.
            Buttons.button(onClick, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0F), enabled,
                    Shapes.rounded(14.0F), Color.SURFACE, 0L, 0.0F, Borders.stroke(Colors.fromArgb(4293453536L)), null,
                    ComposableLambdas.remember(-1542586167, new LabelLambda(label, 0), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x6006030 | dirty >> 3 & 0x380, 736);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GoogleButtonRecomposer(label, onClick, enabled, i, 0);
        }
    }

    /**
     * value is always compared, while onChange, placeholder and keyboardType take their slots only
     * from changedFlags. For example, 3504 (0xDB0) fills slots 1 to 3 with both bits set, and
     * isPassword is compared only when the caller leaves 0x6000 clear and bit 0x10 of defaults is
     * off.
     */
    public static final void LabeledTextField(String value, ClickHandler2 onChange, String placeholder, int keyboardType,
            boolean isPassword, Composer composer, int changedFlags, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(-290596466);
        int dirty = (composerImpl.changed(value) ? 4 : 2) | changedFlags;
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedFlag(isPassword) ? 16384 : 8192;
        }
        // Skips when bit 0 is clear and all five slots read as same, or were supplied as given by
        // the caller.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (passwordDefault != 0) {
                // A defaulted isPassword becomes false only inside the body; the recompose block
                // still receives the same defaults, so a rerun makes the same choice.
                isPassword = false;
            }
            FoldableChain fieldModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.b(
                    CommonUtils.border(Clipping.clip(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0F),
                    Shapes.rounded(14.0F)), 1.0F, Colors.fromArgb(4293453536L), Shapes.rounded(14.0F)),
                    Colors.fromArgb(4294638328L), UiConstants.RECTANGLE), 14.0F, 16.0F);
            TextDefault textDefault = TextDefaults.VALUE;
            long fieldSize = TextUnits.sp(15);
            long dark = AppColors.DARK;
            // A password field gets a new PasswordMask on each run of the body, while other fields
            // get the shared no-transform value. LabelContent receives both value and placeholder
            // for the field's inner content.
            TextFields.basicTextField(value, onChange, fieldModifier, false,
                    new TextStyleSpec(dark, fieldSize, null, 0L, 0, 0L, 16777180),
                    new KeyboardConfig(0, keyboardType, 123), null, true, 0, 0,
                    isPassword ? new PasswordMask() : FcmTokenRegistrar.NO_TRANSFORMATION, null, new SolidBrush(dark),
                    ComposableLambdas.remember(-1300415503, new LabelContent(0, value, placeholder), composerImpl),
                    composerImpl, dirty & 0xe | 0x6000030, 221184, 13976);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledAction(value, onChange, placeholder, keyboardType, isPassword, changedFlags,
                    defaults);
        }
    }

    /**
     * Draws the welcome step: a header row with an icon button that fires onStart, a scrolling
     * body with a gradient banner, a title, an intro, three fixed commitment lines and a footer,
     * then a full-width bottom button that fires onHelp.
     */
    public static final void WelcomeContent(ClickHandler onStart, ClickHandler onHelp, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1172000781);
        int dirty = i | (composerImpl.changedInstance(onStart) ? 4 : 2) | (composerImpl.changedInstance(onHelp) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of both slots; 18 is that with bit 0 cleared.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FoldableChain screenModifier = InsetsPadding.navigationBarsPadding(InsetsPadding.statusBarsPadding(
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, Color.SURFACE,
                    UiConstants.RECTANGLE)));
            HorizontalAlign start = Alignments.START;
            ColumnArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = Columns.columnPolicy(top, start, composerImpl, 0);
            int columnKey = composerImpl.compoundKeyHash;
            ResultInput columnLocals = composerImpl.currentLocals();
            FoldableChain columnModifier = Modifiers.materialize(composerImpl, screenModifier);
            ComposeNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composerImpl, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composerImpl, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKey)) {
                KeyHashes.applyKeyHash(columnKey, composerImpl, columnKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composerImpl, setModifier, columnModifier);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FoldableChain headerModifier = androidx.compose.foundation.layout.c.i(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), 4.0F, 4.0F, 0.0F, 0.0F, 12);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int headerKey = composerImpl.compoundKeyHash;
            ResultInput headerLocals = composerImpl.currentLocals();
            FoldableChain headerNodeModifier = Modifiers.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setPolicy, headerPolicy);
            Updaters.set(composerImpl, setLocals, headerLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), headerKey)) {
                KeyHashes.applyKeyHash(headerKey, composerImpl, headerKey, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, headerNodeModifier);
            // dirty & 0xe forwards onStart's slot unchanged as the icon button's first slot.
            IconButtons.iconButton(onStart, null, false, null, UiConstants.welcomeBackIcon, composerImpl,
                    dirty & 0xe | 0x30000, 30);
            composerImpl.end(true);
            // The body column fills the space left by the header and scrolls with its own
            // remembered state, so the bottom button stays in view.
            FoldableChain bodyModifier = androidx.compose.foundation.layout.c.g(Scrolling.verticalScroll(
                    ColumnWeights.fill(modifier), Scrolling.rememberScrollState(composerImpl)), 24.0F, 0.0F, 2);
            ColumnPolicy bodyPolicy = Columns.columnPolicy(top, Alignments.CENTER_HORIZONTALLY, composerImpl, 48);
            int bodyKey = composerImpl.compoundKeyHash;
            ResultInput bodyLocals = composerImpl.currentLocals();
            FoldableChain bodyNodeModifier = Modifiers.materialize(composerImpl, bodyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setPolicy, bodyPolicy);
            Updaters.set(composerImpl, setLocals, bodyLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), bodyKey)) {
                KeyHashes.applyKeyHash(bodyKey, composerImpl, bodyKey, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, bodyNodeModifier);
            FoldableChain bannerShape = Clipping.clip(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), 220.0F), Shapes.rounded(20.0F));
            // Three stops, from the light color through cream to the dark color at 15 percent
            // alpha, fill the banner behind the centered glyph.
            Color[] gradientStops = new Color[3];
            long light = AppColors.LIGHT;
            gradientStops[0] = new Color(light);
            long cream = Colors.fromArgb(4294308587L);
            gradientStops[1] = new Color(cream);
            long dark = AppColors.DARK;
            long faded = Color.withAlpha(0.15F, dark);
            gradientStops[2] = new Color(faded);
            List gradientColors = CommonUtils.listOf(gradientStops);
            FoldableChain banner = androidx.compose.foundation.a.a(bannerShape,
                    new GradientBrush(gradientColors, null, 0L, 9187343241974906880L));
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int boxKey = composerImpl.compoundKeyHash;
            ResultInput boxLocals = composerImpl.currentLocals();
            FoldableChain boxModifier = Modifiers.materialize(composerImpl, banner);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setPolicy, boxPolicy);
            Updaters.set(composerImpl, setLocals, boxLocals);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKey)) {
                KeyHashes.applyKeyHash(boxKey, composerImpl, boxKey, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, boxModifier);
            Texts.text("\u2615", null, 0L, TextUnits.sp(72), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 3078, 0, 131062);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 24.0F));
            TextDefault titleDefault = TextDefaults.VALUE;
            Weights bold = Weights.BOLD;
            long titleSize = TextUnits.sp(26);
            AppFontFamily font = AppFonts.DEFAULT;
            Texts.text("Café con Propósito", null, dark, titleSize, null, bold, font, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1772934, 0, 130962);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
            long introSize = TextUnits.sp(14);
            long muted = Colors.fromArgb(4287137928L);
            long introLineHeight = TextUnits.sp(20);
            Texts.text("Para asegurar una experiencia increíble en cada cafetería afiliada, nos comprometemos a:",
                    null, muted, introSize, null, null, font, 0L, new TextAlignment(3), introLineHeight, 0, false, 0, 0,
                    null, composerImpl, 1576326, 6, 129458);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 24.0F));
            composerImpl.startReplaceGroup(-649912810);
            // The list is fixed, so the replace group around the loop emits the same three text
            // nodes in the same order on every pass.
            for (String commitment : (List<String>) CommonUtils.listOf(new String[]{"Trato Cercano", "Café Sostenible",
                    "Espacio Seguro para todos"})) {
                TextDefault itemDefault = TextDefaults.VALUE;
                Weights itemWeight = Weights.BOLD;
                long itemSize = TextUnits.sp(16);
                long itemColor = AppColors.DARK;
                Texts.text(commitment, androidx.compose.foundation.layout.c.g(modifier, 0.0F, 6.0F, 1), itemColor,
                        itemSize, null, itemWeight, font, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772976, 0,
                        130960);
            }
            composerImpl.end(false);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 20.0F));
            TextDefault footerDefault = TextDefaults.VALUE;
            long footerSize = TextUnits.sp(13);
            Texts.text("Tu suscripción activa esta comunidad.", null, Colors.fromArgb(4287137928L), footerSize, null,
                    null, font, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1576326, 0, 130994);
            Weights medium = Weights.MEDIUM;
            long linkSize = TextUnits.sp(13);
            long accent = AppColors.ACCENT;
            Texts.text("Ver Manual completo", androidx.compose.foundation.layout.c.i(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    accent, linkSize, null, medium, font, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1772982, 0,
                    130960);
            // Closes the scrolling body before the button, so the button is laid out below the
            // scroll area in the outer column.
            composerImpl.end(true);
            // 0xe & dirty >> 3 moves onHelp from bits 4 to 6 into the button's first slot.
            Buttons.button(onHelp,
                    androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.d(modifier, 1.0F), 24.0F,
                    16.0F), false, Shapes.rounded(16.0F), dark, 0L, 0.0F, null, null, UiConstants.startButtonContent,
                    composerImpl, 0xe & dirty >> 3 | 0x6030, 996);
            // Closes the outer column opened at the top of the body.
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WelcomeAction(onStart, onHelp, i, 0);
        }
    }
}
