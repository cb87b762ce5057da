/*
 * Shows the user's plate numbers, loaded from the server through PlateNumber.getAll into a
 * PlateNumberAdapter. The activity is the callback target for the adapter, the add form and the
 * verification form. Deleting a plate, marking one in use, adding one and finishing verification
 * each end by fetching the whole list again rather than editing it locally. The editMode property
 * switches the edit button's label and redraws the rows. setListUp must run before any fetch,
 * because the fetch callbacks write to the lateinit adapter.
 */
package co.m4.drivu

import adapters.PlateNumberAdapter
import adapters.PlateNumberAdapterActions
import android.os.Bundle
import android.view.View
import co.m4.drivu.databinding.ActivityPlateNumbersBinding
import lib.Utilities
import lib.translate
import models.GeoState
import models.PlateNumber
import views.PlateNumberForm
import views.PlateNumberFormActions
import views.PlateNumberVerificationForm

class PlateNumbersActivity : ApplicationActivity(),
    PlateNumberAdapterActions,
    PlateNumberFormActions,
    PlateNumberVerificationForm.Delegate {

    private lateinit var binding: ActivityPlateNumbersBinding
    lateinit var adapter: PlateNumberAdapter
    /**
     * Every assignment runs both steps, even one that repeats the current value, so the adapter
     * must already exist before the first assignment.
     */
    override var editMode = false
        set(value) {
            field = value
            changeButton()
            toggleDeleteIcons()
        }

    private fun toggleDeleteIcons() {
        // Rebinds all rows at once, because no single changed position is tracked.
        adapter.notifyDataSetChanged()
    }

    private fun changeButton() {
        val done = if (editMode) R.string.done else R.string.edit
        val s = translate(done)
        binding.editButton.text = s
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlateNumbersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before fetchPlateNumbers, whose success callback assigns adapter.plateNumbers.
        setListUp()
        binding.backButton.setOnClickListener { this.finish() }
        binding.editButton.setOnClickListener { editButtonPressed(it) }
        fetchPlateNumbers()
    }

    private fun editButtonPressed(view: View) {
        editMode = !editMode
    }

    private fun fetchPlateNumbers() {
        showLoadingWheel()
        // On success the adapter's list is replaced as a whole. On failure only the wheel is
        // hidden, and the rows already shown stay.
        PlateNumber.getAll(
            success = { plateNumbers ->
                hideLoadingWheel()
                adapter.plateNumbers = plateNumbers
                adapter.notifyDataSetChanged()
            }, failure = {
                hideLoadingWheel()
            }
        )
    }

    private fun setListUp() {
        adapter = PlateNumberAdapter(this, arrayListOf(), this)
        binding.plateNumberList.adapter = adapter
        binding.plateNumberList.layoutManager = Utilities.getVerticalGridLayout(this)
        adapter.notifyDataSetChanged()
    }

    override fun footerWasPressed() {
        showLoadingWheel()
        // The state list is requested on every footer press, and the verification form opens only
        // after the states arrive. Passing this as the delegate routes the form's finish back to
        // verificationFormIsFinished.
        GeoState.all { states ->
            hideLoadingWheel()
            val form = PlateNumberVerificationForm.newInstance(states, null, null, this)
            form.show(this.supportFragmentManager, "Parking form")
        }
    }

    override fun deleteButtonPressed(plateNumber: PlateNumber) {
        // The second lambda handles cancel and does nothing. After a confirmed delete succeeds,
        // the list is refetched, and an error dialog appears only when a message is returned.
        showActionDialog(
            translate(this, R.string.delete_x, plateNumber.number),
            {
                showLoadingWheel()
                plateNumber.remoteDestroy(
                    success = {
                        hideLoadingWheel()
                        fetchPlateNumbers()
                    }, failure = { errorMessage ->
                        hideLoadingWheel()
                        if (errorMessage != null) showErrorDialogWithMessage(errorMessage)
                    }
                )
            }, {}
        )
    }

    override fun updatePlateNumberToInUse(plateNumber: PlateNumber) {
        showLoadingWheel()
        // The flag is set on the local object before the request; the list is refetched on
        // success and the previous flag is restored on failure.
        val wasInUse = plateNumber.inUse
        plateNumber.inUse = true
        plateNumber.remoteUpdate(
            success = {
                hideLoadingWheel()
                fetchPlateNumbers()
            }, failure = { errorMessage: String? ->
                hideLoadingWheel()
                plateNumber.inUse = wasInUse
                adapter.notifyDataSetChanged()
                if (errorMessage != null) showErrorDialogWithMessage(errorMessage)
            }
        )
    }

    override fun plateNumberAddButtonPressed(number: String, isInUse: Boolean, form: PlateNumberForm) {
        showLoadingWheel()
        // The form is closed only on success, so after a failure it stays open with the user's
        // entries.
        PlateNumber.post(isInUse, number,
            success = { plateNumberthatWasPosted ->
                form.cancel()
                hideLoadingWheel()
                fetchPlateNumbers()
            }, failure = {
                hideLoadingWheel()
            }
        )
    }

    override fun verificationFormIsFinished(plateNumber: PlateNumber) {
        // Refetches the whole list so the row the form created or changed appears.
        fetchPlateNumbers()
    }
}
