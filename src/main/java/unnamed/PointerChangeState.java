/*
 * Holds two mutable flags, whether a pointer's position changed and whether its down state
 * changed, with plain getters and setters; the static $annotations stubs only carry the
 * deprecation notices for the two properties. The four-argument constructor takes a bit mask that
 * replaces chosen arguments with false, and the no-argument constructor goes through it.
 */
package unnamed;

import kotlin.Deprecated;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointerChangeState {
    public boolean positionChange;
    public boolean downChange;

    @Deprecated(message = "Partial consumption was deprecated. Use PointerEvent.isConsumed and PointerEvent.consume() instead.")
    public static void getDownChange$annotations() {}

    @Deprecated(message = "Partial consumption was deprecated. Use PointerEvent.isConsumed and PointerEvent.consume() instead.")
    public static void getPositionChange$annotations() {}

    public final boolean getPositionChange() {
        return positionChange;
    }

    public final void setPositionChange(boolean positionChange) {
        this.positionChange = positionChange;
    }

    public final boolean getDownChange() {
        return this.downChange;
    }

    public final void setDownChange(boolean downChange) {
        this.downChange = downChange;
    }

    public PointerChangeState(boolean positionChange, boolean downChange) {
        this.positionChange = positionChange;
        this.downChange = downChange;
    }

    // each set bit of the mask makes the matching argument fall back to false
    public PointerChangeState(boolean positionChange, boolean downChange, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : positionChange, (mask & 2) != 0 ? false : downChange);
    }

    public PointerChangeState() {
        // Mask 3 sets both bits, so both flags start false.
        this(false, false, 3, null);
    }
}
