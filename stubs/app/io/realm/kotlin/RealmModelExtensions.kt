// Stand-in for Realm Java's Kotlin extensions io.realm.kotlin (io.realm:realm-android-kotlin-extensions),
// over the in-memory store of ../Realm.kt. The app reads isManaged as a property.
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.Store

/** Deletes this managed object's row; it must run inside a transaction. */
fun RealmModel.deleteFromRealm() {
    val info = Store.managedInfo(this) ?: throw IllegalArgumentException("Only managed objects can be deleted from Realm.")
    info.store.delete(this)
}

val RealmModel.isManaged: Boolean
    get() = Store.managedInfo(this) != null
