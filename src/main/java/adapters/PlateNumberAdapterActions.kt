/*
 * Callbacks and edit-mode state that the plate number list reads from its owner.
 */
package adapters

import models.PlateNumber

interface PlateNumberAdapterActions {
    fun footerWasPressed()
    fun updatePlateNumberToInUse(plateNumber: PlateNumber)
    var editMode: Boolean
    fun deleteButtonPressed(plateNumber: PlateNumber)
}
