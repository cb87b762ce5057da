/*
 * Dialog fragment that fetches the sales stats once its view exists and inflates one row per
 * performance entry into a container. The binding lives only between onCreateView and
 * onDestroyView. onDestroyView nulls _ui, and the fetch callback checks it before touching any
 * view. onStart stretches the window to the screen width and clears its background, so the
 * layout's own shape shows. The boost button first fetches a login URL and then opens
 * BoostSalesActivity with it.
 */
package views

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.m4.drivu.BoostSalesActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.SalesPerformanceCellBinding
import co.m4.drivu.databinding.SalesPerformanceViewBinding
import com.britevex.kandroid.setVisible
import lib.DrivuAuthentication
import lib.translate
import models.Branch
import models.ShopSales

/**
 * Dialog with the shop's sales performance for the current period, one row per figure. The boost
 * button opens the boost-sales page like the order history header does.
 */
class SalesPerformanceView : DialogFragment() {

    private var _ui: SalesPerformanceViewBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val ui get() = _ui!!

    companion object {
        @JvmStatic
        fun newInstance() = SalesPerformanceView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = SalesPerformanceViewBinding.inflate(inflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.closeButton.setOnClickListener { dismiss() }
        ui.boostSalesButton.setOnClickListener { boostSalesButtonPressed() }
        // The error callback is empty, so a failed fetch leaves the period label and the list as
        // the layout inflated them.
        Branch.getSalesStats({ sales ->
            // The answer may come after the dialog was closed.
            if (_ui != null) loadSales(sales)
        }, { })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the views be freed while the fragment object lives on. It
        // is also what the null check in the fetch callback relies on.
        _ui = null
    }

    private fun loadSales(sales: ShopSales) {
        ui.periodLabel.text = sales.periodString
        // Clearing the list first keeps rows from piling up if loadSales runs more than once.
        ui.salesPerformanceList.removeAllViews()
        sales.performanceList.forEach { performance ->
            val cell = SalesPerformanceCellBinding.inflate(layoutInflater, ui.salesPerformanceList, true)
            cell.title.text = performance.title
            cell.valueLabel.text = performance.value
            cell.percentLabel.text = performance.increasePercent
            // An empty percentage hides the whole increase view rather than showing an arrow with
            // no number.
            cell.increaseView.setVisible(performance.increasePercent.isNotEmpty())
            // A negative percentage turns the arrow downwards.
            cell.increaseIcon.rotation = if (performance.increasePercent.startsWith("-")) 180f else 0f
        }
    }

    private fun boostSalesButtonPressed() {
        // The context is checked inside the callback, so nothing starts if the fragment was
        // detached before the URL arrived.
        DrivuAuthentication.getLoginUrl { url, _ ->
            val context = context ?: return@getLoginUrl
            val intent = Intent(context, BoostSalesActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", context.translate(R.string.boost_your_sales))
            startActivity(intent)
        }
    }
}
