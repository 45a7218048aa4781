/*
 * Dropdown text element whose view is editable only when the template allows custom text, and
 * whose conditions match on non-empty text or on an exact value.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.text.TextUtils;

public class TextDropdownTool extends TextTool {
    public TextDropdownTool(TextToolProperties p) {
        super(p);
    }

    @Override
    public AbstractTextTool.TextToolView getView(Context context) {
        TextToolView view = super.getView(context);
        // This is reapplied on every getView call, so a value set through setEditable lasts only
        // until the next getView.
        view.setEditable(((TextToolTemplate) properties.template).allowCustomText);
        return view;
    }

    public void setEditable(Context context, boolean editable) {
        getView(context).setEditable(editable);
    }

    @Override
    public boolean getCondition(String condition) {
        boolean isEmpty = TextUtils.isEmpty(this.getText());

        // A condition that parses as true (ignoring case) matches any non-empty text; any other
        // condition must equal the text exactly. Example: "true" matches "Red", while "Red"
        // matches only "Red".
        if (Boolean.parseBoolean(condition) && !isEmpty) {
            return true;

        } else if (condition.equals(getText())) {
            return true;
        }

        return false;
    }
    @Override
    public boolean isViewNeedToBeConfiguredOnStart() {
        return true;
    }
}
