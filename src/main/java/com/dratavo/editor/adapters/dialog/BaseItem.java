/*
 * Immutable row model: the text and the checked flag are fixed at construction, so a new selection
 * needs new items.
 */
package com.dratavo.editor.adapters.dialog;

/** One row of a text-settings list: its text and whether it is the chosen one. */
public class BaseItem {

    private final String text;
    private final boolean checked;

    public BaseItem(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }
}
