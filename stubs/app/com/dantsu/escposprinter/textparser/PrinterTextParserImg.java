// Stand-in for the image tag helper of com.dantsu.escposprinter (an ESC/POS receipt printer library), which no
// registry serves: turns a drawable into the hexadecimal ESC/POS raster image ("GS v 0") that goes between
// <img> tags, one bit per dot, scaled down to the paper width.
package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.dantsu.escposprinter.EscPosPrinterSize;

public class PrinterTextParserImg {
    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, Drawable drawable) {
        if (drawable == null) return "";
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) return "";
        int maxWidth = printerSize.getPrinterWidthPx();
        if (width > maxWidth) {
            height = Math.max(1, Math.round(height * (float) maxWidth / width));
            width = maxWidth;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));

        int bytesPerRow = (width + 7) / 8;
        StringBuilder hex = new StringBuilder();
        appendByte(hex, 0x1D); appendByte(hex, 0x76); appendByte(hex, 0x30); appendByte(hex, 0x00);
        appendByte(hex, bytesPerRow & 0xFF); appendByte(hex, bytesPerRow >> 8);
        appendByte(hex, height & 0xFF); appendByte(hex, height >> 8);
        for (int y = 0; y < height; y++) {
            for (int column = 0; column < bytesPerRow; column++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = column * 8 + bit;
                    if (x < width && isDark(bitmap.getPixel(x, y))) value |= 0x80 >> bit;
                }
                appendByte(hex, value);
            }
        }
        return hex.toString();
    }

    private static boolean isDark(int pixel) {
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return Color.alpha(pixel) > 127 && luminance < 128;
    }

    private static void appendByte(StringBuilder hex, int value) {
        hex.append(String.format("%02X", value & 0xFF));
    }
}
