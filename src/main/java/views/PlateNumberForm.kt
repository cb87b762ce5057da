/*
 * A dialog anchored to the bottom of the screen that collects a plate number and an in-use flag,
 * then hands both to a delegate. The init block inflates the layout, styles the window, wires the
 * two buttons, sets the view and calls show(). Constructing the form therefore displays it
 * straight away, and the delegate is set afterwards on the live dialog. The add button passes the
 * dialog itself along, so the delegate decides when to close it.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.NewPlateNumberFormBinding

class PlateNumberForm(context: Context): AlertDialog(context){

    private lateinit var numberField: EditText
    private lateinit var inUseSwitch: SwitchCompat
    // Renamed getter avoids clashing with AppCompatDialog.getDelegate().
    var delegate: PlateNumberFormActions? = null
        @JvmName("getDelegate_2") get
    init {
        AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog)).create()
        // have to create layout , add listeners of buttons.
        val binding = NewPlateNumberFormBinding.bind(View.inflate(context, R.layout.new_plate_number_form, null))
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        numberField = binding.numberField
        inUseSwitch = binding.inUseSwitch

        binding.cancelButton.setOnClickListener { cancel() }
        binding.addButton.setOnClickListener { addButtonPressed(it) }
        setView(binding.root)
        setCancelable(true)
        // The dialog is shown from the constructor, so callers must not call show() again.
        show()
    }

    private fun addButtonPressed(v: View){
        // Empty input is ignored: nothing is sent and the dialog stays open.
        if (!numberField.text.isNullOrEmpty()){
            // With no delegate set, pressing add has no effect.
            delegate?.plateNumberAddButtonPressed(numberField.text.toString(), inUseSwitch.isChecked, this)
        }
    }
}
