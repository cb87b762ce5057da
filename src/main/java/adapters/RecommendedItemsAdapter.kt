/*
 * Shows a branch's recommended menu items in a RecyclerView, each with an image, a name and an add
 * button. Images load asynchronously through Coil's shared loader with rounded corners. When an
 * item has no sub-extras, the add button puts it straight into the cart and then tells the
 * delegate. Otherwise it opens UserMenuItemActivity with the item id, the branch as Gson JSON, a
 * recommended flag and any existing cart item id.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.UserMenuItemActivity
import co.m4.drivu.databinding.RecommendedItemCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.google.gson.Gson
import java.io.Serializable
import models.Branch
import models.MenuItem

class RecommendedItemsAdapter(var items: ArrayList<MenuItem>,
                              val branch: Branch, val context: Context) : RecyclerView.Adapter<RecommendedItemsAdapter.ViewHolder>() {
    interface RecommendedItemCellDelegate {
        fun recommendedItemWasAddedToCart()
    }
    var delegate: RecommendedItemCellDelegate? = null

    class ViewHolder(val view: RecommendedItemCellBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        /**
         * Inflating against parent with attachToRoot false applies the parent's layout params
         * while leaving attachment to RecyclerView.
         */
        val binding = RecommendedItemCellBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.recommended_item_cell, parent, false)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with (holder) {
            view.rItemImageView.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                val imageUrl = item.imageUrl
                val loader = SingletonImageLoader.get(context)
                val request = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .transformations(RoundedCornersTransformation(5.0f))
                    .build()
                // The request is queued rather than run inline, so the image appears after binding
                // returns.
                loader.enqueue(request)
            }
            view.rItemName.text = item.name
            view.rAddButton.setOnClickListener {
                // Items with no sub-extras need no choices, so they go straight into the cart.
                if (item.subExtras().isEmpty()) {
                    item.addToCart {
                        // The delegate is told only from the addToCart callback, not as soon as
                        // the button is pressed.
                        delegate?.recommendedItemWasAddedToCart()
                    }
                } else {
                    val intent = Intent(context, UserMenuItemActivity::class.java)
                    intent.putExtra("menuItemId", item.id)
                    intent.putExtra("branch", Gson().toJson(branch))
                    intent.putExtra("isRecommended", true)
                    // The cart item id may be null, and the cast to Serializable? makes the call
                    // use the Serializable overload of putExtra for that nullable value.
                    intent.putExtra("cartItemId", item.cartItem?.id as Serializable?)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
