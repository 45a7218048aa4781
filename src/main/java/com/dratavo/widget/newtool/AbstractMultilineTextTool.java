/*
 * Text tool whose box grows and shrinks by a tenth per step around its centre. Each change passes
 * through normalize, which raises the height to at least what the measured text needs and then
 * applies the TextTool rules.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dratavo.common_uses.Utils;

public abstract class AbstractMultilineTextTool extends TextTool {

    private static final float RESIZE_RATIO = 0.10f;

    public AbstractMultilineTextTool(TextToolProperties properties) {
        super(properties);
    }

    @Override
    public void increaseTool(float width, float height) {
        // Example: a box 200 wide in a holder 300 wide gains 20 and becomes 220, and X moves left
        // by 10; the width is capped at the holder width and X at 0.
        float dWidth = getWidth() * RESIZE_RATIO;
        setWidth(getWidth() + dWidth);
        if (getWidth() > width) {
            setWidth(width);
        }
        setX(getX() - dWidth / 2);
        if (getX() < 0) {
            setX(0);
        }

        float dHeight = getHeight() * RESIZE_RATIO;
        setHeight(getHeight() + dHeight);
        if (getHeight() > height) {
            setHeight(height);
        }
        setY(getY() - dHeight / 2);
        if (getY() < 0) {
            setY(0);
        }
        normalize((int) width, (int) height);
    }

    @Override
    public TextToolView getView(Context context) {
        TextToolView view = super.getView(context);

        // inner padding of the text view
        int px = Utils.dpToPx(3, view.getContext());
        view.setPadding(px, px, px, px);
        return view;
    }

    @Override
    public void decreaseTool(float width, float height) {
        // No bounds are checked here; the normalize call afterwards restores the minimum text
        // height.
        float dWidth = getWidth() * RESIZE_RATIO;
        float dHeight = getHeight() * RESIZE_RATIO;
        setWidth(getWidth() - dWidth);
        setHeight(getHeight() - dHeight);
        setX(getX() + dWidth / 2);
        setY(getY() + dHeight / 2);
        normalize((int) width, (int) height);
    }

    @Override
    public void normalize(int maxX, int maxY) {
        float minHeight = getMinHeight(maxY);
        setHeight(Math.max(minHeight, getHeight()));
        mTextToolView.setGravity(Gravity.TOP);
        super.normalize(maxX, maxY);
    }

    /**
     * Returns the minimum height required
     * so that the text is fully visible inside the tool
     */
    protected float getMinHeight(int maxHeight) {
        // Without layout params the view is not measured, and no minimum applies.
        if (mTextToolView.getLayoutParams() == null) {
            return 0;
        }
        // The view is measured at the tool's exact width and at most maxHeight, so the measured
        // height is that of the wrapped text, capped at maxHeight.
        int widthSpec = View.MeasureSpec.makeMeasureSpec((int) getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);

        mTextToolView.measure(widthSpec, heightSpec);
        return mTextToolView.getMeasuredHeight();
    }

    @Override
    protected boolean isTextInViewBounds() {
        // True only when the text height is strictly less than the box height minus the top
        // padding.
        return (int) getHeight() - mTextToolView.getPaddingTop() > getHeightOfMultiLineText();
    }

    @Override
    public boolean isViewNeedToBeConfiguredOnStart() {
        return true;
    }

    @Override
    public boolean isTouchResizeSupported() {
        return true;
    }
}
