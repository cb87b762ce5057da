/*
 * Header row that inflates its layout once and shows the given date string exactly as passed, with
 * no formatting.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.DateHeaderViewBinding

class DateHeaderView : ConstraintLayout {
    private val ui: DateHeaderViewBinding

    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
        ui = DateHeaderViewBinding.bind(inflate(context, R.layout.date_header_view, this))
    }

    fun load(date: String) {
        ui.dateLabel.text = date
    }
}
