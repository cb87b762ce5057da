/*
 * Keeps one app-wide Bluetooth RFCOMM socket and its output stream for a printer, and answers
 * status questions about a device address. pairPrinter connects on the IO dispatcher. Only after a
 * successful connect does it hand the socket to setPrinterSocket, save the device address and
 * toast on the UI thread. checkDeviceStatus runs its checks from cheapest to costliest and ends in
 * isDeviceConnected, which can block on a live connect. disconnect clears the shared pair, so
 * later checks fall back to a fresh probe connect.
 */
package lib

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import com.britevex.kandroid.runOnUiThread
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds one shared socket and stream. setPrinterSocket closes the ones it replaces before storing
 * the new references.
 */
object PrinterManager {

    /**
     * Set only through setPrinterSocket and cleared by disconnect; isDeviceConnected reads it to
     * skip a probe connect.
     */
    private var printerSocket: BluetoothSocket? = null
    private var outputStream: OutputStream? = null
    /**
     * Key in the "printer_prefs" preferences under which save, unPair, isPaired, getPaired and
     * hasPairedPrinter keep the chosen device address.
     */
    val PRINTER_ADDRESS = "PAIRED_PRINTER"

    // Method to set the printer socket
    fun setPrinterSocket(socket: BluetoothSocket) {
        // Reference comparison: passing the socket already held skips the close, so the live link
        // is kept and only its stream is read again.
        if (printerSocket !== socket) {
            try {
                outputStream?.close()
                printerSocket?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        this.printerSocket = socket
        this.outputStream = socket.outputStream
    }

    sealed class PrinterStatus {
        object NOT_PAIRED : PrinterStatus()
        object PAIRED_BUT_UNCONNECTABLE : PrinterStatus()
        object BLUETOOTH_UNAVAILABLE : PrinterStatus()
        object CONNECTED : PrinterStatus()
    }

    /**
     * Ordered so cheap checks short-circuit: with Bluetooth off the result is
     * BLUETOOTH_UNAVAILABLE without reading bonds, and only a bonded device reaches the blocking
     * connect test.
     */
    fun checkDeviceStatus(deviceAddress: String): PrinterStatus {
        if (!isBluetoothEnabled()) {
            return PrinterStatus.BLUETOOTH_UNAVAILABLE
        }

        if (!isPrinterPaired(deviceAddress)) {
            return PrinterStatus.NOT_PAIRED
        }

        return if (!isDeviceConnected(deviceAddress)) {
            PrinterStatus.PAIRED_BUT_UNCONNECTABLE
        } else {
            PrinterStatus.CONNECTED
        }
    }

    fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    fun isPrinterPaired(printerAddress: String): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Checks the system bond list, not the app's saved printer; a missing adapter or bond set
        // gives false.
        return bluetoothAdapter?.bondedDevices?.any { it.address == printerAddress } == true
    }

    /**
     * Uses the stored socket when it is live to this device; otherwise opens a throwaway RFCOMM
     * socket and closes it at once. connect() blocks until it succeeds or fails, so keep this off
     * the main thread.
     */
    fun isDeviceConnected(deviceAddress: String): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            return false
        }

        val stored = printerSocket
        if (stored != null && stored.isConnected && stored.remoteDevice.address == deviceAddress) {
            return true
        }

        return try {
            val device = bluetoothAdapter.getRemoteDevice(deviceAddress)
            val uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB") // SPP UUID
            val socket = device.createRfcommSocketToServiceRecord(uuid)
            // use closes the probe socket whether connect succeeds or throws; a failed connect
            // raises IOException, which maps to false.
            socket.use { it.connect() }
            true
        } catch (e: IOException) {
            false
        }
    }
    /**
     * Creates the socket on the caller's thread but connects on the IO dispatcher, so this returns
     * before the outcome is known and reports it only through toasts.
     */
    fun pairPrinter(device: BluetoothDevice, context: Context) {
        try {
            val uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB") // SPP UUID
            val socket = device.createRfcommSocketToServiceRecord(uuid)

            GlobalScope.launch(Dispatchers.IO) {
                try {
                    socket.connect()
                    // The socket is stored and the address saved only after connect succeeds, so a
                    // failed attempt leaves the previous socket and saved address untouched.
                    setPrinterSocket(socket)
                    device.save(context)
                    runOnUiThread {
                        context.toast("Connected to ${device.name}")
                    }
                } catch (e: IOException) {
                    try {
                        // Closes the failed socket so it is not left open; a close error is
                        // ignored because the failure toast follows anyway.
                        socket.close()
                    } catch (_: IOException) {
                    }
                    runOnUiThread {
                        context.toast("Connection failed")
                    }
                }
            }
        } catch (_: Exception) {
            runOnUiThread {
                context.toast("Connection failed")
            }
        }
    }

    /**
     * If either close throws, both fields keep their old references because the nulling lines are
     * skipped.
     */
    fun disconnect(deviceAddress: String) {
        try {
            outputStream?.close()
            printerSocket?.close()
            outputStream = null
            printerSocket = null
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
