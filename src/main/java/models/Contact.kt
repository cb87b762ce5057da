/*
 * Contact is a model for the signed-in user's contacts and keeps its create, update, delete and
 * list calls alongside its data. Every call first needs a current user id and an authorized
 * client. If either is missing, the call returns without invoking any callback. All requests
 * decode into one shared Response envelope, and results come back asynchronously through the
 * lambdas passed in.
 */
package models

import com.google.gson.annotations.SerializedName
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call

class Contact {

    /**
     * This shared envelope serves every request: all() reads the list field, save() and update()
     * read the single contact, and destroy() ignores the body.
     */
    internal class Response {
        @SerializedName("user_contacts")
        var contacts: ArrayList<Contact> = arrayListOf()

        @SerializedName("user")
        var contact: Contact? = null
    }

    companion object {

        // Get All Contacts For Auth User

        fun all(done: (contacts: ArrayList<Contact>) -> Unit) {
            val userId = User.currentUser?.id ?: return
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            client.contacts(userId)?.enqueue(object : HttpResponseHelper<Response>() {
                override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
                    super.success(call, response)

                    val contacts = response.body()?.contacts

                    // A missing list and a failed request both hand done an empty list, so the
                    // caller cannot tell "no contacts" apart from an error.
                    if (contacts != null) {
                        done(contacts)
                    } else {
                        done(arrayListOf())
                    }

                }
                override fun fail(call: Call<Response>, message: String?) {
                    super.fail(call, message)

                    done(arrayListOf())
                }
            })

        }
    }

    /**
     * View holds only local selection state and is not annotated for JSON.
     */
    class View {
        var isSelected = false
    }

    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("mobile")
    var mobile: String = ""

    var view = View()

    /**
     * The success callback receives the contact the server returns as a new object. This
     * instance's id is not updated.
     */
    fun save(success: ((Contact) -> Unit), fail: ((String?) -> Unit)) {
        val userId = User.currentUser?.id ?: return
        val client = ApiInterface.Factory.createAuthorizedClient() ?: return

        client.createContact(userId, name, mobile)?.enqueue(object : HttpResponseHelper<Response>() {
            override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
                super.success(call, response)

                val contact = response.body()?.contact

                if (contact != null) {
                    success(contact)
                } else {
                    // A successful response without a contact in its body is reported with a fixed
                    // message instead of a server message.
                    fail("Something went wrong")
                }

            }
            override fun fail(call: Call<Response>, message: String?) {
                super.fail(call, message)

                fail(message)
            }
        })
    }

    /**
     * Null arguments are passed to updateContact unchanged. The local name and mobile change only
     * after the server answers.
     */
    fun update(name: String? = null, mobile: String? = null, success: (contact: Contact) -> Unit, fail: ((String?) -> Unit)) {
        val userId = User.currentUser?.id ?: return
        val client = ApiInterface.Factory.createAuthorizedClient() ?: return

        client.updateContact(userId, id, name, mobile)?.enqueue(object : HttpResponseHelper<Response>() {
            override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
                super.success(call, response)

                val contact = response.body()?.contact

                if (contact != null) {
                    // The server's values are copied back so that this instance matches what was
                    // saved.
                    this@Contact.name = contact.name
                    this@Contact.mobile = contact.mobile

                    success(contact)
                } else {
                    fail("Something went wrong")
                }

            }

            override fun fail(call: Call<Response>, message: String?) {
                super.fail(call, message)

                fail(message)
            }
        })

    }

    fun destroy(done: (success: Boolean) -> Unit) {
        val userId = User.currentUser?.id ?: return
        val client = ApiInterface.Factory.createAuthorizedClient() ?: return

        client.deleteContact(userId, this.id)?.enqueue(object : HttpResponseHelper<Response>() {
            override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
                super.success(call, response)

                // done(true) fires on any success path, whatever the body contains.
                done(true)
            }

            override fun fail(call: Call<Response>, message: String?) {
                super.fail(call, message)

                done(false)
            }
        })
    }

}
