package com.dratavo.editor.pdf_core

import android.graphics.Bitmap
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.ImageType
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import kotlin.math.max

const val MAX_PAGE_SIZE = 1000

/**
 * Renders the pages of one PDF file to bitmaps whose longer side is [MAX_PAGE_SIZE] pixels, with
 * pdfbox-android's renderer.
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
        val box = document!!.getPage(index).cropBox
        val scale = MAX_PAGE_SIZE / max(box.width, box.height)
        return renderer!!.renderImage(index, scale, ImageType.RGB)
    }

    @Synchronized
    fun closeRenderer() {
        document?.close()
        document = null
        renderer = null
    }
}
