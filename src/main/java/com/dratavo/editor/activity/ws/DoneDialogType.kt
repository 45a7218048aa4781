/*
 * Lists done-dialog variants; each constant's lateinit features must be assigned before it is
 * read.
 */
package com.dratavo.editor.activity.ws

import com.dratavo.editor.session.Features

enum class DoneDialogType {

    L2F,
    S2S,
    S2S_UNCOMPLETED,
    BLANK,
    NO_SOCKET,
    SIMPLE,
    ;

    lateinit var features: Features

}
