package unnamed;

public abstract class SizeConversionsKt {
	public static final long IntSize(int width, int height) {
		// Width goes in the high 32 bits and height in the low 32, e.g. (3, 5) packs to
		// 0x0000000300000005. Masking stops a negative height from overwriting the width bits.
		return IntSize.constructor_impl(((long) height) & 4294967295L | (((long) width) << 32));
	}

	public static final long times_O0kMr_c(int $this$times, long size) {
		return IntSize.times_YEO4UFw(size, $this$times);
	}

	// Halves both packed 32-bit components (arithmetic shift) to get the center offset.
	public static final long getCenter_ozmzZPI(long $this$center) {
		// For example, size (10, 6) gives offset (5, 3).
		return IntOffset.constructor_impl($this$center << 32 >> 33 & 4294967295L | $this$center >> 33 << 32);
	}

	public static void getCenter_ozmzZPI$annotations(long $this$center) {
	}

	public static final long toSize_ozmzZPI(long $this$toSize) {
		return SizeKt.Size((float) IntSize.getWidth_impl($this$toSize), (float) IntSize.getHeight_impl($this$toSize));
	}

	public static final long toIntSize_uvyYCjk(long $this$toIntSize) {
		// The int casts truncate toward zero, e.g. 2.9 becomes 2.
		return IntSize.constructor_impl((((long) ((int) Size.getHeight_impl($this$toIntSize))) & 4294967295L) | (((long) ((int) Size.getWidth_impl($this$toIntSize))) << 32));
	}

	public static final IntRect toIntRect_ozmzZPI(long $this$toIntRect) {
		return IntRectKt.IntRect_VbeCjmY(IntOffset.Companion.getZero_nOcc_ac(), $this$toIntRect);
	}

	public static final long roundToIntSize_uvyYCjk(long $this$roundToIntSize) {
		// Math.round rounds halves up, e.g. 2.5 becomes 3.
		return IntSize.constructor_impl((((long) Math.round(Size.getHeight_impl($this$roundToIntSize))) & 4294967295L) | (((long) Math.round(Size.getWidth_impl($this$roundToIntSize))) << 32));
	}
}
