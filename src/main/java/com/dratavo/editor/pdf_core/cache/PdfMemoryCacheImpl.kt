package com.dratavo.editor.pdf_core.cache

import android.graphics.Bitmap
import androidx.collection.LruCache

/*
 * [Bytes Used of Bytes Max]
 * The bytes used to bytes max ratio; must be between 0.0 and 1.0.
 * If the value is 0.3 it means: 30% of available memory is used (maximum) for app cache.
 */
private const val CACHE_BYTES_USED_OF_BYTES_MAX = .125f
private const val BYTES_IN_KILOBYTE = 1024

/*
 * Simple memory cache.
 */
class PdfMemoryCacheImpl : PdfMemoryCache<Int, Bitmap> {

    /**
     * Sized on first access; the budget is an eighth of the heap limit in kilobytes, e.g. 256 MB
     * max gives 262144 KB, so 32768 KB of bitmaps.
     */
    private val cache by lazy {

        val maxMemory = (Runtime.getRuntime().maxMemory() / BYTES_IN_KILOBYTE).toInt()
        val cacheSize = (maxMemory * CACHE_BYTES_USED_OF_BYTES_MAX).toInt()
        object : LruCache<Int, Bitmap>(cacheSize) {
            override fun sizeOf(key: Int, value: Bitmap): Int {
                // Entries are weighed in kilobytes to match the budget unit; once the total
                // exceeds it, the least recently used bitmaps are evicted.
                return value.byteCount / BYTES_IN_KILOBYTE
            }
        }
    }

    override fun getItem(key: Int): Bitmap? {
        return cache[key]
    }

    override fun storeItem(key: Int, item: Bitmap) {
        cache.put(key, item)
    }
}
