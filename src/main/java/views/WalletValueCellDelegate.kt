/*
 * Receives WalletValueCell taps, with one callback for each resulting selection state.
 */
package views

interface WalletValueCellDelegate {
    fun walletValueCellWasSelected(cell: WalletValueCell)
    fun walletValueCellWasUnselected(cell: WalletValueCell)
}
