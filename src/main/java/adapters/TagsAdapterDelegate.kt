/*
 * Callback through which TagsAdapter reports the Tag of a tapped cell.
 */
package adapters

import models.Tag

interface TagsAdapterDelegate {
    fun tagListCellPressed(tag: Tag)
}
