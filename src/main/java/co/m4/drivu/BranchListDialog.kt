/*
 * Full-screen dialog that shows branches in a grid through ShopBranchesAdapter. The purpose
 * selects the adapter's mode, and the delegate receives the adapter's events. Assigning `branches`
 * passes the list to the adapter and syncs the toggle-all switch. Changing the switch asks the
 * delegate to update all branches and cancels the dialog when that finishes. The adapter is
 * created with an empty list in init, so callers assign `branches` after construction.
 */
package co.m4.drivu

import adapters.ShopBranchesAdapter
import android.app.AlertDialog
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.databinding.ActivityShopBranchesBinding
import com.britevex.kandroid.setVisible
import lib.Utilities
import lib.translate
import models.Branch

class BranchListDialog(
    context: Context,
    private var purpose: Purpose,
    var delegate: ShopBranchesAdapter.Delegate?
) : AlertDialog(context) {

    enum class Purpose {
        OnlineStatus,
        EditMenu,
        ShopList
    }

    var branches = arrayListOf<Branch>()
        set(value) {
            field = value
            adapter.branches = value
            ui.branchListView.adapter?.notifyDataSetChanged()

            // The listener is detached before the switch is set, so syncing it in code does not
            // call updateAllBranches. It is attached again afterwards.
            ui.toggleAll.setOnCheckedChangeListener(null)
            val b = branches.firstOrNull { it.isActive }
            // The switch is on if any branch is active.
            ui.toggleAll.isChecked = b != null
            setOnlineSwitchListener()
        }

    private val ui : ActivityShopBranchesBinding = ActivityShopBranchesBinding.inflate(layoutInflater)
    private lateinit var adapter: ShopBranchesAdapter

    var title = translate(context, R.string.branch_list)
        set(value) {
            field = value
            ui.titleLabel.text = title
        }

    init {
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            ContextThemeWrapper(
                context, R.style.myFullscreenAlertDialogStyle
            )
        )
        builder.create()
        val screenSize = Utilities.screenDimensions()

        // Spacers are sized from the screen dimensions so the content fills the screen.
        ui.bottomSpace.layoutParams =
            ConstraintLayout.LayoutParams(0, screenSize.heightPixels - ui.root.height)
        ui.widthSpace.layoutParams = ConstraintLayout.LayoutParams(screenSize.widthPixels, 0)
        window?.setLayout(screenSize.widthPixels, screenSize.heightPixels)

        // The adapter starts with the empty initial list and is replaced through the `branches`
        // setter.
        adapter = ShopBranchesAdapter(branches, context, this.purpose)
        adapter.delegate = delegate

        setView(ui.root)
        ui.branchListView.adapter = adapter
        ui.branchListView.layoutManager = Utilities.getVerticalGridLayout(context)
        ui.branchListView.adapter?.notifyDataSetChanged()

        setCancelable(true)
    }

    private fun setOnlineSwitchListener() {
        ui.toggleAll.setOnCheckedChangeListener { _, isChecked ->
            delegate?.updateAllBranches(isChecked) {
                // Called after the update succeeds or fails, so the dialog closes in both cases.
                cancel()
            }
        }
    }

    fun showToggleAllButton() {
        ui.onlineStatusControl.setVisible(true)
    }

    override fun show() {
        super.show()
        val screenSize = Utilities.screenDimensions()
        // Recomputed after the dialog is shown. The window is then set 150 pixels smaller than the
        // screen in each dimension.
        ui.bottomSpace.layoutParams =
            ConstraintLayout.LayoutParams(0, screenSize.heightPixels - ui.root.height)
        ui.widthSpace.layoutParams = ConstraintLayout.LayoutParams(screenSize.widthPixels, 0)
        window?.setLayout(screenSize.widthPixels - 150, screenSize.heightPixels - 150)
    }
}
