/*
 * Callback for a chosen text value, flagged when custom, or for a skip.
 */
package com.dratavo.widget.newtool;

public interface TextSelectionListener {

    void onTextSelected(String value, boolean isCustom);
    void onSkip();

}
