/*
 * Wraps an int event code in an object. The static *_impl methods do the same work on the bare
 * int, so callers can skip the wrapper, and each instance method passes its value to the matching
 * static method. box_impl and unbox_impl convert between the two forms, and the Companion getters
 * expose the seven codes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable type that represents the type of a pointer event.
 *
 * The different values are:
 *
 *   [Press]
 *   [Release]
 *   [Move]
 *   [Enter]
 *   [Exit]
 *   [Scroll]
 *   [Unknown], an event that does not fall into any of the other events.
 *
 */
public final class PointerEventType {
    public static final Companion Companion = new Companion(null);

    public final int value;

    private PointerEventType(int value) {
        this.value = value;
    }

    public static String toString_impl(int $this) {
        // Checks codes 1 to 6 in order and falls back, so 0 and any other code, such as 7, print
        // as Unknown.
        return equals_impl0($this, Press) ? "Press" : (equals_impl0($this, Release) ? "Release" : (equals_impl0($this, Move) ? "Move" : (equals_impl0($this, Enter) ? "Enter" : (equals_impl0($this, Exit) ? "Exit" : (equals_impl0($this, PointerEventType.Scroll) ? "Scroll" : "Unknown")))));
    }

    public static final int Unknown = 0;
    public static final int Press = 1;
    public static final int Release = 2;
    public static final int Move = 3;
    public static final int Enter = 4;
    public static final int Exit = 5;
    public static final int Scroll = 6;

    public String toString() {
        return toString_impl(value);
    }

    public static int hashCode_impl(int $this) {
        // Integer.hashCode returns the int itself, so Move hashes to 3.
        return Integer.hashCode($this);
    }

    public int hashCode() {
        return hashCode_impl(value);
    }

    public boolean equals(Object other) {
        return equals_impl(value, other);
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static boolean equals_impl(int $this, Object other) {
        // Only a boxed PointerEventType can match; an Integer holding the same code gives false.
        if (!(other instanceof PointerEventType)) {
            return false;
        } else {
            return $this == ((PointerEventType) other).unbox_impl();
        }
    }

    public final int unbox_impl() {
        return value;
    }

    /**
     * Returns the value unchecked, so out-of-range codes are kept as they are.
     */
    private static int constructor_impl(int value) {
        return value;
    }

    public static final PointerEventType box_impl(int value) {
        // Makes a new object on every call, so boxes must be compared with equals, not ==.
        return new PointerEventType(value);
    }

    public static final class Companion {

        public final int getRelease_7fucELk() {
            return Release;
        }

        public final int getUnknown_7fucELk() {
            return Unknown;
        }

        public final int getPress_7fucELk() {
            return PointerEventType.Press;
        }

        public final int getMove_7fucELk() {
            return Move;
        }

        public final int getEnter_7fucELk() {
            return Enter;
        }

        public final int getExit_7fucELk() {
            return Exit;
        }

        public final int getScroll_7fucELk() {
            return Scroll;
        }

        private Companion() {
        }

        /**
         * Used to build the single Companion stored in the static field.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
