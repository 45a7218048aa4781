/*
 * Builds a CheckBox background as a StateListDrawable keyed on the checked and selected states.
 * The static getFactory picks one of three variants from a CheckmarkTool's flags. Each variant
 * takes its mark drawable resource from the tool's subType. build fills the four state slots
 * through the variant's abstract creator methods and then applies the color. The variants differ
 * in what each slot draws: a tintable mark with a resizable outline, a form background with a
 * border and a required mark, or a plain read-only fill.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.dratavo.common_uses.Utils;
import com.dratavo.widget.overlay.R;

public abstract class CheckMarkDrawable {

    protected StateListDrawable stateListDrawable;
    /**
     * Drawable resource id of the mark, or 0 when the tool's subType matched none of the known
     * values.
     */
    protected int checkMarkDrawableRes;

    public CheckMarkDrawable(int checkMarkDrawableRes) {
        this.checkMarkDrawableRes = checkMarkDrawableRes;
        stateListDrawable = new StateListDrawable();
    }

    public final void build(CheckBox checkBox, int resource) {
        checkBox.setBackground(getDrawableBackground(checkBox, resource));
    }

    /**
     * The four entries cover the four combinations of checked and selected, so exactly one of them
     * matches any state set. What the creator method names call focused is the selected state
     * here.
     */
    public Drawable getDrawableBackground(CheckBox checkBox, int color) {

        stateListDrawable.addState(new int[]{-android.R.attr.state_checked,
                -android.R.attr.state_selected}, createUncheckedUnfocusedDrawable(checkBox.getContext()));

        stateListDrawable.addState(new int[]{android.R.attr.state_checked,
                -android.R.attr.state_selected}, createCheckedUnfocusedDrawable(checkBox.getContext()));

        stateListDrawable.addState(new int[]{android.R.attr.state_checked,
                android.R.attr.state_selected}, createCheckedFocusedDrawable(checkBox.getContext()));

        stateListDrawable.addState(new int[]{-android.R.attr.state_checked,
                android.R.attr.state_selected}, createUncheckedFocusedDrawable(checkBox.getContext()));

        // setColor runs after all four creators because CheckMarkDrawableResizable tints drawables
        // that its creators store in fields, and those fields are still null before the creators
        // run.
        setColor(color);

        return stateListDrawable;
    }

    protected abstract Drawable createCheckedFocusedDrawable(Context context);

    protected abstract Drawable createCheckedUnfocusedDrawable(Context context);

    protected abstract Drawable createUncheckedUnfocusedDrawable(Context context);

    protected abstract Drawable createUncheckedFocusedDrawable(Context context);

    public abstract void setColor(int color);


    /**
     * Example: a non-fillable tool, or any tool when isTemplate is true, gets the resizable
     * variant even if it is read-only. A fillable, non-template tool gets the read-only variant
     * when isReadOnly is true and the fillable variant otherwise.
     */
    public static CheckMarkDrawableFactory getFactory(CheckmarkTool checkmarkTool, boolean isTemplate) {
        if (!checkmarkTool.isFillable() || isTemplate) {
            return new CheckMarkResizableDrawableFactory();
        } else if (checkmarkTool.isReadOnly()) {
            return new CheckMarkReadOnlyDrawableFactory();
        } else {
            return new CheckMarkFillableDrawableFactory();
        }
    }

    /**
     * Maps subType "x", "o", "v" and "dot" to their icons; any other string leaves 0, and a null
     * subType throws NullPointerException from the first equals call.
     */
    private static int getCheckMarkResBySubType(CheckmarkTool checkmarkTool) {
        int resource = 0;
        if (checkmarkTool.getProperties().subType.equals("x")) {
            resource = R.drawable.ic_svg_cross;
        } else if (checkmarkTool.getProperties().subType.equals("o")) {
            resource = R.drawable.ic_svg_circle;
        } else if (checkmarkTool.getProperties().subType.equals("v")) {
            resource = R.drawable.ic_svg_check;
        } else if (checkmarkTool.getProperties().subType.equals("dot")) {
            resource = R.drawable.ic_radio_checked;
        }
        return resource;
    }


    public static class CheckMarkReadOnlyDrawableFactory extends CheckMarkDrawableFactory {

        @Override
        public CheckMarkDrawable create(CheckmarkTool checkmarkTool) {
            return new CheckMarkDrawableFillableReadOnly(getCheckMarkResBySubType(checkmarkTool));
        }
    }

    public static class CheckMarkResizableDrawableFactory extends CheckMarkDrawableFactory {

        @Override
        public CheckMarkDrawable create(CheckmarkTool checkmarkTool) {
            return new CheckMarkDrawableResizable(getCheckMarkResBySubType(checkmarkTool));
        }
    }

    public static class CheckMarkFillableDrawableFactory extends CheckMarkDrawableFactory {

        @Override
        public CheckMarkDrawable create(CheckmarkTool checkmarkTool) {
            return new CheckMarkDrawableFillable(checkmarkTool.isRequired(), getCheckMarkResBySubType(checkmarkTool));
        }
    }

    /**
     * Each create call returns a new CheckMarkDrawable, so every tool gets its own
     * StateListDrawable rather than sharing one.
     */
    abstract static class CheckMarkDrawableFactory {

        public abstract CheckMarkDrawable create(CheckmarkTool checkmarkTool);
    }


    /**
     * Draws only the mark and an outline, with no form background; the passed color tints the mark
     * in both checked slots.
     */
    public static class CheckMarkDrawableResizable extends CheckMarkDrawable {

        private Drawable drawable;
        private LayerDrawable layerDrawable;

        public CheckMarkDrawableResizable(int checkMarkDrawableRes) {
            super(checkMarkDrawableRes);
        }

        @Override
        public void setColor(int color) {
            // Both fields are assigned by the two checked creators during getDrawableBackground,
            // so this only works after those have run.
            drawable.setTint(color);
            layerDrawable.getDrawable(0).setTint(color);
        }

        @Override
        protected Drawable createCheckedFocusedDrawable(Context context) {
            // Layer 0 is the mark, which setColor tints through getDrawable(0). The outline drawn
            // above it stays untinted.
            final Drawable[] layers = new Drawable[]{
                    ContextCompat.getDrawable(context, checkMarkDrawableRes),
                    createUncheckedFocusedDrawable(context)};
            layerDrawable = new LayerDrawable(layers);
            return layerDrawable;
        }

        @Override
        protected Drawable createCheckedUnfocusedDrawable(Context context) {
            drawable = ContextCompat.getDrawable(context, checkMarkDrawableRes);
            return drawable;
        }

        @Override
        protected Drawable createUncheckedUnfocusedDrawable(Context context) {
            // An unchecked, unselected box draws nothing at all.
            return new ColorDrawable(Color.TRANSPARENT);
        }

        @Override
        protected Drawable createUncheckedFocusedDrawable(Context context) {
            // Copying through the constant state and then mutating gives this slot its own
            // drawable state, so tinting or resizing it does not carry over to the shared
            // ResizableShape drawable.
            return ResizableShape.getResizableDrawable().getConstantState().newDrawable().mutate();
        }
    }


    /**
     * Form-fill look: a background color with the mark on top, plus the required mark when
     * isRequired is true. The selected slots replace the background with a border.
     */
    public static class CheckMarkDrawableFillable extends CheckMarkDrawable {

        private boolean isRequired;

        public CheckMarkDrawableFillable(boolean isRequired, int checkMarkDrawableRes) {
            super(checkMarkDrawableRes);
            this.isRequired = isRequired;
        }

        @Override
        protected Drawable createCheckedFocusedDrawable(Context context) {
            final Drawable noData = createUncheckedFocusedDrawable(context);
            final Drawable markDrawable = ContextCompat.getDrawable(context, checkMarkDrawableRes);
            // Layers draw in array order, so the mark sits over the border outline.
            return new LayerDrawable(new Drawable[]{noData, markDrawable});
        }

        /**
         * Every color in this variant comes from resources, so the color passed from
         * getDrawableBackground is ignored.
         */
        @Override
        public void setColor(int color) {
        }

        @Override
        protected Drawable createCheckedUnfocusedDrawable(Context context) {
            final Drawable noData = new ColorDrawable(ContextCompat.getColor(context, R.color.fillable_form_background_unfocused));
            final Drawable markDrawable = ContextCompat.getDrawable(context, checkMarkDrawableRes);
            return new LayerDrawable(new Drawable[]{noData, markDrawable, Tool.createRequiredMark(isRequired)});
        }

        @Override
        protected Drawable createUncheckedUnfocusedDrawable(Context context) {
            return new LayerDrawable(new Drawable[]{
                    new ColorDrawable(ContextCompat.getColor(context, R.color.fillable_form_background_unfocused)),
                    Tool.createRequiredMark(isRequired)
            });
        }

        @Override
        protected Drawable createUncheckedFocusedDrawable(final Context context) {
            // Draws a 1dp stroked rectangle over the full canvas bounds. It resolves the border
            // color and the dp conversion from the context on each draw.
            Shape r = new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    paint.setColor(ContextCompat.getColor(context, R.color.border_of_fillable_view));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Utils.dpToPx(1, context));
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
                }
            };
            return new ShapeDrawable(r);
        }
    }


    /**
     * Every slot except unchecked-unselected is transparent. A read-only box therefore shows the
     * read-only color only while unchecked and unselected, and it never draws the mark resource.
     */
    public static class CheckMarkDrawableFillableReadOnly extends CheckMarkDrawable {

        public CheckMarkDrawableFillableReadOnly(int checkMarkDrawableRes) {
            super(checkMarkDrawableRes);
        }

        @Override
        public void setColor(int color) {
        }

        @Override
        protected Drawable createCheckedFocusedDrawable(final Context context) {
            return new ColorDrawable(Color.TRANSPARENT); // disable
        }

        @Override
        protected Drawable createCheckedUnfocusedDrawable(final Context context) {
            return new ColorDrawable(Color.TRANSPARENT); // disable
        }

        @Override
        protected Drawable createUncheckedFocusedDrawable(final Context context) {
            return new ColorDrawable(Color.TRANSPARENT); // disable
        }

        @Override
        protected Drawable createUncheckedUnfocusedDrawable(final Context context) {
            return new ColorDrawable(context.getResources().getColor(R.color.read_only_tool_color));
        }
    }

}
