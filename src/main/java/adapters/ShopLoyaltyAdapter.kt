/*
 * Lists branches as BranchLoyaltyCell rows, optionally with one header row in front of them.
 * withHeader shifts every index together: getItemCount adds one row, getItemViewType marks
 * position 0 as the header, and onBindViewHolder subtracts one to find the branch. Pressing a
 * cell's action passes that branch to the delegate.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.databinding.LoyaltyNoStampsViewBinding
import models.Branch
import views.BranchLoyaltyCell

class ShopLoyaltyAdapter(var branches : ArrayList<Branch>,
                         var withHeader: Boolean = false,
                         val context: Context) : RecyclerView.Adapter<ShopLoyaltyAdapter.ViewHolder>() {

    interface Delegate {
        fun actionButtonPressed(branch: Branch)
    }

    var delegate: Delegate? = null
    enum class Type {
        Header,
        Cell
    }
    class ViewHolder(val view: View, val type: Int): RecyclerView.ViewHolder(view)

    /**
     * Inflated once per adapter, so every header holder reuses this same root view.
     */
    private val header = LoyaltyNoStampsViewBinding.inflate(LayoutInflater.from(context))

    override fun onCreateViewHolder(parent: ViewGroup, _type: Int): ViewHolder {

        /**
         * View types are the enum ordinals, 0 for Header and 1 for Cell, which matches what
         * getItemViewType returns.
         */
        if (_type == Type.Header.ordinal) {
            val view = header.root
            return ViewHolder(view, _type)
        } else {
            val view = BranchLoyaltyCell(context)
            return ViewHolder(view, _type)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder.type != Type.Header.ordinal) {
            // The header occupies the first row when shown
            var index = position
            // With a header, position 1 maps to branches[0].
            if (withHeader) index -= 1
            val cell = holder.view as? BranchLoyaltyCell ?: return
            // An out-of-range index ends the bind early instead of throwing.
            cell.branch = branches.getOrNull(index) ?: return
            // delegate is read when the button is pressed, so a delegate set after binding still
            // receives the call.
            cell.action = { branch -> delegate?.actionButtonPressed(branch) }
        }
    }

    override fun getItemCount(): Int {

        val count = branches.size
        // For example, three branches with a header give four rows.
        return if (withHeader) count + 1 else count
    }

    override fun getItemViewType(position: Int): Int {
        return when (withHeader && position == 0) {
            true -> {
                Type.Header.ordinal
            }
            false -> {
                Type.Cell.ordinal
            }
        }
    }
}
