/*
 * Shows a dialog saying a branch is offline, with its name, round logo and offline reason. The
 * layout is inflated at construction and set as the dialog content in init. Assigning branch fills
 * the views. The dialog cannot be dismissed by back or outside taps, only by its OK button.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R
import co.m4.drivu.databinding.BranchOfflinePopupBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import controllers.InactiveBranchResponse

class BranchOfflinePopup(context: Context): AlertDialog(context) {
    val view = BranchOfflinePopupBinding.bind(View.inflate(context, R.layout.branch_offline_popup, null))

    var branch: InactiveBranchResponse? = null
        set(value) {
            field = value
            loadBranch()
        }

    init {
        Builder(ContextThemeWrapper(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).create()
        // A transparent window background lets only the layout's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.okButton.setOnClickListener {
            this.cancel()
        }


        setView(view.root)
        setCancelable(false)
    }

    private fun loadBranch() {
        view.shopName.text = branch?.name
        val shopLogo = view.shopLogo
        val loader = SingletonImageLoader.get(shopLogo.context)
        val request = ImageRequest.Builder(shopLogo.context)
            .data(branch?.logoUrl)
            .target(shopLogo)
            .transformations(CircleCropTransformation())
            .build()
        loader.enqueue(request)
        // Shows the literal "Offline" when the branch gives no reason.
        view.offlineTag.setContent(branch?.offlineReason ?: "Offline")
    }
}
