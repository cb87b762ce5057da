/*
 * Receives a DeclinedSupportForm's loading-wheel toggles and its submit success or failure.
 */
package views

interface DeclinedSupportFormDelegate {
    fun showLoadingWheel()
    fun hideLoadingWheel()
    fun supportFormWasSubmitted()
    fun supportFormFailedToSubmit()
}
