package co.m4.drivu

import models.Announcement
import views.UserAnnouncementView

class UserAnnouncementDelegate(
        private val announcementView: UserAnnouncementView,
        private val fragment: DriveFragment
) : UserAnnouncementView.Delegate {
    override fun actionButtonPressed(announcement: Announcement) {
        announcementView.cancel()
        fragment.shouldRequestAnnouncement = true
        fragment.handleAnnouncementAction(announcement)
    }

    override fun cancelButtonPressed(announcement: Announcement) {
        fragment.shouldRequestAnnouncement = true
        announcementView.cancel()
    }
}
