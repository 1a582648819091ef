/*
 * Bundles many small callbacks in one class whose instances differ by classId; the companion keeps
 * one shared instance per kind, and f, p and toString branch on classId while the other methods
 * return fixed values or delegate. It also turns a Bundle task into an nd0 when the bundle holds
 * an Intent. Its registerFcmToken sends the messaging token to the backend for a signed-in user,
 * logging rather than throwing on failure.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import com.example.miprimeraappia.network.RegisterFcmTokenRequest
import com.example.miprimeraappia.network.RituApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.Executor

import okhttp3.RequestBody
import okhttp3.ResponseBody

class FcmTokenRegistrar(val classId: Int) : yp0, s05, pd0, vj0, ks2, lh0, ge5, qo2, ur2, pa2, tx3, o76, dy1, e00,
    kc5, bd5, Continuation<Bundle, nd0?>, jg5, zm, jf3, h75 {

    companion object {
        @JvmField val STRING_CONVERTER = FcmTokenRegistrar(0)
        @JvmField val KIND_1 = FcmTokenRegistrar(1)
        @JvmField val REQUEST_BODY_CONVERTER = FcmTokenRegistrar(2)
        @JvmField val KIND_3 = FcmTokenRegistrar(3)
        @JvmField val KIND_4 = FcmTokenRegistrar(4)
        @JvmField val KIND_6 = FcmTokenRegistrar(6)
        @JvmField val KIND_7 = FcmTokenRegistrar(7)
        @JvmField val KIND_8 = FcmTokenRegistrar(8)
        @JvmField val KIND_9 = FcmTokenRegistrar(9)
        @JvmField val KIND_10 = FcmTokenRegistrar(10)
        @JvmField val KIND_12 = FcmTokenRegistrar(12)
        @JvmField val KIND_13 = FcmTokenRegistrar(13)
        @JvmField val KIND_14 = FcmTokenRegistrar(14)
        @JvmField val KIND_15 = FcmTokenRegistrar(15)
        @JvmField val KIND_18 = FcmTokenRegistrar(18)
        @JvmField val START = FcmTokenRegistrar(19)
        @JvmField val STRUCTURAL_EQUALITY_POLICY = FcmTokenRegistrar(20)
        @JvmField val SHARED_DEFAULT = ly5()
        @JvmField val KIND_22 = FcmTokenRegistrar(22)

        @JvmStatic
        fun defaultCameraState(): s60 {
            // Target at latitude and longitude 0, with zoom, tilt and bearing all 0.
            val position = CameraPosition(LatLng(0.0, 0.0), 0.0f, 0.0f, 0.0f)
            return s60(position)
        }
    }

    override fun a(): Float = 0.0f

    override fun b(): String = "identity"

    override fun c(item: Any?): Int = -1

    override fun cancel() {}

    override fun d(target: tp2) {
        target.p1()
    }

    override fun e(status: Status): wh = tm2.E(status)

    /**
     * Kind 0 turns the value into its string and throws on null. Kind 2 passes it through as a
     * RequestBody. Every other kind treats it as a ResponseBody, closes it and yields null.
     */
    override fun f(value: Any?): Any? {
        when (classId) {
            0 -> return value!!.toString()
            2 -> return value as RequestBody?
            else -> {
                (value as ResponseBody).close()
                return null
            }
        }
    }

    override fun g(parent: ViewGroup): kx0 = kx0(parent)

    override fun h(density: mz0, totalSize: Int, sizes: IntArray, layoutDirection: cp2, outPositions: IntArray) {
        // Only Ltr passes false as the last argument to dn.b; any other direction passes true.
        if (layoutDirection == cp2.Ltr) {
            dn.b(totalSize, sizes, outPositions, false)
            return
        }
        dn.b(totalSize, sizes, outPositions, true)
    }

    override fun i(first: Any?, second: Any?): Boolean = ch2.n(first, second)

    override fun j(size: Long, layoutDirection: cp2, density: mz0): pw3 {
        // The span grows by inset on both sides of the first axis: if X0 gives 60 and la5.d(size)
        // is 200, it runs from -60 to 260, while the other axis stays 0 to la5.b(size).
        val inset = density.X0(30.0f)
        return nw3(ni4(-inset, 0.0f, la5.d(size) + inset, la5.b(size)))
    }

    override fun k(input: nh4): InputStream = input

    override fun l() {}

    override fun m(output: ib3): OutputStream = output

    /**
     * Source must be a ByteArray or the cast throws. The returned value is the next offset, so
     * offset 4 and length 10 give 14.
     */
    override fun n(writer: mh4, length: Int, source: Any?, offset: Int): Int {
        writer.D(source as ByteArray, offset, length)
        return offset + length
    }

    override fun o(value: Int): Int = value

    override fun p(container: cw5): Any {
        // Kind 9 asks the container for the Executor qualified by tv2; every other kind uses the
        // one qualified by ty, and both wrap it in cf1.
        when (classId) {
            9 -> {
                val executor = container.h(zf4(tv2::class.java, Executor::class.java)) as Executor
                return cf1(executor)
            }
            else -> {
                val executor = container.h(zf4(ty::class.java, Executor::class.java)) as Executor
                return cf1(executor)
            }
        }
    }

    override fun q(totalSize: Int, scope: ca3, sizes: IntArray, outPositions: IntArray) {
        dn.b(totalSize, sizes, outPositions, false)
    }

    override fun r(source: vd0, index: Int): Long = (source.e as gs5).l(index)

    fun executorList(executor: Executor): List<*> = Collections.singletonList(zv0(executor))

    override fun t(holder: me4): Any? = holder.a.invoke()

    override fun then(task: Task<Bundle>): nd0? {
        // Reading task.result rethrows the task's failure instead of returning null; only a
        // missing notification_data entry yields null.
        val parcelable = task.result.getParcelable<Intent>("notification_data")
        if (parcelable != null) {
            return nd0(parcelable)
        }
        return null
    }

    override fun toString(): String {
        // Only ids 19, 20 and 25 have a readable name; others fall back to the default Object
        // string.
        when (classId) {
            19 -> return "Start"
            20 -> return "StructuralEqualityPolicy"
            25 -> return "Arrangement#SpaceBetween"
            else -> return super.toString()
        }
    }

    fun emptyItemList(): List<*> = Collections.EMPTY_LIST

    // Sends the current FCM token to the backend when a user is signed in
    suspend fun registerFcmToken() {
        // Without a signed-in user nothing is fetched or sent.
        if (FirebaseAuth.getInstance().currentUser == null) return
        try {
            val token: String = FirebaseMessaging.getInstance().token.await()
            if (token.isBlank()) return
            val response = RituApiClient.service.registerFcmToken(RegisterFcmTokenRequest(token))
            // A backend failure is only logged, so callers see normal completion.
            if (!response.success) {
                Log.w("FcmTokenRegistrar", "FCM register failed: ${response.error}")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops; all other exceptions
            // are logged and swallowed.
            if (e is CancellationException) throw e
            Log.w("FcmTokenRegistrar", "FCM token sync skipped: ${e.message}")
        }
    }
}
