/*
 * Shows one document page as a bitmap preview with an interactive overlay stacked above it, both
 * centred inside margin padding, and sends all touch input to a ZoomEngine. The engine calls back
 * through ZoomLayoutCallback to scale and pivot this whole view and to switch it on or off. It
 * also passes scroll locking and page turns to the DocumentActivityHost. setPage must run before
 * any scroll or page-turn callback, because those read the lateinit host.
 */
package com.dratavo.editor.widget.pagelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.widget.overlaylayout.OverlayView
import com.dratavo.editor.widget.overlaylayout.PreviewPageView
import com.dratavo.editor2.R

class PageLayout : FrameLayout, ZoomEngine.ZoomLayoutCallback {
    private val preview: PreviewPageView = PreviewPageView(context)

    val overlay: OverlayView = OverlayView(context)
    /**
     * Created on first access: onMeasure, onAttachedToWindow or a touch, whichever happens first.
     */
    private val zoomEngine: ZoomEngine by lazy {
        ZoomEngine(context, this, overlay)
    }

    private lateinit var documentActivityHost: DocumentActivityHost

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        val margin = resources.getDimensionPixelSize(R.dimen.page_margin)
        // Both children share this one centred params object; the preview is added first, so the
        // overlay draws above it.
        val param = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        param.gravity = Gravity.CENTER
        preview.layoutParams = param
        overlay.layoutParams = param

        addView(preview)
        addView(overlay)
        setPadding(margin, margin, margin, margin)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Bounds use the view's position plus the spec sizes, not the measured size, so x=0 with a
        // width spec of 1080 gives a right edge of 1080.
        zoomEngine.setViewBounds(x, y, x + View.MeasureSpec.getSize(widthMeasureSpec), y + View.MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        zoomEngine.setCurrentZoom()
    }

    fun setPage(page: PdfPage, documentActivityHost: DocumentActivityHost) {
        overlay.setDocumentHost(documentActivityHost)
        overlay.buildOverlay(page)
        preview.setImageBitmap(page.page)
        this.documentActivityHost = documentActivityHost
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return zoomEngine.onTouchEvent(event)
    }

    override fun onZoom(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    override fun onMove(pivotX: Float, pivotY: Float) {
        this.pivotX = pivotX
        this.pivotY = pivotY
    }

    override fun onMoveX(pivotX: Float) {
        this.pivotX = pivotX
    }

    override fun onMoveY(pivotY: Float) {
        this.pivotY = pivotY
    }


    override fun enableZoomView() {
        isEnabled = true
    }

    override fun disableZoomView() {
        isEnabled = false
    }

    /**
     * True only when both axes differ from 1, so scaleX 2 with scaleY 1 reports false.
     */
    override fun hasScale(): Boolean =
            scaleX != 1f && scaleY != 1f

    override fun getOverlayLayout(): ViewGroup =
            overlay

    /**
     * The overlay is told about the gesture before the host's scrolling is locked.
     */
    override fun disableScroll() {
        overlay.onStart()
        documentActivityHost.disableScroll()
    }

    override fun enableScroll() {
        overlay.onEnd()
        documentActivityHost.enableScroll()
    }


    override fun nextPage() {
        documentActivityHost.nextPage()
    }

    override fun previousPage() {
        documentActivityHost.previousPage()
    }


    interface PageScrollListener {
        fun onStart()
        fun onEnd()
    }

    interface OnSingleTapListener {
        fun onTap(ev: MotionEvent)
    }
}
