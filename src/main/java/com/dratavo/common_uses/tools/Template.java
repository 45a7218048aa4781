/*
 * Describes one form field read from JSON, with custom Gson adapters for its dependency tree and
 * its id. getView lazily builds a single TemplateView, sized from width and height and tagged with
 * the Template. That view draws itself from the template's focus and required state. setFocused
 * changes the focus flag and, once the view exists, redraws it and runs a short colour animation.
 * getFormat maps the validator id to a format pattern.
 */
package com.dratavo.common_uses.tools;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.dratavo.common_uses.R;

import java.util.HashMap;

public class Template {

    @Expose
    public String name;
    @Expose
    public float width;
    @Expose
    public float height;
    @Expose
    public float x;
    @Expose
    public float y;
    /**
     * Stored as a float but read back truncated by getOrder, so 2.7 gives 2 and -0.5 gives 0.
     */
    @Expose
    @SerializedName("order")
    private float order;
    @Expose
    public String label;
    @Expose
    public String subType;
    @Expose
    public boolean readonly;
    @Expose
    public boolean required;
    @Expose
    public boolean master;
    @Expose
    public int tabIndex;
    @Expose
    public Long[] allowEditing;
    @Expose
    @JsonAdapter(DependencySerializer.class)
    public AbsDependency dependency;
    @Expose
    @JsonAdapter(IdDeserializer.class)
    public String id;
    @Expose
    public String hint;
    @Expose
    public String initial;
    @Expose
    public String validatorId;
    public Validator validator;

    private boolean isFocused;
    private TemplateView view;

    /**
     * Keys are validator ids and values are format patterns; the first key is the fallback that
     * getFormat uses for a null or unlisted id.
     */
    private static HashMap<String, String> formats = new HashMap<String, String>();

    static {
        formats.put("1109cfbbb06311a06a4c7f8d04f1f0d5c44103cb", "%s");
        formats.put("150662c7221a6a6ebcbb7c50ca46359d19757f81", "$%,.2f"); // $
        formats.put("eb3b2bdbdabf6030fab3ca771de50183f9e8435d", "€%,.2f"); // €
        formats.put("a6433e8a6e4f385935385148cb11b95590da2d34", "£%,.2f"); // £
        formats.put("9aa1555097e24afe32a5e676cf5a897dde374900", "%,.2f");
        formats.put("6c6171d2ba3e6f559e4ea1f77a7ab85ddffb7632", "%s");
    }

    public int getOrder() {
        return (int) this.order;
    }

    public void setFocused(boolean isFocused) {
        // Repeating the current value returns early, so the animation does not restart.
        if (this.isFocused == isFocused) {
            return;
        }
        this.isFocused = isFocused;
        if (view != null) {
            view.invalidate();
            // Animates the background from the unfocused fill colour to the border colour over 400
            // ms; at end or cancel the background is cleared to transparent so that onDraw's own
            // fill shows.
            ObjectAnimator anim = ObjectAnimator.ofObject(view, "backgroundColor", new ArgbEvaluator(),
                    view.getResources().getColor(R.color.fillable_form_background_unfocused),
                    view.getResources().getColor(R.color.border_of_fillable_view)).setDuration(400);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            anim.start();
        }
    }

    public View getView(Context context) {
        // The view is built once, and later calls return it without using their context or any
        // later change to width or height. For example, a width of 120.9 gives a layout width of
        // 120.
        if (view == null) {
            view = new TemplateView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) width, (int) height);
            view.setLayoutParams(params);
            // The tag lets code that holds only the view reach its Template.
            view.setTag(this);
        }
        return view;
    }

    private class TemplateView extends View {
        private Paint mPaint = new Paint();

        public TemplateView(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            mPaint.setColor(context.getResources().getColor(R.color.border_of_fillable_view));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The border is drawn first; when focused, the full-canvas fill that follows is
            // transparent, so under default blending the border stays visible.
            if (isFocused) {
                canvas.drawRect(0f, 0f, canvas.getWidth(), canvas.getHeight(), mPaint);
            }

            Paint p = new Paint();
            p.setColor(getResources().getColor(isFocused ? android.R.color.transparent : R.color.fillable_form_background_unfocused));
            canvas.drawPaint(p);

            // A red asterisk 8 px from the right edge marks a required field.
            if (required) {
                p.setColor(Color.RED);
                p.setTextSize(12);
                canvas.drawText("*", getWidth() - 8, 10, p);
            }
        }
    }


    /**
     * Left-pads a colour string with zeros to six characters: "fff" becomes "000fff", null or
     * empty gives "000000", and strings of six or more characters come back unchanged.
     */
    public static String fixColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return "000000";
        }

        if (color.length() >= 6) {
            return color;
        }

        int count = 6 - color.length();
        StringBuffer buffer = new StringBuffer();
        while (count > 0) {
            buffer.append("0");
            count--;
        }
        buffer.append(color);
        return buffer.toString();
    }

    public boolean hasValidator() {
        return validatorId != null;
    }

    /**
     * A null or unlisted validatorId falls back to the first map entry; the else branch repeats
     * the same lookup.
     */
    public String getFormat() {
        String format;

        format = formats.get(validatorId);
        if (format == null) {
            format = formats.get("1109cfbbb06311a06a4c7f8d04f1f0d5c44103cb");
        } else {
            format = formats.get(validatorId);
        }
        return format;
    }

}
