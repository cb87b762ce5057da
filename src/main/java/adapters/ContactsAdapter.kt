/*
 * Shows contacts in a RecyclerView, where tapping a cell makes that contact the only selected one.
 * Each cell's root view stores its position as a tag, and the adapter is itself the click
 * listener. On a tap it reads the tag back, clears every contact's view.isSelected flag, sets the
 * flag on the tapped contact and assigns selectedContact. Assigning contacts or selectedContact
 * redraws the whole list, and the selectedContact setter then tells the delegate. Taps on a cell's
 * edit button go straight to the delegate with the bound contact.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.ContactCellBinding
import com.britevex.kandroid.visible
import models.Contact

class ContactsAdapter(val context: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<ContactsAdapter.ViewHolder>(), View.OnClickListener {
    var delegate: Delegate? = null
    /**
     * Only assigning a new list runs this setter and redraws; adding to or removing from the
     * current list does not.
     */
    var contacts: ArrayList<Contact> = arrayListOf()
        set(newContacts) {
            field = newContacts
            notifyDataSetChanged()
        }
    var selectedContact: Contact? = null
        set(newContact) {
            field = newContact
            notifyDataSetChanged()
            // The delegate is told after the redraw, and it also gets null when selectedContact is
            // cleared from outside.
            this.delegate?.contactsAdapterContactWasSelected(field)
        }
    /**
     * Only shows or hides the radio button during binding.
     */
    var isSelectable: Boolean = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ContactCellBinding.inflate(LayoutInflater.from(context))
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (contacts.getOrNull(position) != null) {
            val contact = contacts[position]
            // The position is stored so that onClick can map the view back to a contact, for
            // example the third row holds tag 2.
            holder.view.root.tag = position
            holder.view.radioButton.visible = isSelectable
            holder.view.nameLabel.text = contact.name
            holder.view.phoneNumberLabel.text = contact.mobile
            holder.view.radioButton.isChecked = contact.view.isSelected
            holder.view.body.background = ContextCompat.getDrawable(context, if (contact.view.isSelected) R.drawable.dark_gold_with_border_and_4_radius else R.drawable.white_with_4_radius_background)
            // The listener is set again on every bind, so a recycled holder reports the contact it
            // currently shows.
            holder.view.editButton.setOnClickListener {
                delegate?.contactsAdapterEditButtonPressed(contact)
            }
        }
    }

    override fun getItemCount(): Int = contacts.size
    override fun onClick(v: View?) {
        val tag = v?.tag ?: return
        // If the tag is not a valid index into contacts, getOrNull gives null and the tap changes
        // nothing.
        contacts.getOrNull(tag.toString().toInt()).let {
            if (it != null) {
                contacts.forEach {
                    it.view.isSelected = false
                }
                it.view.isSelected = true
                selectedContact = it
            }
        }
    }

    interface Delegate {
        fun contactsAdapterEditButtonPressed(contact: Contact)
        fun contactsAdapterContactWasSelected(contact: Contact?)
    }

    class ViewHolder(val view: ContactCellBinding) : RecyclerView.ViewHolder(view.root)
}
