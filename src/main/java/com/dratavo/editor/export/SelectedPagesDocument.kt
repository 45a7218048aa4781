/*
 * Renders PDF pages into thumbnail previews and keeps rendered bitmaps in a memory cache for
 * reuse. openDocument loads the file into the renderer that pagesCount and getPage read from, and
 * closeDocument releases it.
 */
package com.dratavo.editor.export

import android.graphics.Bitmap
import android.graphics.Point
import com.dratavo.editor.pdf_core.PdfCore
import com.dratavo.editor.pdf_core.cache.PdfMemoryCache
import com.dratavo.editor.pdf_core.cache.PdfMemoryCacheImpl
import java.io.File

class SelectedPagesDocument( val maxThumbWidth: Int ) {

    private val core: PdfCore by lazy { PdfCore() }
    private val cache: PdfMemoryCache<Int, Bitmap> by lazy { PdfMemoryCacheImpl() }

    fun openDocument(file: File) {
        core.openRender(file)
    }

    val pagesCount: Int
        get() = core.pageCount

    fun getPages(start: Int = 0, end: Int): List<SelectedPagePreview> {

        // end is a count added to start and then clamped, so start 10 and end 20 on a 25-page
        // document give pages 10 to 24.
        var pagesEnd = end + start
        if (pagesEnd > pagesCount) {
            pagesEnd = pagesCount
        }

        val result = mutableListOf<SelectedPagePreview>()

        for(i in start until pagesEnd) {
            result.add(getPage(i))
        }

        return result
    }

    fun getPage(position: Int): SelectedPagePreview {
        var bitmap = cache.getItem(position)

        if (bitmap == null) {
            bitmap = core.renderPage(position)
            cache.storeItem(position, bitmap)
        }
        // The height keeps the aspect ratio, so a 1000×1500 bitmap with maxThumbWidth 200 gives
        // 200×300.
        val thumbSize = Point(
            maxThumbWidth,
            (bitmap.height * (maxThumbWidth.toFloat() / bitmap.width)).toInt())

        return SelectedPagePreview(position, bitmap, thumbSize)
    }

    fun closeDocument() {
        core.closeRenderer()
    }
}
