/*
 * Shared constants: view scale factor, resolution accuracy and the default PDF page size.
 */
@file:JvmName("ToolDimensionUtilsKt")

package com.dratavo.widget

const val VIEW_INCREASE = 2f

const val RESOLUTION_ACCURACY = 2

const val PDF_DEFAULT_WIDTH = 612f

const val PDF_DEFAULT_HEIGHT = 792f
