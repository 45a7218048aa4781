/*
 * Base for drawing tools driven by a touch start, end point and finish sequence. A static set
 * filled once at class load lists the type strings that count as art tools, and isArtTool checks
 * membership. getCondition answers true for any condition, and a private drawing flag has plain
 * accessors.
 */
package com.dratavo.widget.newtool;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public abstract class ArtTool extends Tool {

    private boolean isDrawing;
    private static Set<String> toolTypes = new HashSet<>();

    public static boolean isArtTool(final String type) {
        return toolTypes.contains(type);
    }

    static {
        toolTypes.add("highlight");
        toolTypes.add("erase");
        toolTypes.add("blackout");
        toolTypes.add("pen");
        toolTypes.add(ArrowTool.TYPE);
        toolTypes.add("write");
        toolTypes.add("line");
    }

    @Override
    public boolean getCondition(final String condition) {
        return true;
    }

    public boolean isDrawing() {
        return isDrawing;
    }

    public void setDrawing(final boolean drawing) {
        isDrawing = drawing;
    }

    /**
     * ArrowTool expects touchStart first, then addEndPoint as the touch moves, then finishDraw,
     * which returns false when the shape was discarded.
     */
    public abstract void touchStart(float x, float y, Context context, int pageId, int widgetGenId);

    public abstract void addEndPoint(float x, float y);

    public abstract boolean finishDraw(float x, float y);
}
