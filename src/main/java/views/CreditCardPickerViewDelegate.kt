/*
 * Callbacks a credit card picker sends to its owner.
 */
package views

import models.CreditCard

interface CreditCardPickerViewDelegate {
    fun payWithDifferentCreditCardButtonPressed(willBeSaved: Boolean)
    fun defaultCreditCardWasChangedTo(creditCard: CreditCard)
}
