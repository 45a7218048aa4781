/*
 * Image element on an editing surface, with its state held in a Properties object and its picture
 * loaded from a URL supplied by a subclass. Resizing goes in fixed steps that keep the
 * width-to-height ratio and stay inside the holder's bounds. The first getView(Context) builds a
 * MyImageView that is then reused; it loads the URL with Picasso and shows a progress bar while
 * loading and a placeholder on failure.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.dratavo.common_uses.CantCopyToolException;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.tools.Properties;
import com.dratavo.widget.overlay.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

public abstract class AbstractImage extends Tool {

    /**
     * Static, so every instance shares it; each new MyImageView points it again at a folder under
     * the app's files directory.
     */
    private static transient File mPath;
    protected transient MyImageView mImageView;

    private Properties properties;

    public long systemId;

    /**
     * Step applied to the longer side on each resize; the shorter side moves by the same step
     * scaled by the aspect ratio.
     */
    public final int SIZE_DELTA = 6;

    public AbstractImage(final Properties properties) {
        this.properties = properties;
    }

    @Override
    public Properties getProperties() {
        return properties;
    }

    @Override
    public void increaseTool(float mainEditHolderWidth, float mainEditHolderHeight) {
        // A ratio above 1 means landscape, and 1 or below means square or portrait; it decides
        // which side takes the full step.
        float ratio = getWidth() / getHeight();
        float maxWidth = mainEditHolderWidth - getX();
        float maxHeight = mainEditHolderHeight - getY();

        Log.d(TAG, "h " + getHeight());
        // No growth once the width equals the room to the right exactly, the height is within 3 of
        // the room below, or the top is within 3 of the holder's edge.
        if (getWidth() == maxWidth || getHeight() >= maxHeight - 3 || getY() <= 3) {
            return;
        }
        float newWidth;
        float newHeight;
        if (ratio > 1) {
            // Example: 120x60 gives ratio 2, so the size becomes 126x63 and Y moves up by 1.5,
            // half the height gained; each side is capped by the space left.
            newWidth = Math.min(this.getWidth() + SIZE_DELTA, maxWidth);
            newHeight = Math.min(this.getHeight() + SIZE_DELTA / ratio, maxHeight);

            this.setY(this.getY() - SIZE_DELTA / ratio / 2);
        } else {
            newHeight = Math.min(this.getHeight() + SIZE_DELTA, maxHeight);
            // Moves up by half the full step so the height grows around its centre; for example,
            // 50x100 (ratio 0.5) becomes 53x106.
            this.setY(this.getY() - 3);
            newWidth = Math.min(this.getWidth() + SIZE_DELTA * ratio, maxWidth);
        }
        this.setHeight(newHeight);
        this.setWidth(newWidth);
    }

    @Override
    public void clearTool() {
        deleteToolContent();
    }

    @Override
    public void deleteToolContent() {
        super.deleteToolContent();
        deleteTool();
        if (mImageView != null) {
            mImageView.updateImage();
        }
    }

    @Override
    public boolean hasContent() {
        return !TextUtils.isEmpty(getUrl());
    }

    @Override
    public void decreaseTool(float mainEditHolderWidth, float mainEditHolderHeight) {
        float ratio = getWidth() / getHeight();
        float newHeight;
        float newWidth;
        if (ratio > 1) {
            newWidth = Math.max(this.getWidth() - SIZE_DELTA, 0);
            newHeight = Math.max(this.getHeight() - SIZE_DELTA / ratio, 0);
            // Drops the whole step and leaves size and position unchanged when either side would
            // fall below 8.
            if (newHeight < 8 || newWidth < 8)
                return;

            this.setY(this.getY() + SIZE_DELTA / ratio / 2);
        } else {
            newHeight = Math.max(this.getHeight() - SIZE_DELTA, 0);
            newWidth = Math.max(this.getWidth() - SIZE_DELTA * ratio, 0);
            if (newHeight < 8 || newWidth < 8)
                return;
            this.setY(this.getY() + 3);
        }
        this.setHeight(newHeight);
        this.setWidth(newWidth);
    }

    @Override
    public View getView(Context context) {
        // The view is created once and reused, so later calls with another Context still return
        // the view built with the first one.
        if (mImageView == null) {
            mImageView = new MyImageView(context);
        }
        updateVisibility(mImageView);
        mImageView.setTag(this);
        return mImageView;
    }

    @Override
    public View getView() {
        return mImageView;
    }

    @Override
    public boolean getCondition(String condition) {
        // Ignores the condition string and reports visibility alone.
        return isVisible();
    }

    @Override
    public void copyContent(Properties properties) throws CantCopyToolException {
        super.copyContent(properties);
        // After the superclass copy, it takes over the content, and the view reloads from getUrl()
        // only if it already exists.
        getProperties().setContent(properties.content);
        if (mImageView != null) {
            mImageView.updateImage();
        }
    }

    abstract String getUrl();

    public class MyImageView extends AppCompatImageView {
        public static final String TAG = "AbstractImage";
        private transient ProgressBar progressBar;
        private transient ScaleType scaleType;

        private String prevUrl = "";

        public MyImageView(Context context) {
            super(context);
            mPath = new File(context.getFilesDir(), "dratavo/image/signs");
            if (!mPath.exists()) {
                mPath.mkdirs();
            }
            int px = Utils.dpToPx(3, getContext());
            setPadding(px, px, px, px);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            updateImage();
        }

        public void setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            // The bar is hidden only when a drawable is already shown, so attaching a bar after a
            // finished load does not leave it visible.
            progressBar.setVisibility(this.getDrawable() == null ? View.VISIBLE : GONE);
        }

        public void updateImage() {
            updateImage(getUrl());
        }

        public void updateImage(String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            com.squareup.picasso.Picasso.get()
                    .load(url)
                    .into(this, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (progressBar != null)
                                progressBar.setVisibility(View.GONE);

                            // Fillable signature images are aligned to the top-start; any other
                            // image uses the scale type from setImageScaleType and defaults to
                            // stretching to the view's bounds.
                            if (isFillable() && isSignatureTool()) {
                                setScaleType(ImageView.ScaleType.FIT_START);
                            } else {
                                setScaleType(scaleType == null ? ImageView.ScaleType.FIT_XY : scaleType);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (progressBar != null)
                                progressBar.setVisibility(View.GONE);

                            // A failed load replaces whatever was shown with the bundled
                            // placeholder image.
                            MyImageView.this.setImageDrawable(
                                    MyImageView.this.getResources()
                                            .getDrawable(R.drawable.image_place_holder));
                        }
                    });

        }

        public void setImageScaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
        }
    }
}
