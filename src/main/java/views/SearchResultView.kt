package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.SearchResultViewBinding
import com.britevex.kandroid.setVisible
import models.Advertisement
import models.Branch
import models.MenuItem

/**
 * Base of the item and shop result sections of the search screen: a title, the result list, a
 * "see all" cell and a loading cell. Subclasses fill the list and wire the load-more cell.
 */
open class SearchResultView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    interface SearchResultViewDelegate {
        fun loadMoreShopsPressed()
        fun loadMoreItemsPressed()
        fun requestNextItemPage()
        fun requestNextBranchPage()
        fun branchWasPressed(branch: Branch)
        fun itemWasPressed(item: MenuItem)
        fun itemWasPressed(ad: Advertisement)
    }

    val binding = SearchResultViewBinding.bind(inflate(context, R.layout.search_result_view, this))
    var delegate: SearchResultViewDelegate? = null

    var loadMoreTitle: String = ""
        set(value) {
            field = value
            binding.loadMoreCell.loadMoreTitleLabel.text = value
        }

    init {
        hideLoading()
    }

    fun showTitle() = binding.titleLabel.setVisible(true)

    fun hideTitle() = binding.titleLabel.setVisible(false)

    fun showLoadMore() = binding.loadMoreCell.root.setVisible(true)

    fun hideLoadMore() = binding.loadMoreCell.root.setVisible(false)

    fun showLoading() = binding.loadingCell.root.setVisible(true)

    fun hideLoading() = binding.loadingCell.root.setVisible(false)
}
