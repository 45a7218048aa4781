/*
 * Set every dependency with the chained setters, then call build. The lateinit fields throw
 * UninitializedPropertyAccessException if build runs with one of them unset. build makes a
 * PagedList over PagesPositionalDataSource and hands it to a new PagesAdapterPagination.
 */
package com.dratavo.editor.pages_list

import androidx.paging.PagedList
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.model.PdfPage
import java.util.concurrent.Executor

/** Builds the editor's paged page list, the twin of PagesPreviewListBuilder for full pages. */
class PagesListBuilder {

    private lateinit var projectProvider: ProjectProvider
    private lateinit var documentActivityHost: DocumentActivityHost
    private lateinit var executor: Executor
    private lateinit var notifyExecutor: Executor
    /**
     * false unless set, so unloaded pages get no null placeholders.
     */
    private var enablePlaceHolders: Boolean = false

    fun setBackgroundThreadExecutor(executor: Executor): PagesListBuilder {
        this.executor = executor
        return this
    }

    fun setNotifyThreadExecutor(executor: Executor): PagesListBuilder {
        this.notifyExecutor = executor
        return this
    }

    fun setEnablePlaceholders(enablePlaceHolders: Boolean): PagesListBuilder {
        this.enablePlaceHolders = enablePlaceHolders
        return this
    }

    fun setDocumentActivityHost(documentActivityHost: DocumentActivityHost): PagesListBuilder {
        this.documentActivityHost = documentActivityHost
        return this
    }

    fun setProjectProvider(projectProvider: ProjectProvider): PagesListBuilder {
        this.projectProvider = projectProvider
        return this
    }

    fun build(): PagesAdapterPagination {
        // Pages come three at a time: the first load asks for 3, and the next 3 are fetched once
        // the list reaches a page within 1 of the loaded end.
        val listConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(enablePlaceHolders)
            .setPageSize(3)
            .setInitialLoadSizeHint(3)
            .setPrefetchDistance(1)
            .build()
        // build runs the first load, and with it projectProvider.initProject, on the calling
        // thread and waits for it. Later loads run on the fetch executor and report on the notify
        // executor.
        val list = PagedList.Builder<Int, PdfPage>(PagesPositionalDataSource(projectProvider), listConfig)
            .setFetchExecutor(executor)
            .setNotifyExecutor(notifyExecutor)
            .build()
        return PagesAdapterPagination(documentActivityHost).apply {
            submitList(list)
        }
    }
}
