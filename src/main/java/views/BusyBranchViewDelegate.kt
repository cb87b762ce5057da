/*
 * Callback for BusyBranchView's cancel button, invoked only when a delegate is set.
 */
package views

interface BusyBranchViewDelegate {
    fun busyBranchViewCancelButtonPressed()
}
