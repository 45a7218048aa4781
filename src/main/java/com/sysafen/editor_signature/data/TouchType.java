/*
 * Lists nine touch regions: four edges, four corners and a move region.
 */
package com.sysafen.editor_signature.data;

public enum TouchType {
    TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, MOVE
}
