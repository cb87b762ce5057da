/*
 * Callbacks for UserPreviousOrderView; showDetailsButtonPressed defaults to doing nothing.
 */
package views

import models.Branch
import models.Order

interface UserPreviousOrderViewActions {
    fun reorderButtonPressed(order: Order)
    fun showBranchOfflinePopup(branch: Branch)
    fun showDetailsButtonPressed(order: Order) {}
}
