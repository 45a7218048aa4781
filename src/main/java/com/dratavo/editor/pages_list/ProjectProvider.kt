/*
 * Both page data sources share loadPages and differ only in their first load: initProject for the
 * editor list, loadInitials for the thumbnails. Every method answers through the paging callback
 * it is given, not through a return value.
 */
package com.dratavo.editor.pages_list

import androidx.paging.PositionalDataSource
import com.dratavo.editor.model.PdfDocument
import com.dratavo.editor.model.PdfPage

/**
 * Gives the page lists their pages: [initProject] opens the document (socket, download) on the
 * editor's first load, [loadInitials] and [loadPages] read pages of the open document.
 */
interface ProjectProvider {
    val document: PdfDocument

    val isSignOnly: Boolean

    fun initProject(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<PdfPage>)

    fun loadInitials(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<PdfPage>)

    fun loadPages(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<PdfPage>)
}
