package com.dratavo.protocol;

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
     * Gson fills an Object field with maps and lists, never a Params, so after parsing this
     * returns null unless params was assigned a Params in code.
     */
    public Params getParams() {
        if (params instanceof Params){
            return (Params)params;
        }
        return null;
    }

    public class Params {
        public String overlayType;
    }
}
