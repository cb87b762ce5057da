/*
 * Selectable contact whose save copies name, plus label with spaces removed as the mobile number,
 * into a new Contact and passes both callbacks to Contact.save.
 */
package lib

import models.Contact

class SelectableContact(
    override val id: Long,
    override val label: String,
    override var inUse: Boolean,
    var name: String,
) : Selectable {
    fun save(
        success: (contact: Contact) -> Unit,
        fail: (error: String?) -> Unit
    ) {
        val contact = Contact()
        contact.name = this.name
        contact.mobile = this.label.replace(" ", "")
        contact.save(success, fail)
    }
}
