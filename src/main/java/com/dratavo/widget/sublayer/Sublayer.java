/*
 * Builds one TextView per sublayer on first use, styles it from the model's content, and only
 * refreshes its text on later calls. getViewPlace measures that same view, so getView must run
 * before it. The text is chosen per page: empty when the page range doesn't match, otherwise the
 * 1-based page number, a formatted date or the fixed text.
 */
package com.dratavo.widget.sublayer;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dratavo.protocol.NumberExpression;
import com.dratavo.protocol.SublayerModel;
import com.dratavo.widget.newtool.AbstractTextTool;
import com.dratavo.widget.newtool.Tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A text drawn under a page's tools: a watermark, the page number or a date, as the document's
 * SublayerModel describes it.
 */
public class Sublayer {
    private static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy";

    private final SublayerModel model;
    private TextView view;

    public Sublayer(SublayerModel model) {
        this.model = model;
        // The page range string is parsed only when the model has no cached matcher; the result is
        // stored back on the model.
        if (model.content.pageMatcher == null) {
            model.content.pageMatcher = new NumberExpression(model.content.pagesRange);
        }
    }

    public View getView(Context context, int pagePosition) {
        SublayerModel.SublayerContent content = model.content;
        // Styling happens once. Later calls, even with another context, reuse the view and only
        // change its text.
        if (view == null) {
            view = new TextView(context);
            view.setIncludeFontPadding(false);
            view.setTextColor(Tool.getColorInt(content.fontColor));
            // A size of zero or less keeps the TextView's default. Positive sizes are applied as
            // raw pixels.
            if (content.fontSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, content.fontSize);
            }
            Typeface typeface = AbstractTextTool.getTypeFaceByName(context, content.fontFamily, content.bold, content.italic);
            if (typeface != null) {
                view.setTypeface(typeface);
            }
            if (content.underline) {
                view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            // An alpha of zero or less leaves the view opaque rather than invisible.
            if (content.alpha > 0) {
                view.setAlpha(content.alpha);
            }
            // Only watermarks rotate; every other type is set to 0 rotation.
            view.setRotation(SublayerModel.TYPE_WATERMARK.equals(model.type) ? content.rotation : 0);
        }
        view.setText(getText(pagePosition));
        return view;
    }

    /**
     * Where the view goes on a page of the given size: a watermark in the middle, the others by
     * their align and offsets.
     */
    public Rect getViewPlace(int parentHeight, int parentWidth) {
        SublayerModel.SublayerContent content = model.content;
        // AT_MOST lets the text take its natural size, capped by the page.
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.AT_MOST));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int left;
        int top;
        if (SublayerModel.TYPE_WATERMARK.equals(model.type)) {
            left = (parentWidth - width) / 2;
            top = (parentHeight - height) / 2;
        } else {
            if ("left".equals(content.align)) {
                left = content.offsetL;
            } else if ("right".equals(content.align)) {
                // For example, a page width of 600, offsetR 20 and a text width of 100 give left
                // 480.
                left = parentWidth - content.offsetR - width;
            } else {
                left = (parentWidth - width) / 2;
            }
            // The bottom offset counts only when no top offset is set. For example, a page height
            // of 1000, offsetB 40 and a text height of 20 give top 940.
            top = content.offsetB > 0 && content.offsetT == 0
                    ? parentHeight - content.offsetB - height : content.offsetT;
        }
        return new Rect(left, top, left + width, top + height);
    }

    private String getText(int pagePosition) {
        SublayerModel.SublayerContent content = model.content;
        // pagePosition is 0-based, while page ranges and shown page numbers are 1-based.
        if (!content.pageMatcher.matches(pagePosition + 1)) {
            return "";
        }
        if (SublayerModel.TYPE_PAGE_NUMBERING.equals(model.type)) {
            return String.valueOf(pagePosition + 1);
        } else if (SublayerModel.TYPE_DATE.equals(model.type)) {
            String format = TextUtils.isEmpty(content.format) ? DEFAULT_DATE_FORMAT : content.format;
            // Locale.US keeps month names and digits the same on every device locale. timeUTC is
            // read as epoch milliseconds.
            return new SimpleDateFormat(format, Locale.US).format(new Date(content.timeUTC));
        }
        return content.text == null ? "" : content.text;
    }
}
