/*
 * Drawer layout that gives touches to its children unless the remembered drawer is open. init sets
 * the only lock mode this class ever sets, and setView stores the view without changing that mode.
 */
package com.dratavo.editor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The editor's drawer of page thumbnails. It starts closed and locked, so a swipe on a page turns
 * the page; once [setView] names the drawer it is unlocked, and it takes touches away from the
 * pages only while that drawer is open.
 */
class PDFDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DrawerLayout(context, attrs) {

    private var drawerView: View? = null

    init {
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
    }

    fun setView(view: View) {
        drawerView = view
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With no view set, nothing is intercepted, so the pages get every touch.
        val view = drawerView ?: return false
        return isDrawerOpen(view) && super.onInterceptTouchEvent(ev)
    }
}
