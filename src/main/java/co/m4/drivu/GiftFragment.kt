/*
 * Lists the current user's pending gifts and sends each redeem request to the flow that matches
 * its type. Loading goes through Gift.pendingGifts, which fills the adapter's list, amounts and
 * currency, and the adapter reports button presses back through the Delegate methods here. A gift
 * whose targeted recipient is not verified is held in toBeRedeemedGiftId while the home activity
 * runs phone verification, and redeemPendingGift completes it later. Navigation goes through the
 * host activity, so those calls do nothing when the host is not the expected type.
 */
package co.m4.drivu

import adapters.GiftsAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.m4.drivu.databinding.FragmentGiftBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import lib.StickyHeaderItemDecoration
import lib.Utilities
import lib.capitalizeFirstLetter
import lib.hideLoadingWheel
import lib.showLoadingWheel
import lib.translate
import models.Branch
import models.Gift
import models.User
import views.GiftOrderRedeemOptionsView
import views.SuccessDialog
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class GiftFragment : Fragment(), GiftsAdapter.Delegate {
    private var _binding: FragmentGiftBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: GiftsAdapter
    private var homeActivity: UserHomeScreenActivity? = null
    /**
     * Id of a gift that is waiting for phone verification; redeemGift clears it after any redeem,
     * so a later redeemPendingGift cannot repeat it.
     */
    private var toBeRedeemedGiftId: Long? = null
    /**
     * Raw gifts from the last load, kept to look up the held gift by id; the adapter keeps its own
     * mixed list of gifts and branches.
     */
    private var gifts = arrayListOf<Gift>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        User.currentUser?.let { currentUser ->
            binding.usernameLabel.text = requireContext().translate(
                R.string.x_gifts,
                currentUser.username?.let { it.capitalizeFirstLetter() })
        }
        setUp()
    }

    private fun setUp(){
        setUpList()
        addListeners()
        loadGifts()
    }

    private fun addListeners(){
        binding.apply {
            addFriendsButton.setOnClickListener {
                val intent = Intent(requireContext(), Contacts::class.java)
                intent.putExtra("title", requireContext().translate(R.string.your_friend_list))
                intent.putExtra("isSelectable", false)
                requireContext().startActivity(intent)
            }
        }
    }

    private fun setUpList(){
        adapter = GiftsAdapter(requireContext())
        adapter.headerType = GiftsAdapter.Type.SectionTitle.ordinal
        adapter.delegate = this
        binding.giftList.adapter = adapter

        val gridLayoutManager = Utilities.getVerticalGridLayout(requireContext())
        binding.giftList.addItemDecoration(StickyHeaderItemDecoration(adapter))
        binding.giftList.layoutManager = gridLayoutManager

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            binding.smallContent.alpha = abs(i.toFloat()) / appBarLayout.totalScrollRange
        })

        binding.historyButton.setOnClickListener {
            (activity as? ApplicationActivity)?.navigateToGiftsHistory()
        }
    }

    fun loadGifts(){
        // Checked again inside the callback because the response can arrive after the fragment is
        // detached, when requireContext would throw.
        if(!isAdded) return
        Gift.pendingGifts({ results ->
            if(!isAdded) return@pendingGifts
            gifts = results.gifts
            // The list is replaced rather than appended to, so repeated loads, such as the one
            // after a credit redeem, leave no duplicates.
            adapter.list.clear()
            adapter.list.addAll(results.giftsAndBranches(requireContext()))
            adapter.giftValues = results.amounts
            results.currency?.let { adapter.currency = it }
            adapter.notifyDataSetChanged()
        }, {})
    }

    private fun showPhoneVerificationScreen(){
        val intent = Intent(requireContext(), PhoneVerificationActivity::class.java)
        // Request code handled by the home activity for phone verification
        homeActivity?.startIntentForResult(intent, 22)
    }

    fun redeemPendingGift(){
        // Marks every loaded targeted recipient as verified in memory so redeemButtonWasPressed
        // will not ask again. It then redeems the held gift, if it is still in the list.
        gifts.forEach { gift ->
            gift.targetedRecipient?.isVerified = true
        }

        toBeRedeemedGiftId?.let { toBeRedeemedGiftId ->
            gifts.find { it.id == toBeRedeemedGiftId }?.let { gift ->
                redeemGift(gift)
            }
        }
    }

    override fun redeemButtonWasPressed(gift: Gift) {
        // A gift with no targeted recipient, or one already verified, is redeemed at once.
        // Otherwise, for example gift 7 with an unverified recipient, the id 7 is stored and phone
        // verification starts.
        if(gift.targetedRecipient == null || gift.targetedRecipient?.isVerified == true) {
            redeemGift(gift)
        } else {
            toBeRedeemedGiftId = gift.id
            showPhoneVerificationScreen()
        }
    }

    override fun navigateToContacts() {
        (activity as? ApplicationActivity)?.navigateToContacts()
    }

    override fun navigateToPlaceGift() {
        (activity as? ApplicationActivity)?.navigateToPlaceGift()
    }

    override fun backButtonPressed() {
    }

    override fun viewDetailsButtonPressed(gift: Gift) {
        (activity as? ApplicationActivity)?.navigateToGiftDetailsScreen(gift)
    }

    override fun seeAllStampsPressed(stamps: ArrayList<Branch>) {
        (activity as? ApplicationActivity)?.navigateToGiftStampsScreen(stamps)
    }

    private fun redeemGift(gift: Gift){
        // Order gifts first let the user choose between the order and credit; the other three
        // types go straight to their own flow.
        when(gift.type){
            Gift.Type.OrderGift -> showRedeemOptions(gift)
            Gift.Type.CreditGift -> redeemCreditGift(gift)
            Gift.Type.LoyaltyGift -> redeemLoyaltyGift(gift)
            Gift.Type.BranchGift -> redeemBranchGift(gift)
        }

        toBeRedeemedGiftId = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only this host type is kept. In any other host, homeActivity stays null, so phone
        // verification, the branch menu and the pay navigation are skipped.
        if(context is UserHomeScreenActivity){
            homeActivity = context
        }
    }

    private fun showRedeemOptions(gift: Gift){
        val giftRedeemOptionsView = GiftOrderRedeemOptionsView(
            requireContext(),
            gift) {
            // Any choice other than OrderGift falls back to redeeming the gift as credit.
            when(it) {
                Gift.Type.OrderGift -> redeemOrderGift(gift)
                else -> redeemCreditGift(gift)
            }
        }

        giftRedeemOptionsView.show()
    }

    private fun redeemBranchGift(gift: Gift){
        homeActivity?.viewBranchMenu(gift)
    }

    private fun redeemLoyaltyGift(gift: Gift){
        homeActivity?.viewBranchMenu(gift)
    }

    private fun redeemOrderGift(gift: Gift){
        val intent = Intent(requireContext(), RedeemGiftActivity::class.java)
        val gson = Gson()
        // Needs gift.order to be non-null; the branch and the gift reach RedeemGiftActivity as
        // JSON strings.
        intent.putExtra("branch", gson.toJson(gift.order!!.branch))
        intent.putExtra("gift", gson.toJson(gift))
        requireContext().startActivity(intent)
    }

    private fun redeemCreditGift(gift: Gift){
        // The context is captured before the async call so the wheel can still be hidden if the
        // fragment detaches; the success dialog is shown only while the fragment is still added.
        val context = requireContext()
        context.showLoadingWheel()
        gift.redeem(type = Gift.Type.CreditGift, onSuccess = {
            context.hideLoadingWheel()
            if(isAdded) showGiftRedeemSuccessDialog(gift)
        }, onFailure = {
            context.hideLoadingWheel()
        })
    }

    private fun showGiftRedeemSuccessDialog(gift: Gift){
        val dialog = SuccessDialog(requireContext())
        val title = requireContext().translate(R.string.redeemed)
        val subtitle = gift.netValue() + " " + requireContext().translate(R.string.to_wallet)
        dialog.load(title, subtitle, requireContext().translate(R.string.go_to_your_wallet))
        // Reloads the pending list right away, while the dialog is still open.
        loadGifts()
        dialog.delegate = object : SuccessDialog.Delegate{
            override fun successDoneButtonPressed() {
                super.successDoneButtonPressed()
            }

            override fun actionButtonPressed() {
                super.actionButtonPressed()
                homeActivity?.navigateToPay()
            }

        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = GiftFragment()
    }
}
