/*
 * Wraps a priority level held as a plain int, with four named levels. The static *_impl methods
 * work on the raw int, so callers can use a level without boxing it. The instance methods
 * hashCode, toString and equals pass the stored value to those static methods. box_impl wraps an
 * int in an object when one is needed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Boxed form of a priority level stored as an int.
 */
public final class Priority2 {
    public static final Companion Companion = new Companion(null);
    /**
     * constructor_impl returns its argument unchanged, so these constants are simply 0, 1, 2 and
     * 3.
     */
    public static final int NONE = constructor_impl(0);
    public static final int LOW = constructor_impl(1);
    public static final int MEDIUM = constructor_impl(2);
    public static final int HIGH = constructor_impl(3);
    public final int value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getNone_f_v9h1I() {
            return Priority2.NONE;
        }

        public final int getLow_f_v9h1I() {
            return Priority2.LOW;
        }

        public final int getMedium_f_v9h1I() {
            return Priority2.MEDIUM;
        }

        public final int getHigh_f_v9h1I() {
            return Priority2.HIGH;
        }

        private Companion() {
        }
    }

    public static final Priority2 box_impl(int v) {
        return new Priority2(v);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Equal only to another boxed Priority2 holding the same int, so a bare Integer with the same
     * value is not equal.
     */
    public static boolean equals_impl(int self, Object other) {
        return (other instanceof Priority2) && self == ((Priority2) other).unbox_impl();
    }

    public static final boolean equals_impl0(int p1, int p2) {
        return p1 == p2;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public static int hashCode_impl(int self) {
        return Integer.hashCode(self);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static String toString_impl(int self) {
        // Maps each known level to its name, so toString_impl(2) gives Medium, while any other
        // int, such as 7, gives Unknown.
        return equals_impl0(self, NONE) ? "None" : equals_impl0(self, LOW) ? "Low" : equals_impl0(self, MEDIUM) ? "Medium" : equals_impl0(self, HIGH) ? "High" : "Unknown";
    }

    private Priority2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final int unbox_impl() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }
}
