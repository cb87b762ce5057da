/*
 * Shows a horizontal row of trending menu items titled with the current city's name, and hides
 * itself when there are no items. Assigning items rebuilds the row, and assigning a non-null city
 * refreshes the title. Each tapped item is passed to the action lambda.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.TrendingItemsViewBinding
import co.m4.drivu.mLocation
import com.britevex.kandroid.setVisible
import lib.isNotNil
import lib.translate
import models.City
import models.MenuItem

class TrendingItemsView(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
    private val ui: TrendingItemsViewBinding

    /**
     * Every assignment rebuilds the row, so replace the whole list rather than mutating it in
     * place.
     */
    var items: ArrayList<MenuItem> = arrayListOf()
        set(value) {
            field = value
            load()
        }

    var action: (menuItem: MenuItem) -> Unit = {}

    /**
     * A null assignment leaves the previous title unchanged.
     */
    var city: City? = null
        set(value) {
            field = value
            if (value.isNotNil()) {
                loadTitle()
            }
        }

    private fun loadTitle() {
        if (city.isNotNil()) {
            ui.trendingInCityLabel.text = context.translate(R.string.trending_now_in, city?.name)
        }
    }

    init {
        ui = TrendingItemsViewBinding
                .inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The row is cleared before it is rebuilt, so assigning items again does not duplicate views.
     * Item views are built only while mLocation is non-null; otherwise the view stays visible with
     * an empty row.
     */
    private fun load() {
        if (items.isEmpty()) {
            setVisible(false)
            ui.trendingList.removeAllViews()
        } else {
            setVisible(true)
            ui.trendingList.removeAllViews()
            items.forEach { menuItem ->
                mLocation?.let {
                    BestSellerItemView(context).also { bestSellerItemView ->
                        bestSellerItemView.load(menuItem, it) {
                            // Captures menuItem so each view reports its own item, rather than the
                            // item currently assigned.
                            action(menuItem)
                        }
                        bestSellerItemView.applyShopLocationMode()
                        ui.trendingList.addView(bestSellerItemView)
                    }
                }
            }
        }
    }
}
