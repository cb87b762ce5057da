/*
 * Shows branches in a list, loading each thumbnail through Coil, filling in the shop and branch
 * names, and showing either the online-status control or the edit-menu button depending on the
 * purpose. User actions go out through the optional delegate. Flipping a cell's active switch
 * calls toggleBranchActive. Tapping a cell calls branchCellWasPressed, unless the purpose is
 * OnlineStatus. The adapter itself is the click listener for every cell, and it finds the tapped
 * branch from the position stored in the cell's tag when the cell was bound.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.BranchListDialog
import co.m4.drivu.databinding.BranchCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.setVisible
import models.Branch

class ShopBranchesAdapter(
    var branches: ArrayList<Branch>,
    val context: Context,
    private val purpose: BranchListDialog.Purpose
) : RecyclerView.Adapter<ShopBranchesAdapter.ViewHolder>(), View.OnClickListener {

    interface Delegate {
        fun toggleBranchActive(branch: Branch, isActive: Boolean) {}
        fun updateAllBranches(online: Boolean, cb: (ArrayList<Branch>) -> Unit) {}
        fun branchCellWasPressed(branch: Branch) {}
    }

    /**
     * While this is null, switch flips and taps are silently dropped by the safe calls.
     */
    var delegate: Delegate? = null

    class ViewHolder(val view: BranchCellBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binder = BranchCellBinding.inflate(LayoutInflater.from(context))

        /**
         * One listener serves every cell, so onClick has to tell cells apart by their tag.
         */
        binder.root.setOnClickListener(this)

        return ViewHolder(binder)
    }

    override fun getItemCount(): Int {
        return branches.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val branch = branches[position]

        // Rebinding a recycled holder overwrites this tag, so the tag always names the row the
        // cell now shows.
        holder.view.root.tag = position

        val thumbImageView = holder.view.thumbImageView
        SingletonImageLoader.get(thumbImageView.context).enqueue(
            ImageRequest.Builder(thumbImageView.context)
                .data(branch.whiteThumbUrl)
                .target(thumbImageView)
                .build()
        )
        holder.view.shopNameLabelView.text = branch.shopName
        holder.view.branchName.text = branch.name

        // OnlineStatus shows only the switch control and EditMenu shows only the edit button; any
        // other purpose hides both.
        holder.view.onlineStatusControl.setVisible(purpose == BranchListDialog.Purpose.OnlineStatus)
        holder.view.editMenuButton.setVisible(purpose == BranchListDialog.Purpose.EditMenu)

        // Dropping the old listener first stops a recycled holder from reporting this programmatic
        // isChecked change as a user toggle of its previous branch.
        holder.view.activeSwitch.setOnCheckedChangeListener(null)
        holder.view.activeSwitch.isChecked = branch.isActive
        // The lambda captures this branch, so a later flip reports the branch that is bound at
        // that moment.
        holder.view.activeSwitch.setOnCheckedChangeListener { _, isChecked ->
            delegate?.toggleBranchActive(branch, isChecked)
        }
    }

    override fun onClick(v: View?) {
        // In OnlineStatus mode a tap on the cell does nothing, and the switch is the only input.
        if (purpose != BranchListDialog.Purpose.OnlineStatus) {
            // The cell's tag holds its adapter position
            val position = v?.tag.toString().toInt()
            val branch = branches[position]
            delegate?.branchCellWasPressed(branch)
        }
    }
}
