/*
 * Builds a PdfPage thumbnail adapter together with the PagedList that feeds it. The setters store
 * paging options and collaborators and return the builder so calls can be chained. build turns
 * them into a PagedList.Config, wraps projectProvider in PagesPreviewPositionalDataSource, fills
 * in default executors and submits the resulting list to a new PagesPreviewAdapterPagination.
 * setProjectProvider and setOnPageSelectListener must be called before build, because their
 * lateinit fields are read there without a check.
 */
package com.dratavo.editor.pages_preview

import androidx.paging.PagedList
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.pages_list.ProjectProvider
import com.dratavo.editor.utils.getMainThreadExecutor
import com.dratavo.editor.utils.getSingleThreadExecutor
import java.util.concurrent.Executor

class PagesPreviewListBuilder {

    private lateinit var projectProvider: ProjectProvider
    private lateinit var pageSelectListener: PagesPreviewAdapterPagination.PageSelectListener
    /**
     * Executor that fetches pages. If it is never set, build falls back to a single-thread
     * executor, and notifyExecutor falls back to the main thread.
     */
    private lateinit var executor: Executor
    private lateinit var notifyExecutor: Executor
    /**
     * Position passed to the PagedList as its initial key, which is where the first load is
     * requested.
     */
    private var initialKey: Int = 0
    private var selectedPage: Int = 0
    /**
     * By default a page holds 10 items, the first load asks for 20, and more pages load once
     * access comes within 5 items of the edge of the loaded data.
     */
    private var pagesSize: Int = 10
    private var enablePlaceHolders: Boolean = false
    private var initialPagesSize: Int = 20
    private var prefetchDistance: Int = 5

    fun setOnPageSelectListener(pageSelectListener: PagesPreviewAdapterPagination.PageSelectListener): PagesPreviewListBuilder {
        this.pageSelectListener = pageSelectListener
        return this
    }

    fun setBackgroundThreadExecutor(executor: Executor): PagesPreviewListBuilder {
        this.executor = executor
        return this
    }

    fun setProjectProvider(projectProvider: ProjectProvider): PagesPreviewListBuilder {
        this.projectProvider = projectProvider
        return this
    }

    fun setNotifyThreadExecutor(executor: Executor): PagesPreviewListBuilder {
        this.notifyExecutor = executor
        return this
    }

    fun setInitialKey(key: Int): PagesPreviewListBuilder {
        initialKey = key
        return this
    }

    fun setSelectedPage(page: Int):PagesPreviewListBuilder {
        this.selectedPage = page
        return this
    }

    /**
     * This method simple specific that PagedList you are setting have null items or not
     */
    fun setEnablePlaceholders(enablePlaceHolders: Boolean): PagesPreviewListBuilder {
        this.enablePlaceHolders = enablePlaceHolders
        return this
    }

    fun setPageSize(size: Int): PagesPreviewListBuilder {
        this.pagesSize = size
        return this
    }

    fun setInitialLoadSizeHint(size: Int): PagesPreviewListBuilder {
        this.initialPagesSize = size
        return this
    }

    /**
     * This method specific when all the data will be loaded because user when see last X
     * item will trigger load PagedList.
     */
    fun setPrefetchDistance(distance: Int): PagesPreviewListBuilder {
        this.prefetchDistance = distance
        return this
    }

    fun build(): PagesPreviewAdapterPagination {
        val listConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(enablePlaceHolders)
            .setPageSize(pagesSize)
            .setInitialLoadSizeHint(initialPagesSize)
            .setPrefetchDistance(prefetchDistance)
            .build()
        // Each build creates a new data source, so a list built earlier keeps its own source and
        // is not refreshed by a later build.
        val dataSource = PagesPreviewPositionalDataSource(projectProvider)

        // This checks isInitialized because reading a lateinit field that was never set would
        // throw.
        if (!::executor.isInitialized) {
            executor = getSingleThreadExecutor()
        }

        if (!::notifyExecutor.isInitialized) {
            notifyExecutor = getMainThreadExecutor()
        }

        val list = PagedList.Builder<Int, PdfPage>(dataSource, listConfig)
            .setFetchExecutor(executor)
            .setInitialKey(initialKey)
            .setNotifyExecutor(notifyExecutor)
            .build()

        return PagesPreviewAdapterPagination(pageSelectListener, selectedPage).apply {
            submitList(list)
        }
    }

}
