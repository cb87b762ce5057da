// Stand-in for the Bluetooth printer connection of com.dantsu.escposprinter (an ESC/POS receipt printer
// library), which no registry serves. A receipt printer is a device, absent here: the connection accepts a
// paired device and keeps the receipts sent to each printer (by address), which printed() returns.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.dantsu.escposprinter.connection.DeviceConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothConnection extends DeviceConnection {
    private static final Map<String, List<String>> receipts = new HashMap<>();

    private final BluetoothDevice device;
    private boolean connected;

    public BluetoothConnection(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    @Override
    public void connect() {
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void write(String receipt) {
        if (!connected) throw new IllegalStateException("Printer not connected");
        synchronized (receipts) {
            receipts.computeIfAbsent(device.getAddress(), address -> new ArrayList<>()).add(receipt);
        }
    }

    /** The receipts printed so far on the printer with this address. */
    public static List<String> printed(String address) {
        synchronized (receipts) {
            return new ArrayList<>(receipts.getOrDefault(address, Collections.emptyList()));
        }
    }
}
