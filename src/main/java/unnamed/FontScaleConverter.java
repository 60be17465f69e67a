/*
 * Converts text sizes between sp and dp using getFontScale(). Each direction scales linearly
 * unless non-linear scaling is active for the scale, and then uses forScale's converter, or the
 * linear formula if that converter is null.
 */
package unnamed;

public interface FontScaleConverter {

    public float getFontScale();

    // Only Sp values are accepted; a non-linear converter is used when one is active for the scale.
    default float toDp_GaN1DYA(final long sp) {
        // A TextUnit of any other type, such as em, reaches the error call.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            ExceptionHelper.throwIllegalStateException("Only Sp can convert to Px");
        }
        if (!NonLinearFontScaling.INSTANCE.isNonLinearFontScalingActive(getFontScale())) {
            // Example: 10.sp at font scale 1.5 gives 15 dp.
            return Dp.constructor_impl(TextUnit.getValue_impl(sp) * getFontScale());
        }
        final NonLinearFontScaleConverter converter = NonLinearFontScaling.INSTANCE.forScale(getFontScale());
        return converter != null ? Dp.constructor_impl(converter
                .convertSpToDp(TextUnit.getValue_impl(sp)))
                : Dp.constructor_impl(TextUnit.getValue_impl(sp) * getFontScale());
    }

    /**
     * Inverse of toDp; it takes plain dp, so there is no unit check. Example: 15 dp at scale 1.5
     * gives 10 sp.
     */
    default long toSp_0xMU5do(final float dp) {
        if (!NonLinearFontScaling.INSTANCE.isNonLinearFontScalingActive(getFontScale())) {
            return TextUnits.getSp(dp / getFontScale());
        }
        final NonLinearFontScaleConverter converter = NonLinearFontScaling.INSTANCE.forScale(getFontScale());
        return TextUnits.getSp(converter != null ? converter.convertDpToSp(dp) : (dp / getFontScale()));
    }

}
