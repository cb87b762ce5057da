/*
 * Full-screen dialog that plays the video at a URL, with a back button and a sound toggle. The
 * init block hides the info and duration views, sizes spacer views from the screen dimensions,
 * stretches the window to match the parent, wires the buttons and then loads the video. Mute state
 * is held in isMuted. setMuted stores it, swaps the icon and then mutes or unmutes the player.
 * Cancelling notifies the delegate after the dialog itself is cancelled.
 */
package views

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.AdsDialogBinding
import com.britevex.kandroid.setVisible
import lib.Utilities

class VideoDialog(context: Context, private val videoUrl: String): AlertDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    val view = AdsDialogBinding.bind(View.inflate(context, R.layout.ads_dialog, null))
    /**
     * Starts false, so the first tap on the sound button mutes.
     */
    private var isMuted = false
    var delegate: Delegate? = null

    private fun setMuted(value: Boolean) {
        isMuted = value
        changeIcon()
        toggleVideoSound()
    }

    private fun toggleVideoSound() {
        if (isMuted) {
            view.fVideo.mutePlayer()
        } else {
            view.fVideo.unMutePlayer()
        }
    }

    private fun changeIcon() {
        val i = if (isMuted) R.drawable.mute_icon else R.drawable.audio
        view.soundImage.setImageResource(i)
    }

    init {
        view.infoContainer.setVisible(false)
        view.durationLabel.setVisible(false)

        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.internet_meessage_background))
        val metrics = Utilities.screenDimensions()

        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The bottom spacer's height is the screen height minus the root's current height. The
        // width spacer spans the full screen width.
        view.bottomSpace.layoutParams = ConstraintLayout.LayoutParams(0, metrics.heightPixels - view.root.height)
        view.widthSpace.layoutParams = ConstraintLayout.LayoutParams(metrics.widthPixels, 0)

        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        view.backButton.setOnClickListener { cancel() }
        // Each tap flips isMuted and applies the new state to both the icon and the player.
        view.soundButton.setOnClickListener { setMuted(!isMuted) }
        setView(view.root)
        // Back presses and outside taps do not cancel the dialog, so the back button is the route
        // to cancel() and the delegate callback.
        setCancelable(false)
        loadVideo()
    }

    private fun loadVideo() {
        view.fVideo.setVisible(true)
        view.fVideo.setSource(videoUrl)
        view.fVideo.setShowTimeOut(1)
        // Turns off the player view's own controls, leaving the back and sound buttons as the
        // visible controls.
        view.fVideo.playerView.useController = false
    }

    /**
     * Calls super first so the dialog is cancelled before the delegate is told.
     */
    override fun cancel() {
        super.cancel()
        delegate?.videoPlayerWasCancelled()
    }

    interface Delegate {
        fun videoPlayerWasCancelled()
    }

}
