/*
 * A PenTool whose constructor switches on write mode as soon as the pen is built from the stroke
 * properties.
 */
package com.dratavo.widget.newtool;

/**
 * The pen's "write" mode: a pen stroke that keeps drawing while it has focus and becomes a plain
 * pen stroke once it loses it (see HighlightTool.HighlightView).
 */
public class WriteTool extends PenTool {

    public WriteTool(DrawingToolProperties properties) {
        super(properties);
        setWriteTool(true);
    }
}
