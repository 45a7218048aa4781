/*
 * Matches export thumbnails by page position. Bitmap keeps Object equality, so a newly rendered
 * bitmap at the same position counts as changed content.
 */
package com.dratavo.editor.export

import androidx.recyclerview.widget.DiffUtil

class SelectedPagesDiffUtilCallback : DiffUtil.ItemCallback<SelectedPagePreview>() {

    override fun areItemsTheSame(oldItem: SelectedPagePreview, newItem: SelectedPagePreview): Boolean =
        oldItem.position == newItem.position

    override fun areContentsTheSame(oldItem: SelectedPagePreview, newItem: SelectedPagePreview): Boolean =
        oldItem == newItem
}
