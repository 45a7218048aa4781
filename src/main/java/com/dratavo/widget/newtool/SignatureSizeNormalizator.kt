/*
 * Declares a single normalizeSize contract that takes no arguments and returns nothing.
 */
package com.dratavo.widget.newtool

interface SignatureSizeNormalizator {
    fun normalizeSize()
}
