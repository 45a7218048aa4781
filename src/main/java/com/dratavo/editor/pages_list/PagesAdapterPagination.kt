/*
 * Shows pages from a paged list in a RecyclerView, using PagesDiffUtilCallback to diff them. Each
 * bind records the adapter position on the page and then builds the page's view into its
 * PageLayout with EditorPageBuilder. A one-shot componentObserver is told when the view at
 * position 0 is attached, and is then cleared.
 */
package com.dratavo.editor.pages_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.activity.observer.ComponentObserver
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.widget.EditorPageBuilder
import com.dratavo.editor.widget.overlaylayout.OverlayView
import com.dratavo.editor.widget.pagelayout.PageLayout
import com.dratavo.editor2.R

class PagesAdapterPagination(
        private val documentActivityHost: DocumentActivityHost
) : PagedListAdapter<PdfPage, PagesAdapterPagination.PageViewHolder>(PagesDiffUtilCallback()) {
    var componentObserver: ComponentObserver? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.page_layout, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = getItem(position)
        // getItem can return null for a placeholder that has not loaded yet. Such a holder is left
        // unbound, and no position is recorded.
        page?.position = position
        page?.let {
            holder.bind(it)
        }
    }

    override fun onViewAttachedToWindow(holder: PageViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Fires only once: the observer is cleared after ready(), so later attaches at position 0
        // do nothing until a new observer is set.
        if (componentObserver != null && holder.layoutPosition == 0) {
            componentObserver!!.ready()
            componentObserver = null
        }
    }

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val pageView: PageLayout = itemView.findViewById(R.id.page_view)

        fun bind(page: PdfPage) {
            EditorPageBuilder()
                    .setContainer(pageView)
                    .setDocumentActivityHost(documentActivityHost)
                    .setPage(page)
                    .build()
        }

        /**
         * Gives callers access to the overlay of this holder's page layout.
         */
        fun getOverlay(): OverlayView {
            return pageView.overlay
        }
    }
}
