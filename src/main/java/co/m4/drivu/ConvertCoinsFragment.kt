package co.m4.drivu

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.m4.drivu.databinding.FragmentConvertCoinsBinding
import com.google.android.material.slider.RangeSlider
import com.britevex.kandroid.setVisible
import lib.CurrentLocale
import lib.Utilities
import lib.disable
import lib.isNil
import lib.toggle
import lib.translate
import models.RewardPlan
import models.Wallet

class ConvertCoinsFragment : Fragment() {
    var delegate: RewardFragment? = null
    private var _ui: FragmentConvertCoinsBinding? = null
    private val ui get() = _ui!!

    var response: RewardPlan.RewardScreenResponse? = null
    val wallet: Wallet? get() = response?.financialStatus?.wallet
    private val rewardPlan: RewardPlan? get() = response?.financialStatus?.rewardPlan
    private var valueToConvert = 0


    private fun setValueToConvert(value: Int) {
        this.valueToConvert = value
        reload()
    }

    private fun reload() {
        if (wallet.isNil() || rewardPlan.isNil()) return

        ui.coinValue.text = valueToConvert.toString()
        ui.moneyValue.text = "=" + this.wallet!!.currency + " " + this.rewardPlan!!.worth(valueToConvert)


        val balance = this.wallet!!.coinsBalance - this.valueToConvert

        ui.pointsLabel.apply {
            val isArabic = CurrentLocale.load(requireContext()) == "ar"
            val hide = (balance == 1 || balance == 2) && isArabic
            setVisible(!hide)
        }

        ui.pointsLabel.text = Utilities.pointsTranslation(balance, requireContext())
        ui.balanceLabel.text = balance.toString()
        ui.convertButton.text = Utilities.convertValueTranslation(valueToConvert.toString(), this.wallet!!.currency + " " + this.rewardPlan!!.worth(valueToConvert), requireContext())
        ui.minusButton.toggle(this.valueToConvert != this.rewardPlan!!.minimumRedeemPoints)
        ui.plusButton.toggle(this.valueToConvert != ui.rangeValue.valueTo.toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _ui = FragmentConvertCoinsBinding.inflate(layoutInflater, container, false)
        return ui.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConvertCoinsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? RewardFragment)?.also {
            delegate = it
        }
        setUp()
    }

    private fun setUp() {
        ui.backButton.setOnClickListener { backButtonPressed(it) }
        ui.cancelButton.setOnClickListener { backButtonPressed(it) }
        ui.convertButton.setOnClickListener { delegate?.convertButtonPressed(valueToConvert) }

        ui.rangeValue.apply {
            this.trackTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.newGold))
            this.trackInactiveTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.reorder_gray))
            this.setCustomThumbDrawable(R.drawable.slider_icon)
            this.isTickVisible = false
        }

        ui.plusButton.setOnClickListener { plusButtonPressed() }
        ui.minusButton.setOnClickListener { minusButtonPressed() }
        ui.rangeValue.addOnChangeListener { _, value, _ -> setValueToConvert(value.toInt()) }
    }

    private fun minusButtonPressed() {
        val currentRewardPlan = rewardPlan ?: return
        val newPoints = maxOf(valueToConvert - currentRewardPlan.exchangeInterval, currentRewardPlan.minimumRedeemPoints)
        ui.rangeValue.values = mutableListOf(newPoints.toFloat())
    }

    private fun plusButtonPressed() {
        val currentRewardPlan = rewardPlan ?: return
        val newPoints = minOf(valueToConvert + currentRewardPlan.exchangeInterval, ui.rangeValue.valueTo.toInt())
        ui.rangeValue.values = mutableListOf(newPoints.toFloat())
    }

    fun load() {
        val wallet = wallet ?: return
        ui.coinValue.text = wallet.coinsBalance.toString()
        ui.balanceLabel.text = (wallet.coinsBalance - valueToConvert).toString()

        val rewardPlan = rewardPlan ?: return
        if (wallet.coinsBalance < rewardPlan.minimumRedeemPoints) {
            disableScreen()
            return
        }
        val max = ((wallet.coinsBalance / rewardPlan.exchangeInterval) * rewardPlan.exchangeInterval)

        ui.rangeValue.apply {
            this.stepSize = rewardPlan.exchangeInterval.toFloat()
            this.valueTo = max.toFloat()
            this.values = mutableListOf(rewardPlan.minimumRedeemPoints.toFloat())
        }

        setValueToConvert(rewardPlan.minimumRedeemPoints)
        ui.minimumLabel.text = requireContext().translate(R.string.minimum) + " (${rewardPlan.minimumRedeemPoints} dcoins)"
        ui.rangeValue.valueFrom = rewardPlan.minimumRedeemPoints.toFloat()
    }

    private fun disableScreen() {
        ui.convertButton.text = requireContext().translate(R.string.convert)
        ui.convertButton.disable()
        ui.rangeValue.disable()
        ui.plusButton.disable()
        ui.minusButton.disable()
    }

    private fun backButtonPressed(view: View?) {
        delegate?.hideConvertFragment()
    }
}
