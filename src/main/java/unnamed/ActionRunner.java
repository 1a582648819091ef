/*
 * Runs one of six callbacks chosen by kind, reading the two stored objects through casts that must
 * match how the runner was built. Kinds 0 to 4 handle navigation, filling a list, cancelling a
 * pending dismissal, sending a gift message and building a support list; any other kind draws
 * expanding particles. Every branch returns Unit.INSTANCE, so callers get no value back. A kind
 * whose stored objects have the wrong types fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

public final class ActionRunner implements ClickHandler2 {
    /**
     * Picks the branch in invoke; any value outside 0 to 4 falls through to particle drawing.
     */
    public final int kind;
    /**
     * The meaning depends on kind: the navigator in kind 0, the item list in kind 1, the gift
     * callback in kind 3.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 0:
                int iIntValue = (Integer) obj;
                // Starts a NavigateSuspend that carries the scroll state and the index passed in,
                // launched through the navigator held in first.
                Coroutines.launch((AppNavigator) first, null, new NavigateSuspend((ListScrollState) second, iIntValue, null, 0), 3);
                return unit2;


            case 1:
                List list = (List) first;
                ClickHandler2 clickHandler2 = (ClickHandler2) second;
                ListContentScope lazyListScope = (ListContentScope) obj;
                // getClass makes a null scope fail here with NullPointerException before any item
                // is added.
                lazyListScope.getClass();
                ClearCallback clearCallback = new ClearCallback(2);
                int size = list.size();
                ItemBuilder itemBuilder = new ItemBuilder(17, clearCallback, list);
                KeyProvider keyProvider = new KeyProvider(2, list);
                ItemClickRenderer itemClickRenderer = new ItemClickRenderer(list, clickHandler2, 2);
                // The builder, key provider and renderer all read the same list object, and its
                // size at this moment fixes the item count.
                lazyListScope.addItems(size, itemBuilder, keyProvider, new ContentLambda(-632812321, itemClickRenderer, true));
                return unit2;
            case 2:
                ((HandlerHost) first).handler.removeCallbacks((DismissRunnable) second);
                return unit2;


            case 3: {
                ClickHandler2 onGift = (ClickHandler2) first;
                Context context = (Context) second;
                GiftDetails giftDetails = (GiftDetails) obj;
                giftDetails.getClass();
                // The gift callback runs before the message is built or any chooser opens, so it
                // still fires when no app can take the share.
                onGift.invoke(giftDetails);
                final String str = giftDetails.code;
                final StringBuilder sb = new StringBuilder();
                sb.append(SharedHelpers.concat("Te regalo un ", giftDetails.productName, "", giftDetails.size.label, ""));
                final String str2 = giftDetails.message;
                // The personal message is added only when it is not blank; for the message Hola,
                // the text gains : "Hola" after the product line.
                if (!StringUtils.isBlank(str2)) {
                    StringBuilder sb2 = new StringBuilder(": \"");
                    sb2.append(str2);
                    sb2.append('\"');
                    sb.append(sb2.toString());
                }
                sb.append("\n\nCanjea SIN instalar la app:");
                StringBuilder sb3 = new StringBuilder("\n");
                final String str3 = giftDetails.redeemLink;
                sb3.append(str3);
                sb.append(sb3.toString());
                sb.append("\nCódigo: ".concat(str));
                sb.append("\n\n¿Tienes BREWLY? Abre: brewly://gift/".concat(str));
                sb.append("\n\nAbre el link, muestra el QR en barra y el barista confirma tu regalo ☕");
                String string = sb.toString();
                // The recipient is trimmed, and both intents add the EMAIL extra only when it is
                // not blank, so a blank address leaves the To field empty.
                final String recipient = StringUtils.trim(giftDetails.recipientEmail).toString();
                // Prefer an e-mail app; otherwise fall back to any app that can share plain text
                try {
                    android.content.Intent intentAddFlags = new android.content.Intent("android.intent.action.SEND");
                    intentAddFlags.setType("message/rfc822");
                    if (!StringUtils.isBlank(recipient)) {
                        intentAddFlags.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
                    }
                    intentAddFlags.putExtra("android.intent.extra.SUBJECT", "Te regalaron un café en BREWLY");
                    intentAddFlags.putExtra("android.intent.extra.TEXT", string);
                    context.startActivity(android.content.Intent.createChooser(intentAddFlags, "Enviar regalo por correo"));
                } catch (Exception unused) {
                    try {
                        // Second attempt with text/plain, reached only when starting the first
                        // chooser threw.
                        android.content.Intent intentAddFlags2 = new android.content.Intent("android.intent.action.SEND");
                        intentAddFlags2.setType("text/plain");
                        intentAddFlags2.putExtra("android.intent.extra.TEXT", string);
                        if (!StringUtils.isBlank(recipient)) {
                            intentAddFlags2.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
                        }
                        context.startActivity(android.content.Intent.createChooser(intentAddFlags2, "Compartir regalo"));
                    } catch (Exception unused2) {
                        // Reached only when both chooser launches threw; the long toast asks the
                        // user to copy the link and send it by hand.
                        Toast.makeText(context, "No hay app de correo. Copia el link del regalo y envíalo manualmente.", Toast.LENGTH_LONG).show();
                    }
                }
                return unit2;
            }


            case 4:
                ClickHandler clickHandler = (ClickHandler) first;
                Context context = (Context) second;
                ListContentScope lazyListScope2 = (ListContentScope) obj;
                lazyListScope2.getClass();
                ClickAction clickAction = new ClickAction(7, clickHandler);
                // Adds three entries in order: a clickable item bound to the click handler, the
                // shared separator, and a support block that gets the context.
                lazyListScope2.addItem(new ContentLambda(-537717023, clickAction, true));
                lazyListScope2.addItem(ItemDefaults.separatorItem);
                SupportContentLambda supportContentLambda = new SupportContentLambda(context, 0);
                lazyListScope2.addItem(new ContentLambda(-1812652375, supportContentLambda, true));
                return unit2;


            default:
                FloatSource progressState = (ProgressState) first;
                ValueHolder particlesHolder = (MutableValueHolder) second;
                CanvasScope drawScope = (CanvasScope) obj;
                drawScope.getClass();
                // Particles spread out from the point at half the width and 42 percent of the
                // height.
                float centerX = SizeUtils.width(drawScope.getSize()) * 0.5f;
                float centerY = SizeUtils.height(drawScope.getSize()) * 0.42f;
                float remaining = 1.0f - progressState.getFloatValue();
                // Ease-out expansion: 1 - (1 - progress)^2
                float expansion = 1.0f - (1.0f - progressState.getFloatValue()) * remaining;
                // Fade falls in a straight line as progress rises and is clamped to the range 0 to
                // 1.
                float fade = MathUtils.coerceIn(1.0f - progressState.getFloatValue(), 0.0f, 1.0f);
                // At progress 0.5, expansion is 0.75 and fade is 0.5, so each particle sits 0.75
                // of its distance out, drops 30 units, and is drawn at alpha 0.475 with 1.2625
                // times its radius.
                for (Particle particle : (List<Particle>) particlesHolder.getValue()) {
                    float f3 = particle.distance;
                    float f4 = particle.angle;
                    float f5 = f3 * expansion;
                    double angle = f4;
                    float x = (float) Math.cos(angle) * f5 + centerX;
                    float y = 40.0f * expansion + ((float) Math.sin(angle) * f5 + centerY);
                    CanvasScope.drawCircleDefault(drawScope, ColorUtils.copyWithAlpha(0.95f * fade, particle.color), (0.35f * expansion + 1.0f) * particle.radius, ComposeHelpers.offset(x, y), 104);
                }
                return unit2;


        }
    }
}
