/*
 * Tells the user that the branch passed in the intent is busy, showing its image, shop name and
 * branch name. The screen offers two exits: proceed simply closes it, while cancel goes back to
 * the user home screen.
 */
package co.m4.drivu

import android.os.Bundle
import co.m4.drivu.databinding.ActivityBusyBranchBinding
import com.squareup.picasso.Picasso
import models.Branch

class BusyBranchActivity : ApplicationActivity() {

    private lateinit var bind: ActivityBusyBranchBinding
    var branch: Branch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityBusyBranchBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // The intent must carry a Branch under the "branch" key, since the non-null cast throws
        // when the extra is absent.
        branch = intent.getSerializableExtra("branch") as Branch
        fillBranchInfo()
        addListeners()
    }

    private fun fillBranchInfo() {
        val body = bind.body
        Picasso.get().load(branch?.thumbUrl).into(body.shopImageView)
        body.shopNameTextView.text = branch?.shopName
        body.branchNameTextView.text = branch?.name
        body.branchBusyMessageTextView.text = "${branch?.name} is busy"
    }

    // MARK: - Listeners
    private fun addListeners() {
        bind.body.proceedButton.setOnClickListener {
            // Proceeding closes only this screen, returning to whichever activity launched it.
            finish()
        }

        bind.body.cancelButton.setOnClickListener {
            backToUserHomeScreenActivity()
        }
    }
}
