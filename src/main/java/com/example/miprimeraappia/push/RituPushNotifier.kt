/*
 * Posts local notifications for a ready order and for a received gift, each gated by its own
 * notification preference key. Both go to one shared high-importance channel. Both show methods
 * call ensureChannels before building, so the channel exists on Android 8 and later before notify
 * runs. Each notification carries a PendingIntent that reopens MainActivity with extras. The order
 * and gift notices use distinct ids, so each one replaces only its own earlier notice.
 */
package com.example.miprimeraappia.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.miprimeraappia.MainActivity
import com.ruptivo.ritu.R

object RituPushNotifier {
    private const val CHANNEL_ORDERS = "ritu_orders"
    /**
     * Serves as both the notification id and the PendingIntent request code; the gift notice uses
     * this value plus one.
     */
    private const val NOTIF_ORDER_READY = 2001

    fun showOrderReady(context: Context, orderCode: String?, cafeName: String?) {
        // Nothing is posted while its switch in Perfil › Notificaciones is off.
        if (!NotificacionesPrefs.isActiva(context, "pedidos")) return
        ensureChannels(context)
        val openIntent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed because the context may be a service rather than an activity.
            // CLEAR_TOP clears any activities above an existing MainActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("open_pedidos", true)
            putExtra("expand_pedido", true)
            // The order_code extra is left out entirely when the code is null.
            orderCode?.let { putExtra("order_code", it) }
        }
        // FLAG_UPDATE_CURRENT swaps in the new extras for a pending intent with the same request
        // code, so a tap carries the latest order code. FLAG_IMMUTABLE keeps the intent from being
        // altered by the receiver.
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIF_ORDER_READY,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val title = context.getString(R.string.notif_order_ready_title)
        // For example, cafeName "Centro" and orderCode "A12" give the body string followed by " ·
        // Centro · A12"; null or blank parts are skipped.
        val bodyParts = buildString {
            append(context.getString(R.string.notif_order_ready_body))
            if (!cafeName.isNullOrBlank()) append(" · $cafeName")
            if (!orderCode.isNullOrBlank()) append(" · $orderCode")
        }
        // The same text also goes into BigTextStyle so a long body can expand.
        val notification = NotificationCompat.Builder(context, CHANNEL_ORDERS)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(bodyParts)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bodyParts))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(NOTIF_ORDER_READY, notification)
    }

    fun showGiftReceived(context: Context, giftCode: String?) {
        if (!NotificacionesPrefs.isActiva(context, "regalos")) return
        ensureChannels(context)
        val openIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            giftCode?.let { putExtra("gift_code", it) }
        }
        // The request code differs from the order intent's, so the two pending intents don't
        // overwrite each other's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIF_ORDER_READY + 1,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Gift notices reuse the orders channel; on Android 8 and later the channel's importance
        // applies rather than PRIORITY_DEFAULT.
        val notification = NotificationCompat.Builder(context, CHANNEL_ORDERS)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(context.getString(R.string.notif_gift_title))
            .setContentText(context.getString(R.string.notif_gift_body))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(NOTIF_ORDER_READY + 1, notification)
    }

    private fun ensureChannels(context: Context) {
        // Channels exist only from API 26; on older versions the builder priority is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Re-creating an existing channel only updates its name and description, so this can run
        // before every notification.
        val channel = NotificationChannel(
            CHANNEL_ORDERS,
            context.getString(R.string.notif_channel_orders),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.notif_channel_orders_desc)
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }
}
