/*
 * Dialog that shows a contact's name and number for editing and reports remove and save presses to
 * a delegate. newInstance sets contact directly, so a form the system recreates has no contact and
 * closes itself in onViewCreated. Save passes the typed name and number plus the original contact,
 * then dismisses. Remove leaves the form open and hands the delegate this dialog. Cancel only
 * dismisses.
 */
package views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.m4.drivu.databinding.EditContactFormBinding
import models.Contact

class EditContactForm: DialogFragment() {
    /**
     * Both callbacks receive this dialog instance alongside the unchanged contact object.
     */
    interface Delegate {
        fun editContactFormDeleteContactPressed(contact: Contact, dialog: EditContactForm)
        fun editContactFormSaveButtonPressed(name: String, number: String, contact: Contact, dialog: EditContactForm)
    }

    private var _ui: EditContactFormBinding? = null
    private val ui get() = _ui!!

    /**
     * When null, button presses are ignored; it is not restored if the fragment is recreated.
     */
    var delegate: Delegate? = null
    lateinit var contact: Contact

    companion object {
        @JvmStatic
        fun newInstance(contact: Contact): EditContactForm {
            var form = EditContactForm()
            form.contact = contact
            return form
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = EditContactFormBinding.inflate(layoutInflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, restore), the dialog has no contact: it closes.
        if (!::contact.isInitialized) return dismiss()
        setUp()
    }

    private fun setUp() {
        ui.nameField.setText(contact.name)
        ui.numberField.setText(contact.mobile)
        ui.removeButton.setOnClickListener(this::removeButtonPressed)
        ui.saveButton.setOnClickListener(this::saveButtonPressed)
        ui.cancelButton.setOnClickListener(this::cancelButtonPressed)
    }

    private fun removeButtonPressed(view: View) {
        // The form stays open here; closing it is left to whoever handles the delete.
        delegate?.editContactFormDeleteContactPressed(contact, this)
    }

    private fun saveButtonPressed(view: View) {
        // Field text is passed without validation, so empty strings reach the delegate as they
        // are.
        delegate?.editContactFormSaveButtonPressed(ui.nameField.text.toString(), ui.numberField.text.toString(), contact, this)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height, a transparent background and pan mode are set in onStart,
        // after the dialog window exists.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private fun cancelButtonPressed(view: View) {
        dismiss()
    }
}
