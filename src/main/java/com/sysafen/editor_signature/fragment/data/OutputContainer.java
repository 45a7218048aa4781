/*
 * Holds the result of a saved signature: the tool, its sign type, a local id and a page id. All
 * four are set once in the constructor and are read only through getters.
 */
package com.sysafen.editor_signature.fragment.data;

import com.dratavo.widget.newtool.Tool;

public class OutputContainer {

    private Tool tool;
    private String signType;
    private long localId;
    private int pageId;

    public OutputContainer(Tool tool, String signType, long localId, int pageId) {
        this.tool = tool;
        this.signType = signType;
        this.localId = localId;
        this.pageId = pageId;
    }

    public Tool getTool() {
        return tool;
    }

    public String getSignType() {
        return signType;
    }

    public long getLocalId() {
        return localId;
    }

    public int getPageId() {
        return pageId;
    }
}
