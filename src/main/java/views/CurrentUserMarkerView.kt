/*
 * Builds the current user's map marker by inflating one of four layouts once, at construction. The
 * choice depends on the order and type. With no order and an Unknown type it shows the user's own
 * plate. FlatDriving always gets the flat marker, with no plate label. Otherwise an order within
 * 100 gets the close layout, and anything farther or without a distance gets the regular order
 * layout. Both of those show the order's plate. Changing type later does not re-inflate the view.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.FlatDrivingMarkerBinding
import co.m4.drivu.databinding.NoOrderUserMarkerBinding
import co.m4.drivu.databinding.WithOrderCloseUserMarkerBinding
import co.m4.drivu.databinding.WithOrderUserMarkerBinding
import lib.isNil
import models.Order
import models.User

class CurrentUserMarkerView : ConstraintLayout {
    /**
     * Only the binding for the chosen layout is initialised; reading any of the others throws.
     */
    private lateinit var noOrderBinder: NoOrderUserMarkerBinding
    private lateinit var withOrderBinder: WithOrderUserMarkerBinding
    private lateinit var withCloseOrderBinder: WithOrderCloseUserMarkerBinding
    private lateinit var flatDrivingMarkerBinding: FlatDrivingMarkerBinding

    /**
     * Points at whichever plate label was inflated; it stays null for the flat marker.
     */
    var plateNumberLabel: TextView? = null

    val order: Order?

    var type: Type

    constructor(
        context: Context,
        order: Order?,
        type: Type = Type.Unknown,
        attributes: AttributeSet? = null
    ) : super(context, attributes) {
        this.order = order
        this.type = type

        this.setUp(context)
    }

    private fun setUp(context: Context) {
        // Only the combination of isNil(order) and an Unknown type leads here. A nil order with
        // AngleDriving falls through to the distance path.
        if (isNil(order) && type == Type.Unknown) {
            noOrderBinder =
                NoOrderUserMarkerBinding.bind(inflate(context, R.layout.no_order_user_marker, this))

            plateNumberLabel = noOrderBinder.plateNumberLabel

            plateNumberLabel?.text = User.currentUser?.plateNumber
            return
        }

        // Checked before the distance, so FlatDriving wins even when an order is present.
        if (type == Type.FlatDriving) {
            flatDrivingMarkerBinding =
                FlatDrivingMarkerBinding.bind(
                    inflate(
                        context,
                        R.layout.flat_driving_marker,
                        this
                    )
                )
            return
        }

        // Without a known distance the order is treated as far away
        val distance = order?.distance ?: 101

        // For example, a distance of 100 uses the close layout, while 101 or a missing distance
        // uses the regular one.
        if (distance <= 100) {
            withCloseOrderBinder =
                WithOrderCloseUserMarkerBinding.bind(
                    inflate(
                        context,
                        R.layout.with_order_close_user_marker,
                        this
                    )
                )

            plateNumberLabel = withCloseOrderBinder.pateNumber
            plateNumberLabel?.text = order?.plateNumber

            return
        }

        withOrderBinder =
            WithOrderUserMarkerBinding.bind(
                inflate(
                    context,
                    R.layout.with_order_user_marker,
                    this
                )
            )

        plateNumberLabel = withOrderBinder.pateNumber
        plateNumberLabel?.text = order?.plateNumber
    }

    /**
     * AngleDriving has no branch of its own and always follows the distance check.
     */
    enum class Type {
        FlatDriving, AngleDriving, Unknown
    }
}
