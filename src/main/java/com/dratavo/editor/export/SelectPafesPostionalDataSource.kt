/*
 * Feeds the export grid's paged list with thumbnails from the SelectedPagesDocument. The first
 * load uses the paging helpers to pick a start and a size that fit within pagesCount, and it
 * reports that total. Later range loads fetch exactly the positions asked for.
 */
package com.dratavo.editor.export

import androidx.paging.PositionalDataSource

/** The thumbnails of the pages to export, rendered from the document as the grid asks for them. */
class SelectPafesPostionalDataSource(private val document: SelectedPagesDocument) :
    PositionalDataSource<SelectedPagePreview>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SelectedPagePreview>) {
        val total = document.pagesCount
        val start = computeInitialLoadPosition(params, total)
        callback.onResult(document.getPages(start, computeInitialLoadSize(params, start, total)), start, total)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SelectedPagePreview>) {
        callback.onResult(document.getPages(params.startPosition, params.loadSize))
    }
}
