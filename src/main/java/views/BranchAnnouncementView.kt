/*
 * Banner for a branch Announcement. Assigning announcement fills the title, the description and
 * the action button, and shows the view; assigning null hides it. The action button passes the
 * announcement captured at that load to the Delegate. The delegate is looked up when the button is
 * tapped, so it may be set before or after the announcement.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.databinding.ShopAnnouncementViewBinding
import com.britevex.kandroid.setVisible
import lib.isNotNil
import models.Announcement

class BranchAnnouncementView(context: Context, attributes: AttributeSet? = null): ConstraintLayout(context, attributes) {
    private val ui = ShopAnnouncementViewBinding.inflate(LayoutInflater.from(context), this, true)
    var delegate: Delegate? = null
    var announcement: Announcement? = null
        set(value) {
            field = value
            reloadAnnouncement()
        }

    private fun reloadAnnouncement() {
        announcement?.let { announcement ->
            ui.titleLabel.text = announcement.title
            ui.descriptionLabel.text = announcement.description
            ui.actionButton.text = announcement.actionTitle
            ui.actionButton.setOnClickListener { delegate?.actionButtonWasPressed(announcement) }
        }
        // When null is assigned, the old texts and click handler stay in place and only the view
        // is hidden.
        setVisible(isNotNil(announcement))
    }

    interface Delegate {
        fun actionButtonWasPressed(announcement: Announcement)
    }
}
