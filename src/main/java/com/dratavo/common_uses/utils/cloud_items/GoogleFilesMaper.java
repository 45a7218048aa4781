/*
 * Maps a list of Drive API files to cloud items by wrapping each one in a GoogleDriveItem.
 */
package com.dratavo.common_uses.utils.cloud_items;

import com.google.api.services.drive.model.File;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class GoogleFilesMaper implements Function<List<File>, List<CloudItem>> {

    @Override
    public List<CloudItem> apply(final List<File> files) {
        // The result keeps the input order and size, and an empty input gives an empty list.
        final List<CloudItem> items = new ArrayList<>();

        for (File file:files) {
            items.add(new GoogleDriveItem(file));
        }
        return items;
    }
}
