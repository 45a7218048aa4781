/*
 * A single-method callback where two Operation types meet: the list uses the protocol type, named
 * in full, and the single operation uses the common_uses.tools type.
 */
package com.dratavo.editor;

import com.dratavo.common_uses.tools.Operation;

import java.util.List;

/**
 * Keeps an operation the editor sends (with the operations received when the document opened)
 * so that it can be replayed if the socket doesn't deliver it.
 */
public interface SaveMessage {
    void saveMessage(List<com.dratavo.protocol.Operation> initialReceivedOperations, Operation operation);
}
