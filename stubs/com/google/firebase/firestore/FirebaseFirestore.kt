// Stand-in for Cloud Firestore (firebase-firestore is not served here): documents live in memory in
// this process, no server is asked. Only the members the app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    internal val documents = HashMap<String, Map<String, Any?>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    /** Writes the map's fields; with [SetOptions.merge] the document's other fields stay. */
    fun set(data: Any, options: SetOptions): Task<Void> {
        val fields = (data as Map<*, *>).entries.associate { (k, v) -> k.toString() to v }
        synchronized(firestore.documents) {
            val kept = if (options.merge) firestore.documents[path].orEmpty() else emptyMap()
            firestore.documents[path] = kept + fields
        }
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(synchronized(firestore.documents) { firestore.documents[path] }))
}

class DocumentSnapshot internal constructor(private val data: Map<String, Any?>?) {
    fun getString(field: String): String? = data?.get(field) as String?
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}
