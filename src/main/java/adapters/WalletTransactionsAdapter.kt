/*
 * Shows a wallet history as one RecyclerView list that mixes section headings and transaction
 * rows. The single data list holds both kinds of item: a String is drawn as a heading and a
 * WalletTransaction as a row. getItemViewType picks the kind from the item's type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Rows that come
 * from an order open that order's receipt when tapped.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.OrderReceiptActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.WalletTransactionCellBinding
import co.m4.drivu.databinding.WalletTransactionSectionHeaderBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import models.WalletTransaction

/**
 * Headings and rows are told apart by the item's runtime type, so callers must put a String before
 * the transactions of each section in data.
 */
class WalletTransactionsAdapter(val context: Context, var data: ArrayList<Any>) : RecyclerView.Adapter<WalletTransactionsAdapter.ViewHolder>(), View.OnClickListener {
    private var TYPE_SECTION = 0
    private val TYPE_CONTENT = 1

    open class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    class SectionViewHolder(view: View) : WalletTransactionsAdapter.ViewHolder(view)
    class ContentViewHolder(view: View) : WalletTransactionsAdapter.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletTransactionsAdapter.ViewHolder {
        /**
         * viewType comes from getItemViewType, so 0 means the item is a String heading.
         */
        if (viewType == TYPE_SECTION) {
            return SectionViewHolder(parent.inflate(R.layout.wallet_transaction_section_header))
        }
        val view = parent.inflate(R.layout.wallet_transaction_cell)
        /**
         * Every new row starts with the adapter's empty onClick, and onBindViewHolder then
         * replaces or removes that listener on each bind.
         */
        view.setOnClickListener(this)
        return ContentViewHolder(view)

    }

    override fun onBindViewHolder(holder: WalletTransactionsAdapter.ViewHolder, position: Int) {
        when(holder) {
            is SectionViewHolder -> {
                // This cast matches getItemViewType, which returns the section type only for
                // String items.
                val sectionHeading = data[position] as String
                val view = WalletTransactionSectionHeaderBinding.bind(holder.view)
                view.sectionTitle.text = sectionHeading
            }
            is ContentViewHolder -> {
                val transaction = data[position] as WalletTransaction
                val view = WalletTransactionCellBinding.bind(holder.view)
                // The tag keeps the transaction id on the row's root view.
                view.root.tag = transaction.id
                view.titleLabel.text = transaction.title
                val logo = transaction.logo
                // This is true only when logo is non-null and non-empty, so both null and "" take
                // the else branch.
                if(logo?.isEmpty() == false) {
                    val imageLoader = SingletonImageLoader.get(view.logo.context)
                    val request = ImageRequest.Builder(view.logo.context)
                        .data(transaction.logo)
                        .target(view.logo)
                        .build()
                    imageLoader.enqueue(request)
                } else {
                    // Recycled cells keep their old drawable, so it is cleared here to stop the
                    // previous row's logo showing; the null-data request is then enqueued for the
                    // same view.
                    view.logo.setImageDrawable(null)
                    val request = ImageRequest.Builder(view.logo.context)
                        .data(null)
                        .target(view.logo)
                        .build()
                    SingletonImageLoader.get(view.logo.context).enqueue(request)
                }
                view.dateLabel.text = transaction.createdAtTime()
                view.descriptionLabel.text = transaction.description
                view.valueLabel.text = transaction.amountWithCurrency

                // Holders are reused, so the listener is set on every bind, and the else branch
                // removes a handler left by an earlier order row.
                if(transaction.isFromOrder()) {
                    holder.view.setOnClickListener {
                        val intent = Intent(context, OrderReceiptActivity::class.java)
                        // The receipt screen receives resourceId under the "order_id" key.
                        intent.putExtra("order_id", transaction.resourceId)
                        context.startActivity(intent)
                    }
                } else {
                    holder.view.setOnClickListener(null)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when(data[position]) {
            is String -> return TYPE_SECTION
            is WalletTransaction -> return TYPE_CONTENT
        }
        return TYPE_CONTENT
    }

    override fun getItemCount(): Int = data.size

    override fun onClick(view: View?) {

    }
}

/**
 * With attachToRoot false by default, the parent supplies layout params but does not add the view,
 * which the RecyclerView must do itself.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
