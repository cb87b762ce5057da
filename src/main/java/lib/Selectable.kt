/*
 * Contract for choosable items: a fixed id and label plus a mutable inUse flag.
 */
package lib

interface Selectable {
    val id: Long
    val label: String
    var inUse: Boolean

    companion object {
        val className = this::class.java.name
    }
}
