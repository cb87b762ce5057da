/*
 * Lists categories, leaving out those whose id is -1, and highlights a single selected one. A
 * click stores the selected id and passes the category to the delegate. It then clears the
 * highlight on every cell view recorded in categoryViews before highlighting the clicked cell. On
 * binding, the category matching the constructor's selectedCategory is clicked programmatically,
 * but only while nothing has been chosen yet.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.CategoryCellBinding
import com.britevex.kandroid.visible
import models.Category

class CategoriesAdapter(
    var categories: ArrayList<Category>,
    val context: Context,
    private val selectedCategory: Long,
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * A filtered copy made once at construction; positions, clicks and the item count all read
     * this list.
     */
    private var filteredCategories: ArrayList<Category> = ArrayList(categories.filter { it.id != -1L })
    var delegate: CategoriesAdapterDelegate? = null

    /**
     * Maps each category id to the last row view bound for it, so a click can clear the highlight
     * on every known row.
     */
    private var categoryViews: MutableMap<Long, View> = mutableMapOf()
    /**
     * Stays null until the first click, whether real or programmatic.
     */
    private var selectedId: Long? = null

    class ViewHolder(val view: CategoryCellBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view =
            CategoryCellBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.category_cell, parent, false),
            )

        view.root.setOnClickListener(this)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Stores the position so onClick can find the category behind the clicked row.
        holder.view.root.tag = position
        val category = filteredCategories[position]

        holder.view.apply {
            name.text =
                if (category.name.equals("all", true)) {
                    "All items"
                } else {
                    category.name
                }
            loyaltyIcon.visible = category.isUnderLoyalty
            giftIcon.visible = category.giftable
        }
        // Recorded under the category id so later clicks can remove this row's highlight.
        categoryViews[category.id!!] = holder.view.root
        // Recycled rows are repainted to match the current selection.
        if (category.id == selectedId) selectCategoryView(holder.view.root) else unSelectCategoryView(holder.view.root)
        // Preselect the initially selected category
        if (selectedId == null && category.id != null && category.id == selectedCategory) {
            // The click runs onClick, which notifies the delegate and highlights this cell, the
            // first time the cell is bound and only while nothing has been chosen yet.
            holder.view.root.performClick()
        }
    }

    override fun onClick(view: View?) {
        selectedId = filteredCategories[view?.tag.toString().toInt()].id
        delegate?.let {
            val category = filteredCategories[view?.tag.toString().toInt()]
            it.categoryWasSelected(category)
        }
        // Clears every recorded row before the clicked one is highlighted.
        for (view in categoryViews.values) {
            unSelectCategoryView(view)
        }
        selectCategoryView(view)
    }

    private fun selectCategoryView(view: View?) {
        // Selected and unselected rows differ only in background, since the text is black in both.
        view?.background = ContextCompat.getDrawable(context, R.drawable.selected_category)
        view?.findViewById<TextView?>(R.id.name)?.setTextColor(Color.BLACK)
    }

    private fun unSelectCategoryView(view: View?) {
        view?.findViewById<TextView?>(R.id.name)?.setTextColor(Color.BLACK)
        view?.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun getItemCount(): Int = filteredCategories.count()

    interface CategoriesAdapterDelegate {
        fun categoryWasSelected(category: Category)
    }
}
