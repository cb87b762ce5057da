/*
 * The callback through which PlateNumberForm reports the entered number, its in-use flag and the
 * form itself.
 */
package views

interface PlateNumberFormActions {
    fun plateNumberAddButtonPressed(number: String, isInUse: Boolean, form: PlateNumberForm)
}
