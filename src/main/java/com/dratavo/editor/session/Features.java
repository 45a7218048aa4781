/*
 * Builds feature flags for the editor session from a protocol Operation: it copies the toolbar
 * items, keeps the done-button items except those with id "separator", and records whether a
 * visible "versions" item is on the extras bar. The object round-trips through Gson JSON via
 * toString and parse.
 */
package com.dratavo.editor.session;

import com.google.gson.Gson;
import com.dratavo.protocol.Operation;
import com.dratavo.protocol.Properties;

import java.util.ArrayList;
import java.util.List;

public class Features {

    public Properties.FeatureItem[] toolbar;
    public List<Properties.FeatureItem> doneList;
    public boolean onVersionAvailable;
    public boolean onThumbnailsAvailable;

    /**
     * Expects op.properties with non-null doneButton.list and extrasbar arrays, since iterating a
     * null array throws a NullPointerException.
     */
    public Features(Operation op) {
        this.toolbar = op.properties.toolbar;
        this.doneList = new ArrayList<Properties.FeatureItem>();
        for (Properties.FeatureItem i : op.properties.doneButton.list) {
            // Separators are dropped, so doneList holds only selectable items, in their original
            // order.
            if (!"separator".equals(i.id)) {
                this.doneList.add(i);
            }
        }
        this.onVersionAvailable = onVersionAvailable(op.properties.extrasbar);
        this.onThumbnailsAvailable = true;
    }

    /**
     * Returns true at the first visible item with id "versions". An item with that id that is
     * hidden does not count, and an empty array gives false.
     */
    public boolean onVersionAvailable (Properties.FeatureItem[] extrasbar) {
        for (Properties.FeatureItem item : extrasbar) {
            if ("versions".equals(item.id) && item.visible) {
                return true;
            }
        }
        return false;
    }

    public boolean onThumbnailsAvailable(Properties.FeatureItem[] extrasbar) {
        for (Properties.FeatureItem item : extrasbar) {
            if ("thumbnails".equals(item.id) && item.visible) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when toolbar is null, empty, or holds only hidden items.
     */
    public boolean isOnlyFallibleToolAvailable() {
        return !hasVisibleTools();
    }

    private boolean hasVisibleTools() {
        if (toolbar == null) {
            return false;
        }

        for (Properties.FeatureItem item : toolbar) {
            if (item.visible) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Gson fills the fields straight from the JSON without running the Operation constructor, so
     * fields missing from the JSON keep their Java defaults.
     */
    static public Features parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Features.class);
    }
}
