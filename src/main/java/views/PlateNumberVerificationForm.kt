/*
 * A dialog fragment that confirms a plate number: the user picks a state, picks or types a state
 * code, and enters the numeric part. newInstance seeds the fields. setUp marks the preset state as
 * in use, then loads the states and the codes of the selected state. Selection callbacks from both
 * selectables views reload the codes or the code field. Send validates the input and shows the
 * delegate's loading wheel. It then updates the existing PlateNumber or posts a new one; on
 * success it notifies the delegate and cancels the dialog, and on failure it only hides the wheel.
 */
package views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import co.m4.drivu.R
import co.m4.drivu.databinding.PlateVerificationFormBinding
import com.britevex.kandroid.setVisible
import lib.Selectable
import lib.UIHelper
import lib.isNil
import lib.showKeyboard
import lib.translate
import models.GeoState
import models.PlateNumber

class PlateNumberVerificationForm: DialogFragment(), SelectablesHorizontalViewDelegate {

    companion object {
        @JvmStatic
        fun newInstance(
            states: ArrayList<GeoState>,
            plateNumber: PlateNumber?,
            state: GeoState?,
            delegate: Delegate?
        ) : PlateNumberVerificationForm {
            val fragment = PlateNumberVerificationForm()
            fragment.states = states
            fragment.plateNumber = plateNumber
            fragment.delegate = delegate
            fragment.state = state
            return fragment
        }
    }

    interface Delegate {
        fun showLoadingWheel()
        fun hideLoadingWheel()
        fun verificationFormIsFinished(plateNumber: PlateNumber)
    }

    private var _ui: PlateVerificationFormBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned the binding.
     */
    private val ui: PlateVerificationFormBinding
        get() = _ui!!

    private var plateNumber: PlateNumber? = null

    private var delegate: Delegate? = null

    private var states: ArrayList<GeoState> = arrayListOf()

    private var state: GeoState? = null

    /**
     * Returns the first state flagged inUse, otherwise the first state, and null for an empty
     * list. For [A, B(inUse)] it returns B; for [A, B] with no flags it returns A.
     */
    private fun getSelectedState(): GeoState? = this.states.firstOrNull { it.inUse } ?: this.states.firstOrNull()
    private fun getSelectedStateCode() = ui.codesView.selectedElement()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = PlateVerificationFormBinding.inflate(layoutInflater)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, when the dialog's window exists: full width,
        // content height, bottom gravity.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun setUp(){
        if (plateNumber != null){
            ui.title.text = translate(requireContext(), R.string.confirm_plate_x, plateNumber!!.number)
        }
        ui.cancelButton.setOnClickListener { dialog?.cancel() }
        ui.sendButton.setOnClickListener { verifyNumber() }
        ui.statesView.setDelegate(this)
        ui.codesView.setDelegate(this)
        loadStates()
        loadCodes()
    }

    private fun loadStates(){
        // Matches by id and sets no flag when state is null; an earlier state already flagged
        // inUse still wins in getSelectedState.
        val defaultState = states.firstOrNull{state != null && it.id == state?.id }
        defaultState?.inUse = true
        ui.statesView.loadSelectables(states)
    }

    private fun loadCodes(){
        ui.stateNameEn.text = getSelectedState()?.name
        ui.stateNameAr.text = getSelectedState()?.arShortcut
        getSelectedState()?.plateTextDirection?.let {
            ui.plateNumberContainer.flip(it)
        }
        // When the selected state has null codes, the codes view and code field keep their
        // previous contents.
        getSelectedState()?.codes?.let {
            ui.codesView.loadSelectables(it)
            loadSelectedCode()
        }
    }

    /**
     * Other Selectable types are ignored.
     */
    override fun selectableWasSelected(selectable: Selectable) {
        when (selectable) {
            is GeoState -> loadCodes()
            is GeoState.Code -> loadSelectedCode()
        }
    }

    private fun loadSelectedCode(){
        // The codes row is hidden when the state has no codes.
        ui.codesView.setVisible(getSelectedState()?.codes?.isNotEmpty() == true)
        ui.stateCodeField.isEnabled = getSelectedState()?.freeCode == true
        ui.stateCodeField.hint = if (ui.stateCodeField.isEnabled) "AAA" else ""
        // Focus goes to the code field for free-code states, otherwise to the numeric field; the
        // keyboard opens after 200 ms.
        val editTextView: EditText = if ( ui.stateCodeField.isEnabled) ui.stateCodeField else ui.numericField
        editTextView.postDelayed({
            editTextView.showKeyboard(requireContext())
        }, 200)
        // Overwrites any typed code with the selected code's label, or clears it.
        ui.stateCodeField.setText(getSelectedStateCode()?.label ?: "")
    }

    /**
     * Every check runs, so each failing view shakes rather than only the first.
     */
    private fun isValid(): Boolean {
        var valid = true
        if (getSelectedState().isNil()){
            UIHelper.shakeView(ui.statesView, requireContext())
            valid = false
        }

        if (getSelectedState()?.codes?.isNotEmpty() == true && getSelectedStateCode().isNil()){
            UIHelper.shakeView(ui.codesView, requireContext())
            valid = false
        }
        if (ui.numericField.text.isNullOrEmpty() && getSelectedState()?.freeCode == true){
            UIHelper.shakeView(ui.codesView, requireContext())
            valid = false
        }
        if (ui.numericField.text.isNullOrEmpty()){
            UIHelper.shakeView(ui.plateNumberContainer, requireContext())
            valid = false
        }

        return valid
    }
    private fun verifyNumber(){
        if (!isValid()){ return }
        plateNumber?.also {
            // set the state , code and verify flag to true.
            it.number = "${ui.stateCodeField.text} ${ui.numericField.text}".trim()
            it.isVerified = true
            ui.stateCodeField.text?.let { text ->
                it.code = text.toString()
            }
            getSelectedState()?.also { state ->
                it.stateId = state.id
            }
            it.numeric = ui.numericField.text.toString()
            it.inUse = ui.inUseCheck.isChecked
            // try to update the plate number.
            delegate?.showLoadingWheel()
            // The first lambda runs on success, the second on failure; the dialog stays open after
            // a failure.
            it.remoteUpdate({
                delegate?.hideLoadingWheel()
                delegate?.verificationFormIsFinished(it)
                dialog?.cancel()
            }, {
                delegate?.hideLoadingWheel()
            })
        } ?: createNumber()
    }

    /**
     * Reads the same UI values as the update path and posts them as a new plate number.
     */
    private fun createNumber(){
        delegate?.showLoadingWheel()
        val inUse = ui.inUseCheck.isChecked
        val number = "${ui.stateCodeField.text} ${ui.numericField.text}".trim()
        val numeric = ui.numericField.text.toString()
        val code = ui.stateCodeField.text.toString()
        val stateId = getSelectedState()?.id

        PlateNumber.post(inUse, number, numeric, code, stateId, true, {
            delegate?.hideLoadingWheel()
            delegate?.verificationFormIsFinished(it)
            dialog?.cancel()

        }, {
            delegate?.hideLoadingWheel()
        })
    }

}
