/*
 * The thumbnail counterpart of PagesPositionalDataSource, over the same ProjectProvider. Its first
 * load calls loadInitials rather than initProject, and its range loads share loadPages.
 */
package com.dratavo.editor.pages_preview

import androidx.paging.PositionalDataSource
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.pages_list.ProjectProvider

/** The thumbnails of the open document's pages. */
class PagesPreviewPositionalDataSource(private val projectProvider: ProjectProvider) : PositionalDataSource<PdfPage>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<PdfPage>) {
        projectProvider.loadInitials(params, callback)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<PdfPage>) {
        projectProvider.loadPages(params, callback)
    }
}
