package unnamed;

import android.graphics.Canvas;

/**
 * LemonBubble's icon animation (the app carries the rest of this library in
 * com.lanrania.shop.lemonbubble): paints the bubble's icon at a fraction, 0 to 1, of its animation.
 */
public interface BubbleIconAnimation {
    void paint(Canvas canvas, float fraction);
}
