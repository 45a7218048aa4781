/*
 * Shows page thumbnails from a paged list in a RecyclerView and lets the user toggle pages into or
 * out of a selection. Each holder draws the preview bitmap at its preview size, a one-based page
 * number and a border whose look follows the checkedList map. That map is keyed by zero-based page
 * position and shared by reference with the caller. Every click flips the map entry, repaints the
 * row and then notifies the listener.
 */
package com.dratavo.editor.export

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratavo.editor2.R

class SelectPagesAdapter (
        private val pageSelectioListener: PageSelectionListener,
        var checkedList: HashMap<Int, Boolean>
) :
        PagedListAdapter<SelectedPagePreview, SelectPagesAdapter.PageViewHolder>(SelectedPagesDiffUtilCallback())
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_page_thumb_item, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // With placeholders enabled, getItem returns null for rows not loaded yet, and those rows
        // are left unbound.
        getItem(position)?.let { holder.bind(it) }
    }


    inner class PageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val previewImage = itemView.findViewById<ImageView>(R.id.page_image)
        private val pageNumber = itemView.findViewById<TextView>(R.id.tv_page_number)
        private val border = itemView.findViewById<View>(R.id.view_border)

        /**
         * Drawables and colors are resolved once per holder, not on every bind.
         */
        private val checkedBorderDrawable: Drawable? = ResourcesCompat.getDrawable(itemView.resources, R.drawable.v2_page_thumb_border_orange, null)
        private val uncheckedBorderDrawable: Drawable? = ResourcesCompat.getDrawable(itemView.resources, R.drawable.v2_page_thumb_border_gray, null)
        private val checkedBgcolor = ResourcesCompat.getColor(itemView.resources, R.color.btn_red_nc, null)
        private val uncheckedBgColor = ResourcesCompat.getColor(itemView.resources, R.color.unselected_page_border, null)

        fun bind(page: SelectedPagePreview) {

            // The listener is replaced on each bind, so a recycled holder acts on the page it
            // currently shows.
            itemView.setOnClickListener { view ->
                invertSelection(page, view)
                pageSelectioListener.onSelect()
            }

            previewImage.setImageBitmap(page.pageBitmap)
            previewImage.layoutParams = RelativeLayout.LayoutParams(page.previewSize.x, page.previewSize.y)

            // Positions are zero-based, so page 0 is labelled 1.
            pageNumber.text = (page.position + 1).toString()

            setSelectionState(page)
        }

        fun invertSelection(page: SelectedPagePreview, view: View) {
            view.isSelected = (!view.isSelected)
            // Flips the stored flag, so true becomes false; a position with no entry throws
            // NullPointerException here.
            checkedList[page.position] = !checkedList[page.position]!!
            setSelectionState(page)
        }

        fun setSelectionState(page: SelectedPagePreview) {
            // A missing entry counts as unchecked here, unlike in invertSelection.
            val selectedBg = if (checkedList[page.position] == true) checkedBgcolor else uncheckedBgColor
            pageNumber.setBackgroundColor(selectedBg)

            val selectedBorderDrawable = if (checkedList[page.position] == true) checkedBorderDrawable else uncheckedBorderDrawable
            border.background = selectedBorderDrawable
        }
    }

    interface PageSelectionListener {
        fun onSelect()
    }
}
