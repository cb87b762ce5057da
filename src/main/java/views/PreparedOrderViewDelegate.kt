/*
 * Callbacks PreparedOrderView sends on edit taps and on expanding.
 */
package views

interface PreparedOrderViewDelegate {
    fun editOrderButtonPressed()
    fun expandOrderButtonPressed()
}
