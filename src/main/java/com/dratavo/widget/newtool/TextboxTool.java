/*
 * Builds, draws and resizes a text box that paints a filled, bordered rectangle behind its
 * multiline text. The static textBoxDefaultContent is shared by every instance: build copies it
 * into new content, and most setters write the value both to this box's content and back into the
 * defaults, so the next box inherits the last choices. getView must run before resize,
 * updateColor, setBgColor or setBorderColor, since those use mTextToolView without creating it.
 * TextboxView reads colors and border width from the content on every draw.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;

import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.widget.overlay.R;

import java.util.Arrays;

public class TextboxTool extends AbstractMultilineTextTool {
	public static final String TYPE = "textbox";
	public static final String TAG = "Textbox";
	/**
	 * Gap in pixels between the view's clip bounds and the drawn rectangle; getView also adds it
	 * to every side of the view padding.
	 */
	public static final int PADDING_BORDER = 3;
	/**
	 * Extra inset added only to the left and right padding, so text keeps clear of the vertical
	 * border lines.
	 */
	public static final int PADDING_TEXT = 3;

	public static final int INDENT_SCALING = 40;
	//modification of the position (and size)
	enum PositionScaling {
		TOP_LEFT,
		TOP,
		TOP_RIGHT,
		LEFT,
		RIGHT,
		BOTTOM_LEFT,
		BOTTOM,
		BOTTOM_RIGHT,
	}

	/**
	 * Selects which edges resize moves; when it is null no branch matches and resize changes
	 * nothing.
	 */
	private PositionScaling mPositionScaling;
	/**
	 * One mutable defaults object shared by all text boxes; changes made through any instance
	 * affect every later build.
	 */
	public static TextboxToolSetting textBoxDefaultContent = new TextboxToolSetting();

	/**
	 * Centers the box on the given point, e.g. the default 130x150 at (200, 300) gives x = 135, y
	 * = 225.
	 */
	public static TextboxTool build(float positionX, float positionY, int pageId) {
		TextToolProperties properties = new TextToolProperties();
		properties.element = new Id(0L);
		properties.type = TYPE;
		properties.pageId = pageId;
		properties.createNewContent();
		TextToolContent content = properties.getContent();
		content.bold = textBoxDefaultContent.bold;
		content.fontColor = textBoxDefaultContent.color;
		content.borderColor = textBoxDefaultContent.borderColor;
		content.bgColor = textBoxDefaultContent.bgColor;
		content.fontFamily = textBoxDefaultContent.fontFamily;
		content.fontSize = textBoxDefaultContent.fontSize;
		content.italic = textBoxDefaultContent.italic;
		content.underline = textBoxDefaultContent.underline;
		content.height = textBoxDefaultContent.height;
		content.width = textBoxDefaultContent.width;
		content.x = positionX - content.width / 2;
		content.y = positionY - content.height / 2;
		content.borderLineWidth = textBoxDefaultContent.borderLineWidth;
		TextboxTool tool = new TextboxTool(properties);
		tool.id = new Id(properties.element);
		return tool;
	}

	/**
	 * Also records the width as the default for new boxes; since changeSize calls this, every
	 * drag-resize updates the defaults too.
	 */
	@Override public void setWidth(float value) {
		super.setWidth(value);
		textBoxDefaultContent.width = value;
	}

	@Override public void setHeight(float value) {
		super.setHeight(value);
		textBoxDefaultContent.height = value;
	}

	/**
	 * Serializes the shared defaults under the text box settings key.
	 */
	@Override public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
		return textBoxDefaultContent.saveContent(TextboxToolSetting.SETTINGS_ID);
	}

	/**
	 * Creates default content first if none exists, so the cast below has something to write to.
	 */
	public void setBgColor(String color) {
		textBoxDefaultContent.bgColor = color;
		if(properties.content == null) {
			createDefaultContent();
		}
		((TextToolContent) properties.content).bgColor = color;
		mTextToolView.invalidate();
	}

	public void setBorderColor(String color) {
		textBoxDefaultContent.borderColor = color;
		if(properties.content == null) {
			createDefaultContent();
		}
		((TextToolContent) properties.content).borderColor = color;
		mTextToolView.invalidate();
	}

	/**
	 * Unlike the color setters, this neither updates the defaults nor redraws; the view padding
	 * derived from border width is set only when getView first creates the view.
	 */
	public void setBorderWidth(float width) {
		if(properties.content == null) {
			createDefaultContent();
		}
		((TextToolContent) properties.content).borderLineWidth = width;
	}

	public int getBgColor() {
		return getColorInt(fixColor(((TextToolContent) properties.content).bgColor));
	}

	public int getBorderColor() {
		return getColorInt(fixColor(((TextToolContent) properties.content).borderColor));
	}

	public float getBorderWidth() {
		return ((TextToolContent) properties.content).borderLineWidth;
	}

	private float getMinHeight() {
		return getMinHeight((int) (getHeight() - getY()));
	}

	public TextboxTool(TextToolProperties content) {
		super(content);
		content.type = TYPE;
	}

	/**
	 * Steps the shared default font size up one entry of fonts, which binarySearch requires to be
	 * sorted ascending; this box's own content is not changed.
	 */
	@Override public float getNextFontSize() {
		int index = Arrays.binarySearch(fonts, textBoxDefaultContent.fontSize);
		// A miss returns -(insertion point) - 1; the insertion point is the next larger size, e.g.
		// -3 gives index 2.
		index = index < 0 ? -index - 1 : index + 1;
		// Clamps at the largest entry, so repeated calls stay on the last size.
		index = index > fonts.length - 1 ? fonts.length - 1 : index;
		textBoxDefaultContent.fontSize = fonts[index];
		return textBoxDefaultContent.fontSize;
	}

	@Override public float getPreviousFontSize() {
		int index = Arrays.binarySearch(fonts, textBoxDefaultContent.fontSize);
		// A hit at index 0 and any miss (negative result) both give index 0, so a size not in the
		// table drops straight to the smallest entry.
		index = index < 1 ? 0 : index - 1;
		textBoxDefaultContent.fontSize = fonts[index];
		return textBoxDefaultContent.fontSize;
	}

	/**
	 * The view is created only once; with border width 2 the padding is 8 left and right and 5 top
	 * and bottom. The steps after creation run on every call.
	 */
	@Override public TextToolView getView(Context context) {
		if(mTextToolView == null) {
			mTextToolView = new TextboxView(context);
			mTextToolView.updateUnderline();
			mTextToolView.setPadding((int) getBorderWidth() + PADDING_BORDER + PADDING_TEXT,
									 (int) getBorderWidth() + PADDING_BORDER,
									 (int) getBorderWidth() + PADDING_BORDER + PADDING_TEXT,
									 (int) getBorderWidth() + PADDING_BORDER);

			mTextToolView.setBackgroundResource(R.drawable.simple_tool_drawable);
		}
		mTextToolView.setGravity(Gravity.TOP);
		updateVisibility(mTextToolView);
		(mTextToolView).updateFontFamily();
		mTextToolView.setTextColor(getColorInt(fixColor(((TextToolContent) properties.content).fontColor)));
		mTextToolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextToolContent) properties.content).fontSize);
		((TextToolContent) properties.content).text = mTextToolView.getText().toString();
		mTextToolView.setTag(this);
		mTextToolView.setSingleLine(false);
		return mTextToolView;
	}

	/**
	 * x and y are the pointer position, clamped to [0, maxWidth] and [0, maxHeight]. Moving a left
	 * or top edge shifts the position and shrinks the size by the same delta so the opposite edge
	 * stays put, e.g. LEFT with x 100 and width 130 dragged to 80 gives changeSize(-20, 0, 20, 0):
	 * x 80, width 150.
	 */
	public void resize(float x, float y, float maxWidth, float maxHeight) {
		x = x < 0 ? 0 : x;
		y = y < 0 ? 0 : y;
		x = x > maxWidth ? maxWidth : x;
		y = y > maxHeight ? maxHeight : y;
		if (mPositionScaling == PositionScaling.TOP_LEFT) {
            // Ignore a drag further left once the left edge is at 0.
            if (getX() == 0 && x - getX() < 0) return;

            // Dragging the top edge down while already at minimum height keeps the vertical size
            // and changes only the horizontal one.
            if (getY() - y < 0 && getHeight() <= getMinHeight()) {
                changeSize(x - getX(), 0, getX() - x, 0);
            } else {
                changeSize(x - getX(), y - getY(), getX() - x, getY() - y);
            }
        } else if (mPositionScaling == PositionScaling.TOP_RIGHT) {
            // Ignore a drag further right once the right edge touches maxWidth.
            if (getX() + getWidth() == maxWidth && x - (getX() + getWidth()) > 0) return;

            if (getY() - y < 0 && getHeight() <= getMinHeight()) {
                changeSize(0, 0, x - (getX() + getWidth()), 0);
            } else {
                changeSize(0, y - getY(), x - (getX() + getWidth()), getY() - y);
            }
        } else if (mPositionScaling == PositionScaling.BOTTOM_LEFT) {
            if (getX() == 0 && x - getX() < 0) return;

            changeSize(x - getX(), 0, getX() - x, y -  (getY() + getHeight()));
        } else if (mPositionScaling == PositionScaling.BOTTOM_RIGHT) {
            if (getX() + getWidth() == maxWidth && x - (getX() + getWidth()) > 0) return;

            changeSize(0, 0, x -  (getX() + getWidth()), y - (getY() + getHeight()));
        } else if (mPositionScaling == PositionScaling.TOP) {
            // The top handle alone has no horizontal part, so a downward drag at minimum height is
            // dropped entirely.
            if (getY() - y < 0 && getHeight() <= getMinHeight()) return;
            changeSize(0, y - getY(), 0, getY() - y);
        } else if (mPositionScaling == PositionScaling.LEFT) {
            if (getX() == 0 && x - getX() < 0) return;
            changeSize(x - getX(), 0, getX() - x, 0);
        } else if (mPositionScaling == PositionScaling.RIGHT) {
            if (getX() + getWidth() == maxWidth && x - (getX() + getWidth()) > 0) return;
            changeSize(0, 0, x - (getX() + getWidth()), 0);
        } else if (mPositionScaling == PositionScaling.BOTTOM) {
            // No limit is checked here; the height changes by the pointer's distance from the
            // current bottom edge.
            changeSize(0, 0, 0, y - (getY() + getHeight()));
        }
	}
	/**
	 * Caps a downward shift of the top edge at the height above minimum, e.g. height 150, minimum
	 * 100 and deltaY 70 return 50; at or below minimum the delta passes through unchanged.
	 */
	private float correctDeltaY(float deltaY) {
        if (getHeight() > getMinHeight()) {
            if (deltaY > getHeight() - getMinHeight())
                return getHeight() - getMinHeight();
        }

        return deltaY;
    }
	/**
	 * Applies the deltas to the model, then mirrors size (truncated to int) and position onto the
	 * view and requests layout so it takes effect.
	 */
	private void changeSize(float x, float y, float w, float h) {
        y = correctDeltaY(y);
        setX(getX() + x);
        setY(getY() + y);
        setWidth(getWidth() + w);
        setHeight(getHeight() + h);
        mTextToolView.getLayoutParams().width = (int) getWidth();
        mTextToolView.getLayoutParams().height = (int) getHeight();
        mTextToolView.setX(getX());
        mTextToolView.setY(getY());
        mTextToolView.requestLayout();
    }

	@Override public float getCorrectX() {
		// Removes half the border stroke and the left padding to reach the visible left edge of
		// the box.
		return getX() - getBorderWidth() / 2 - mTextToolView.getPaddingLeft();
	}

	@Override public float getCorrectY() {
		return getY() - getBorderWidth() / 2;
	}

	@Override public float getCorrectWidth() {
		return getWidth();
	}

	@Override public float getCorrectHeight() {
		return getHeight();
	}

	/**
	 * Writes the color to the defaults, the content and the view.
	 */
	@Override public void updateColor(String color, Context context) {
		textBoxDefaultContent.color = color;
		if(!hasContent()) {
			createDefaultContent();
		}
		((TextToolContent) properties.content).fontColor = color;
		mTextToolView.setTextColor(getColorInt(color));
	}

	/**
	 * Reads the shared default, not this box's own font color.
	 */
	@Override public int getColorFilled() {
		return getColorInt(textBoxDefaultContent.color);
	}

	@Override protected void setDefaultFontFamily(String value) {
		textBoxDefaultContent.fontFamily = value;
	}

	@Override protected void setDefaultFontSize(float size) {
		textBoxDefaultContent.fontSize = size;
	}

	@Override protected void setDefaultItalic(boolean value) {
		textBoxDefaultContent.italic = value;
	}

	@Override protected void setDefaultBold(boolean value) {
		textBoxDefaultContent.bold = value;
	}

	@Override protected void setDefaultUnderline(boolean value) {
		textBoxDefaultContent.underline = value;
	}

	@Override public void setDefaultColor(String color) {
		textBoxDefaultContent.color = color;
	}

	/**
	 * Paints background and border under the text on every draw.
	 */
	class TextboxView extends TextToolView {
		public static final String TAG = "Textbox";
		Paint paint = new Paint();

		public TextboxView(Context context) {
			super(context);
		}

		@Override public void onDraw(Canvas canvas) {
			// The rectangle is inset by PADDING_BORDER plus half the stroke, because a stroke is
			// centered on the edge; with border 2 and clip 0..130 the rect runs 4..126 and the
			// stroke covers 3..127.
			float halfWidth = getBorderWidth() / 2;
			Rect bounds = canvas.getClipBounds();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(getBgColor());
			paint.setStrokeWidth(getBorderWidth());
			canvas.drawRect(bounds.left + PADDING_BORDER + halfWidth,
							bounds.top + PADDING_BORDER + halfWidth,
							bounds.right - PADDING_BORDER - halfWidth,
							bounds.bottom - PADDING_BORDER - halfWidth, paint);

			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(getBorderColor());
			paint.setStrokeWidth(getBorderWidth());
			canvas.drawRect(bounds.left + PADDING_BORDER + halfWidth,
							bounds.top + PADDING_BORDER + halfWidth,
							bounds.right - PADDING_BORDER - halfWidth,
							bounds.bottom - PADDING_BORDER - halfWidth, paint);
			// Drawn last so the text sits on top of the fill and border.
			super.onDraw(canvas);
		}
	}
}
