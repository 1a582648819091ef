package com.example.miprimeraappia.network

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.ExecutionException

/** Adds `Authorization: Bearer <id token>` of the signed-in Firebase user; signed out, the request goes as is. */
class FirebaseAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = FirebaseAuth.getInstance().currentUser ?: return chain.proceed(chain.request())
        // A failed token fetch (offline, say) fails this call as an I/O error, as OkHttp expects.
        val token = try {
            Tasks.await(user.getIdToken(false)).token
        } catch (e: ExecutionException) {
            throw IOException(e.cause ?: e)
        } ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
