package com.dratavo.protocol;

import java.util.Map;

public class Scenario {

    public static final String ACTION_TOOLBAR_OVERLAY_SHOW = "toolbar.overlay.show";
    public static final String ACTION_TOOLBAR_OVERLAY_SHOW_TYPE_READ_ONLY = "read_only";
    public static final String ACTION_TOOLBAR_OVERLAY_SHOW_TYPE_WIZZARD = "wizzard";

    public String action;
    public Object params;
    public boolean apply;

    public Scenario() {
    }

    /**
     * Gson fills an Object field with maps and lists, never a Params, so a parsed map is
     * read into a new Params here.
     */
    public Params getParams() {
        if (params instanceof Params){
            return (Params)params;
        }
        if (params instanceof Map){
            Object type = ((Map<?, ?>) params).get("overlayType");
            Params p = new Params();
            p.overlayType = type instanceof String ? (String) type : null;
            return p;
        }
        return null;
    }

    public class Params {
        public String overlayType;
    }
}
