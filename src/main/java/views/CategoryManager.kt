/*
 * Lets the user pick one existing category from a list of chips or type a name for a new one,
 * switching views through mode. Setting categories rebuilds the chips. Saving in Add mode creates
 * the category for branchId, puts it at the head of the list and returns to Select. Callers read
 * the choice from result, whose type depends on mode.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import co.m4.drivu.R
import co.m4.drivu.databinding.AddOrSelectCategoryFormBinding
import co.m4.drivu.databinding.CategoryManagerCellBinding
import com.google.android.material.chip.Chip
import com.britevex.kandroid.visible
import lib.UIHelper
import lib.isNil
import models.Category

class CategoryManager(context:Context, attributes : AttributeSet? = null):ConstraintLayout(context,attributes) {
    val ui = AddOrSelectCategoryFormBinding.bind(inflate(context,R.layout.add_or_select_category_form , this))
    var branchId : Long? =  null
    enum class Mode {
        Add,
        Select
    }

    var categories = arrayListOf<Category>()
        set(value) {
            field = value

            loadCategories()
        }

    init {
        loadCategories()
        ui.cancelButton.setOnClickListener {
            mode = Mode.Select
        }
        ui.saveButton.setOnClickListener {
            saveCategory()
        }
        ui.addButton.setOnClickListener {
            mode = Mode.Add
        }
    }




    var delegate : AddItemForm.Delegate? = null
    /**
     * Assigning the initial value does not run the setter, so until the first change the visible
     * controls are the ones the inflated layout sets.
     */
    var mode : Mode = Mode.Select
        set(value) {
            field = value
            changeMode()
        }

    /**
     * Tag of the first checked chip, which loadCategories sets to the category id; null when no
     * chip is checked.
     */
    private val selectedCategoryId : Long?
        get() = ui.categoryList.children.filter { (it as Chip).isChecked }.firstOrNull()?.tag?.toString()?.toLong()

    val result : Any?
    get() {
        // Add mode yields the typed name as a String, and Select mode yields the chosen id as a
        // Long?.
        return if (mode == Mode.Add) ui.nameField.text.toString() else this.selectedCategoryId
    }


    private fun saveCategory() {
        if (!isValid()) return

        Category.create(branchId!!,ui.nameField.text.toString(),{
            ui.nameField.setText("")
            // add changes the list without calling the categories setter, so the chips must be
            // rebuilt explicitly on the next line.
            categories.add(0,it)
            this.loadCategories()
            this.mode = Mode.Select
        },{
            UIHelper.shakeView(ui.nameField,context)
            

        })
    }

    private fun isValid() : Boolean {
        val branchIdIsValid = !branchId.isNil

        // An empty name shakes the field and fails; a nil branchId fails without any feedback.
        if (ui.nameField.text == null || ui.nameField.text.length == 0) {
            UIHelper.shakeView(ui.nameField,context)
            return false
        }


        return branchIdIsValid
    }

    private fun loadCategories() {
        ui.categoryList.removeAllViews()

        categories.forEach {
            // A null inflater skips only this category, and the loop goes on with the rest.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return@forEach
            val inflaterBinding = CategoryManagerCellBinding.inflate(inflater,null,false).root
            inflaterBinding.text = it.name
            inflaterBinding.tag = it.id
            ui.categoryList.addView(inflaterBinding)
        }
    }

    private fun changeMode() {
        ui.cancelButton.visible = mode == Mode.Add
        ui.selectLabel.visible = mode == Mode.Select
        ui.addButton.visible = mode == Mode.Select
        ui.saveButton.visible = mode == Mode.Add
        ui.categoriesScroll.visible = mode == Mode.Select
        ui.nameField.visible = mode == Mode.Add
    }

}
