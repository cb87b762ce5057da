// Stand-in for the Bluetooth printer list of com.dantsu.escposprinter (an ESC/POS receipt printer library),
// which no registry serves: a connection for each device paired with the Bluetooth adapter, less those known
// to be something other than a printer (their device class is not imaging).
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothPrintersConnections {
    /** Null when the device has no Bluetooth or the app may not read the paired devices. */
    @SuppressWarnings("deprecation")
    public BluetoothConnection[] getList() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return null;
        Set<BluetoothDevice> bonded;
        try {
            bonded = adapter.getBondedDevices();
        } catch (SecurityException e) {
            return null;
        }
        if (bonded == null) return null;
        List<BluetoothConnection> printers = new ArrayList<>();
        for (BluetoothDevice device : bonded) {
            BluetoothClass type = device.getBluetoothClass();
            if (type == null || type.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                printers.add(new BluetoothConnection(device));
            }
        }
        return printers.toArray(new BluetoothConnection[0]);
    }
}
