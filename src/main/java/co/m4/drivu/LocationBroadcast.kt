package co.m4.drivu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Target of the tracking notification: brings the user home, on the map tab, to the tracked order.
 */
class LocationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "co.m4.drivu.LocationReceiver") return
        context.startActivity(Intent(context, UserHomeScreenActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }
}
