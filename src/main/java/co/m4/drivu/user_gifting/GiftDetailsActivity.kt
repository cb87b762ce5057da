/*
 * Shows one gift, decoded from the "gift" JSON extra, as either a received or a sent gift.
 * Assigning gift triggers loadGift through its setter, so onCreate inflates the layout and reads
 * the direction before it assigns the gift.
 */
package co.m4.drivu.user_gifting

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import co.m4.drivu.ApplicationActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityGiftDetailsBinding

import com.google.gson.Gson

import lib.translate

import models.Gift

import views.GiftView

class GiftDetailsActivity : ApplicationActivity() {

    /**
     * Every assignment redraws the gift cell, which requires ui to be initialized already.
     */
    private var gift : Gift? = null
        set(value) {
            field = value
            loadGift()
        }

    private var direction = "received"

    /**
     * Any direction other than "received" maps to the sent screen.
     */
    private val screen
        get() = if (direction == "received") GiftView.Screen.DetailsReceived else GiftView.Screen.DetailsSent

    private lateinit var ui: ActivityGiftDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityGiftDetailsBinding.inflate(layoutInflater)

        setContentView(ui.root)
        setUp()

        // The direction is read before the gift is assigned, so the setter's loadGift already uses
        // the right screen.
        val passedDirection = intent.getStringExtra("direction")
        if (passedDirection != null) {
            direction = passedDirection
        }

        val gson = Gson()
        val giftJson = intent.getStringExtra("gift")
        val gift = gson.fromJson(giftJson, Gift::class.java)
        this.gift = gift

        ViewCompat.setOnApplyWindowInsetsListener(ui.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun loadGift() {
        // A null gift leaves the cell untouched.
        gift?.let {
            ui.giftCell.loadGift(it, screen)
        }
    }

    private fun setUp() {
        ui.header.headerTitle.text = translate(R.string.gift_details)
        ui.header.backButton.setOnClickListener { finish() }
    }
}
