/*
 * Horizontal selectable list of PayValue items that starts empty, shows the translated
 * select-amount text and passes PayValue's class name.
 */
package lib

import android.content.Context
import android.util.AttributeSet

import co.m4.drivu.R

import views.SelectablesHorizontalView

class PayValues(context: Context, attributeSet: AttributeSet? = null):
    SelectablesHorizontalView<PayValue>(
        context,
        arrayListOf(),
        false,
        "",
        context.translate(R.string.select_amount),
        PayValue::class.java.name,
        true,
        attributeSet
    )
