package com.dratavo.editor.pdf_core

import android.graphics.Bitmap
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.ImageType
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import com.dratavo.widget.VIEW_INCREASE

const val MAX_PAGE_SIZE = 1000

/**
 * Renders the pages of one PDF file to bitmaps at [VIEW_INCREASE] pixels a point, the size the
 * overlay's tool dimensions count with, with pdfbox-android's renderer.
 */
class PdfCore {

    private var document: PDDocument? = null
    private var renderer: PDFRenderer? = null

    val pageCount: Int
        get() = document?.numberOfPages ?: 0

    @Synchronized
    fun openRender(file: File) {
        closeRenderer()
        val opened = PDDocument.load(file)
        document = opened
        renderer = PDFRenderer(opened)
    }

    @Synchronized
    fun renderPage(index: Int): Bitmap {
        return renderer!!.renderImage(index, VIEW_INCREASE, ImageType.RGB)
    }

    @Synchronized
    fun closeRenderer() {
        document?.close()
        document = null
        renderer = null
    }
}
