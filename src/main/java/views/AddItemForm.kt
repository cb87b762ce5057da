/*
 * A full-screen, bottom-anchored dialog that gathers a new menu item's name, price, description
 * and category and passes them to MenuItem.create. It must be built through newInstance, which
 * stores the branch, the delegate and the branch's categories; onViewCreated then hands these to
 * the category manager view and wires the two buttons. Saving first runs isValid. It then reads
 * the category manager's result as either an existing category id or a new category name. Both the
 * cancel button and a successful save cancel the dialog, which reaches onCancel and notifies the
 * delegate.
 */
package views

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.m4.drivu.databinding.AddItemFormBinding
import lib.UIHelper
import lib.isNil
import models.Branch
import models.Category
import models.MenuItem

class AddItemForm : DialogFragment() {

    private var _ui: AddItemFormBinding? = null
    /**
     * Non-null view of the binding; reading it before onCreateView has set _ui throws.
     */
    private val ui get() = _ui!!

    /**
     * Set only by newInstance. A form built with the bare constructor (as the system recreates it)
     * leaves it unset, and closes before setUp reads branch.id.
     */
    private lateinit var branch: Branch
    var delegate: Delegate? = null
    private var categories: ArrayList<Category> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance(branch: Branch, delegate: Delegate?): AddItemForm {
            val form = AddItemForm()
            form.branch = branch
            form.delegate = delegate
            // A null id counts as 0, so categories with a null, zero or negative id are dropped;
            // ids [null, 0, 5] leave only the category with id 5.
            form.categories = ArrayList(branch.categories.filter { (it.id ?: 0L) > 0L })
            return form
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _ui = AddItemFormBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return ui.root
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen, is pinned to the bottom and has no background of its own,
        // so the layout's background shows; ADJUST_PAN pans the window rather than resizing it
        // when the keyboard opens.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, restore), the form has no branch: it closes.
        if (!::branch.isInitialized) return dismiss()
        setUp()
    }

    /**
     * Runs only once the branch is known, because branch.id is read here.
     */
    private fun setUp() {
        ui.categoryManager.categories = categories
        ui.categoryManager.branchId = branch.id
        ui.categoryManager.delegate = delegate

        ui.saveButton.setOnClickListener { saveItem() }
        ui.cancelButton.setOnClickListener { this.dialog?.cancel() }
    }

    private fun saveItem() {
        if (!isValid()) return

        var categoryId: Long? = null
        var newCategoryName: String? = null
        
        // A Long result is an existing category id; any other result is cast to String and sent as
        // the name of a category to create.
        if (ui.categoryManager.result is Long) {
            categoryId = ui.categoryManager.result as Long
        } else {
            newCategoryName = ui.categoryManager.result as String
        }

        // On success the dialog is cancelled, which closes it and goes through onCancel; on
        // failure nothing happens and the form stays open.
        MenuItem.create(
            branch.id,
            ui.itemNameField.text.toString(),
            ui.priceField.text.toString().toDouble(),
            ui.descriptionField.text.toString(),
            categoryId,
            newCategoryName,
            saved = { this.dialog?.cancel() },
            failed = {}
        )
    }

    /**
     * Every check runs rather than stopping at the first failure, so all empty inputs shake
     * together.
     */
    private fun isValid() : Boolean {
        var isValid = true

        if (ui.itemNameField.text.isNullOrEmpty()) {
            UIHelper.shakeView(ui.itemNameField, requireContext())
            isValid = false
        }

        if (ui.priceField.text.isNullOrEmpty()) {
            UIHelper.shakeView(ui.priceField, requireContext())
            isValid = false
        }

        // The category counts as missing when result equals 0 or when isNil reports it.
        if (ui.categoryManager.result == 0 || ui.categoryManager.result.isNil()) {
            UIHelper.shakeView(ui.categoryManager, requireContext())
            isValid = false
        }

        return isValid
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        delegate?.itemDialogWasCancelled()
    }

    /**
     * itemDialogWasCancelled is also called after a successful save, since that path cancels the
     * dialog too.
     */
    interface Delegate {
        fun itemDialogWasCancelled()
    }
}
