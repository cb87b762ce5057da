package adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText

import co.m4.drivu.BranchMenuActivity
import co.m4.drivu.MenuActivity
import co.m4.drivu.ShopMenuItemActivity
import co.m4.drivu.databinding.MenuItemEditCellBinding

import coil3.load

import com.britevex.kandroid.KTextWatcher
import com.google.gson.Gson

import models.Branch
import models.MenuItem

/**
 * The shop's own menu list. Outside Edit mode a row opens the item's extras screen and its switch
 * turns the item on or off at once. In Edit mode the name, description, price and switch become
 * editable, and each change is kept in the item's previousChanges until the screen saves them all.
 */
class ShopMenuAdapter(var items: ArrayList<MenuItem>, val branch: Branch, private val owner: BranchMenuActivity) : BaseAdapter() {

    private var mode = MenuActivity.Mode.Normal

    fun setMode(mode: MenuActivity.Mode) {
        this.mode = mode
        notifyDataSetChanged()
    }

    fun reloadMenuItems(items: ArrayList<MenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = items[position].id

    /**
     * convertView is ignored, so every call builds a new row and no text watcher is carried over
     * to another item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        val editing = mode == MenuActivity.Mode.Edit
        val cell = MenuItemEditCellBinding.inflate(LayoutInflater.from(owner), parent, false)

        cell.name.setText(item.name)
        cell.description.setText(item.description)
        cell.priceField.setText(item.price?.toString() ?: "")
        cell.activeSwitch.isChecked = item.isActive
        cell.image.load(item.imageUrl)
        cell.featuredItemButton.isSelected = branch.featuredItems.any { it.id == item.id }

        listOf(cell.name, cell.description, cell.priceField).forEach { it.setEditable(editing) }

        if (editing) {
            cell.name.onChange { item.name = it; item.previousChanges["name"] = it }
            cell.description.onChange { item.description = it; item.previousChanges["description"] = it }
            cell.priceField.onChange { text ->
                text.toFloatOrNull()?.let { item.price = it; item.previousChanges["price"] = it }
            }
            cell.activeSwitch.setOnCheckedChangeListener { _, isChecked ->
                item.isActive = isChecked
                item.previousChanges["active"] = isChecked
            }
        } else {
            cell.activeSwitch.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked == item.isActive) return@setOnCheckedChangeListener
                // The switch goes back when the server refuses the change.
                item.toggleActive(isChecked, {}, { button.isChecked = item.isActive })
            }
            cell.root.setOnClickListener {
                val intent = Intent(owner, ShopMenuItemActivity::class.java)
                intent.putExtra("item", Gson().toJson(item))
                intent.putExtra("branch", Gson().toJson(branch))
                owner.startActivity(intent)
            }
        }

        return cell.root
    }

    private fun EditText.setEditable(editable: Boolean) {
        isEnabled = editable
        isFocusable = editable
        isFocusableInTouchMode = editable
        isClickable = editable
    }

    private fun EditText.onChange(action: (String) -> Unit) {
        addTextChangedListener(KTextWatcher().also { watcher ->
            watcher.afterTextChanged { action(it.toString()) }
        })
    }
}
