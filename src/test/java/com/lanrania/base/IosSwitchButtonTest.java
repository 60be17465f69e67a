/*
 * Draws an IosSwitchButton at its own measured size into a bitmap under native graphics, then
 * checks pixel colours for the checked and the unchecked state. Each test samples two points on
 * the middle row, half a height in from the left and the right edges.
 */
package com.lanrania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lanrania.base.widgets.ios.IosSwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The switch draws its state: green track with the knob right when on, grey when off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IosSwitchButtonTest {
    private static Bitmap draw(IosSwitchButton button) {
        // UNSPECIFIED lets the view pick its own size; without measure and layout its width and
        // height stay 0, and createBitmap throws for a zero size.
        button.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsOnAndOff() {
        IosSwitchButton on = new IosSwitchButton(RuntimeEnvironment.getApplication());
        on.setChecked(true);
        Bitmap b = draw(on);
        int y = b.getHeight() / 2;
        // At x = height / 2 the checked switch shows green; at width - height / 2, the point on
        // the right, it shows white.
        assertEquals(Color.parseColor("#4CD964"), b.getPixel(b.getHeight() / 2, y));
        assertEquals(Color.WHITE, b.getPixel(b.getWidth() - b.getHeight() / 2, y));

        IosSwitchButton off = new IosSwitchButton(RuntimeEnvironment.getApplication());
        Bitmap c = draw(off);
        // y is reused from the first bitmap, since both switches are measured the same way;
        // unchecked, the left point is white and the right point is not green.
        assertEquals(Color.WHITE, c.getPixel(c.getHeight() / 2, y));
        assertNotEquals(Color.parseColor("#4CD964"), c.getPixel(c.getWidth() - c.getHeight() / 2, y));
    }
}
