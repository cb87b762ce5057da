// Stand-in for the printer connection of com.dantsu.escposprinter (an ESC/POS receipt printer library), which
// no registry serves.
package com.dantsu.escposprinter.connection;

public abstract class DeviceConnection {
    public abstract void connect();

    /** Sends one receipt to the printer. */
    public abstract void write(String receipt);

    public abstract void disconnect();
}
