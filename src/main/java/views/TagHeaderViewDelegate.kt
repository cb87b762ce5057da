/*
 * Receives back-button presses from TagHeaderView as its delegate.
 */
package views

interface TagHeaderViewDelegate {
    fun tagHeaderBackButtonPressed()
}
