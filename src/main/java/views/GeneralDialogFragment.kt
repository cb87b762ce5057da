package views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Dialog showing a view built by the caller, on a transparent window so the view's own background
 * shows. A dialog recreated by the system without its view closes itself.
 */
class GeneralDialogFragment : DialogFragment() {

    private var content: View? = null

    companion object {
        @JvmStatic
        fun newInstance(content: View) = GeneralDialogFragment().also { it.content = content }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        content?.let { (it.parent as? ViewGroup)?.removeView(it) }
        return content
    }

    override fun onStart() {
        super.onStart()
        if (content == null) {
            dismiss()
            return
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
