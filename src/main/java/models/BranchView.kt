/*
 * Keeps a view counter per branch id in Realm. find returns the stored record, or hands a new
 * unmanaged one with count 1 to the callback on the UI thread. increase then adds one through
 * updateWithManagedHandler. A managed object is written synchronously in a transaction. An
 * unmanaged one is changed and then copied into Realm asynchronously.
 */
package models

import com.britevex.kandroid.runOnUiThread
import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.kotlin.isManaged

@RealmClass
open class BranchView : RealmModel {

    @PrimaryKey
    var branchId: Long = 0
    var count: Int = 1


    constructor(branchId: Long) : super() {
        this.count = 1
        this.branchId = branchId
    }

    constructor() : super()

    // Managed objects are changed in a transaction; unmanaged ones are copied into Realm afterwards
    private fun updateWithManagedHandler(block: () -> Unit) {
        if (isManaged) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    block()
                }
            }
            return
        }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync {
                block()
                // The primary key on branchId makes this overwrite an existing row for the same
                // branch instead of adding a second one.
                it.copyToRealmOrUpdate(this)
            }
        }
    }

    companion object {

        fun find(branchId: Long, cb: ((BranchView) -> (Unit))) {
            Realm.getDefaultInstance().where(BranchView::class.java).equalTo("branchId", branchId).findFirst()?.let {
                cb(it)
                // The early return stops the fallback below from also calling cb.
                return@find
            }
            // The transaction body writes nothing; it only posts cb with a fresh unsaved
            // BranchView.
            Realm.getDefaultInstance().executeTransactionAsync { runOnUiThread { cb(BranchView(branchId)) } }
        }
    }

    fun increase() {
        updateWithManagedHandler { count += 1 }
    }

}
