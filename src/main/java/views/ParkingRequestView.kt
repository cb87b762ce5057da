/*
 * Shows a running parking request and counts its remaining seconds down once a second, using a
 * Runnable posted on the view itself. Assigning parkingRequest resets the view: it cancels any
 * pending tick, refills the labels and posts a fresh tick, so only one countdown runs at a time.
 * The extend button puts the server's answer back into parkingRequest, which restarts the
 * countdown from the new time. Both the tick and the setter hide the view once no time is left.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.ParkingRequestViewBinding
import com.britevex.kandroid.setVisible
import lib.hideLoadingWheel
import lib.showLoadingWheel
import lib.toast
import lib.translate
import models.ParkingRequest
import java.util.Locale

/**
 * The user's running paid parking: zone, plate and a countdown of the time left, with a button to
 * extend it. It hides itself when there is no request or its time is up.
 */
class ParkingRequestView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = ParkingRequestViewBinding.bind(inflate(context, R.layout.parking_request_view, this))

    /**
     * The tick lowers secondsLeft on the very object held in parkingRequest, so whoever else holds
     * that request sees it count down too. It stops rescheduling itself once the count reaches
     * zero.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val request = parkingRequest ?: return
            request.secondsLeft -= 1
            showTimeLeft(request)
            if (request.secondsLeft > 0) postDelayed(this, 1000)
        }
    }

    var parkingRequest: ParkingRequest? = null
        set(value) {
            field = value
            // Removing the pending tick first keeps two tickers from running after a reassignment,
            // which would make the count drop two seconds per second.
            removeCallbacks(ticker)
            setVisible(value != null && value.secondsLeft > 0)
            value ?: return
            binding.zoneLabel.text = translate(context, R.string.zone_x, value.code)
            binding.plateLabel.text = value.plateNumber
            showTimeLeft(value)
            postDelayed(ticker, 1000)
        }

    init {
        setVisible(false)
        binding.extendButton.setOnClickListener { extendButtonPressed() }
    }

    private fun showTimeLeft(request: ParkingRequest) {
        val seconds = maxOf(request.secondsLeft, 0)
        // Example: 3725 seconds gives 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and 5 seconds,
        // shown as 01:02:05. Locale.ENGLISH keeps the digits Western whatever the device language
        // is.
        binding.countLabel.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        if (seconds == 0) setVisible(false)
    }

    private fun extendButtonPressed() {
        val request = parkingRequest ?: return
        context.showLoadingWheel()
        request.extend({
            context.hideLoadingWheel()
            parkingRequest = it
            context.toast(context.translate(R.string.successfully_extended))
        }, {
            context.hideLoadingWheel()
        })
    }
}
