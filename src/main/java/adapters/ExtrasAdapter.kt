/*
 * Builds the rows of a list of a menu item's extras, and each row holds that extra's sub-extras.
 * App.currentUser decides which form the sub-extras take. Shop or branch agents get switch rows
 * that call subExtra.toggleActive: on success a SubExtra.Protocol is posted on App.sharedBus, and
 * on failure the switch is flipped back. Other users get checkbox tiles whose checked changes call
 * addOptionId or removeOptionId on the host, which is reached by casting context to
 * UserMenuItemActivity. For single-choice extras, ticking a tile unticks the other tiles in the
 * same row. Tiles start ticked for defaults and for ids already in cartItem.optionIds.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.UserMenuItemActivity
import co.m4.drivu.databinding.ItemExtraCellBinding
import co.m4.drivu.databinding.ShopSubextraCellBinding
import co.m4.drivu.databinding.SubExtraCellBinding
import com.britevex.kandroid.visible
import java.util.Locale
import lib.App
import lib.Utilities
import lib.isWhole
import lib.translate
import models.Branch
import models.CartItem
import models.Extra
import models.MenuItem
import models.SubExtra

class ExtrasAdapter(val branch: Branch, private val menuItem: MenuItem, private val cartItem: CartItem?, val context: Context) : BaseAdapter() {
    override fun getItem(position: Int): Extra {
        return menuItem.extras.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Every row reports the same id, 0.
        return 0
    }

    override fun getCount(): Int {
        return menuItem.extras.size
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a new row with no parent, then empties both sub-extra containers
        // before filling one of them.
        val binding = ItemExtraCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_extra_cell, null, false))
        binding.subExtrasList.removeAllViews()
        binding.shopSubExtrasList.removeAllViews()

        // Walks the tiles in subExtrasList and unticks every checked one except the tile whose
        // root is exceptThis.
        fun turnAllCheckboxesOff(exceptThis: View) {
            binding.subExtrasList.let { list ->
                (0 until list.childCount)
                        .map { list.getChildAt(it) }
                        .forEach { view ->
                            view.findViewById<CheckBox>(R.id.checkBox).let { checkBox ->
                                if (checkBox.isChecked && view != exceptThis)
                                    // Toggling through a click runs that tile's checked-change
                                    // listener, which repaints it and removes its id from the
                                    // activity.
                                    checkBox.performClick()
                            }
                        }

            }

        }

        menuItem.extras.get(position).apply {
            binding.extraName.text = name
            // Only one list is shown, and a null current user counts as a non-agent.
            binding.subExtrasList.visible = App.currentUser?.isShopOrBranchAgent != true
            binding.shopSubExtrasList.visible = App.currentUser?.isShopOrBranchAgent == true
            binding.typeLabel.visible = isMandatory
            binding.typeLabel.text = translate(context, if (isMandatory) R.string.required else R.string.optional)
            subExtras.forEach {
                if (App.currentUser?.isShopOrBranchAgent != true) binding.subExtrasList.addView(loadSubExtraForUser(this, it, ::turnAllCheckboxesOff))
                if (App.currentUser?.isShopOrBranchAgent == true) binding.shopSubExtrasList.addView(loadSubExtraForShop(this, it))
            }
        }

        return binding.root
    }

    private fun loadSubExtraForShop(extra: Extra, subExtra: SubExtra): View {
        val binding = ShopSubextraCellBinding.inflate(LayoutInflater.from(context))
        binding.title.text = subExtra.name
        binding.priceLabel.text = subExtra.price.toString()
        binding.activeSwitch.isChecked = subExtra.isActive
        // The flag stops the listener from reacting to its own flip-back, which would otherwise
        // call toggleActive again with the old value.
        var reverting = false
        binding.activeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (reverting) return@setOnCheckedChangeListener
            // On success the post carries the menu item id, the extra id, the sub-extra id and the
            // new state, and the extra and sub-extra ids must be non-null.
            subExtra.toggleActive(extra, isChecked, { App.sharedBus.post(SubExtra.Protocol(menuItem.id, extra.id!!, subExtra.id!!, isChecked)) }, {
                reverting = true
                buttonView.isChecked = !isChecked
                reverting = false
            })
        }
        return binding.root
    }

    private fun loadSubExtraForUser(extra: Extra, subExtra: SubExtra, turnAllCheckboxesOff: (View) -> Unit): View {
        val binding = SubExtraCellBinding.inflate(LayoutInflater.from(context))
        // Tiles take a third of the screen width less 16, with a height of 70% of that; for a
        // width of 1080 that gives 354 by 247.
        val size = (Utilities.screenWidth() - 16) / 3
        binding.subExtraCell.layoutParams = ViewGroup.LayoutParams(size, (size * 0.7).toInt())
        // Promotions must be set before hasDiscount and priceAfterDiscount are read below.
        subExtra.promotions = branch.normalPromotionsForSubExtra(subExtra.id!!)
        binding.subExtraName.text = subExtra.name
        // Whole prices drop their decimals, so 12.0 shows as the currency followed by 12, while
        // 12.5 stays 12.5.
        binding.subExtraPrice.text = if (subExtra.price != null && subExtra.price!!.isWhole()) branch.currency + " " + subExtra.price?.toInt() else branch.currency + " " + subExtra.price
        // Discounted prices always show two decimals with a dot, because Locale.ENGLISH is used.
        binding.discountedLabel.text = String.format(Locale.ENGLISH, "%s %.2f", branch.currency, subExtra.priceAfterDiscount).toString()
        binding.discountedLabel.visible = subExtra.hasDiscount()
        if (subExtra.hasDiscount()) {
            binding.subExtraPrice.paintFlags = binding.subExtraPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.checkBox.background = if (binding.checkBox.isChecked) ContextCompat.getDrawable(context, R.drawable.checked_sub_extra) else ContextCompat.getDrawable(context, R.drawable.unchecked_sub_extra)

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                // For a single-choice extra, the other tiles are unticked first, so the activity
                // ends up holding only this sub-extra for the extra.
                if (extra.isSingle) {
                    turnAllCheckboxesOff( binding.root)
                }

                binding.subExtraName.setTextColor(Color.WHITE)
                binding.subExtraPrice.setTextColor(Color.WHITE)
                binding.discountedLabel.setTextColor(Color.WHITE)
                binding.checkBox.background = ContextCompat.getDrawable(context, R.drawable.checked_sub_extra)
                (context as UserMenuItemActivity).addOptionId(subExtra)
            } else {
                binding.subExtraName.setTextColor(Color.BLACK)
                binding.subExtraPrice.setTextColor(context.getColor(R.color.very_dark_gray))
                binding.discountedLabel.setTextColor(context.getColor(R.color.very_dark_gray))
                binding.checkBox.background = ContextCompat.getDrawable(context, R.drawable.unchecked_sub_extra)
                (context as UserMenuItemActivity).removeOptionId(subExtra)
            }
        }

        // The click comes after the listener is attached, so a default tile is repainted and added
        // to the activity like a user tap.
        if (subExtra.isDefault) {
            binding.checkBox.performClick()
        }

        // cartItem must be non-null whenever customer cells are built; sub-extras already in the
        // cart start checked; a default already ticked stays ticked.
        if (cartItem!!.optionIds.indexOf(subExtra.id!!) != -1 && !binding.checkBox.isChecked) {
            binding.checkBox.performClick()
        }

        return binding.root
    }

}
