package views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.m4.drivu.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet showing a view built by the caller. The view is kept only in memory, so a sheet
 * recreated by the system without it closes itself.
 */
class TemplateBottomSheet : BottomSheetDialogFragment() {

    private var content: View? = null

    companion object {
        @JvmStatic
        fun newInstance(content: View) = TemplateBottomSheet().also { it.content = content }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.template_bottom_sheet, container, false)
        content?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            root.findViewById<FrameLayout>(R.id.container)?.addView(it)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (content == null) dismiss()
    }
}
