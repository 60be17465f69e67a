/*
 * Packs two 32-bit integers into one long, width in the high half and height in the low half, and
 * converts between this form, float sizes, centers and rectangles.
 */
package unnamed;

public abstract class SizeConversionsKt {
	public static final long IntSize(int width, int height) {
		// Height is masked to the low 32 bits so a negative value cannot overwrite the width;
		// IntSize(3, 5) packs as (3 << 32) | 5.
		return IntSize.constructor_impl(((long) height) & 4294967295L | (((long) width) << 32));
	}

	public static final long times_O0kMr_c(int factor, long size) {
		return IntSize.times_YEO4UFw(size, factor);
	}

	// Halves both packed 32-bit components (arithmetic shift) to get the center offset.
	public static final long getCenter_ozmzZPI(long intSize) {
		// For width 10 and height 6, the center offset is (5, 3).
		return IntOffset.constructor_impl(intSize << 32 >> 33 & 4294967295L | intSize >> 33 << 32);
	}

	public static void getCenter_ozmzZPI$annotations(long intSize) {
	}

	public static final long toSize_ozmzZPI(long intSize) {
		return SizeKt.Size((float) IntSize.getWidth_impl(intSize), (float) IntSize.getHeight_impl(intSize));
	}

	public static final long toIntSize_uvyYCjk(long size) {
		// Casting to int drops the fraction, so a width of 2.9 becomes 2.
		return IntSize.constructor_impl((((long) ((int) Size.getHeight_impl(size))) & 4294967295L) | (((long) ((int) Size.getWidth_impl(size))) << 32));
	}

	public static final IntRect toIntRect_ozmzZPI(long intSize) {
		return IntRectKt.IntRect_VbeCjmY(IntOffset.Companion.getZero_nOcc_ac(), intSize);
	}

	public static final long roundToIntSize_uvyYCjk(long size) {
		// Rounds instead, so 2.9 becomes 3 and 2.4 becomes 2.
		return IntSize.constructor_impl((((long) Math.round(Size.getHeight_impl(size))) & 4294967295L) | (((long) Math.round(Size.getWidth_impl(size))) << 32));
	}
}
