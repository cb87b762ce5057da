/*
 * A title view that inflates and binds the section_title layout into itself on construction, so
 * load can set the label text at any time.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.SectionTitleBinding

class StickyTitleView(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    private val ui = SectionTitleBinding.bind(inflate(context, R.layout.section_title, this))

    fun load(text: String) {
        ui.label.text = text
    }
}
