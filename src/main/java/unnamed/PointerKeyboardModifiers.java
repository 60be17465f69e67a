package unnamed;

/**
 * Represents a set of indicators of [Keyboard modifier
 * keys](https://en.wikipedia.org/wiki/Modifier_key), such as Shift, Control, Alt, and so on, that
 * are currently pressed, packed into a single integer.
 */
public final class PointerKeyboardModifiers {
    public final int packedValue;

    private PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Returns a [PointerKeyboardModifiers] instance that encapsulates the specified [packedValue].
     */
    public static final PointerKeyboardModifiers box_impl(int value) {
        return new PointerKeyboardModifiers(value);
    }


    /**
     * Create a set of indicators of keyboard modifier keys that are currently pressed.
     *
     * @param value An integer that represents a set of indicators of keyboard modifier
     * keys that are currently pressed.
     */
    public static int constructor_impl(int value) {
        // Any int is accepted unchanged; no bits are checked or masked.
        return value;
    }

    /**
     * Equality goes through equals_impl so boxed and unboxed comparisons agree. An Integer with
     * the same value is not equal; only another PointerKeyboardModifiers is.
     */
    public boolean equals(Object other) {
        return equals_impl(this.packedValue, other);
    }

    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        } else {
            return value == ((PointerKeyboardModifiers) other).unbox_impl();
        }
    }

    /**
     * Compares two packed values directly without creating a box.
     */
    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    /**
     * An integer that represents a set of indicators of keyboard modifier keys that are currently
     * pressed.
     */
    public final int unbox_impl() {
        return this.packedValue;
    }

    public String toString() {
        return toString_impl(this.packedValue);
    }

    /**
     * The hash depends only on the packed value, which keeps it consistent with equals.
     */
    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return "PointerKeyboardModifiers(packedValue=" + value + ')';
    }
}
