/*
 * Bottom-anchored feedback dialog for an order that shows the shop's thumbnail, branch name and
 * shop name, asks the user to pick a reason from a radio group and hands the result to a delegate.
 * It shows itself from its own constructor, so the caller only builds it and assigns delegate.
 * Each change of selection restyles every radio button, shows or hides the free-text field, and
 * wires the submit button. Submitting calls the delegate only when getReason returns non-empty
 * text, and the delegate reads the reason back through getReason.
 */
package views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.UserFeedbackFormBinding
import coil3.load
import com.britevex.kandroid.setVisible
import lib.Utilities
import models.Order
import java.util.Locale

class UserFeedbackForm(context: Context, val order: Order) : AlertDialog(context), RadioGroup.OnCheckedChangeListener {
    interface FeedbackActions {
        fun postFeedback(form: UserFeedbackForm)
        fun callShopButtonPressed()
    }

    /**
     * Receives submit and call-shop actions; while it is null, both buttons do nothing.
     */
    var delegate: FeedbackActions? = null
    private lateinit var group: RadioGroup
    private lateinit var sendButton: Button
    private lateinit var reasonField: EditText

    init {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog))

        val alertDialog: AlertDialog = builder.create()
        val binding = UserFeedbackFormBinding.bind(View.inflate(context, R.layout.user_feedback_form, null))

        // Anchors the dialog to the bottom of the screen, and a transparent window background lets
        // the inflated layout draw its own shape.
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setView(binding.root)
        setCancelable(true)
        binding.callBranchView.shopImageView.load(order.shop?.branch?.thumbUrl)
        binding.callBranchView.branchLocation.branchName.text = order.shop?.branch?.name
        binding.callBranchView.shopNameLabel.text = order.shop?.username
        group = binding.radioGroup
        sendButton = binding.submitButton

        group.setOnCheckedChangeListener(this)
        reasonField = binding.reasonText

        binding.cancelButton.setOnClickListener {
            this.cancel()
        }
        binding.callBranchView.callButton.setOnClickListener(this::callButtonPressed)

        // Shown straight from init, so the dialog is already visible once construction returns.
        this.show()
    }

    /**
     * Submit is wired only from here, so it stays unwired until the user makes a first selection.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        checkAllRadioButtons()
        bindSubmitButton()
    }


    private fun bindSubmitButton() = Utilities.enableButton(sendButton, this::submitButtonPressed)

    /**
     * Only the "other" option shows the free-text field and focuses it; any other choice hides it
     * and drops focus so the keyboard target moves away.
     */
    private fun radioButtonWasCheck(radioButton: RadioButton) {
        reasonField.setVisible(radioButton.id == R.id.otherRadioButton)
        if (radioButton.id == R.id.otherRadioButton) {
            reasonField.requestFocus()
        } else {
            reasonField.clearFocus()
        }

        radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.newGold))
        radioButton.setTypeface(Utilities.getTypeFace(
                context,
                R.font.google_sans_bold)
        )
    }

    private fun radioButtonWasUnchecked(radioButton: RadioButton) {
        radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.very_dark_gray))
        radioButton.setTypeface(Utilities.getTypeFace(
                context,
                R.font.google_sans_regular)
        )
    }

    /**
     * For "other" the typed text is the reason; otherwise it is the checked button's tag
     * lowercased with the English locale, so a tag like "Late" becomes "late" on any device
     * language.
     */
    fun getReason(): String {
        val rb = group.findViewById<RadioButton>(group.checkedRadioButtonId)
        if (group.checkedRadioButtonId == R.id.otherRadioButton) {
            return reasonField.text.toString()
        }
        return rb.tag.toString().lowercase(Locale.ENGLISH)
    }

    fun submitButtonPressed(v: View) {
        if (this.isValidForm()) {
            delegate?.postFeedback(this)
        }
    }

    private fun callButtonPressed(v: View) {
        delegate?.callShopButtonPressed()
    }


    /**
     * Restyles every radio child on each change, so the previous selection returns to the
     * unchecked look; children that are not radio buttons are skipped.
     */
    private fun checkAllRadioButtons() {
        for (i in 0..group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton) {
                if (child.isChecked) {
                    radioButtonWasCheck(child)
                } else {
                    radioButtonWasUnchecked(child)
                }
            }
        }
    }

    /**
     * An empty reason comes from "other" with a blank text field, or from a button whose tag is
     * empty.
     */
    private fun isValidForm(): Boolean {
        return this.getReason().isNotEmpty()

    }

}
