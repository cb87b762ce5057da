/*
 * Keeps one process-wide in-memory cart in a companion object: the chosen branch plus a list of
 * CartItem entries matched by id.
 */
package models

import lib.isNotNil

class Cart {
    companion object {
        fun thereAny(): Boolean {
            // The cart counts as present once a branch is set, even if cartItems is empty.
            return branch.isNotNil()
        }

        var branch: Branch? = null
        var cartItems = ArrayList<CartItem>()
        fun getId(): Long {
            // For example, a last id of 4 gives 5 and an empty list gives 1, so removing the last
            // item lets its id be reused.
            return (cartItems.lastOrNull()?.id ?: 0) + 1
        }

        fun copyOrUpdate(cartItem: CartItem) {
            // A matching id replaces the entry at the same position; otherwise the item is
            // appended.
            cartItems.firstOrNull { it.id == cartItem.id }?.also {
                cartItems[cartItems.indexOf(it)] = cartItem
                return
            }
            cartItems.add(cartItem)
        }

        fun findAll(branchId: Long): List<CartItem> {
            return cartItems.filter { it.branchId == branchId }
        }

        fun findById(id: Long): CartItem? {
            return cartItems.firstOrNull { it.id == id }
        }

        fun removeById(id: Long, callback: (() -> Unit)) {
            cartItems.firstOrNull { it.id == id }?.also {
                cartItems.remove(it)
                // callback runs only when an item with that id was found and removed.
                callback()
                return
            }
        }

        fun removeAll() {
            cartItems = ArrayList()
            branch = null
        }

        fun removeAllBut(branchId: Long) {
            // Keeps only that branch's items and leaves branch unchanged.
            cartItems.removeAll { it.branchId != branchId }
        }
    }

}
