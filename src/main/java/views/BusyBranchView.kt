/*
 * Shows a bottom-anchored alert dialog that the user cannot dismiss with back or outside taps,
 * telling them a branch is busy, with its text filled by loadForBranch. Its yes button closes the
 * dialog itself, while its cancel button only notifies the delegate.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R
import co.m4.drivu.databinding.BusyBranchViewBinding
import lib.translate
import models.Branch

class BusyBranchView(context: Context) : AlertDialog(context) {
    private val branchLabel: TextView
    var delegate: BusyBranchViewDelegate? = null

    init {
        AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog)).create()
        val binding = BusyBranchViewBinding.bind(View.inflate(context,R.layout.busy_branch_view,null))
        // Anchors the window at the bottom with a transparent background, so only the inflated
        // layout's own shape shows.
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.yesButton.setOnClickListener { this.cancel() }
        binding.cancelButton.setOnClickListener(this::yesButtonPressed)
       branchLabel = binding.branchNameLabel
        setView(binding.root)
        // The only closing paths shown are the yes button's cancel() and whatever the delegate
        // does when notified.
        setCancelable(false)


    }
    /**
     * Formats the busy message with the branch's shop name.
     */
    fun loadForBranch(branch : Branch){
        branchLabel.text = context.translate(R.string.branch_is_busy, branch.shopName)
    }

    private fun yesButtonPressed(view: View){
        delegate?.busyBranchViewCancelButtonPressed()
    }
}
