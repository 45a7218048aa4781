/*
 * An image view that measures itself so that the last bitmap passed to setImageBitmap keeps its
 * aspect ratio within the given bounds. It uses the same fitting rule as the overlay's
 * measureLayout.
 */
package com.dratavo.editor.widget.overlaylayout

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class PreviewPageView : AppCompatImageView {

    /**
     * Set only by setImageBitmap; onMeasure reads its width and height.
     */
    private lateinit var page: Bitmap

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet,
        0
    )

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        // Callers must pass a non-null bitmap; null makes !! throw NullPointerException after
        // super has already taken it.
        page = bm!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Until a bitmap has been set, the default ImageView measuring is used.
        if (!this::page.isInitialized) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)

        val ratio = page.width.toFloat() / page.height

        // For example, a 1200x900 bitmap in 600x600 bounds gives fittedHeight 450, so the view
        // measures 600x450.
        if (page.width > page.height) {
            val fittedHeight = (width / ratio).toInt()

            if (fittedHeight > height) {
                width = (height * ratio).toInt()
            } else {
                height = fittedHeight
            }
        } else {
            val fittedWidth = (height * ratio).toInt()

            if (fittedWidth > width) {
                height = (width / ratio).toInt()
            } else {
                width = fittedWidth
            }
        }

        setMeasuredDimension(width, height)
    }
}
