// Stand-in for com.tobiasschuerg.prefixsuffix, which no registry serves: an edit text that draws a suffix
// (not part of its text) right after the typed text.
package com.tobiasschuerg.prefixsuffix;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Only a suffix is kept; the library's prefix has no counterpart here.
 */
public class PrefixSuffixEditText extends AppCompatEditText {
    private String suffix = "";

    public PrefixSuffixEditText(Context context) {
        super(context);
    }

    public PrefixSuffixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixSuffixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (suffix.isEmpty() || layout == null) return;
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float x = getCompoundPaddingLeft() + layout.getLineRight(layout.getLineCount() - 1);
        canvas.drawText(suffix, x, getBaseline(), paint);
    }
}
