/*
 * Shows every page of a PdfDocument, taking the item count from getPagesCount and loading each
 * page on demand. A load runs on the io scheduler and binds on the main thread. All subscriptions
 * go into one CompositeDisposable, and onDestroy disposes it before closing the document, so
 * pending results are dropped before the document closes.
 */
package com.dratavo.editor.pages_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.model.PdfDocument
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.widget.EditorPageBuilder
import com.dratavo.editor.widget.pagelayout.PageLayout
import com.dratavo.editor2.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PagesAdapterSimple(
        private val document: PdfDocument,
        private val documentActivityHost: DocumentActivityHost
) : RecyclerView.Adapter<PagesAdapterSimple.PageViewHolder>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.page_layout, parent, false))
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Loads the page off the main thread and binds on the main thread. If the holder has been
        // recycled to another position before the load finishes, the loaded page is not bound.
        val disposable = Single.fromCallable { document.getPage(position) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page -> if (holder.adapterPosition == position) holder.bind(page) }, { })
        // Disposables build up with every bind and are only released in onDestroy. The empty error
        // handler ignores a failed load, which leaves the holder with its earlier content.
        compositeDisposable.add(disposable)
    }

    override fun getItemViewType(position: Int): Int {
        // Every page uses the same view type, so all holders can be reused for any page.
        return 1
    }

    override fun getItemCount(): Int = document.getPagesCount()

    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var pageLayout: PageLayout = itemView.findViewById(R.id.page_view)

        fun bind(page: PdfPage) {
            EditorPageBuilder()
                    .setContainer(pageLayout)
                    .setPage(page)
                    .setDocumentActivityHost(documentActivityHost)
                    .build()
        }
    }

    fun onDestroy() {
        // Must come before closeDocument so no pending load delivers a page from a closed
        // document. After this, any disposable added from a new bind is disposed at once.
        compositeDisposable.dispose()
        document.closeDocument()
    }
}
