/*
 * Lets the paged adapter keep a row whose page id is unchanged. The row is rebound in place when
 * equals finds any difference.
 */
package com.dratavo.editor.pages_list

import androidx.recyclerview.widget.DiffUtil
import com.dratavo.editor.model.PdfPage

/** Pages are the same item when they have the same page id, the same content when equal. */
class PagesDiffUtilCallback : DiffUtil.ItemCallback<PdfPage>() {

    override fun areItemsTheSame(oldItem: PdfPage, newItem: PdfPage): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PdfPage, newItem: PdfPage): Boolean = oldItem == newItem
}
