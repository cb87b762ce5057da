// Stand-in for Realm Java's io.realm.Realm (io.realm:realm-android-library), whose native library
// does not load on a desktop JVM: an in-memory database with only the members the app calls. Each
// configuration's file path holds one store of rows, one table per model class, keyed by the field
// annotated @PrimaryKey. Rows are copies taken field by field (static, transient and @Ignore fields
// are not stored), and every read hands out new managed copies, so a change to a managed object is
// stored only when it is made inside a transaction. Async transactions run on the main Looper and
// their callbacks follow the commit there.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Closeable
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

class Realm private constructor(internal val store: Store) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)

        fun interface OnSuccess {
            fun onSuccess()
        }

        fun interface OnError {
            fun onError(error: Throwable)
        }
    }

    companion object {
        internal var filesDir: File? = null
        private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic
        fun init(context: Context) {
            filesDir = context.filesDir
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm {
            val configuration = defaultConfiguration
                ?: throw IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration() first")
            return Realm(Store.at(configuration.path))
        }
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    fun executeTransaction(transaction: Transaction) {
        store.write { transaction.execute(this) }
    }

    fun executeTransactionAsync(transaction: Transaction) = runAsync(transaction, null, null)

    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess) =
        runAsync(transaction, onSuccess, null)

    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess, onError: Transaction.OnError) =
        runAsync(transaction, onSuccess, onError)

    private fun runAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess?, onError: Transaction.OnError?) {
        Handler(Looper.getMainLooper()).post {
            try {
                store.write { transaction.execute(Realm(store)) }
            } catch (error: Throwable) {
                if (onError == null) throw error
                onError.onError(error)
                return@post
            }
            onSuccess?.onSuccess()
        }
    }

    fun insertOrUpdate(obj: RealmModel) {
        store.upsert(obj)
    }

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = store.managed(store.upsert(obj))

    fun delete(clazz: Class<out RealmModel>) {
        store.table(clazz).clear()
    }

    fun deleteAll() {
        store.tables().values.forEach { it.clear() }
    }

    /** Nothing to release in memory; closing inside a transaction is tolerated. */
    override fun close() {}
}

/** One database: committed tables, and a working copy of them while a transaction runs. */
internal class Store {
    private val lock = ReentrantLock()
    @Volatile private var committed: Map<Class<*>, LinkedHashMap<Any?, Any>> = emptyMap()
    private var working: MutableMap<Class<*>, LinkedHashMap<Any?, Any>>? = null

    companion object {
        private val stores = ConcurrentHashMap<String, Store>()
        private val fields = ConcurrentHashMap<Class<*>, List<Field>>()
        // Managed objects handed out, with the stored values they held when last in step
        private val managed = WeakHashMap<Any, Managed>()

        fun at(path: String): Store = stores.getOrPut(path) { Store() }

        fun persistedFields(clazz: Class<*>): List<Field> = fields.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }.takeWhile { it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                .filter { !it.isAnnotationPresent(Ignore::class.java) }
                .onEach { it.isAccessible = true }
                .toList()
        }

        fun field(clazz: Class<*>, name: String): Field = persistedFields(clazz).firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("Field '$name' is not a stored field of ${clazz.simpleName}")

        // A class with no primary key gets a new row on every insert
        private fun primaryKey(obj: Any): Any? =
            persistedFields(obj.javaClass).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }.let { if (it == null) Any() else it.get(obj) }

        /** A detached copy of a model: stored fields only, linked models and lists copied too. */
        fun copy(obj: Any): Any {
            val constructor = obj.javaClass.getDeclaredConstructor().apply { isAccessible = true }
            val copy = constructor.newInstance()
            for (field in persistedFields(obj.javaClass)) field.set(copy, detach(field.get(obj)))
            return copy
        }

        private fun detach(value: Any?): Any? = when (value) {
            is RealmModel -> copy(value)
            is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(detach(it)) } }
            else -> value
        }

        private fun values(obj: Any): List<Any?> =
            persistedFields(obj.javaClass).map { f -> f.get(obj).let { if (it is RealmList<*>) ArrayList(it) else it } }

        fun managedInfo(obj: Any): Managed? = synchronized(managed) { managed[obj] }
    }

    class Managed(val store: Store, var values: List<Any?>, var deleted: Boolean = false)

    private fun inTransaction() = lock.isHeldByCurrentThread && working != null

    private fun live(): List<Pair<Any, Managed>> =
        synchronized(managed) { managed.entries.filter { it.value.store === this }.map { it.key to it.value } }

    fun tables(): MutableMap<Class<*>, LinkedHashMap<Any?, Any>> {
        check(inTransaction()) { "Cannot modify managed objects outside of a write transaction." }
        return working!!
    }

    fun table(clazz: Class<*>): LinkedHashMap<Any?, Any> = tables().getOrPut(clazz) { LinkedHashMap() }

    /** The rows a read sees: this thread's transaction if it has one, else the last commit. */
    fun rows(clazz: Class<*>): List<Any> =
        ((if (inTransaction()) working!![clazz] else committed[clazz])?.values ?: emptyList<Any>()).toList()

    fun <E> managed(row: Any): E {
        val obj = copy(row)
        synchronized(managed) { managed[obj] = Managed(this, values(obj)) }
        @Suppress("UNCHECKED_CAST")
        return obj as E
    }

    fun upsert(obj: Any): Any = copy(obj).also { table(obj.javaClass)[primaryKey(obj)] = it }

    fun delete(obj: Any) {
        table(obj.javaClass).remove(primaryKey(obj))
        managedInfo(obj)?.deleted = true
    }

    fun write(block: () -> Unit) {
        lock.lock()
        try {
            working = committed.mapValuesTo(HashMap()) { LinkedHashMap(it.value) }
            // Only what changes from here on is a change made in this transaction
            live().forEach { (obj, info) -> info.values = values(obj) }
            block()
            for ((obj, info) in live()) {
                val now = values(obj)
                if (!info.deleted && now != info.values) upsert(obj)
                info.values = now
            }
            committed = working!!
        } finally {
            working = null
            lock.unlock()
        }
    }
}
