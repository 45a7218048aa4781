/*
 * Generic tool properties whose template and content types are fixed per tool. The constructor
 * sets the group to "tools", so every instance routes to the tools group unless the group is
 * changed later.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * Properties of a tool as the server sends and receives them: the element it belongs to, its page,
 * the template of a fillable field (from the document) and the content filled in by the user.
 */
public class Properties<T extends Template, C extends Content> extends BaseProperties {
    public static final String GROUP_TOOLS = "tools";

    /**
     * The element the tool belongs to, referenced by id; pageId is boxed so that it can be absent.
     */
    @Expose
    public Id element;
    @Expose
    public Integer pageId;
    @Expose
    public T template;
    @Expose
    public C content;

    public Properties() {
        group = GROUP_TOOLS;
    }

    public C getContent() {
        return content;
    }

    public void setContent(C content) {
        this.content = content;
    }

    public T getTemplate() {
        return template;
    }

    /**
     * Replaces the content with an empty one of the tool's own type.
     */
    public void createNewContent() {
    }
}
