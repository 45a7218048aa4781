/*
 * Opens the shared gallery in IMAGE mode, whose tool list is shown without editing.
 */
package com.dratavo.editor.activity.gallery;

import com.sysafen.editor_signature.GalleryUtils;

public class GalleryImageActivity extends AbstractGalleryActivityV2 {

    @Override
    public GalleryUtils.LaunchType getType() {
        return GalleryUtils.LaunchType.IMAGE;
    }
}
