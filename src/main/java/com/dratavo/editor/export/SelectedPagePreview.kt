package com.dratavo.editor.export

import android.graphics.Bitmap
import android.graphics.Point

/** A page of the document to export: its position, its picture and the thumbnail size. */
data class SelectedPagePreview(val position: Int, val pageBitmap: Bitmap, val previewSize: Point)
