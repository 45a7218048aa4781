/*
 * One operation made of an exposed id and properties, plus local-only state in a changed-content
 * flag and a temporary id.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class Operation {
    @Expose
    public Id id;
    @Expose
    public BaseProperties properties;

    private boolean hasChangedContent;
    private String tmpId;

    public boolean hasChangedContent() {
        return hasChangedContent;
    }

    public void setHasChangedContent(boolean hasChangedContent) {
        this.hasChangedContent = hasChangedContent;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public String getTmpId() {
        return tmpId;
    }

    /**
     * Returns this so the temporary id can be set within a chain of calls.
     */
    public Operation setTmpId(String tmpId) {
        this.tmpId = tmpId;
        return this;
    }
}
