/*
 * Feeds FCM data messages straight to RituFirebaseMessagingService while MainActivity runs under
 * Robolectric, then checks the posted notifications and the shell state they change. A shell in
 * the background (CREATED) gets a system notification. A resumed shell instead switches to the
 * Ordenes tab and shows a banner, and tapping a notification opens Ordenes with the tab bar. Gift
 * pushes also refresh the received gifts, a switch in Perfil can silence order notices, and
 * onNewToken uploads the token for the signed-in user. The compose clock is advanced by hand after
 * launch and between steps.
 */
package com.example.miprimeraappia.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.miprimeraappia.MainActivity
import com.example.miprimeraappia.network.RituBackendRepository
import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.shell.RituTab
import com.example.miprimeraappia.ui.state.RituAppViewModel
import com.example.miprimeraappia.ui.state.awaitUntil
import com.example.miprimeraappia.ui.state.sendGiftFromAnotherUser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import com.ruptivo.ritu.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ritu.backend.RituBackendServer

/** FCM data messages handed to the service while the shell runs. */
@RunWith(RobolectricTestRunner::class)
class RituFirebaseMessagingServiceTest {
    /**
     * An empty compose rule, because the activities launched through ActivityScenario supply the
     * content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each test instance starts the local server, which the gift and token tests write to or read
     * from.
     */
    private val server = RituBackendServer.startLocal()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Read through Robolectric's shadow of the system NotificationManager, so it lists every
     * notification posted during the test.
     */
    private val notifications
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun signedInUser() {
        // Signing out first drops any user still signed in before this test.
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously()
        // The shell's shimmer and order timers never idle: the test moves the clock itself.
        compose.mainClock.autoAdvance = false
    }

