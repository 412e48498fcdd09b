package apps.autorox.co.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the image, with a radius and margin in dp.
 * Each of the four flags keeps its corner square: (false, false, false, false) rounds every
 * corner, (true, true, true, true) rounds none.
 */
public class RoundedTransformation implements Transformation {
    private final float radius;
    private final float margin;
    private final boolean squareTopLeft;
    private final boolean squareTopRight;
    private final boolean squareBottomLeft;
    private final boolean squareBottomRight;

    public RoundedTransformation(int radiusDp, int marginDp, Context context, boolean squareTopLeft,
                                 boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight) {
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = radiusDp * density;
        this.margin = marginDp * density;
        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float left = margin;
        float top = margin;
        float right = source.getWidth() - margin;
        float bottom = source.getHeight() - margin;
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);

        // A square corner is the corner quarter of the rectangle painted over without rounding.
        float centreX = (left + right) / 2;
        float centreY = (top + bottom) / 2;
        if (squareTopLeft) {
            canvas.drawRect(left, top, Math.min(left + radius, centreX), Math.min(top + radius, centreY), paint);
        }
        if (squareTopRight) {
            canvas.drawRect(Math.max(right - radius, centreX), top, right, Math.min(top + radius, centreY), paint);
        }
        if (squareBottomLeft) {
            canvas.drawRect(left, Math.max(bottom - radius, centreY), Math.min(left + radius, centreX), bottom, paint);
        }
        if (squareBottomRight) {
            canvas.drawRect(Math.max(right - radius, centreX), Math.max(bottom - radius, centreY), right, bottom, paint);
        }

        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "rounded(radius=" + radius + ", margin=" + margin + ", square=" + squareTopLeft + ","
                + squareTopRight + "," + squareBottomLeft + "," + squareBottomRight + ")";
    }
}
