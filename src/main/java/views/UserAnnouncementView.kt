/*
 * Shows a single announcement in a bottom sheet with its logo, title, body and action button text.
 * Pressing either button first records the choice on the announcement with view(true) or
 * view(false), then notifies the delegate.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import co.m4.drivu.databinding.UserAnnouncementViewBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import com.britevex.kandroid.setVisible
import lib.TopCornersTransformation
import models.Announcement

class UserAnnouncementView(context: Context, val announcement: Announcement) : BottomAlertView(context) {
    interface Delegate {
        fun actionButtonPressed(announcement: Announcement)
        fun cancelButtonPressed(announcement: Announcement)
    }

    var delegate: Delegate? = null
    private val ui = UserAnnouncementViewBinding.inflate(LayoutInflater.from(context))

    /**
     * The content and listeners are set on the binding before setView attaches its root to the
     * sheet.
     */
    init {
        loadAnnouncement()
        loadListeners()
        setView(ui.root)
    }

    /**
     * The announcement records the choice before the delegate is told, so a delegate that
     * dismisses the sheet or moves on cannot skip that step.
     */
    private fun loadListeners() {
        ui.actionButton.setOnClickListener {
            announcement.view(true)
            delegate?.actionButtonPressed(announcement)
        }
        ui.cancelButton.setOnClickListener {
            announcement.view(false)
            delegate?.cancelButtonPressed(announcement)
        }
    }

    /**
     * The logo is hidden when logoUrl is empty. Otherwise it loads asynchronously into the image
     * view through the shared Coil loader, with TopCornersTransformation(16f) applied.
     */
    private fun loadAnnouncement() {
        ui.imageView.setVisible(announcement.logoUrl.isNotEmpty())
        val imageLoader = SingletonImageLoader.get(ui.imageView.context)
        val request = ImageRequest.Builder(ui.imageView.context)
                .data(announcement.logoUrl)
                .target(ui.imageView)
                .transformations(TopCornersTransformation(16f))
                .build()
        imageLoader.enqueue(request)
        ui.headerText.text = announcement.title
        ui.bodyText.text = announcement.description
        ui.actionButton.text = announcement.actionTitle
    }
}
