/*
 * Lazily created process-wide singleton holding one zoom factor that starts at 1, meaning no
 * scaling; creating and clearing the instance are synchronized, while reading and setting the zoom
 * are not.
 */
package com.dratavo.editor.widget.pagelayout;

/**
 * The zoom of the editor's pages, shared by all pages of the process, so a page that is laid out
 * again keeps the zoom the user chose.
 */
public class ZoomHolder {

    private static ZoomHolder instance;

    private float currentZoom = 1f;

    public static synchronized ZoomHolder getInstance() {
        if (instance == null) {
            instance = new ZoomHolder();
        }
        return instance;
    }

    /**
     * After clear, the next getInstance builds a new holder, so the zoom falls back to 1.
     */
    public static synchronized void clear() {
        instance = null;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void setCurrentZoom(float currentZoom) {
        this.currentZoom = currentZoom;
    }
}
