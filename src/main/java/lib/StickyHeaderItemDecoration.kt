/*
 * Draws a pinned section header over the top of a RecyclerView list. On each draw pass it takes
 * the first visible child and walks back through adapter positions to the nearest position the
 * adapter marks sticky. It then creates, binds, measures and lays out a header view for that
 * position. If the child touching the header's bottom edge is itself a header, the pinned one is
 * shifted up so the next header pushes it off; otherwise it is drawn at the top.
 */
package lib

import adapters.GiftsAdapter
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.coerceAtMost

class StickyHeaderItemDecoration(
    private val adapter: GiftsAdapter
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPos = findHeaderPositionForItem(topChildPosition)

        if (headerPos == RecyclerView.NO_POSITION) return

        val headerView = getHeaderViewForItem(headerPos, parent) ?: return
        fixLayoutSize(parent, headerView)

        // The header was laid out at the origin, so its bottom equals its measured height, which
        // is the row where it meets the list content.
        val childInContact = getChildInContact(parent, headerView.bottom)

        if (childInContact != null && isHeader(parent.getChildAdapterPosition(childInContact))){
            moveHeader(c, headerView, childInContact)
        }else{
            drawHeader(c, headerView)
        }
    }

    private fun isHeader(position: Int) :Boolean {
        return adapter.isSticky(position)
    }

    /**
     * Scans backward from itemPos down to 0; for example, item 5 with sticky positions 0 and 2
     * returns 2, and with no sticky position at or before it the result is NO_POSITION.
     */
    private fun findHeaderPositionForItem(itemPos: Int):Int {
        var pos = itemPos
        while (pos > -1) {
            if (isHeader(pos)) {
                return pos
            }
            pos -= 1
        }
        return RecyclerView.NO_POSITION
    }

    private fun getHeaderViewForItem(headerPos: Int,
                                     parent: RecyclerView):View? {
        // Each draw pass creates and binds a new holder of the adapter's header type rather than
        // reusing a list child.
        val headerHolder = adapter.onCreateViewHolder(parent, adapter.headerType)
        adapter.onBindViewHolder(headerHolder, headerPos)
        return headerHolder.itemView
    }

    private fun drawHeader(c: Canvas, header: View) {
        val saveCount = c.save()
        c.translate(0F, 0F)
        try {
            header.draw(c)
        } finally {
            c.restoreToCount(saveCount)
        }
    }

    // Pushes the current header up as the next header reaches it
    private fun moveHeader(
        c: Canvas,
        currentHeader: View?,
        nextHeader: View?
    ) {
        val saveCount = c.save()
        val toX = 0F
        // Example: a header of height 60 and a next header at top 40 give a shift of -20; a top of
        // 80 gives 20, which is clamped to 0 so the header never drops below the top.
        val toY = (nextHeader!!.top - currentHeader!!.height).toFloat().coerceAtMost(0F)
        c.translate(toX, toY)
        try {
            currentHeader.draw(c)
        } finally {
            c.restoreToCount(saveCount)
        }
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Both ends are inclusive, so when two children share the contact row the first in
            // child order wins; the result is null if no child spans it.
            if (child.top <= contactPoint && child.bottom >= contactPoint) {
                childInContact = child
                break
            }
        }

        return childInContact
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width,
            View.MeasureSpec.EXACTLY)
        // The height is UNSPECIFIED so a WRAP_CONTENT header takes its natural height and is not
        // capped by the list height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.UNSPECIFIED)

        // A view with no layout params defaults to full parent width and wrapped height.
        val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)

        // Laying out at 0,0 makes drawing on the canvas place the header at the list's top edge.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
