/*
 * Wallet choice in the payment method list, built on PaymentMethod. Setting wallet writes its
 * currency and balance into the amount label. init inflates the layout and gives the radio button
 * and title to the base class fields. Selecting and unselecting check the radio button and show or
 * hide the extras area. Whether the wallet is enabled or selected comes from the order preparation
 * response. The two balance checks show a not-enough message when an amount exceeds the balance.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import co.m4.drivu.R
import co.m4.drivu.databinding.WalletPartialBinding
import com.britevex.kandroid.setVisible
import controllers.OrderPreparationResponse
import models.Wallet

class WalletPaymentMethod(context: Context, attrs: AttributeSet? = null) : PaymentMethod(context, attrs) {
    var wallet: Wallet? = null
    set(value) {
        field = value
        // For example, currency "EUR" with balance 12.5 gives "EUR 12.5".
        binding.amountCurrencyLabel.text = "${value?.currency} ${value?.balance}"
    }

    override val label = "wallet"

    val binding: WalletPartialBinding
    var walletValueIsAlwaysVisible = false

    init {
        binding = WalletPartialBinding.bind(View.inflate(context, R.layout.wallet_partial, this))
        // Set to true here, so unselecting keeps the extras shown unless a caller sets it back to
        // false.
        walletValueIsAlwaysVisible = true
        binding.walletExtras.setVisible(false)
        paymentType = PaymentTypes.Wallet
        mainRadioButton = binding.walletRadioButton
        mainTitleLabel = binding.walletTitleLabel

        binding.topUpButton.setOnClickListener(this::topUpButtonPressed)
    }

    fun hideTopUpButton() {
        binding.topUpButton.setVisible(false)
    }

    private fun topUpButtonPressed(v: View) {
        delegate?.walletViewTopUpButtonPressed()
    }

    override fun unSelectElement() {
        super.unSelectElement()
        binding.walletExtras.setVisible(walletValueIsAlwaysVisible)
        binding.walletRadioButton.isChecked = false
    }

    override fun selectElement() {
        super.selectElement()
        binding.walletExtras.setVisible(true)
        binding.walletRadioButton.isChecked = true
    }

    override fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.walletIsEnabled()
    }

    override fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.walletIsSelected()
    }

    /**
     * Returns true when value is at most the balance. A null wallet counts as 0.0, so any positive
     * value fails. For example, balance 10.0 and value 12.0 return false and show the message.
     */
    fun walletBalanceIsEnough(value: Double): Boolean {
        val enoughWallet = value <= (wallet?.balance ?: 0.0)
        binding.notEnoughMessage.setVisible(!enoughWallet)
        return enoughWallet
    }

    /**
     * Unlike walletBalanceIsEnough, this returns nothing and leaves the message untouched when
     * there is no wallet.
     */
    fun checkEnoughBalance(value: Double) {
        wallet?.let { w ->
            binding.notEnoughMessage.setVisible(value > w.balance)
        }
    }

}
