/*
 * Passes every load to the ProjectProvider, which answers through the callback. Unlike the
 * thumbnail source, its first load goes to initProject, so building this list starts the project.
 */
package com.dratavo.editor.pages_list

import androidx.paging.PositionalDataSource
import com.dratavo.editor.model.PdfPage

/** The editor's page list: its first load opens the project, later loads read pages. */
class PagesPositionalDataSource(private val projectProvider: ProjectProvider) : PositionalDataSource<PdfPage>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<PdfPage>) {
        projectProvider.initProject(params, callback)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<PdfPage>) {
        projectProvider.loadPages(params, callback)
    }
}
