// Stand-in for the printer of com.dantsu.escposprinter (an ESC/POS receipt printer library), which no registry
// serves: it connects to the given printer connection and sends each formatted receipt to it.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;

public class EscPosPrinter extends EscPosPrinterSize {
    private final DeviceConnection printerConnection;

    public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        if (printerConnection == null) {
            throw new IllegalStateException("Unable to connect to the printer");
        }
        this.printerConnection = printerConnection;
        printerConnection.connect();
    }

    /** Prints the text (with its [C], <img> ... tags) and cuts the paper: one receipt. */
    public EscPosPrinter printFormattedTextAndCut(String text) {
        printerConnection.write(text);
        return this;
    }

    /** Closes the connection to the printer. */
    public EscPosPrinter disconnectPrinter() {
        printerConnection.disconnect();
        return this;
    }
}
