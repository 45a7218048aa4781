package com.dratavo.editor.activity.container

import com.dratavo.common_uses.NewMessage
import com.dratavo.protocol.Auth3
import com.dratavo.protocol.Operation
import com.dratavo.widget.newtool.Tool

/**
 * Container of data that came with the web socket connection.
 */
class WsConnectedData(
        val initialReceivedOperations: List<Operation>,
        val tools: List<Tool>,
        val auth3: Auth3,
        val destroyOffline: NewMessage.Destroy
)