    /**
     * Every launched scenario is kept so closeShell can close it; tests that never launch the
     * shell leave this list empty.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @After
    fun closeShell() {
        scenarios.forEach { it.close() }
        FirebaseAuth.getInstance().signOut()
    }

    private fun push(vararg data: Pair<String, String>) {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // A new service instance is set up for each message, and every value goes in as a string
        // extra.
        Robolectric.setupService(RituFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    private fun shell(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also {
            scenarios += it
            // Two seconds of compose time let the shell's start-up run before the test waits for
            // idle.
            compose.mainClock.advanceTimeBy(2_000)
            compose.waitForIdle()
        }

    private fun Notification.texts() =
        listOf(extras.getCharSequence(Notification.EXTRA_TITLE).toString(), extras.getCharSequence(Notification.EXTRA_TEXT).toString())

    @Test
    fun orderReadyIsNotifiedInTheBackgroundAndOpensPedidosInTheForeground() {
        val scenario = shell()
        // CREATED stops the activity without destroying it, so the push arrives as if the app were
        // in the background.
        scenario.moveToState(Lifecycle.State.CREATED)
        push("type" to "pedido_listo", "order_code" to "A12", "cafe_name" to "Central")
        assertEquals(
            listOf(context.getString(R.string.notif_order_ready_title), context.getString(R.string.notif_order_ready_body) + " · Central · A12"),
            notifications.single().texts(),
        )

        scenario.moveToState(Lifecycle.State.RESUMED)
        // The other type name and the camelCase key are accepted too. In the foreground the push
        // changes the shell and posts nothing more, so one notification remains.
        push("type" to "order_ready", "orderCode" to "B7")
        scenario.onActivity { activity ->
            val shellState = ViewModelProvider(activity)[RituShellViewModel::class.java].shellState
            assertEquals(RituTab.Ordenes, shellState.selectedTab)
            assertEquals("¡Tu café está listo! Dale tu número B7 al cajero", shellState.successBannerMessage)
            // No order is in progress here, so nothing is expanded and the tab bar stays.
            assertTrue(shellState.showBottomNav)
        }
        assertEquals(1, notifications.size)
    }

    @Test
    fun everyNoticeTapOpensPedidosWithTheTabBar() {
        val scenario = shell()
        scenario.moveToState(Lifecycle.State.CREATED)
        push("type" to "pedido_listo", "order_code" to "A12")
        // The intent saved inside the notification's PendingIntent is replayed through
        // handleIntent, as a tap would deliver it.
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        scenario.moveToState(Lifecycle.State.RESUMED)
        // Each round first moves to Perfil's notification settings and then replays the same tap,
        // so the intent has to bring back Ordenes and the tab bar on both tries.
        repeat(2) {
            scenario.onActivity {
                ViewModelProvider(it)[RituShellViewModel::class.java].irAPerfilNotificaciones()
                it.handleIntent(tap)
            }
            // Snapshot writes made outside composition are applied before the clock moves, so the
            // screen sees them.
            Snapshot.sendApplyNotifications()
            compose.mainClock.advanceTimeBy(2_000)
            scenario.onActivity { activity ->
                val shellState = ViewModelProvider(activity)[RituShellViewModel::class.java].shellState
                assertEquals(RituTab.Ordenes to true, shellState.selectedTab to shellState.showBottomNav)
            }
        }
    }

    @Test
    fun giftReceivedIsNotifiedAndRefreshesTheReceivedGifts() {
        // The phone is stored before the shell starts, so the gift sent to that number is one this
        // user can receive.
        runBlocking { RituBackendRepository().updateProfile(phone = "922333444").getOrThrow() }
        val scenario = shell()
        lateinit var appViewModel: RituAppViewModel
        scenario.onActivity { appViewModel = ViewModelProvider(it)[RituAppViewModel::class.java] }
        val code = server.sendGiftFromAnotherUser(toPhone = "922333444")

        push("type" to "gift_received", "gift_code" to code)
        // The refresh is asynchronous, so the test polls and lets compose settle on each check.
        awaitUntil { compose.waitForIdle(); appViewModel.session.regalosRecibidos.any { it.giftCode == code } }
        assertEquals(
            listOf(context.getString(R.string.notif_gift_title), context.getString(R.string.notif_gift_body)),
            notifications.single().texts(),
        )
    }

    @Test
    fun orderReadySwitchedOffInPerfilIsNotNotified() {
        val scenario = shell()
        scenario.onActivity { ViewModelProvider(it)[RituShellViewModel::class.java].irAPerfilNotificaciones() }
        Snapshot.sendApplyNotifications()
        compose.mainClock.advanceTimeBy(2_000)
        // The first switch on the notification screen is the order-ready one; clicking it turns it
        // off before the app goes to the background.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        scenario.moveToState(Lifecycle.State.CREATED)
        push("type" to "pedido_listo", "order_code" to "A12")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun withTheAppClosedAnOrderReadyIsNotifiedAndAnUnknownTypeIsNot() {
        // With no activity running, an unknown type posts nothing while a known type still does.
        push("type" to "promo", "order_code" to "A12")
        assertTrue(notifications.isEmpty())
        push("type" to "pedido_listo", "order_code" to "A12")
        assertEquals(context.getString(R.string.notif_order_ready_title), notifications.single().texts().first())
    }

    @Test
    fun newTokenReachesTheBackendForTheSignedInUser() {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        Robolectric.setupService(RituFirebaseMessagingService::class.java).onNewToken("fcm-token-1")
        // The upload runs asynchronously, so the test waits until the stored value appears.
        awaitUntil { storedFcmToken(uid) != null }
        assertEquals("fcm-token-1", storedFcmToken(uid))
    }

    /** The token the backend replacement keeps in the user's profile (it serves no read for it). */
    private fun storedFcmToken(uid: String): String? {
        // Reflection reads the server's private profiles map, keyed by uid, and then the fcmToken
        // field of the matching profile; renaming either field on the server breaks this helper.
        val profiles = server.javaClass.getDeclaredField("profiles").apply { isAccessible = true }.get(server) as Map<*, *>
        val profile = profiles[uid] ?: return null
        return profile.javaClass.getDeclaredField("fcmToken").apply { isAccessible = true }.get(profile) as String?
    }
}
