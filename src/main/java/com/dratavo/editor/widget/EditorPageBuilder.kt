/*
 * Collects a page layout, a PDF page and an activity host through chained setters, then build()
 * clears the layout's overlay views and hands the page and host to the layout. build() checks that
 * the container and the page were set. The layout is held only weakly, so build() must run while
 * something else still references it.
 */
package com.dratavo.editor.widget

import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.widget.pagelayout.PageLayout
import java.lang.ref.WeakReference

class EditorPageBuilder {
    private lateinit var pageLayout: WeakReference<PageLayout>
    private lateinit var page: PdfPage
    private lateinit var documentActivityHost: DocumentActivityHost

    fun setContainer(pageLayout: PageLayout): EditorPageBuilder {
        this.pageLayout = WeakReference(pageLayout)
        return this
    }

    fun setPage(page: PdfPage): EditorPageBuilder {
        this.page = page
        return this
    }

    fun setDocumentActivityHost(documentActivityHost: DocumentActivityHost): EditorPageBuilder {
        this.documentActivityHost = documentActivityHost
        return this
    }

    fun build() {
        if (!this::pageLayout.isInitialized)
            throw IllegalArgumentException("set Container first!")
        if (!this::page.isInitialized)
            throw IllegalArgumentException("pdf page is null!")
        val overlayLayout = pageLayout.get()!!.overlayLayout
        // Overlay children are removed before the new page is set, so views placed for a previous
        // page do not stay over the new one.
        overlayLayout!!.removeAllViews()
        pageLayout.get()!!.setPage(page, documentActivityHost)
    }
}
