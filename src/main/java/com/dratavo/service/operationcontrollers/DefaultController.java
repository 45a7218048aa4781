/*
 * Passes through only signatures and images operations, stores the last full list of each group,
 * and posts a WsEvent through the sender for each list, add or delete. Only list operations change
 * the stored arrays; additions and deletions are only forwarded.
 */
package com.dratavo.service.operationcontrollers;

import com.dratavo.common_uses.WsEvent;
import com.dratavo.protocol.ImageProtocol;
import com.dratavo.protocol.Operation;
import com.dratavo.protocol.Properties;
import com.dratavo.protocol.Signature;
import com.dratavo.service.WsSocket;

/**
 * The user's gallery on the server: keeps the last signature and image lists and tells the
 * screens about lists, additions and deletions (WsEvent 12-17; an addition carries the new item's
 * properties).
 */
public class DefaultController {

    private final WsSocket.EventBusSender sender;
    private ImageProtocol[] images;
    private Signature[] sigs;

    public DefaultController(WsSocket.EventBusSender sender) {
        this.sender = sender;
    }

    public void onOperation(Operation operation) {
        Properties properties = operation.properties;
        boolean signatures = Properties.GROUP_SIGNATRUES.equals(properties.group);
        // Returns for any other group, and for any operation without a type.
        if (!signatures && !Properties.GROUP_IMAGES.equals(properties.group) || properties.type == null) {
            return;
        }
        WsEvent event;
        switch (properties.type) {
            case Properties.TYPE_LIST:
                if (signatures) {
                    sigs = properties.signatures;
                } else {
                    images = properties.images;
                }
                // Uses 13 for signatures and 12 for images.
                event = new WsEvent(signatures ? 13 : 12);
                break;
            case Properties.TYPE_ADD:
                event = new WsEvent(signatures ? 15 : 14);
                // Screens get the whole Properties object and read the new item from it.
                event.properties = properties;
                break;
            case Properties.TYPE_DELETE:
                // Here signatures map to 16 and images to 17, the reverse of the order used for
                // list and add.
                event = new WsEvent(signatures ? 16 : 17);
                break;
            default:
                return;
        }
        sender.send(event);
    }

    /**
     * Null until the first list operation of that group; returns the stored array itself.
     */
    public ImageProtocol[] getImages() {
        return images;
    }

    public Signature[] getSigs() {
        return sigs;
    }
}
