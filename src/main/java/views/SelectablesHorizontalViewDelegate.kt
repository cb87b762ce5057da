package views

import lib.Selectable

/**
 * Both callbacks have empty defaults, so implementers override only what they use.
 */
interface SelectablesHorizontalViewDelegate {
    /**
     * Called after the tapped element has become the only one in use.
     */
    fun selectableWasSelected(selectable: Selectable) {}

    /**
     * label is the identifier the view was built with, the class name of its selectables.
     */
    fun selectableAddButtonPressed(label: String) {}
}
