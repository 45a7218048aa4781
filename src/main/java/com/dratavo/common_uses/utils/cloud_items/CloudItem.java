/*
 * Lets listing code ask an entry's kind and MIME type without knowing the provider's file model.
 */
package com.dratavo.common_uses.utils.cloud_items;

/**
 * A file or folder of a cloud storage listing.
 */
public interface CloudItem {

    boolean isDir();

    boolean isFile();

    /**
     * MIME type of the item.
     */
    String getType();
}
