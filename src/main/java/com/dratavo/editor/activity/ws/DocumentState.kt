/*
 * Turns a socket's flags into one of three document states and attaches the socket's features to
 * the chosen constant.
 */
package com.dratavo.editor.activity.ws

import com.dratavo.editor.session.Features
import com.dratavo.service.WsSocket
import kotlin.jvm.JvmStatic

enum class DocumentState {

    SIMPLE,
    READ_ONLY,
    SIGN_ONLY,
    ;

    lateinit var features: Features

    companion object {
        @JvmStatic
        fun getState(socket: WsSocket): DocumentState {
            var state = SIMPLE
            // Sign-only wins when both flags are set.
            if (socket.isSignOnly) {
                state = SIGN_ONLY
            } else if (socket.isReadOnly) {
                state = READ_ONLY
            }
            val features = socket.features
            // Enum constants are singletons, so this overwrites the features seen by every earlier
            // caller holding the same state.
            state.features = features
            return state
        }
    }
}
