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
        // Token registration is launched on an IO-dispatcher scope, so this callback returns at
        // once and the network work runs off the calling thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> FcmTokenRegistrar.INSTANCE.registerToken(token, continuation));
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // A missing "type" becomes an empty string, so the switch never sees null and such a
        // message is only logged.
        String type = (String) message.getData().get("type");
        if (type == null) {
            type = "";
        }
        // The hash only narrows the match. Each case still compares the full string because
        // different types can share a hash. Unknown types match nothing and fall through to the
        // log.
        switch (type.hashCode()) {
            case -2067950057:
                if (type.equals("pedido_listo")) {
                    // The snake_case key is read first, with the camelCase key as a fallback.
                    // Either value may still be null here.
                    String code = (String) message.getData().get("order_code");
                    if (code == null) {
                        code = (String) message.getData().get("orderCode");
                    }
                    String cafe = (String) message.getData().get("cafe_name");
                    if (cafe == null) {
                        cafe = (String) message.getData().get("cafeName");
                    }
                    RituOrderPushBridge.INSTANCE.notifyOrderReady(code, cafe, getApplicationContext());
                    break;
                }
                break;
            case -131332080:
                if (type.equals("gift_received")) {
                    // The in-app gift listener, if one is registered, is told before the
                    // notification is posted.
                    Function0<Unit> listener = RituGiftPushBridge.INSTANCE.getOnGiftReceived();
                    if (listener != null) {
                        listener.invoke();
                    }
                    String giftCode = (String) message.getData().get("gift_code");
                    RituPushNotifier.INSTANCE.showGiftReceived(getApplicationContext(), giftCode);
                    break;
                }
                break;
            case 1971884402:
                // "order_ready" takes exactly the same path as "pedido_listo".
                if (type.equals("order_ready")) {
                    String code2 = (String) message.getData().get("order_code");
                    if (code2 == null) {
                        code2 = (String) message.getData().get("orderCode");
                    }
                    String cafe2 = (String) message.getData().get("cafe_name");
                    if (cafe2 == null) {
                        cafe2 = (String) message.getData().get("cafeName");
                    }
                    RituOrderPushBridge.INSTANCE.notifyOrderReady(code2, cafe2, getApplicationContext());
                    break;
                }
                break;
        }
        // This runs for every message, including unknown types, and logs only the snake_case order
        // code.
        Log.d("RituFCM", "Push type=" + type + " code=" + message.getData().get("order_code"));
    }
}
