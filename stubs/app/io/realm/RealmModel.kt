// Stand-in for Realm Java's io.realm.RealmModel, RealmList and RealmConfiguration
// (io.realm:realm-android-library), for the in-memory store of Realm.kt.
package io.realm

import java.io.File

/** Marks a class whose objects Realm stores. */
interface RealmModel

/** A stored list field; Gson fills it through the no-arg constructor and add(). */
class RealmList<E> : ArrayList<E>()

class RealmConfiguration private constructor(internal val path: String) {

    class Builder {
        private var name = "default.realm"

        fun allowWritesOnUiThread(allow: Boolean) = this

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        /** An in-memory store has no schema to migrate. */
        fun deleteRealmIfMigrationNeeded() = this

        fun build(): RealmConfiguration {
            val dir = Realm.filesDir ?: throw IllegalStateException("Call Realm.init(Context) first")
            return RealmConfiguration(File(dir, name).path)
        }
    }
}
