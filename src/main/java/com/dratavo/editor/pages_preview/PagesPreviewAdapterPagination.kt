/*
 * Shows PDF page thumbnails in a paged RecyclerView list and keeps one of them highlighted. Items
 * come from the PagedList handed to submitList. onCreateViewHolder inflates a thumbnail row, and
 * onBindViewHolder either shows a spinner for a slot that has not loaded yet or passes the PdfPage
 * to the holder. Tapping a row writes selectedPage, which redraws every row so only the matching
 * position is highlighted, and then reports the position to PageSelectListener.
 */
package com.dratavo.editor.pages_preview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.pages_list.PagesDiffUtilCallback
import com.dratavo.editor2.R

class PagesPreviewAdapterPagination(
    private val pageSelectListener: PageSelectListener,
    selectedPage: Int
) : PagedListAdapter<PdfPage, PagesPreviewAdapterPagination.PagePreviewViewHolder>(PagesDiffUtilCallback()) {

    /**
     * Zero-based position of the highlighted thumbnail, compared directly with adapter positions.
     * Setting it rebinds all rows because both the previously highlighted row and the new one have
     * to change.
     */
    var selectedPage: Int = selectedPage
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagePreviewViewHolder {
        return PagePreviewViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.v2_item_list_page_thumb, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PagePreviewViewHolder, position: Int) {
        val pdfPage = getItem(position)
        // A null item is a placeholder slot whose page has not loaded yet. The PagedList only
        // yields these when placeholders are enabled in its config.
        if (pdfPage == null) {
            holder.progress.visibility = View.VISIBLE
        } else {
            holder.progress.visibility = View.GONE
            holder.bind(pdfPage, position)
        }
    }

    inner class PagePreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val pageView: ImageView = itemView.findViewById(R.id.page_image)
        private val selectionBorder: FrameLayout = itemView.findViewById(R.id.border_hui)
        val progress: ProgressBar = itemView.findViewById(R.id.progress)
        private val pageNumber: TextView = itemView.findViewById(R.id.tv_page_number)

        fun bind(item: PdfPage, position: Int) {
            pageView.setImageBitmap(item.page)
            // The label is one-based, so position 0 shows "1".
            pageNumber.text = (position + 1).toString()
            // The click handler captures the position from this bind, and a later rebind replaces
            // it. It updates the highlight before notifying the listener.
            itemView.setOnClickListener {
                selectedPage = position
                pageSelectListener.onPageSelected(position)
            }
            selectPage(position, itemView.context)
        }

        private fun selectPage(position: Int, context: Context) {
            if (selectedPage == position) {
                selectionBorder.background =
                    ContextCompat.getDrawable(context, R.drawable.v2_page_thumb_border_orange)
                pageNumber.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.btn_red_nc
                    )
                )
            } else {
                selectionBorder.background = null
                pageNumber.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.darker_gray
                    )
                )
            }
        }
    }

    interface PageSelectListener {
        fun onPageSelected(position: Int)
    }
}
