/*
 * Shows the user's saved contacts and lets them add one, either typed in or picked from the device
 * address book, edit or delete one, and select one for the cart. onCreate builds the adapter and
 * then loads the list. The adapter reports edits and selections back through its delegate. The
 * address book path runs from the contacts button to the READ_CONTACTS check or request (code 25),
 * then the pick intent (code 26), onIntentResult, two cursor queries, an optional number chooser,
 * and finally the add form, whose successful save reloads the list. The selected contact stays in
 * selectedContact until the next button copies it into CartItem.
 */
package co.m4.drivu

import adapters.ContactsAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import co.m4.drivu.databinding.ActivityContactsBinding
import com.britevex.kandroid.setVisible
import lib.SelectableContact
import lib.Utilities
import lib.isNotNil
import lib.translate
import models.CartItem
import models.Contact
import views.AddContactForm
import views.EditContactForm
import views.SelectablesVerticalView

class Contacts : ApplicationActivity(), ContactsAdapter.Delegate {
    private lateinit var adapter: ContactsAdapter
    /**
     * The last contact the adapter reported, which may be null; nextButtonPressed writes it into
     * CartItem as is.
     */
    private var selectedContact: Contact? = null
    /**
     * Stays true when the launching intent has no "isSelectable" extra.
     */
    private var isSelectable: Boolean = true
    private lateinit var ui: ActivityContactsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityContactsBinding.inflate(layoutInflater)
        setContentView(ui.root)
        ui.nextView.nextButton.setText(R.string.next)
        //Buttons
        ui.header.backButton.setOnClickListener { finish() }
        ui.nextView.nextButton.setOnClickListener(::nextButtonPressed)
        ui.contactsButton.setOnClickListener(::contactsButtonButtonPressed)
        ui.addMobileButton.setOnClickListener(::addMobileButtonPressed)
        intent.getStringExtra("title")?.let { ui.header.headerTitle.text = it }
        // Must be read before initializeContactList, which copies this flag into the adapter; in
        // the other order the adapter would get the default.
        isSelectable = intent.getBooleanExtra("isSelectable", true)
        initializeContactList()
        // Needs the adapter built on the line above, because its callback assigns
        // adapter.contacts.
        loadContacts()

