/*
 * Text input field with 12sp text that ignores touches while unfocused, with helpers for error
 * state, editability and the vertical offset of the cursor.
 */
package com.dratavo.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class TextEdit extends TextInputEditText {

    public static final String TAG = "TextEdit";

    public TextEdit(Context context) {
        this(context, null);
    }

    public TextEdit(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextSize(12);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false leaves the event unconsumed, so a touch on an unfocused field is not
        // handled by it and passes on to its parents.
        if (!hasFocus()) {
            return false;
        }

        return super.onTouchEvent(event);
    }

    public boolean hasError() {
        return getError() != null && !getError().toString().isEmpty();
    }

    public void moveViewportToThisView() {
        {
            // Without layout params the view has no parent and nothing is done; otherwise the text
            // is set again and the cursor is placed after its last character.
            if (getLayoutParams() == null) return;
            final Editable value = getText();
            setText(value);
            setSelection(value.length());
        }
    }

    public void setEditable(boolean enabled) {
        // Only cursor visibility and showing the soft keyboard on focus change; the field stays
        // enabled and focusable.
        setCursorVisible(enabled);
        setShowSoftInputOnFocus(enabled);
    }

    public int getHeightToCursor() {
        Paint textPaint = getPaint();
        Rect bounds = new Rect();
        textPaint.getTextBounds("A", 0, 1, bounds);
        if (getLayout() == null) return 0;

        int firstLineOfSelection = getLayout().getLineForOffset(getSelectionStart());
        // Uses the height of the glyph A, not the layout's line spacing: e.g. a 20 px glyph with
        // the cursor on line index 3 gives 60.
        return bounds.height() * firstLineOfSelection;
    }

    @Override
    public int getLineHeight() {
        Paint textPaint = getPaint();
        Rect bounds = new Rect();
        textPaint.getTextBounds("A", 0, 1, bounds);
        if (getLayout() == null) return 0;
        return bounds.height();
    }

    public int getHeightToCursorViaBaseline() {
        Layout layout = getLayout();
        if (layout == null) return 0;

        int firstLineOfSelection = layout.getLineForOffset(getSelectionStart());
        return layout.getLineBaseline(firstLineOfSelection);
    }

}
