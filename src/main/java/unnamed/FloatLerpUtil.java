package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public abstract class FloatLerpUtil {
    /**
     * Any range handling of fraction is left entirely to MathHelpersKt.lerp.
     */
    public static final float lerp_jWV1Mfo(float start, float stop, float fraction) {
        // A Dp is its float on the JVM (Dp.constructor-impl returns its argument).
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
