/*
 * Header bar showing a tag's name, with a back button whose press is forwarded to the delegate.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.TagHeaderViewBinding
import models.Tag

class TagHeaderView(context: Context, attributeSet: AttributeSet? = null)  : ConstraintLayout(context, attributeSet){
    val binding: TagHeaderViewBinding
    var tag: Tag? = null
        set(value) {
            field = value
            applyTag()
        }

    var delegate: TagHeaderViewDelegate? = null

    init {
        binding = TagHeaderViewBinding.bind(inflate(context, R.layout.tag_header_view, this))
        // The click is routed through backButtonPressed, which ignores the clicked view.
        binding.backButton.setOnClickListener { this.backButtonPressed(it) }
    }

    private fun backButtonPressed(view: View) {
        // With no delegate set, the press is dropped.
        delegate?.tagHeaderBackButtonPressed()
    }

    private fun applyTag() {
        // A null tag leaves the previously shown name unchanged.
        if(this.tag == null) return
        binding.tagNameLabel.text = this.tag?.name
    }
}
