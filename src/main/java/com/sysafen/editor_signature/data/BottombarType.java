/*
 * Pairs each bottom-bar mode with a layout resource and the id of that layout's root view, and
 * maps a root view id back to its mode.
 */
package com.sysafen.editor_signature.data;

import com.sysafen.editor_signature.R;

public enum BottombarType {
    DEFAULT(
            R.layout.bottombar_photo_editor_default,
            R.id.bottombar_photo_editor_default),
    ROTATION(
            R.layout.bottombar_photo_editor_rotation,
            R.id.bottombar_photo_editor_rotation),
    CROP(
            R.layout.bottombar_photo_editor_crop,
            R.id.bottombar_photo_editor_crop),
    ERASE(
            R.layout.bottombar_photo_editor_erase,
            R.id.bottombar_photo_editor_erase),
    ADJUST(
            R.layout.bottombar_photo_editor_adjust,
            R.id.bottombar_photo_editor_adjust),
    ;

    public int layoutRes;
    public int rootId;

    BottombarType(int layoutRes, int rootId) {
        this.layoutRes = layoutRes;
        this.rootId = rootId;
    }

    /**
     * Scans the constants in declaration order and returns the first whose rootId matches. An id
     * that matches none, such as 0 or a view outside these layouts, yields DEFAULT, never null.
     */
    public static BottombarType getBottomBarTypeByRootId(int rootId){
        int lenght = BottombarType.values().length;
        for (int i =0; i<lenght; i++){
            BottombarType bottombarType = BottombarType.values()[i];
            if(bottombarType.rootId == rootId){
                return bottombarType;
            }
        }
        return DEFAULT;
    }

}
