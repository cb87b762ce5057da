/*
 * Shows the profile side menu, with one layout for guests and one for signed-in users.
 * onCreateView reads currentUser, inflates both layouts, wires the click handlers and returns only
 * the layout that matches whether the user is a guest. onResume then fetches the user's extras
 * asynchronously and assigns userExtras. That setter passes the wallet and reward plan to their
 * own setters, which update the signed-in layout. Buttons with pending notifications get an
 * indicator, and each one's click handler marks its screen as seen on App.currentUser and clears
 * the indicator. reload lets the host redraw the labels after the user's details change elsewhere.
 */
package co.m4.drivu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.m4.drivu.databinding.FragmentProfileBinding
import co.m4.drivu.databinding.GuestHomeScreenSideMenuBinding

import coil3.load

import com.britevex.kandroid.visible

import controllers.UserExtraResponse

import kotlin.jvm.JvmStatic

import lib.App
import lib.Config
import lib.CurrentLocale
import lib.isNotNil
import lib.translate
import lib.Utilities

import models.RewardPlan
import models.User
import models.Wallet

class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null
    private var _guestBinding: GuestHomeScreenSideMenuBinding? = null
    /**
     * Throws if read before onCreateView has run, which is why reload checks _binding before doing
     * anything.
     */
    private val binding get() = _binding!!
    private val guestBinding get() = _guestBinding!!
    private val homeActivity get() = activity as UserHomeScreenActivity
    /**
     * The wallet button, amount and coin balance are shown only while a wallet is set. For
     * example, balance 12.5 with currency SAR displays "12.5 SAR". A null wallet hides the amount
     * but leaves its old text in place.
     */
    var wallet: Wallet? = null
        set(value) {
            field = value
            binding.walletButton.visible = value.isNotNil()
            binding.walletAmount.visible = value.isNotNil()
            binding.coinBalance.text = value?.coinsBalance.toString()
            binding.coinBalance.visible = value.isNotNil()
            if (value != null)
                binding.walletAmount.text = "${value.balance} ${value.currency}"

        }
    /**
     * Assigned from the getExtras callback in onResume, and routed through the wallet and
     * rewardPlan setters so all three stay in step. A true flag adds an indicator to its button,
     * but a false flag does not remove one; only the button click handlers clear indicators.
     */
    var userExtras: UserExtraResponse.UserExtra? = null
        set(value) {
            field = value
            wallet = value?.financialStatus?.wallet
            rewardPlan = value?.financialStatus?.rewardPlan
            value?.let {
                if (it.plateNumberNotification)
                    Utilities.addNotificationIconToButton(binding.plateNumberButton, requireContext())

                if (it.paymentNotification)
                    Utilities.addNotificationIconToButton(binding.paymentsButton, requireContext())

                if (it.walletNewNotification)
                    Utilities.addNotificationIconToButton(binding.walletButton, requireContext())

                if (it.loyaltyNewNotification)
                    Utilities.addNotificationIconToButton(binding.loyaltyButton, requireContext())

                if (it.rewardsNewNotification)
                    Utilities.addNotificationIconToButton(binding.rewardsButton, requireContext())
            }
        }
    /**
     * A null plan leaves whatever logo and name are already shown.
     */
    private var rewardPlan: RewardPlan? = null
        set(value) {
            field = value

            value?.let {
                binding.planLogo.load(it.logoUrl)
                binding.planName.text = it.name
                binding.planName.visible = true
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if no user is signed in. It must be set here, before onResume reads it.
        currentUser = User.currentUser!!
        // Both layouts are inflated on every call, so the setters and reload can write to the user
        // layout even while the guest layout is the one shown.
        _guestBinding = GuestHomeScreenSideMenuBinding.inflate(inflater, container, false)
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        val view = if (currentUser.isGuest) {
            initializeGuestSideMenu()
            guestBinding.root

        } else {
            initializeUserSideMenu()
            binding.root
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // The second argument of the success callback is ignored, and the failure callback does
        // nothing, so a failed fetch keeps the last values on screen.
        currentUser.getExtras({ userExtras, int -> this.userExtras = userExtras }, { })
    }


    private fun initializeGuestSideMenu() {
        guestBinding.loginButton.setOnClickListener { homeActivity.navigateToLoginActivity() }
        guestBinding.signupButton.setOnClickListener { homeActivity.navigateToSignUpActivity() }
        guestBinding.guestAddShopButton.setOnClickListener(::addShopButtonPressed)
    }

    fun reload() {
        // Redraws the user's labels, which another screen (edit profile) may have changed.
        val user = User.currentUser ?: return
        // Does nothing before the view exists and for guests, because guests never see the user
        // labels.
        if (_binding == null || user.isGuest) return
        currentUser = user
        initializeUserSideMenu()
    }

    private fun addShopButtonPressed(button: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Shared by both menus. Opens Config.addShopUrl in whichever app handles ACTION_VIEW for
        // it.
        intent.data = Uri.parse(Config.addShopUrl)
        startActivity(intent)
    }

    /**
     * Assigned in onCreateView and reload. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUser: User

    /**
     * Fills the labels from currentUser and sets every handler. When reload calls this again,
     * setOnClickListener replaces the existing listeners instead of adding more.
     */
    private fun initializeUserSideMenu() {

        binding.usernameLabel.text = currentUser.username
        binding.phoneNumberLabel.text = currentUser.phoneNumber
        binding.plateNumberLabel.text = currentUser.plateNumber

        binding.editUserButton.setOnClickListener {
            (context as UserHomeScreenActivity).navigateToEditUserProfile()
        }
        binding.logoutButton.setOnClickListener {
            homeActivity.showActionDialog(
                translate(requireContext(), R.string.logout_confirmation_message),
                { homeActivity.logout() }, {})
        }
        binding.bookmarkButton.setOnClickListener {
            (activity as? ApplicationActivity)?.navigateToBookmarkFoldersActivity()
        }


        binding.addShopButton.setOnClickListener(::addShopButtonPressed)

        binding.suggestShopButton.setOnClickListener {
            val intent = Intent(activity, SuggestShopActivity::class.java)
            // Passes the coordinates of App.currentLocation as the "latitude" and "longitude"
            // extras.
            intent.putExtra("latitude", App.currentLocation.latitude)
            intent.putExtra("longitude", App.currentLocation.longitude)
            startActivity(intent)
        }

        binding.orderHistoryButton.setOnClickListener {
            val intent = Intent(activity, UserOrderHistoryActivity::class.java)
            intent.putExtra("source", "profile")
            startActivity(intent)
        }

        binding.plateNumberButton.setOnClickListener {
            // Every notification-backed button follows the same order: mark the screen as seen on
            // App.currentUser, remove the indicator, then navigate.
            App.currentUser?.plateNumberNotificationWasSeen()
            Utilities.removeNotificationIconFromButton(binding.plateNumberButton)
            val intent = Intent(activity, PlateNumbersActivity::class.java)

            startActivity(intent)
        }

        binding.paymentsButton.setOnClickListener {

            App.currentUser?.paymentScreenWasSeen()
            Utilities.removeNotificationIconFromButton(binding.paymentsButton)

            startActivity(Intent(activity, PaymentsActivity::class.java))

        }
        binding.walletButton.setOnClickListener {
            App.currentUser?.walletScreenWasSeen()
            Utilities.removeNotificationIconFromButton(binding.walletButton)

            homeActivity.navigateToPay()
        }
        binding.loyaltyButton.setOnClickListener {
            App.currentUser?.loyaltyScreenWasSeen()
            Utilities.removeNotificationIconFromButton(binding.loyaltyButton)
            homeActivity.navigateToLoyaltyScreen()

        }
        binding.rewardsButton.setOnClickListener {
            App.currentUser?.rewardsScreenSeen()
            Utilities.removeNotificationIconFromButton(binding.rewardsButton)

            homeActivity.navigateToRewards(true)
        }


        // flip is called twice, once for the confirmation text and again on confirm, and setLocale
        // receives the value from that second call.
        binding.localeButton.setOnClickListener {
            homeActivity.showActionDialog(
                requireContext().translate(
                    R.string.change_locale_message,
                    CurrentLocale.Companion.flip(requireContext())
                ),
                {
                    homeActivity.setLocale(CurrentLocale.Companion.flip(requireContext()), true)

                }, {})
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProfileFragment()

    }

}
