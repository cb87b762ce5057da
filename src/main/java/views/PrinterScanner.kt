/*
 * Shows a dialog listing Bluetooth printers and passes the one the user taps to a
 * PrinterSelectionListener before closing. On view creation it builds the list adapter and adds
 * the printers the ESC/POS library reports. Only if none were added does it start a Bluetooth
 * discovery, whose found devices reach the same adapter through a receiver registered at run time.
 * onDestroyView unregisters that receiver and stops discovery.
 */
package views

import adapters.PrintersAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import co.m4.drivu.R
import co.m4.drivu.databinding.PrinterScannerBinding
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import lib.Utilities
import lib.translate

class PrinterScanner : DialogFragment() {

	private var _ui: PrinterScannerBinding? = null

	/**
	 * Non-null view binding, valid from onCreateView on; reading it before _ui is set throws
	 * NullPointerException.
	 */
	private val ui
		get() = _ui!!

	private lateinit var bluetoothAdapter: BluetoothAdapter
	private lateinit var printerListAdapter: PrintersAdapter

	/**
	 * Starts empty and is the list handed to the adapter; discoverPrinters replaces it with a new
	 * list when the library returns printers.
	 */
	private var pairedDevices = ArrayList<BluetoothDevice>()
	private var selectedPrinter: BluetoothDevice? = null
	/**
	 * Set only when discovery starts, so onDestroyView unregisters a receiver only if one was
	 * registered.
	 */
	private var discoveryReceiver: BroadcastReceiver? = null

	var delegate: PrinterSelectionListener? = null

	interface PrinterSelectionListener {
		
		fun onPrinterSelected(printer: BluetoothDevice)
		fun onDiscoveryFailed()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_ui = PrinterScannerBinding.inflate(layoutInflater, container, false)
		return ui.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The adapter must exist before discoverPrinters runs, since both the printer loop and the
		// discovery receiver add rows through it.
		printerListAdapter = PrintersAdapter(requireContext(), pairedDevices).also {
			it.delegate = object : PrintersAdapter.Delegate {
				override fun pairDevice(device: BluetoothDevice) {
					selectedPrinter = device
					connectToPrinter()
				}
			}
		}
		ui.printerList.adapter = printerListAdapter


		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

		discoverPrinters()
	}

	override fun onStart() {
		super.onStart()

		val metrics = Utilities.screenDimensions()

		// Width is half the reported screen width, so 1080 pixels gives a 540-pixel dialog; height
		// follows the content.
		dialog?.window?.setLayout(
			metrics.widthPixels / 2,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
	}

	private fun discoverPrinters() {


		val printers = BluetoothPrintersConnections().list?.map { it.device }

		// A null list leaves pairedDevices as it was rather than clearing it.
		printers?.let {
			pairedDevices = ArrayList(printers)
		}

		pairedDevices.forEach { printerListAdapter.add(it) }

		// Discovery is the fallback: it runs only when no printer reached the adapter and
		// BLUETOOTH_SCAN is already granted; otherwise the toast is the only feedback.
		if (printerListAdapter.count == 0) {
			Toast.makeText(
				requireContext(),
				translate(requireContext(), R.string.no_printers),
				Toast.LENGTH_LONG
			).show()

			if (
				ActivityCompat.checkSelfPermission(
					requireActivity(),
					Manifest.permission.BLUETOOTH_SCAN
				) == PackageManager.PERMISSION_GRANTED
			) {
				startBluetoothDiscovery()
			}
		}

	}

	@SuppressLint("MissingPermission")
	private fun startBluetoothDiscovery() {

		discoveryReceiver = object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {

				// Each found device is ignored unless BLUETOOTH_CONNECT is granted when its
				// broadcast arrives.
				if (ActivityCompat.checkSelfPermission(
						requireActivity(),
						Manifest.permission.BLUETOOTH_CONNECT
					) == PackageManager.PERMISSION_GRANTED
				) {
					when (intent.action) {
						BluetoothDevice.ACTION_FOUND -> {
							val device =
								intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
							device?.let {
								printerListAdapter.add(it)
							}
						}
					}
				}
			}
		}

		// Registered before startDiscovery so that ACTION_FOUND broadcasts sent early in the scan
		// are received.
		requireContext().registerReceiver(
			discoveryReceiver,
			IntentFilter(BluetoothDevice.ACTION_FOUND)
		)
		bluetoothAdapter.startDiscovery()

	}

	private fun connectToPrinter() {
		// Does nothing when no printer is selected; otherwise the listener, if any, is told before
		// the dialog is dismissed.
		selectedPrinter?.let {
			delegate?.onPrinterSelected(it)
			dismiss()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		try {
			// Any exception from unregistering or cancelling is swallowed, so teardown always
			// completes.
			discoveryReceiver?.let { requireContext().unregisterReceiver(it) }
			bluetoothAdapter.cancelDiscovery()
		} catch (e: Exception) {
		}
	}

	companion object {
		@JvmStatic
		fun newInstance(): PrinterScanner {
			return PrinterScanner()
		}
	}
}
