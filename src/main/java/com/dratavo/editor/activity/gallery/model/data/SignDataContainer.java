/*
 * Holds the input for one sign message: the target tools container, the id of the tool being
 * edited, and either typed text or a drawing operation.
 */
package com.dratavo.editor.activity.gallery.model.data;

import com.dratavo.common_uses.tools.Operation;
import com.dratavo.editor.activity.utils.ToolsDataContainer;

public class SignDataContainer {

    private ToolsDataContainer container;
    private String sign;
    private String editedToolId;
    private Operation operation;

    /**
     * Builds the same object as the operation constructor; it is a named entry point for drawn
     * signs.
     */
    public static SignDataContainer fromDraw(ToolsDataContainer container,
                                             Operation operation,
                                             String toolId) {
        return new SignDataContainer(container, operation, toolId);
    }

    /**
     * Text variant: operation is left null. The operation constructor below leaves sign null
     * instead, so only one of the two fields is set.
     */
    public SignDataContainer(ToolsDataContainer container, String sign, String editedToolId) {
        this.container = container;
        this.sign = sign;
        this.editedToolId = editedToolId;
    }

    public SignDataContainer(ToolsDataContainer container, Operation operation, String editedToolId) {
        this.container = container;
        this.operation = operation;
        this.editedToolId = editedToolId;
    }

    public String getSign() {
        return sign;
    }

    public ToolsDataContainer getContainer() {
        return container;
    }

    public String getEditedToolId() {
        return editedToolId;
    }

    public Operation getOperation() {
        return operation;
    }
}
