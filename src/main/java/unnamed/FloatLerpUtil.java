package unnamed;

public abstract class FloatLerpUtil {
    /**
     * Any range handling of fraction is left entirely to gr3.lerp.
     */
    public static final float lerp_jWV1Mfo(float start, float stop, float fraction) {
        return cs.constructor_impl(gr3.lerp(start, stop, fraction));
    }
}
