package com.example.miprimeraappia.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.example.miprimeraappia.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ruptivo.ritu.R;

import unnamed.ChannelFactory;
import unnamed.Coroutines;
import unnamed.DataMap;
import unnamed.FlowSupportB;
import unnamed.IoDispatchers;
import unnamed.Listener;
import unnamed.MathUtils;
import unnamed.NotificationBuilder;
import unnamed.PushMessage;
import unnamed.RegisterTokenCoroutine;
import unnamed.ScopeFactory;

public final class RituFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // Token registration is launched on an IO-dispatcher scope, so this callback returns at
        // once and the network work runs off the calling thread.
        Coroutines.launch(ScopeFactory.create(IoDispatchers.IO), null, new RegisterTokenCoroutine(token, null, 4), 3);
    }

    @Override
    public final void onMessageReceived(PushMessage message) {
        // A missing "type" becomes an empty string, so the switch never sees null and such a
        // message is only logged.
        String type = (String) ((DataMap) message.getData()).get("type");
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
                    String code = (String) ((DataMap) message.getData()).get("order_code");
                    if (code == null) {
                        code = (String) ((DataMap) message.getData()).get("orderCode");
                    }
                    String cafe = (String) ((DataMap) message.getData()).get("cafe_name");
                    if (cafe == null) {
                        cafe = (String) ((DataMap) message.getData()).get("cafeName");
                    }
                    FlowSupportB.notifyOrderReady(code, cafe);
                    break;
                }
                break;
            case -131332080:
                if (type.equals("gift_received")) {
                    // The in-app gift listener, if one is registered, is told before the
                    // notification is posted.
                    Listener listener = MathUtils.giftListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    String giftCode = (String) ((DataMap) message.getData()).get("gift_code");
                    Context context = getApplicationContext();
                    // On API 26 and up, channels are created before posting because notifications
                    // there need an existing channel. Creating an existing channel again does not
                    // duplicate it.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Object systemService = context.getSystemService("notification");
                        NotificationManager manager = (NotificationManager) systemService;
                        ChannelFactory.init();
                        NotificationChannel ch = ChannelFactory.orders(context.getString(R.string.notif_channel_orders));
                        ch.setDescription(context.getString(R.string.notif_channel_orders_desc));
                        manager.createNotificationChannel(ch);
                        ChannelFactory.init();
                        NotificationChannel ch2 = ChannelFactory.suggestions(context.getString(R.string.notif_channel_suggestions));
                        ch2.setDescription(context.getString(R.string.notif_channel_suggestions_desc));
                        manager.createNotificationChannel(ch2);
                    }
                    Intent tapIntent = new Intent(context, MainActivity.class);
                    tapIntent.setFlags(335544320);
                    // The gift code extra is attached only when the push carries one.
                    if (giftCode != null) {
                        tapIntent.putExtra("gift_code", giftCode);
                    }
                    // 2002 is both the request code and the notification id, so a newer gift
                    // notification replaces the earlier one.
                    PendingIntent tapPi = PendingIntent.getActivity(context, 2002, tapIntent, 201326592);
                    NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ritu_orders");
                    notificationBuilder.notif.icon = R.drawable.ic_launcher_foreground;
                    notificationBuilder.title = NotificationBuilder.toText(context.getString(R.string.notif_gift_title));
                    notificationBuilder.text = NotificationBuilder.toText(context.getString(R.string.notif_gift_body));
                    notificationBuilder.priority = 0;
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.contentIntent = tapPi;
                    Notification notification = notificationBuilder.build();
                    Object o = context.getSystemService(Context.NOTIFICATION_SERVICE);
                    ((NotificationManager) o).notify(2002, notification);
                    break;
                }
                break;
            case 1971884402:
                // "order_ready" takes exactly the same path as "pedido_listo".
                if (type.equals("order_ready")) {
                    String code2 = (String) ((DataMap) message.getData()).get("order_code");
                    if (code2 == null) {
                        code2 = (String) ((DataMap) message.getData()).get("orderCode");
                    }
                    String cafe2 = (String) ((DataMap) message.getData()).get("cafe_name");
                    if (cafe2 == null) {
                        cafe2 = (String) ((DataMap) message.getData()).get("cafeName");
                    }
                    FlowSupportB.notifyOrderReady(code2, cafe2);
                    break;
                }
                break;
        }
        // This runs for every message, including unknown types, and logs only the snake_case order
        // code.
        Log.d("RituFCM", "Push type=" + type + " code=" + ((DataMap) message.getData()).get("order_code"));
    }
}
