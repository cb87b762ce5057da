/*
 * LiveData of default-network connectivity. On becoming active it sets the current state
 * synchronously and registers a callback that posts true or false as the default network appears
 * or is lost. Becoming inactive unregisters that callback.
 */
package lib

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a connected default network. The system callback is registered only
 * while someone observes.
 */
class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue rather than value, since the callback is not called on the main thread.
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        // Set directly so a new observer gets a state at once, before any callback fires.
        value = isConnected()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
