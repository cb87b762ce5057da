/*
 * Standard offline tag: it inflates its layout into itself and assigns that layout's label to the
 * inherited offlineLabel.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import co.m4.drivu.R
import co.m4.drivu.databinding.BranchOfflineTagViewBinding

class BranchOfflineTagView(context: Context, attributes: AttributeSet? = null) :
    OfflineTag(context, attributes) {


    init {
        BranchOfflineTagViewBinding.bind(View.inflate(context, R.layout.branch_offline_tag_view, this))
            .also {
                offlineLabel = it.offlineViewLabel
            }
    }


}
