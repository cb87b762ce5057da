// Stand-in for the printer size of com.dantsu.escposprinter (an ESC/POS receipt printer library), which no
// registry serves: resolution, paper width and characters per line of a printer.
package com.dantsu.escposprinter;

public class EscPosPrinterSize {
    private final int printerDpi;
    private final float printerWidthMM;
    private final int printerNbrCharactersPerLine;

    public EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
    }

    public int getPrinterDpi() {
        return printerDpi;
    }

    public float getPrinterWidthMM() {
        return printerWidthMM;
    }

    public int getPrinterNbrCharactersPerLine() {
        return printerNbrCharactersPerLine;
    }

    /** Paper width in printer dots. */
    public int getPrinterWidthPx() {
        return Math.round(printerWidthMM * printerDpi / 25.4f);
    }
}
