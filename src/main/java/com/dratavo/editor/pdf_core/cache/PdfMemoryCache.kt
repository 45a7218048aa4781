/*
 * A null from getItem means a miss. How entries are evicted is left to each implementation.
 */
package com.dratavo.editor.pdf_core.cache

/** A cache of rendered pages: [storeItem] keeps an item under its key, [getItem] returns it or null. */
interface PdfMemoryCache<K, V> {
    fun getItem(key: K): V?

    fun storeItem(key: K, item: V)
}
