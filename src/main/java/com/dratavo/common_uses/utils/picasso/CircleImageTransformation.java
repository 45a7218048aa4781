/*
 * Picasso transformation that crops a bitmap to its centred square and paints it as an
 * anti-aliased circle. It returns a new bitmap and recycles the source.
 */
package com.dratavo.common_uses.utils.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleImageTransformation implements Transformation {

    private final static String KEY = "circleImageTransformation";

    @Override
    public Bitmap transform(final Bitmap source) {
        final int size = Math.min(source.getWidth(), source.getHeight());
        // These are the offsets of the centred square. For example, a 200x100 source gives size
        // 100, x 50 and y 0.
        final int x = (source.getWidth() - size) / 2;
        final int y = (source.getHeight() - size) / 2;

        final BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final Matrix matrix = new Matrix();
        // Shifting the shader by the negative offsets makes the oval drawn at the origin sample
        // the centre square, not the top-left corner.
        matrix.setTranslate(-x, -y);
        shader.setLocalMatrix(matrix);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        final Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawOval(new RectF(0, 0, size, size), paint);

        // Picasso expects the source to be recycled when a different bitmap is returned.
        source.recycle();
        return bitmap;
    }

    /**
     * Picasso uses this key to tell cached results of this transformation apart. Because the key
     * is constant, all circle crops share one key.
     */
    @Override
    public String key() {
        return KEY;
    }
}
