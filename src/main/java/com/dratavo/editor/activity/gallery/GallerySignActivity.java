/*
 * Opens the shared gallery in SIGN mode, the only type whose tool list allows editing.
 */
package com.dratavo.editor.activity.gallery;

import com.sysafen.editor_signature.GalleryUtils;

public class GallerySignActivity extends AbstractGalleryActivityV2 {

    @Override
    public GalleryUtils.LaunchType getType() {
        return GalleryUtils.LaunchType.SIGN;
    }

}
