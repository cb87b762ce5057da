/*
 * Drives the bookmark-folder, shop-suggestion and add-shop screens under Robolectric against the
 * in-process Backend, then checks the rows its store holds after each tap. Each test signs in,
 * builds the first activity and taps views. It uses waitFor to poll until asynchronous work shows
 * up in the store or in a RecyclerView. idle() follows any tap that opens a dialog, so
 * ShadowDialog.getLatestDialog() returns that new dialog. answerPrompt and bookmarkFromItsScreen
 * bundle repeated steps, and closeHomes runs after every test.
 */
package co.m4.drivu

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.long
import backend.rows
import co.m4.drivu.UserScreens.follow
import co.m4.drivu.UserScreens.rowAt
import co.m4.drivu.UserScreens.rows
import co.m4.drivu.UserScreens.userHome
import co.m4.drivu.bookmarks.BookmarkFoldersActivity
import co.m4.drivu.bookmarks.FolderBookmarksActivity
import lib.Config
import models.Branch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UserMiscJobsTest : AppTest() {
    /**
     * The getter reads Backend.running on every access, so it always follows the backend that is
     * currently running; `!!` throws if none is running.
     */
    private val store get() = Backend.running!!.store

    @After
    fun closeHomes() = UserScreens.closeHomes()

    /** Types a name into the prompt dialog that is showing and confirms it. */
    private fun answerPrompt(text: String) {
        // getLatestDialog returns the most recently created dialog, so callers must idle() after
        // the tap that opens the prompt, or this would fill in an older dialog.
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<EditText>(R.id.string_field).setText(text)
        prompt.findViewById<View>(R.id.positiveButton).tap()
    }

    /**
     * single throws when no folder, or more than one folder, has this name, so each lookup also
     * asserts that the name is unique.
     */
    private fun folder(name: String) = store.table("folders").single { it["name"] == name }

    @Test
    fun u41_bookmarkABranchIntoANewFolderFromItsMenu() {
        signIn("sara")
        val from = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // viewBranchMenu starts the menu activity rather than showing it, so the test waits for
        // the started intent and follow builds the activity from it.
        from.viewBranchMenu(11L, null, "discover")
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val menu = follow(from, UserMenuActivity::class.java)
        // The bookmark button is polled with ?. because it may be absent or hidden until the menu
        // has loaded; tapping it earlier would miss.
        waitFor { menu.window.decorView.findViewById<View>(R.id.bookmark_button)?.isShown == true }
        menu.window.decorView.findViewById<View>(R.id.bookmark_button).tap()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet's add button opens the name prompt that answerPrompt fills in on the next
        // step.
        sheet.findViewById<View>(R.id.add_list_button).tap()
        idle()
        answerPrompt("Burgers")
        // The store row is awaited first and the sheet's row second, because the list can only
        // show the folder after the server has written it.
        waitFor { store.table("folders").any { it["name"] == "Burgers" } }
        val list = sheet.findViewById<RecyclerView>(R.id.list)
        waitFor { list.rows().any { texts(it).contains("Burgers") } }
        // Tapping the new folder's row saves the branch into it; the saved entry appears as a
        // child row under the folder's "_marks".
        list.rows().first { texts(it).contains("Burgers") }.tap()
        waitFor { folder("Burgers").rows("_marks").isNotEmpty() }
        val mark = folder("Burgers").rows("_marks").single()
        // The mark records the class name and the id of branch 11, which was opened above.
        assertEquals("Branch", mark["class_name"])
        assertEquals(11L, mark.long("id"))
    }

    /** Saves the item into the default list from its item screen (the menu's item screen, its bookmark button and list sheet). */
    private fun bookmarkFromItsScreen(itemId: Long) {
        val from = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        from.viewBranchMenu(11L, null, "discover")
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val menu = follow(from, UserMenuActivity::class.java)
        // The item screen is built from menuItemId alone, so the menu must first have cached that
        // item locally.
        waitFor { models.MenuItem.findLocallyBy(itemId) != null }
        // Reusing the menu's own "branch" extra gives the item screen the same branch JSON the
        // menu received.
        val item = Robolectric.buildActivity(UserMenuItemActivity::class.java, Intent(app, UserMenuItemActivity::class.java)
            .putExtra("menuItemId", itemId).putExtra("branch", menu.intent.getStringExtra("branch"))).setup().get()
        waitFor { store.table("folders").isNotEmpty() } // the screen's lists are there
        item.findViewById<View>(R.id.bookmark_button).tap()
        idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)
        // "Saved" is the only folder present right after sign-in, as the last test asserts, so
        // this step always bookmarks into it.
        waitFor { list.rows().any { texts(it).contains("Saved") } }
        list.rows().first { texts(it).contains("Saved") }.tap()
        waitFor { folder("Saved").rows("_marks").isNotEmpty() }
    }

    @Test
    fun u42_manageFoldersAndRemoveABookmarkFromOne() {
        signIn("sara")
        bookmarkFromItsScreen(1003)
        val screen = Robolectric.buildActivity(BookmarkFoldersActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        // One row: the default "Saved" folder that bookmarkFromItsScreen just filled.
        waitFor { list.adapter!!.itemCount == 1 }

        screen.findViewById<View>(R.id.add_list_button).tap()
        idle()
        answerPrompt("Weekend")
        waitFor { list.adapter!!.itemCount == 2 }
        // The screen's edit button switches the rows into editing, which exposes a per-row
        // edit_button and delete_button under the same ids.
        screen.findViewById<View>(R.id.edit_button).tap()
        list.rows().first { texts(it).contains("Weekend") }.findViewById<View>(R.id.edit_button).tap()
        idle()
        answerPrompt("Weekend treats")
        // Both conditions are needed, because the store rename lands before the adapter refreshes
        // the row text.
        waitFor { store.table("folders").any { it["name"] == "Weekend treats" } && list.rows().any { texts(it).contains("Weekend treats") } }
        screen.findViewById<View>(R.id.edit_button).tap() // a saved name goes back to viewing
        list.rows().first { texts(it).contains("Weekend treats") }.findViewById<View>(R.id.delete_button).tap()
        idle()
        // Deleting asks for confirmation; the positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap()
        // Matching the "Weekend" prefix covers both the original name and the renamed one, so this
        // proves neither folder is left.
        waitFor { store.table("folders").none { it["name"].toString().startsWith("Weekend") } }

        screen.findViewById<View>(R.id.edit_button).tap()
        list.rows().first { texts(it).contains("Saved") }.tap()
        val opened = follow(screen, FolderBookmarksActivity::class.java)
        val marks = opened.findViewById<RecyclerView>(R.id.list)
        waitFor { marks.adapter!!.itemCount == 1 }
        // Item 1003, bookmarked above, is expected to show "Cola" in its row.
        assertTrue(texts(marks.rowAt(0)).contains("Cola"))
        opened.findViewById<View>(R.id.edit_button).tap()
        marks.rowAt(0).findViewById<View>(R.id.delete_button).tap()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap()
        // Confirming the delete removes the only mark, leaving the folder itself in place.
        waitFor { folder("Saved").rows("_marks").isEmpty() }
    }

    @Test
    fun u42_openABookmarkedItemFromItsFolder() {
        signIn("sara")
        bookmarkFromItsScreen(1003)
        val screen = Robolectric.buildActivity(BookmarkFoldersActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        waitFor { list.adapter!!.itemCount == 1 }
        // Tapping a folder row starts FolderBookmarksActivity, and follow builds that activity
        // from the started intent.
        list.rowAt(0).tap()
        val opened = follow(screen, FolderBookmarksActivity::class.java)
        val marks = opened.findViewById<RecyclerView>(R.id.list)
        waitFor { marks.adapter!!.itemCount == 1 }
        // The order button starts the menu with the bookmarked item serialized as JSON in
        // "selectedItem"; the test decodes it with Gson to check the id.
        marks.rowAt(0).findViewById<View>(R.id.orderButton).tap()
        waitFor { shadowOf(opened).peekNextStartedActivity() != null }
        val menu = shadowOf(opened).nextStartedActivity
        assertEquals(UserMenuActivity::class.java.name, menu.component!!.className)
        assertEquals(1003L, com.google.gson.Gson().fromJson(menu.getStringExtra("selectedItem"), models.MenuItem::class.java).id)
        // CartItem.source is static state that this tap leaves set to "bookmarks".
        assertEquals("bookmarks", models.CartItem.source)
    }

    @Test
    fun u43_suggestAShopFoundInPlacesSearch() {
        signIn("sara")
        val intent = Intent(app, SuggestShopActivity::class.java).putExtra("latitude", 25.199).putExtra("longitude", 55.262)
        val screen = Robolectric.buildActivity(SuggestShopActivity::class.java, intent).setup().get()
        // Typing alone triggers the places search, with no button tap, so the next wait polls for
        // its single result.
        screen.findViewById<EditText>(R.id.search_field).setText("Falafel")
        val places = screen.findViewById<RecyclerView>(R.id.search_results)
        waitFor { places.adapter!!.itemCount == 1 }
        places.rowAt(0).tap()
        idle()
        // Tapping a result opens a dialog; its suggest button writes a "markets" row that carries
        // the place id under "_place_id".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.suggest_button).tap()
        waitFor { store.table("markets").isNotEmpty() }
        val market = store.table("markets").single()
        assertEquals("Falafel House", market["name"])
        assertEquals("place-1", market["_place_id"])
        // The done dialog appears only after the server answers; ?. keeps the poll from throwing
        // while no dialog exists yet.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done_button).tap()
        assertEquals("https://www.instagram.com/", shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun u44_addMyShopOpensTheWebSignUp() {
        signIn("sara")
        val home = userHome()
        // The profile fragment's view is created asynchronously, and requireView would throw if it
        // were read before it exists.
        waitFor { home.profileFragment.view != null }
        home.profileFragment.requireView().findViewById<View>(R.id.addShopButton).tap()
        val web = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(Config.addShopUrl, web.data.toString())
        // Config.addShopUrl must sit under the running backend's URL, so the link opens on the
        // test server.
        assertTrue(web.data.toString().startsWith(Backend.running!!.url))
    }

    // Branches and error paths of these jobs

    @Test
    fun theDefaultListCannotBeDeletedNorAListWithoutAName() {
        signIn("sara")
        val screen = Robolectric.buildActivity(BookmarkFoldersActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        waitFor { list.adapter!!.itemCount == 1 }
        // The lambda returns null unless a dialog is showing, so a dismissed error dialog can't
        // satisfy a later wait.
        val error = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.messageTextField)?.text?.toString() }
        screen.findViewById<View>(R.id.add_list_button).tap()
        idle()
        // A lone space counts as blank and is refused before any folder is created.
        answerPrompt(" ")
        waitFor { error() == "Name can't be blank" }
        // The error is dismissed so the next tap reaches the screen and not the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).tap()
        screen.findViewById<View>(R.id.edit_button).tap()
        // Row 0 is the only row: the default folder.
        list.rowAt(0).findViewById<View>(R.id.delete_button).tap()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap()
        waitFor { error() == "This list can't be deleted" }
        // After both refusals the store still holds only "Saved" and the adapter still shows one
        // row.
        assertEquals(listOf("Saved"), store.table("folders").map { it["name"] })
        assertEquals(1, list.adapter!!.itemCount)
    }
}
