/*
 * LinearLayoutCompat that reverses its children's order when flip gets a direction different from
 * the stored one, which starts as ltr. Children are collected, removed and re-added last to first,
 * so A,B,C becomes C,B,A. Calling flip with the current direction does nothing.
 */
package lib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

class SortedLinearLayoutCompat(context: Context, attributes: AttributeSet? = null) :
    LinearLayoutCompat(context, attributes) {

    private var textDirection = TextDirection.ltr

    fun flip(direction: TextDirection) {
        if (textDirection != direction) {
            textDirection = direction

            val all = mutableListOf<View>()
            var index = 0

            while (index < childCount) {
                val view = getChildAt(index)
                all.add(view)
                ++index
            }

            removeAllViews()

            var i = all.size - 1

            while (i >= 0) {
                val view = all[i]
                addView(view)
                --i
            }
        }
    }

}
