/*
 * Offline tag with a clear background: it inflates its layout into itself and hands that layout's
 * label to the inherited offlineLabel.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import co.m4.drivu.R
import co.m4.drivu.databinding.BranchOfflineTagClearBackgroundViewBinding

class BranchOfflineTagClearBackgroundView(context: Context, attributes: AttributeSet? = null) :
    OfflineTag(context, attributes) {


    init {
        BranchOfflineTagClearBackgroundViewBinding.bind(View.inflate(context, R.layout.branch_offline_tag_clear_background_view, this)).also {
            offlineLabel = it.offlineViewLabel
        }
    }




}
