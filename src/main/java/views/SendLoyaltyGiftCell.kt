package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.SendLoyaltyGiftCellBinding

/**
 * Gifting row that wraps a BranchLoyaltyCell; callers fill and configure the inner cell.
 */
class SendLoyaltyGiftCell(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = SendLoyaltyGiftCellBinding.bind(inflate(context, R.layout.send_loyalty_gift_cell, this))

    val branchLoyaltyCell: BranchLoyaltyCell
        get() = binding.branchLoyaltyCell
}
