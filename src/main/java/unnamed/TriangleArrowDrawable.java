/*
 * Draws a downward-pointing arrow filling its bounds with the inherited paint. The head's tip sits
 * at the bottom center and its wings reach the left and right edges at mid-height, above a
 * centered shaft that runs to the top. The path is cached and only rebuilt when the width or
 * height changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class TriangleArrowDrawable extends BasePaintDrawable {
    public int lastWidth = 0;
    public int lastHeight = 0;

    public Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        final Rect rectBounds = this.getBounds();
        final int mCenterX = rectBounds.width();
        final int mCenterY = rectBounds.height();

        // Rebuild the path only when the bounds change
        if(lastWidth != mCenterX || lastHeight != mCenterY){
            // Shaft width is 30/225 of the bounds width using integer division, e.g. width 225
            // gives 30 and width 100 gives 13.
            final int mArrowSize = mCenterX * 30 / 225;

            path.reset();

            final float OffsetSpace = mArrowSize * 0.70710677F;
            final float length = mArrowSize / 0.70710677F;

            path.moveTo(mCenterX / 2.0f, mCenterY);
            path.lineTo(0, mCenterY / 2.0f);

            path.lineTo(OffsetSpace, mCenterY / 2.0f - OffsetSpace);
            path.lineTo(mCenterX / 2.0f - mArrowSize / 2.0f, (mCenterY - length) - mArrowSize / 2.0f);
            path.lineTo(mCenterX / 2.0f - mArrowSize / 2.0f, 0.0f);
            path.lineTo(mCenterX / 2.0f + mArrowSize / 2.0f, 0.0f);
            path.lineTo(mCenterX / 2.0f + mArrowSize / 2.0f, (mCenterY - length) - mArrowSize / 2.0f);
            path.lineTo(mCenterX - OffsetSpace, mCenterY / 2.0f - OffsetSpace);
            path.lineTo(mCenterX, mCenterY / 2.0f);

            path.close();

            lastWidth = mCenterX;
            lastHeight = mCenterY;
        }

        canvas.drawPath(path, paint);
    }
}
