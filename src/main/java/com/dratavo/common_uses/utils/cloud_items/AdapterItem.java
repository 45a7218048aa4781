/*
 * Each constructor sets one field and leaves the other null, so a row whose cloudItem is null is a
 * header.
 */
package com.dratavo.common_uses.utils.cloud_items;

/**
 * One row of a cloud listing: either a section header or an item.
 */
public class AdapterItem {

    public final String headerText;
    public final CloudItem cloudItem;

    public AdapterItem(String headerText) {
        this.headerText = headerText;
        this.cloudItem = null;
    }

    public AdapterItem(CloudItem cloudItem) {
        this.headerText = null;
        this.cloudItem = cloudItem;
    }
}
