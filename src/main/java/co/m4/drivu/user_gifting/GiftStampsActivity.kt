/*
 * Shows branches that carry stamps in a vertical grid, decoded from the "stamps" JSON extra.
 * Assigning branchStamps pushes the list to the adapter through its setter. That is why setUp,
 * which creates the lateinit adapter, must run before the extra is read. The header shows the same
 * step-of-three label as the amount screen, and every adapter delegate callback here does nothing.
 */
package co.m4.drivu.user_gifting

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import adapters.GiftsAdapter

import co.m4.drivu.ApplicationActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityGiftStampsBinding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import lib.isNotNil
import lib.translate
import lib.Utilities

import models.Branch
import models.CartItem
import models.Gift

class GiftStampsActivity : ApplicationActivity(), GiftsAdapter.Delegate {

    /**
     * Each new list is handed to the adapter and the grid is fully refreshed.
     */
    private var branchStamps : ArrayList<Branch> = ArrayList()
        set(value) {
            field = value
            loadStamps()
        }

    private lateinit var ui : ActivityGiftStampsBinding
    private lateinit var adapter : GiftsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityGiftStampsBinding.inflate(layoutInflater)

        setContentView(ui.root)
        setUp()

        val stamps = intent.getStringExtra("stamps")
        // Without the extra the list stays empty, and the adapter is never given a list.
        if (stamps != null) {
            val type = object : TypeToken<ArrayList<Branch>>() {}.type
            branchStamps = Gson().fromJson(stamps, type)
        }

        ViewCompat.setOnApplyWindowInsetsListener(ui.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun setUp() {
        ui.header.backButton.setOnClickListener { finish() }

        adapter = GiftsAdapter(this)
        adapter.delegate = this

        ui.valuesList.layoutManager = Utilities.getVerticalGridLayout(this)
        ui.valuesList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // With a contact already chosen this is step two of three, otherwise step one.
        val label = if (CartItem.contact.isNotNil) {
            translate(this, R.string.two_of_three_x, translate(R.string.choose_stamps))
        } else {
            translate(this, R.string.one_of_three_x, translate(R.string.choose_stamps))
        }
        ui.header.headerTitle.text = label
    }

    private fun loadStamps() {
        // The cast passes the same list object to the adapter, typed as a list of Any.
        adapter.list = branchStamps as ArrayList<Any>
        adapter.notifyDataSetChanged()
    }

    /**
     * This screen ignores the adapter's delegate events, so tapping those controls in a cell has
     * no effect here.
     */
    override fun backButtonPressed() {}
    override fun redeemButtonWasPressed(gift: Gift) {}
    override fun viewDetailsButtonPressed(gift: Gift) {}
    override fun seeAllStampsPressed(stamps: ArrayList<Branch>) {}
}
