/*
 * Receives the tapped branch id and the full branch list after each load.
 */
package views

import models.Branch

interface FilteredBranchesViewDelegate
{
    fun filterBranchesViewCellPressed (branchId: Long)
    fun filterBranchesGotBranches(branches: ArrayList<Branch>)
}
