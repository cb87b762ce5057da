/*
 * Dialog fragment built through newInstance, which puts the list, title and delegate into plain
 * fields rather than into the fragment's arguments. onViewCreated hands those fields to the shared
 * selectables adapter, switched to rows. The adapter calls selectableWasSelected on each tap, and
 * the dialog keeps the last tapped element in selected. The select button reports that element, or
 * null when nothing was tapped, and then dismisses. The binding is set in onCreateView and cleared
 * in onDestroyView.
 */
package views

import adapters.SelectablesHorizontalAdapter
import adapters.SelectablesHorizontalAdapterDelegate
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.m4.drivu.databinding.SelectablesVerticalViewDialogBinding
import com.britevex.kandroid.setVisible
import lib.Selectable
import lib.Utilities

/**
 * Dialog listing selectables one per row. The select button hands the tapped element (null when
 * none was tapped) to the delegate and closes the dialog; cancel only closes it.
 */
class SelectablesVerticalView<T : Selectable> : DialogFragment(), SelectablesHorizontalAdapterDelegate<T> {

    interface Delegate<T> {
        fun verticalSelectableWasSelected(selectable: T?) {}
    }

    private var _ui: SelectablesVerticalViewDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val ui get() = _ui!!

    private var selectables = arrayListOf<T>()
    private var title = ""
    private var showsTitle = true
    private var delegate: Delegate<T>? = null
    /**
     * Holds the most recently tapped element. Each tap replaces it, and nothing resets it while
     * the fragment lives.
     */
    private var selected: T? = null

    companion object {
        /**
         * identifier names the kind of selectables, like the horizontal strips' one; this dialog
         * has no add button to hand it to.
         */
        @JvmStatic
        fun <T : Selectable> newInstance(selectables: List<T>, title: String, identifier: String, showsTitle: Boolean, delegate: Delegate<T>): SelectablesVerticalView<T> {
            return SelectablesVerticalView<T>().also {
                // The list is copied into a new ArrayList, so later adds or removes on the
                // caller's list do not reach the dialog.
                it.selectables = ArrayList(selectables)
                it.title = title
                it.showsTitle = showsTitle
                it.delegate = delegate
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = SelectablesVerticalViewDialogBinding.inflate(inflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.title.text = title
        ui.title.setVisible(showsTitle)

        val adapter = SelectablesHorizontalAdapter(requireContext(), selectables)
        // Switches the adapter to its vertical mode. It is paired with the vertical grid layout
        // set below.
        adapter.orientation = SelectablesHorizontalAdapter.Orientation.Vertical
        adapter.delegate = this
        ui.selectableList.layoutManager = Utilities.getVerticalGridLayout(requireContext())
        ui.selectableList.adapter = adapter

        ui.selectButton.setOnClickListener {
            // The delegate is called before dismiss, so it gets the choice while the dialog is
            // still showing.
            delegate?.verticalSelectableWasSelected(selected)
            dismiss()
        }
        ui.cancelButton.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _ui = null
    }

    override fun selectableWasSelected(selectable: T) {
        selected = selectable
    }
}
