// Stand-in for the code entry view of com.jakode.verifycodeedittext, which no registry serves: a field for a
// four-digit code that tells its listener whether the code is complete, and whose underline turns red on error.
package com.jakode.verifycodeedittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged

class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val codeLength = 4
    private val codeField = EditText(context)
    private var completeListener: ((Boolean) -> Unit)? = null

    val text: String
        get() = codeField.text.toString()

    init {
        codeField.inputType = InputType.TYPE_CLASS_NUMBER
        codeField.filters = arrayOf(InputFilter.LengthFilter(codeLength))
        codeField.gravity = Gravity.CENTER
        codeField.letterSpacing = 0.5f
        codeField.doAfterTextChanged { completeListener?.invoke(it?.length == codeLength) }
        addView(codeField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCompleteListener(listener: (Boolean) -> Unit) {
        completeListener = listener
    }

    fun setCodeItemErrorLineDrawable() {
        codeField.backgroundTintList = ColorStateList.valueOf(Color.RED)
    }

    fun resetCodeItemLineDrawable() {
        codeField.backgroundTintList = null
    }
}
