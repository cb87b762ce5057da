/*
 * Plain View that needs attributes, so it comes from layout XML.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BranchOfflineView(context: Context, attributes: AttributeSet) : View(context, attributes) {


}
