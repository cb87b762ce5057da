/*
 * Opens the gift flow's item-choosing step by hosting the discover screen in gift mode. Each time
 * the screen resumes, it shows step 2 of 3 in the header if a contact is already set on CartItem,
 * otherwise step 1 of 3. It also sets OrderGift as the gift type then. The back button clears that
 * type before closing.
 */
package co.m4.drivu.user_gifting

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import co.m4.drivu.ApplicationActivity
import co.m4.drivu.DiscoverFragment
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityMenuGiftingBinding
import lib.isNotNil
import lib.nullify
import lib.translate
import models.CartItem
import views.OrderGift

class MenuGiftingActivity : ApplicationActivity() {
    private lateinit var ui: ActivityMenuGiftingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityMenuGiftingBinding.inflate(layoutInflater)
        setContentView(ui.root)
        // After recreation the fragment manager has already restored the fragment, so it is only
        // added on first creation.
        if (savedInstanceState == null) renderDiscover()
        addListeners()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * Recomputed on every resume so the step label reflects a contact chosen while another screen
     * was in front.
     */
    override fun onResume() {
        super.onResume()
        ui.headerView.headerTitle.text = if (isNotNil(CartItem.contact)) {
            translate(this, R.string.two_of_three_x, translate(R.string.choose_a_gift_item))
        } else {
            translate(this, R.string.one_of_three_x, translate(R.string.choose_a_gift_item))
        }
        // Set again on each resume because the back button clears it.
        CartItem.giftType = OrderGift::class.java
    }

    private fun renderDiscover() {
        val discoverFragment = DiscoverFragment.newInstance(DiscoverFragment.Mode.Gift)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.main_container, discoverFragment)
            // Not kept on the back stack, so back closes the activity instead of leaving it
            // empty.
            commit()
        }
    }

    private fun addListeners() {
        ui.headerView.backButton.setOnClickListener {
            CartItem.giftType.nullify()
            finish()
        }
    }
}
