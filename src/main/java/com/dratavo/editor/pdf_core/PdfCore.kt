package com.dratavo.editor.pdf_core

const val MAX_PAGE_SIZE = 1000
