package views

import adapters.SelectablesHorizontalAdapter
import adapters.SelectablesHorizontalAdapterDelegate
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.SelectablesPartialBinding
import com.britevex.kandroid.setVisible
import lib.Selectable
import lib.Utilities

/**
 * A titled horizontal strip of selectables with single selection and an optional add button.
 * identifier (the class name of T) is handed to the delegate when the add button is pressed, so
 * one delegate can tell several strips apart. fontSize is the cell text size in sp and spacing
 * the gap between cells in px.
 */
open class SelectablesHorizontalView<T : Selectable>(
    context: Context,
    selectables: ArrayList<T>,
    hasAddButton: Boolean,
    addButtonTitle: String,
    title: String,
    private val identifier: String,
    showsLabel: Boolean,
    attrs: AttributeSet?,
    fontSize: Float = 18f,
    spacing: Int = 0
) : ConstraintLayout(context, attrs), SelectablesHorizontalAdapterDelegate<T> {

    private val binding = SelectablesPartialBinding.bind(inflate(context, R.layout.selectables_partial, this))
    val adapter = SelectablesHorizontalAdapter(context, selectables)
    private var delegate: SelectablesHorizontalViewDelegate? = null

    init {
        binding.label.text = title
        binding.label.setVisible(showsLabel)
        binding.addButton.addLabel.text = addButtonTitle
        binding.addButton.root.setVisible(hasAddButton)
        binding.addButton.root.setOnClickListener { delegate?.selectableAddButtonPressed(identifier) }

        adapter.delegate = this
        adapter.fontSize = fontSize.toInt()
        binding.plateList.layoutManager = Utilities.getHorizontalGridLayout(context)
        binding.plateList.adapter = adapter
        if (spacing > 0) {
            binding.plateList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.right = spacing
                }
            })
        }
    }

    fun setDelegate(delegate: SelectablesHorizontalViewDelegate?) {
        this.delegate = delegate
    }

    open fun loadSelectables(selectables: ArrayList<T>) {
        adapter.selectables = selectables
        adapter.notifyDataSetChanged()
    }

    /**
     * The first element in use, or null when none is.
     */
    fun selectedElement(): T? = adapter.selectables.firstOrNull { it.inUse }

    fun unSelectAll() {
        adapter.selectables.forEach { it.inUse = false }
        adapter.notifyDataSetChanged()
    }

    fun reload() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Shrinks the list to its content, so that a strip narrower than the view sits in the middle.
     */
    fun centerSelectables() {
        (binding.plateList.layoutParams as? LayoutParams)?.let {
            it.width = LayoutParams.WRAP_CONTENT
            it.constrainedWidth = true
            binding.plateList.layoutParams = it
        }
    }

    override fun selectableWasSelected(selectable: T) {
        delegate?.selectableWasSelected(selectable)
    }
}
