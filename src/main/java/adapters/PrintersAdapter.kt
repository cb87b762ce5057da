/*
 * Backs a list of Bluetooth devices, with one row per device showing its name and address and a
 * check box for its pairing state. Tapping a row toggles the check box. The box's change listener
 * saves or unpairs the device, refreshes the list and notifies the Delegate only when pairing.
 */
package adapters

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import co.m4.drivu.databinding.BluetoothDeviceCellBinding
import lib.isPaired
import lib.save
import lib.unPair

class PrintersAdapter(val context: Context, var devices: ArrayList<BluetoothDevice> = ArrayList<BluetoothDevice>()): BaseAdapter() {
    interface Delegate {
        fun pairDevice(device: BluetoothDevice)
    }
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var delegate: PrintersAdapter.Delegate?=null

    override fun getCount(): Int {
        return devices.size
    }

    override fun getItem(position: Int): Any {
        return devices[position]
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    fun add(device: BluetoothDevice) {
        // Duplicates are ignored, and a new device is inserted at index 0, so the newest one shows
        // first.
        if (!devices.contains(device)) {
            devices.add(0, device)
            notifyDataSetChanged()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val device = devices.getOrNull(position) ?: return null
        // A new binding is inflated on every call and convertView is not reused, so each row gets
        // fresh listeners.
        val binding = BluetoothDeviceCellBinding.inflate(inflater)
        binding.nameLabel.setText("" + device.name + "(" + device.address + ")")
        // The state is set before the change listener is attached, so showing the current pairing
        // state does not start a pair or unpair.
        binding.checkMark.isChecked = device.isPaired(context)
        binding.root.setOnClickListener {
            binding.checkMark.toggle()
        }
        binding.checkMark.setOnCheckedChangeListener { buttonView, isChecked ->
            toggleConnection(device, isChecked)
        }
        return binding.root
    }

    private fun toggleConnection(device: BluetoothDevice, pair: Boolean) {
        if (pair) {
            device.save(context)
        } else {
            device.unPair(context)
        }
        // The refresh makes each row read isPaired again, which brings the check boxes back in
        // line with the saved state.
        notifyDataSetChanged()
        if (pair) {
            delegate?.pairDevice(device)
        }
    }


    private class ViewHolder (val binding: BluetoothDeviceCellBinding)
}
