/*
 * A replacement span that sizes a rasterized glyph to the line's font. getSize reads the paint's
 * metrics and scales the rasterizer's height to the ascent-to-descent distance. It caches the
 * scale, width and height, then copies the metrics into the caller's fm so the line keeps its
 * normal height. width and height stay at -1 until getSize runs.
 */
package unnamed;

import androidx.core.util.Preconditions;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A {@link ReplacementSpan} for characters expressed using a rasterizable font.
 */
public abstract class RasterSpan extends ReplacementSpan {
    public final TypefaceEmojiRasterizer rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public short width = -1;
    public short height = -1;
    public float scale = 1.0f;

    public RasterSpan(TypefaceEmojiRasterizer rasterizer) {
        Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getId() { return getTypefaceRasterizer().getId(); }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fontMetrics);

        // For example, ascent -40 and descent 10 give 50, so a rasterizer height of 100 yields a
        // scale of 0.5 and a width of 120 becomes 60. The short casts truncate.
        scale = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f / rasterizer.getHeight();
        height = (short) (rasterizer.getHeight() * scale);
        width = (short) (rasterizer.getWidth() * scale);

        // fm may be null when only the width is wanted.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        return width;
    }

    public final TypefaceEmojiRasterizer getTypefaceRasterizer() {
        return rasterizer;
    }
}