        // Pads the root by the system bar insets so content sits clear of the status and
        // navigation bars; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(ui.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so while a gift type is set it replaces any "title" extra applied
        // in onCreate.
        if (CartItem.giftType.isNotNil())
            ui.header.headerTitle.text = translate(this, R.string.two_of_three_x, translate(this, R.string.choose_a_friend))
    }
    private fun initializeContactList() {
        adapter = ContactsAdapter(this).apply {
            delegate = this@Contacts
            isSelectable = this@Contacts.isSelectable
        }
        ui.contactList.layoutManager = Utilities.getVerticalGridLayout(this)
        ui.contactList.adapter = adapter
    }

    private fun loadContacts() {
        // Replaces the adapter's whole list with what Contact.all hands back; it is called again
        // after each successful add.
        Contact.all { adapter.contacts = it }
    }

    private fun addMobileButtonPressed(v: View) {
        showAddMobileForm()
    }

    /**
     * Both values default to empty for typed entry; saveContact passes the picked name and number
     * as prefill.
     */
    private fun showAddMobileForm(name: String = "", mobile: String = "") {
        AddContactForm.newInstance(object : AddContactForm.Delegate {
            override fun addContactFormAddButtonPressed(name: String, mobile: String, form: AddContactForm) {
                val contact = Contact().apply {
                    this.name = name
                    this.mobile = mobile
                }
                // The form is closed before the save starts, and the error path only shows a
                // dialog, so it does not reopen the form.
                form.dismiss()
                showLoadingWheel()
                contact.save({
                    hideLoadingWheel()
                    loadContacts()
                }, { error ->
                    if (error != null) {
                        showErrorDialogWithMessage(error)
                    }
                    hideLoadingWheel()
                })
            }
        }, mobile, name).show(supportFragmentManager, "AddContactForm")
    }
    /**
     * Stores the selection even when it is null, and only moves on when the cart has a gift type.
     */
    private fun nextButtonPressed(v: View) {
        CartItem.contact = selectedContact
        if (CartItem.giftType.isNotNil()) {
            navigateToPlaceGift()
        }
    }

    private fun contactsButtonButtonPressed(v: View) {
        checkOrRequestContactPermission()
    }

    private fun checkOrRequestContactPermission() {
        // When access is granted the picker opens. After an earlier denial a rationale is shown
        // first. Otherwise the system prompt appears, and its answer comes back in
        // onRequestPermissionsResult under code 25.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED) {
            checkIfContactPickerEnabled()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            showPermissionRationaleDialog()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 25)
        }
    }

    private fun checkIfContactPickerEnabled() {
        // onIntentResult does not check the request code, so any OK result carrying a URI is read
        // as a picked contact.
        startIntentForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 26)
    }

    override fun onIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onIntentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A cancelled pick, or a result with no URI, ends here without any effect.
            val contactUri = data.data ?: return
            readContactDetails(contactUri)
        }
    }

    private fun readContactDetails(contactUri: Uri) {
        // use closes the cursor on every exit; if the query returns null, nothing happens.
        contentResolver.query(contactUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                // A contact without a number opens neither a chooser nor a form.
                val hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0

                if (hasPhoneNumber) {
                    // The "?" placeholder is bound to contactId, so only that contact's phone rows
                    // come back.
                    contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )?.use { phoneCursor ->
                        val contacts = mutableListOf<SelectableContact>()
                        while (phoneCursor.moveToNext()) {
                            val label = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // The zero-based cursor position serves as the id, so three numbers
                            // get ids 0, 1 and 2, which are unique only within this list.
                            val rowIndex = phoneCursor.position
                            val name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            // label carries the phone number and name carries the display name; a
                            // null in either throws at the !! operator.
                            contacts.add(SelectableContact(rowIndex.toLong(), label!!, false, name!!))
                        }

                        SelectablesVerticalView.newInstance(contacts, translate(this, R.string.select_mobile), "SelectableString", true, object : SelectablesVerticalView.Delegate<SelectableContact> {
                            override fun verticalSelectableWasSelected(selectable: SelectableContact?) {
                                super.verticalSelectableWasSelected(selectable)
                                selectable?.let { saveContact(it) }
                            }
                        }).apply {
                            // With exactly one number, the chooser is skipped and the add form
                            // opens directly. Any other count, including zero, shows the chooser.
                            if (contacts.size == 1) saveContact(contacts.first()) else show(supportFragmentManager, "SelectablesVerticalView")
                        }
                    }
                }
            }
        }
    }
    private fun saveContact(contact: SelectableContact) {
        // The display name and number become the add form's prefill, so the user still confirms
        // before anything is saved.
        showAddMobileForm(contact.name,contact.label)
    }
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permission Required")
            .setMessage("You denied contact access. Please enable it in settings.")
            .setPositiveButton("Open Settings") { _, _ -> openAppSettings() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's name opens its system details page, where the
        // permission can be granted by hand.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    private fun showPermissionRationaleDialog() {
        AlertDialog.Builder(this)
            .setTitle("Allow Contact Access")
            .setMessage("To let you pick a contact, we need permission to access your contacts. This helps us display your contacts list.")
            .setPositiveButton("Allow") { _, _ ->
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 25)
            }
            .setNegativeButton("Deny") { dialog, _ ->
                dialog.dismiss()
            }
            .setNeutralButton("Settings") { _, _ ->
                openAppSettings()
            }
            .show()
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 25 is handled here; an empty grantResults, as after an interrupted request,
        // counts as a denial.
        if (requestCode == 25) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkIfContactPickerEnabled()
            } else {
                // Permission denied, show a dialog
                showPermissionDeniedDialog()
            }
        }
    }

    override fun contactsAdapterEditButtonPressed(contact: Contact) {
        EditContactForm.newInstance(contact).apply {
            delegate = object : EditContactForm.Delegate {
                override fun editContactFormSaveButtonPressed(name: String, number: String, contact: Contact, form: EditContactForm) {
                    showLoadingWheel()
                    contact.update(name, number, {
                        hideLoadingWheel()
                        // Redraws only the row that indexOf finds for the edited contact, without
                        // reloading the list.
                        adapter.notifyItemChanged(adapter.contacts.indexOf(contact))
                        form.dismiss()
                    }, { error ->
                        if (error != null) {
                            showErrorDialogWithMessage(error)
                        }
                        hideLoadingWheel()
                    })
                }
                override fun editContactFormDeleteContactPressed(contact: Contact, form: EditContactForm) {
                    showLoadingWheel()
                    contact.destroy{
                        hideLoadingWheel()
                        // The index is read before the contact is removed, because afterward
                        // indexOf would no longer find it.
                        adapter.notifyItemRemoved(adapter.contacts.indexOf(contact))
                        adapter.contacts.remove(contact)
                        form.dismiss()
                    }
                }
            }
            show(supportFragmentManager, "EditContactForm")
        }
    }

    override fun contactsAdapterContactWasSelected(contact: Contact?) {
        if (isSelectable) {
            // The next button appears only in selectable mode and only while a contact is
            // selected, yet the selection is stored in both modes.
            ui.nextView.root.setVisible(contact.isNotNil())
        }
        selectedContact = contact
    }
}
