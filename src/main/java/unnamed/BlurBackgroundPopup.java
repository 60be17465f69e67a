/*
 * Blurs `sourceBitmap` and sets the result as the background of the popup's target view. All of
 * the work happens once, in `initAnimator`. `animateShow` and `animateDismiss` leave the view as
 * it is.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

public class BlurBackgroundPopup  extends PopupAnimator {

    public Bitmap sourceBitmap;
    public FloatEvaluator evaluator = new FloatEvaluator();
    //是否给蒙板设置一个半透明的颜色
    public boolean applyTint = false;
    public int tintColor;

    public BlurBackgroundPopup(View target, int tintColor) {
        super(target, 0);
        this.tintColor = tintColor;
    }


    @Override
    public void initAnimator() {

        // `sourceBitmap` has no setter and no constructor argument, so it must be assigned before
        // `initAnimator` runs.
        Bitmap blurBitmap = ScreenUtils2.renderScriptBlur(target.getContext(),sourceBitmap,10, true);
        Drawable drawable = new BitmapDrawable(target.getResources(), blurBitmap);
        if (applyTint){
            // With SRC_OVER the tint color is drawn over the blurred pixels. A partly transparent
            // tint dims them, and an opaque one hides them.
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_OVER);
        }
        target.setBackground(drawable);
    }

    @Override
    public void animateShow() {

    }

    @Override
    public void animateDismiss() {

    }

    public BlurBackgroundPopup() {
    }

}
