package com.dratavo.editor.gallery.ws;

import com.dratavo.protocol.ImageProtocol;
import com.dratavo.protocol.Signature;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local cache of gallery signs and images for the current user, with flags telling whether each
 * list was loaded.
 */
public interface WsToolStorage {

    Signature[] setSigns(Signature[] signatureProtocols);

    ImageProtocol[] setImageProtocol(ImageProtocol[] imageProtocols);

    /**
     * Returns how many items of that kind are left in the database.
     */
    Integer removeTool(String id, boolean isSign);

    /**
     * Null means the list was never loaded, which differs from an empty list.
     */
    List<Tool> getImagesList();

    Tool[] getSigns();

    Observable<Tool> addTool(Object properties);

    void eraseTools();
}
