/*
 * Shows one branch's loyalty card: a header with a round logo, the branch and shop names and an
 * action button, and a body with stamps and a loyalty message. Assigning branch drives all
 * rendering, and the setter rebuilds header, action button and body each time. The button's
 * colours, title, radius and click handler come from an ActionButtonStyle chosen by whether the
 * branch is active and whether its stamps have reached the target. applyGiftMode swaps the header
 * button for gift header and footer views. The gift and see-all buttons get listeners only once a
 * branch is assigned, and they call whatever callbacks are stored when clicked.
 */
package views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.BranchLoyaltyCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.britevex.kandroid.setVisible
import lib.Utilities
import lib.translate
import models.Branch

class BranchLoyaltyCell(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
    private val ui: BranchLoyaltyCellBinding

    init {
        ui = BranchLoyaltyCellBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Bundles one button look with its click handler; messageBackGroundColor tints the body's
     * message card, not the button.
     */
    class ActionButtonStyle(
        val color: Int, val title: String, val textColor: Int,
        val messageBackGroundColor: Int,
        val radius: Int,
        val action: () -> Unit
    )

    var branch: Branch? = null
        set(value) {
            field = value
            loadHeader()
            loadActionButton()
            loadBody()
        }

    /**
     * Receives the current branch when the action button is tapped in either active style; the
     * offline style ignores taps.
     */
    var action: (branch: Branch) -> Unit = {}

    var giftButtonAction: () -> Unit = {}
    var seeAllAction: () -> Unit = {}

    fun applyGiftMode(
        thereIsMore: Boolean,
        giftAction: () -> Unit,
        seeAllAction: () -> Unit
    ) {
        giftButtonAction = giftAction
        this.seeAllAction = seeAllAction
        ui.headerView.actionButton.setVisible(false)
        ui.giftHeader.setVisible(true)
        ui.giftFooter.setVisible(true)
        ui.seeAllStampsButton.setVisible(thereIsMore)
        ui.bottomDivider.root.setVisible(false)
    }

    fun hideHeader() {
        ui.giftHeader.setVisible(false)
    }

    /**
     * The logo loads asynchronously through Coil's shared loader and is circle-cropped before it
     * is shown.
     */
    private fun loadHeader() {
        branch?.also {
            val shopLogo = ui.headerView.shopLogo
            val loader = SingletonImageLoader.get(shopLogo.context)
            val request = ImageRequest.Builder(shopLogo.context)
                .data(it.logoUrl)
                .target(shopLogo)
                .transformations(CircleCropTransformation())
                .build()
            loader.enqueue(request)
            ui.headerView.branchName.text = it.name
            ui.headerView.shopNameLabel.text = it.shopName
        }
    }

    private fun loadActionButton() {
        // These listeners are set before the early return, so the gift and see-all buttons respond
        // even when the branch has no loyalty data.
        ui.giftButton.setOnClickListener { giftButtonAction() }
        ui.seeAllStampsButton.setOnClickListener { seeAllAction() }
        val loyalty = branch?.shopLoyalty ?: return

        val style = branch!!.let {
            // The inactive case is checked first, so an offline branch shows the offline style
            // even with enough stamps for a reward.
            when {
                !it.isActive -> ActionButtonStyle(
                    context.getColor(R.color.lightGray),
                    context.translate(R.string.offline),
                    Color.WHITE,
                    Color.WHITE,
                    20
                ) {}

                // At targetCount or more stamps, the title shows the free-item count. For example, 25
                // stamps with targetCount 10 gives "2".
                loyalty.stampCount >= loyalty.targetCount -> ActionButtonStyle(
                    context.getColor(R.color.successBlue),
                    translate(context,
                        R.string.order_x_free,
                        freeItemsCount()
                            .toString()
                    ),
                    Color.WHITE,
                    context.getColor(R.color.loyalty_gold),
                    180
                ) { action(branch!!) }

                else -> ActionButtonStyle(
                    Color.WHITE,
                    context.translate(R.string.see_menu),
                    context.getColor(R.color.successBlue),
                    Color.WHITE,
                    180
                ) { action(branch!!) }
            }
        }

        ui.headerView.actionButton.setBackgroundColor(style.color)
        ui.headerView.actionButton.setTextColor(style.textColor)
        ui.headerView.actionButton.text = style.title
        ui.headerView.actionButton.setCornerRadius(style.radius)
        // The message card turns gold only in the reward case; both other styles use white.
        ui.bodyView.messageView.setCardBackgroundColor(style.messageBackGroundColor)
        ui.headerView.actionButton.setOnClickListener { style.action() }
    }

    private fun loadBody() {

        // Nothing in the body is updated unless the branch has loyalty data; the message is parsed
        // as HTML.
        branch?.shopLoyalty?.also { loyalty ->
            branch?.also {
                Utilities.fillLoyaltyStamps(it, ui.bodyView.stampsUpper, loyalty.stampCount)
            }
            ui.bodyView.loyaltyLabel.text =
                HtmlCompat.fromHtml(loyalty.userMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Truncating integer division, so 19 stamps with targetCount 10 gives 1; returns 0 when there
     * is no loyalty data.
     */
    private fun freeItemsCount(): Int {
        branch?.shopLoyalty?.also { loyalty ->
            return loyalty.stampCount / loyalty.targetCount
        }
        return 0
    }


}
