/*
 * Keeps one Firestore document per user in the users collection, keyed by the auth uid and holding
 * id, email and plan fields. Each call suspends until its Firestore task completes, and a failed
 * task surfaces through await.
 */
package com.example.miprimeraappia.data

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

class UserRepository(
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
) {
    private val usersCollection: CollectionReference = firestore.collection(COLLECTION_USERS)

    suspend fun ensureUserDocument(firebaseUser: FirebaseUser, defaultPlan: String = "basic") {
        val data = hashMapOf(
            FIELD_ID to firebaseUser.uid,
            FIELD_EMAIL to (firebaseUser.email ?: ""),
            FIELD_PLAN to defaultPlan
        )
        // Merge writes only these three keys and leaves any other fields of an existing document
        // in place; a null email is stored as an empty string.
        usersCollection.document(firebaseUser.uid)
            .set(data, SetOptions.merge())
            .await()
    }

    suspend fun getUserPlan(uid: String): String {
        val snapshot = usersCollection.document(uid).get().await()
        // A missing document, a missing plan field or a blank value all read back as "basic".
        return snapshot.getString(FIELD_PLAN)?.ifBlank { "basic" } ?: "basic"
    }

    suspend fun updateUserPlan(uid: String, planSlug: String) {
        usersCollection.document(uid)
            .set(mapOf(FIELD_ID to uid, FIELD_PLAN to planSlug), SetOptions.merge())
            .await()
    }

    companion object {
        const val COLLECTION_USERS = "users"
        const val FIELD_ID = "id"
        const val FIELD_EMAIL = "email"
        const val FIELD_PLAN = "plan"
    }
}
