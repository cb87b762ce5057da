package views

import android.content.Context
import android.os.CountDownTimer
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.AdsDialogBinding
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.britevex.kandroid.e
import com.britevex.kandroid.runOnUiThread
import com.britevex.kandroid.visible
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalInterfaces.AndExoPlayerListener
import lib.Utilities
import models.Advertisement
import models.ContentType

/**
 * Dialog that steps through a list of ads. The list must be non-empty, because the first ad is
 * read during construction.
 */
class AdsDialog(
    context: Context,
    private val ads: ArrayList<Advertisement>,
) : AlertDialog(context) {

    interface AdsDialogDelegate {
        fun adPressed(ad: Advertisement)
    }

    val view = AdsDialogBinding.bind(View.inflate(context, R.layout.ads_dialog, null))
    var delegate: AdsDialogDelegate? = null
    private var adDuration = 0
    private var isMuted = false
    private var currentAdIndex: Int = 0
    /**
     * Throws on an empty list.
     */
    private var currentAd: Advertisement = ads[currentAdIndex]
    private var timer: CountDownTimer? = null

    init {
        AlertDialog.Builder(
            ContextThemeWrapper(
                context,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen,

                )
        ).create()

        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.internet_meessage_background))
        val size = Utilities.screenDimensions()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        view.bottomSpace.layoutParams = ConstraintLayout.LayoutParams(0, size.heightPixels - view.root.height)
        view.widthSpace.layoutParams = ConstraintLayout.LayoutParams(size.widthPixels, 0)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.backButton.setOnClickListener { this.cancel() }
        view.nextButton.setOnClickListener(this::nextButtonPressed)
        view.previousButton.setOnClickListener(this::previousButtonPressed)
        view.soundButton.setOnClickListener { setMuted(!isMuted) }
        setView(view.root)
        // Back and outside touches do not close the dialog. Only backButton's cancel() does.
        setCancelable(false)
        loadCurrentAd()

    }

    private fun setAdDuration(value: Int) {
        adDuration = value
        // The field updates at once, and the label write is posted to the UI thread.
        runOnUiThread {
            view.durationLabel.text = value.toString()
        }
    }

    private fun setMuted(value: Boolean) {
        isMuted = value
        changeIcon()
        toggleVideoSound()
    }

    private fun toggleVideoSound() {
        if (isMuted)
            view.fVideo.mutePlayer()
        else view.fVideo.unMutePlayer()
    }

    private fun changeIcon() {
        val icon = if (isMuted) R.drawable.mute_icon else R.drawable.audio
        view.soundImage.setImageResource(icon)
    }

    private fun setCurrentAdIndex(value: Int) {
        currentAdIndex = value
        // Callers keep value within 0..ads.lastIndex.
        setCurrentAd(ads[value])
    }

    private fun setCurrentAd(value: Advertisement) {
        currentAd = value
        loadCurrentAd()
    }

    /**
     * Each load refreshes media, logo and labels, and reports viewed. Returning to an earlier ad
     * reports it again.
     */
    private fun loadCurrentAd() {
        if (currentAd.contentType == ContentType.image) loadImageAd()
        else loadVideoAd()

        val logoLoader: ImageLoader = SingletonImageLoader.get(view.fBranchLogo.context)
        val logoRequest = ImageRequest.Builder(view.fBranchLogo.context)
            .data(currentAd.branch?.logoUrl)
            .target(view.fBranchLogo)
            .transformations(CircleCropTransformation())
            .build()
        logoLoader.enqueue(logoRequest)
        view.fItemNameLabel.text = currentAd.item?.name
        view.fShopName.text = currentAd.branch?.shopName
        view.fBranchName.text = currentAd.branch?.name
        view.fTitleLabel.text = currentAd.videoTitle
        view.orderButton.text = currentAd.actionLabel

        currentAd.viewed { }
        // Rebound on each load. The handler reads currentAd at press time, so it always acts on
        // the ad on screen.
        view.orderButton.setOnClickListener(this::adOrderButtonPressed)
    }

    private fun adOrderButtonPressed(view: View? = null) {
        delegate?.adPressed(currentAd)
        currentAd.pressed { }
    }

    private fun runTimer() {
        setAdDuration(currentAd.duration.toInt())
        // Runs for 200 s, ticking once a second. It counts the label down and stops at 0. With
        // duration 15 the label shows 15, 14 … 0, then later ticks change nothing. onFinish does
        // nothing.
        timer = object : CountDownTimer(200000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (this@AdsDialog.adDuration > 0) setAdDuration(this@AdsDialog.adDuration - 1)
            }

            override fun onFinish() { }
        }
        timer?.start()
    }

    private fun loadVideoAd() {
        view.fVideo.visible = true

        view.fVideo.apply {
            // Non-image ads must carry a videoUrl, or this throws.
            setSource(currentAd.videoUrl!!)
            showTimeOut = 1
            playerView.useController = false
            andExoPlayerListener = object : AndExoPlayerListener {
                override fun onExoPlayerError(errorMessage: String?) {
                    e(errorMessage.toString())
                }

                // The countdown starts when the player is ready, not when loading begins.
                // Cancelling first keeps a single timer decrementing adDuration.
                override fun onExoReady() {
                    timer?.cancel()
                    runTimer()
                }

                // The end of a video advances the same way the next button does.
                override fun onExoEnded() {
                    timer?.cancel()
                    nextButtonPressed()
                }
            }
        }
    }

    private fun loadImageAd() {
        view.fVideo.visible = false
        view.fItemImage.visible = true
        SingletonImageLoader.get(view.fItemImage.context).enqueue(
            ImageRequest.Builder(view.fItemImage.context)
                .data(currentAd.item?.thumbUrl)
                .target(view.fItemImage)
                .build()
        )
    }

    private fun nextButtonPressed(view: View? = null) {
        timer?.cancel()

        // On the last ad the index stays put.
        if (currentAdIndex != ads.lastIndex)
            setCurrentAdIndex(currentAdIndex + 1)

        if (currentAdPercent() < 90) currentAd.skipped { }
        else currentAd.watched { }
    }

    private fun previousButtonPressed(view: View?) {
        if (currentAdIndex != 0)
            setCurrentAdIndex(currentAdIndex - 1)
    }

    private fun currentAdPercent(): Int = (adDuration / currentAd.duration).toInt() * 100

}
