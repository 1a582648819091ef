package com.example.miprimeraappia.network

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import okhttp3.Interceptor
import okhttp3.Response

/** Adds `Authorization: Bearer <id token>` of the signed-in Firebase user; signed out, the request goes as is. */
class FirebaseAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = FirebaseAuth.getInstance().currentUser ?: return chain.proceed(chain.request())
        val token = Tasks.await(user.getIdToken(false)).token ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
