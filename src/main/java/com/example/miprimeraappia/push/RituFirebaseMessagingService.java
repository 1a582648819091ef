/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token goes to FcmTokenRegistrar on a
 * background coroutine, and each data message is dispatched by its "type" field. Order-ready
 * messages go to RituOrderPushBridge with an order code and a cafe name. Gift messages notify an
 * optional in-app listener and then show a notification. Every message is logged.
 */
package com.example.miprimeraappia.push;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RituFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // Registration is a suspending call, so it is launched in a new IO-dispatcher scope rather
        // than run on the callback thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> FcmTokenRegistrar.INSTANCE.registerToken(token, continuation));
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String type = message.getData().get("type");
        // A missing type becomes the empty string, because a switch on a null String throws
        // NullPointerException.
        if (type == null) {
            type = "";
        }
        // Unknown types match nothing and fall through to the log.
        switch (type) {
            case "pedido_listo":
            case "order_ready": {
                // Both snake_case and camelCase keys are accepted. If neither key is present, null
                // is passed on.
                String code = message.getData().get("order_code");
                if (code == null) {
                    code = message.getData().get("orderCode");
                }
                String cafe = message.getData().get("cafe_name");
                if (cafe == null) {
                    cafe = message.getData().get("cafeName");
                }
                RituOrderPushBridge.INSTANCE.notifyOrderReady(code, cafe, getApplicationContext());
                break;
            }
            case "gift_received": {
                Function0<Unit> listener = RituGiftPushBridge.INSTANCE.getOnGiftReceived();
                if (listener != null) {
                    listener.invoke();
                }
                String giftCode = message.getData().get("gift_code");
                RituPushNotifier.INSTANCE.showGiftReceived(getApplicationContext(), giftCode);
                break;
            }
        }
        Log.d("RituFCM", "Push type=" + type + " code=" + message.getData().get("order_code"));
    }
}
