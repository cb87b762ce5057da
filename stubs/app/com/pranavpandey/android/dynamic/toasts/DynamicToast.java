// Stand-in for com.pranavpandey.android.dynamic.toasts, which no registry serves: a toast with the text (and
// icon) in the tint colour on a rounded background of the given colour.
package com.pranavpandey.android.dynamic.toasts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The icon sits as a compound drawable of one TextView, where the library inflates its own toast
 * layout with separate icon and text views.
 */
public class DynamicToast {
    @SuppressWarnings("deprecation")
    public static Toast make(Context context, CharSequence text, Drawable icon, int tintColor, int backgroundColor, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(24 * density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(tintColor);
        view.setBackground(background);
        int padding = Math.round(12 * density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(tintColor);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            view.setCompoundDrawablePadding(padding);
        }
        toast.setView(view);
        return toast;
    }
}
