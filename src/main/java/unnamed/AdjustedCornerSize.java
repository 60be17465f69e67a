/*
 * Wraps another corner size and shifts its result by a constant offset, clamping at zero. Nested
 * wrappers are merged at construction, so equals and hashCode compare one base size and one summed
 * offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSizeProvider {
    public final CornerSizeProvider wrappedSize;
    public final float offset;

    /**
     * Wrapping offset 2 around an adjusted size holding offset 3 and base B stores offset 5 and
     * base B.
     */
    public AdjustedCornerSize(float offset, CornerSizeProvider wrappedSize) {
        // Flatten nested adjustments into a single offset on the innermost size
        while (wrappedSize instanceof AdjustedCornerSize) {
            offset += ((AdjustedCornerSize) wrappedSize).offset;
            wrappedSize = ((AdjustedCornerSize) wrappedSize).wrappedSize;
        }
        this.wrappedSize = wrappedSize;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdjustedCornerSize)) {
            return false;
        } else {
            AdjustedCornerSize rhs = (AdjustedCornerSize) other;
            return this.wrappedSize.equals(rhs.wrappedSize) && this.offset == rhs.offset;
        }
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Base 4 with offset -6 yields 0, not -2.
        return Math.max(0.0F, this.wrappedSize.getCornerSize(bounds) + this.offset);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrappedSize, this.offset});
    }
}
