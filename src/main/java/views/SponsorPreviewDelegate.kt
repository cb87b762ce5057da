/*
 * Receives the close-button tap from a SponsorPreview, along with the tapped view.
 */
package views

interface SponsorPreviewDelegate {
    fun sponsorPreviewCloseButtonPressed(view: SponsorPreview)
}
