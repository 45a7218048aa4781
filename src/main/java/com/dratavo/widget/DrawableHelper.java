/*
 * Fluent helper that tints a drawable with a colour string and puts it on a view, an image or a
 * menu item. Calls go withContext, withDrawable, withColor, then tint. Every apply method and get
 * require tint to have run first, since they read the wrapped drawable it creates.
 */
package com.dratavo.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dratavo.widget.newtool.Tool;

import java.util.Objects;

public class DrawableHelper {
    Context mContext;
    private Drawable mDrawable, mWrappedDrawable;
    private int mColor;

    public DrawableHelper(Context context) {
        mContext = context;
    }

    public static DrawableHelper withContext(Context context) {
        return new DrawableHelper(context);
    }

    public DrawableHelper withDrawable(int resId) {
        mDrawable = ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public DrawableHelper withDrawable(Drawable drawable) {
        mDrawable = drawable;
        return this;
    }

    public DrawableHelper withColor(String color) {
        // The string is normalised by Tool.fixColor before conversion; a colour that converts to 0
        // is later rejected by tint.
        mColor = Tool.getColorInt(Tool.fixColor(color));
        return this;
    }

    public DrawableHelper tint() {
        Objects.requireNonNull(mDrawable, "drawable is null");

        // A colour of 0 also covers withColor never having been called, since mColor starts at 0.
        if (mColor != 0) {
            // Copia o drawable para não usar a instância no cache, pois ela
            // pode ter o resultado da função setTint chamado por outro lugar
            mWrappedDrawable = mDrawable.mutate();

            // Wrapping lets DrawableCompat apply a tint on all API levels; SRC_IN keeps the
            // drawable's shape and alpha while replacing its colours.
            mWrappedDrawable = DrawableCompat.wrap(mWrappedDrawable);
            DrawableCompat.setTint(mWrappedDrawable, mColor);
            DrawableCompat.setTintMode(mWrappedDrawable, PorterDuff.Mode.SRC_IN);
        } else {
            throw new IllegalStateException("incorrect color");
        }

        return this;
    }

    public void applyToBackground(View view) {
        Objects.requireNonNull(mWrappedDrawable, "É preciso chamar o método tint()");

        // setBackground exists from API 16; older versions take the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(mWrappedDrawable);
        } else {
            view.setBackgroundDrawable(mWrappedDrawable);
        }
    }

    public void applyTo(ImageView imageView) {
        Objects.requireNonNull(mWrappedDrawable, "É preciso chamar o método tint()");
        imageView.setImageDrawable(mWrappedDrawable);
    }

    public void applyTo(MenuItem menuItem) {
        Objects.requireNonNull(mWrappedDrawable, "É preciso chamar o método tint()");
        menuItem.setIcon(mWrappedDrawable);
    }

    public Drawable get() {
        Objects.requireNonNull(mWrappedDrawable, "É preciso chamar o método tint()");
        return mWrappedDrawable;
    }
}
