/*
 * Four states that carry no data; OFFLINE and OFFLINE_WITH_INTERNET are separate values.
 */
package com.dratavo.editor.activity.ws

/** Connection state of the editor: online, offline (with or without internet), reconnecting. */
enum class EditorState {
    ONLINE, OFFLINE, OFFLINE_WITH_INTERNET, CONNECTING
}
