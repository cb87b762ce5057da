/*
 * A dialog that lets the shop pick one predefined message and send it about an order's car.
 * newInstance sets the order, and onViewCreated closes the dialog when no order is present. setUp
 * shows an empty list, then fills it when ShopMessage.messages calls back. submit checks that a
 * message is selected, shows the loading cell and posts the message. messagesWasSent then plays a
 * check-mark animation and cancels the dialog one second later.
 */
package views

import adapters.ShopMessagesAdapter
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.m4.drivu.R
import co.m4.drivu.databinding.ShopMessageFormBinding
import com.britevex.kandroid.visible
import lib.UIHelper
import lib.Utilities
import lib.isNil
import lib.isNotNil
import lib.translate
import models.Order
import models.ShopMessage

class ShopMessagesForm : DialogFragment() {

    private var _binding: ShopMessageFormBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val ui get() = _binding!!

    lateinit var adapter: ShopMessagesAdapter

    lateinit var order: Order
    companion object {
        /**
         * The order is kept only in a field, not in the fragment arguments.
         */
        fun newInstance (order: Order): ShopMessagesForm {
            val frag = ShopMessagesForm().apply {
                this.order = order
            }
            return frag
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = ShopMessageFormBinding.inflate(layoutInflater)

        return ui.root
    }

    override fun onStart() {
        super.onStart()
        // The window wraps its content and gets a transparent background, so the layout draws its
        // own backdrop. Adjust-pan keeps the focused view in sight when the keyboard opens.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreated by the system (rotation, restore), the form has no order: it closes.
        if (!::order.isInitialized) return dismiss()
        setUp()
    }

    private fun setUp () {
        if (!this.isAdded) return

        val context = requireContext()
        val messages = arrayListOf<ShopMessage>()

        adapter = ShopMessagesAdapter (context, messages)
        ui.messagesList.adapter = adapter
        ui.titleLabel.text = translate(requireContext(), R.string.send_message_to_car, order.plateNumber)

        // The messages arrive through a callback that may run after the dialog is gone. The guard
        // below stops it from touching ui in that case.
        ShopMessage.messages(order) {
            if (!this.isAdded || this.isDetached || this.isRemoving) return@messages

            // The layout manager is set only once the messages have loaded.
            ui.messagesList.layoutManager = Utilities.getVerticalGridLayout(requireContext())
            adapter.messages = it
            adapter.notifyDataSetChanged()
        }

        ui.submitButton.setOnClickListener { submit() }
    }

    private fun isValidForm (): Boolean {
        val selectedMessage = adapter.getSelectedMessage()

        // Handling for nil
        if (isNil(selectedMessage)) UIHelper.shakeView(ui.messagesList, requireContext())

        return isNotNil(selectedMessage)
    }

    private fun submit () {
        if (!isValidForm()) return

        ui.loadingCell.root.visible = true

        // The selected message is read again here. If it is null, nothing is posted and the
        // loading cell stays visible.
        adapter.getSelectedMessage()?.post(order) {
            messagesWasSent()
        }
    }

    private fun messagesWasSent () {
        ui.loadingCell.root.visible = false

        // The cancel is delayed by 1000 ms so that the check-mark animation started below can play
        // first.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog?.cancel()
        }, 1000)

        ui.checkMark.visible = true
        // The cast requires checkMark's drawable to be Animatable; otherwise it throws
        // ClassCastException.
        val animatable = ui.checkMark.drawable as Animatable
        animatable.start()
    }
}
