/*
 * A LinearLayout that, when given a UserOrderItemsAdapter, registers itself as that adapter's
 * container.
 */
package views

import adapters.UserOrderItemsAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AdapterLinearLayout(context: Context, attr: AttributeSet? = null):
        LinearLayout(context, attr) {

    var adapter: UserOrderItemsAdapter? = null
        set(value) {
            field = value
            // Assigning null does not reset the container of the previously assigned adapter.
            if (field != null)
                field!!.container = this

        }
}
