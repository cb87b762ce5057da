package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import co.m4.drivu.R
import co.m4.drivu.databinding.RewardPlanCellBinding
import co.m4.drivu.databinding.RewardPlansBottomCellBinding
import coil3.load
import models.RewardPlan

/**
 * The list of reward plans, one row each, between the layout's header and footer.
 */
class RewardPlansCell(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = RewardPlansBottomCellBinding.bind(inflate(context, R.layout.reward_plans_bottom_cell, this))

    var rewardPlans: ArrayList<RewardPlan> = arrayListOf()
        set(value) {
            field = value
            binding.planList.removeAllViews()
            value.forEach { plan ->
                val row = RewardPlanCellBinding.inflate(LayoutInflater.from(context), binding.planList, true)
                row.title.text = plan.title
                row.description.text = plan.description
                row.logo.load(plan.logoUrl)
            }
        }

    /**
     * The footer's offset from the top of the enclosing scroll view's content, or null until the
     * cell has been laid out.
     */
    val footerTop: Int?
        get() {
            if (!binding.footer.isLaidOut) return null
            var top = 0
            var view: View = binding.footer
            while (true) {
                top += view.top
                val parent = view.parent as? View ?: break
                if (parent is NestedScrollView || parent is ScrollView) break
                view = parent
            }
            return top
        }
}
