// Stand-in for Realm Java's io.realm.RealmQuery, RealmResults and Case (io.realm:realm-android-library):
// queries over the in-memory store of Realm.kt. Conditions chain with AND; or() starts another
// group, and a row matches when every condition of one group holds.
package io.realm

import java.util.regex.Pattern

enum class Case { SENSITIVE, INSENSITIVE }

class RealmQuery<E : RealmModel> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private val groups = mutableListOf(mutableListOf<(Any) -> Boolean>())
    private var sortField: String? = null

    private fun where(fieldName: String, test: (Any?) -> Boolean): RealmQuery<E> {
        val field = Store.field(clazz, fieldName)
        groups.last().add { test(field.get(it)) }
        return this
    }

    private fun same(value: Any?, expected: Any?) =
        if (value is Number && expected is Number) value.toLong() == expected.toLong() else value == expected

    fun equalTo(fieldName: String, value: Long?) = where(fieldName) { same(it, value) }

    fun equalTo(fieldName: String, value: Boolean?) = where(fieldName) { it == value }

    /** `*` stands for any run of characters and `?` for any one character. */
    fun like(fieldName: String, value: String, casing: Case): RealmQuery<E> {
        val regex = value.split("*").joinToString(".*") { part -> part.split("?").joinToString(".") { Pattern.quote(it) } }
        val pattern = Pattern.compile(regex, if (casing == Case.INSENSITIVE) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0)
        return where(fieldName) { it is String && pattern.matcher(it).matches() }
    }

    fun or(): RealmQuery<E> {
        groups.add(mutableListOf())
        return this
    }

    fun `in`(fieldName: String, values: Array<Long>) = where(fieldName) { value -> values.any { same(value, it) } }

    /** Ascending; nulls first. */
    fun sort(fieldName: String): RealmQuery<E> {
        Store.field(clazz, fieldName)
        sortField = fieldName
        return this
    }

    fun findAll(): RealmResults<E> {
        var rows = realm.store.rows(clazz).filter { row -> groups.any { group -> group.all { it(row) } } }
        sortField?.let { name ->
            val field = Store.field(clazz, name)
            @Suppress("UNCHECKED_CAST")
            rows = rows.sortedWith(compareBy(nullsFirst()) { field.get(it) as Comparable<Any>? })
        }
        return RealmResults(realm, rows.map { realm.store.managed<E>(it) })
    }

    fun findFirst(): E? = findAll().firstOrNull()
}

/**
 * A copy of the matches taken when findAll ran: unlike Realm's live RealmResults it does not
 * follow later writes, accepts add, and keeps its elements after deleteAllFromRealm.
 */
class RealmResults<E : RealmModel> internal constructor(private val realm: Realm, rows: List<E>) : ArrayList<E>(rows) {

    fun deleteAllFromRealm(): Boolean {
        forEach { realm.store.delete(it) }
        return isNotEmpty()
    }
}
