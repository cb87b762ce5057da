/*
 * Declares the callback that receives the selectable a user just tapped.
 */
package adapters

import lib.Selectable

interface SelectablesHorizontalAdapterDelegate<T: Selectable> {
    fun selectableWasSelected(selectable: T)
}
