/*
 * Packs a width and a height into one long and offers static helpers that work on that raw long;
 * the class itself is only a box so the value can be stored as an Object. The instance equals,
 * hashCode and toString delegate to the static _impl forms on the boxed long.
 */
package unnamed;

// Width is packed into the upper 32 bits, height into the lower 32 bits.
public final class IntSize        {
    public final long packedValue;
    public static final Companion Companion = new Companion();
    /**
     * All bits are zero, so both width and height are 0.
     */
    public static final long Zero;

    private IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final IntSize box_impl(long packedValue) {
        return new IntSize(packedValue);
    }

    public static final int component1_impl(long packedValue) {
        return getWidth_impl(packedValue);
    }

    public static final int component2_impl(long packedValue) {
        return getHeight_impl(packedValue);
    }
    
    public static long constructor_impl(long packedValue) {
        return packedValue;
    }
    
    public static final long div_YEO4UFw(long $this, int other) {
        // Splits the long into signed width and height, divides each by other in int arithmetic
        // and repacks them; for example, width 10 and height 6 divided by 2 give 5 and 3. A zero
        // divisor throws ArithmeticException, and the final mask stops a negative height from
        // sign-extending over the width bits.
        return constructor_impl((long) ((int) ($this >> 32) / other) << 32 | (int) ($this & 0xffffffffL) / other & 0xffffffffL);
    }
    
    public static boolean equals_impl(long $this, final Object o) {
        // Only another boxed IntSize can be equal; a bare Long holding the same bits is not.
        return o instanceof IntSize && $this == ((IntSize)o).unbox_impl();
    }
    
    public static final boolean equals_impl0(final long first, final long second) {
        return first == second;
    }
    
    public static final int getHeight_impl(final long n) {
        return (int) (n & 0xffffffffL);
    }
    
    public static void getHeight$annotations() {
    }
    
    public static void getPackedValue$annotations() {
    }
    
    public static final int getWidth_impl(final long n) {
        // The arithmetic shift keeps the width's sign.
        return (int) (n >> 32);
    }
    
    public static void getWidth$annotations() {
    }
    
    public static int hashCode_impl(final long n) {
        return Long.hashCode(n);
    }
    
    public static final long times_YEO4UFw(final long n, final int i) {
        // Each component is multiplied as an int, so any overflow wraps within its own 32 bits and
        // never carries into the other half.
        return constructor_impl((long) ((int) (n >> 32) * i) << 32 | (int) (n & 0xffffffffL) * i & 0xffffffffL);
    }
    
    public static String toString_impl(final long n) {
        return getWidth_impl(n) + " x " + getHeight_impl(n);
    }
    
    @Override
    public boolean equals(final Object o) {
        return equals_impl(this.packedValue, o);
    }
    
    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }
    
    @Override
    public String toString() {
        return toString_impl(this.packedValue);
    }
    
    public final long unbox_impl() {
        return this.packedValue;
    }
    
    static {
        Zero = constructor_impl(0L);
    }
    
    public static final class Companion
    {
        private Companion() {
            super();
        }
        
        public final long getZero_YbymL2g() {
            return IntSize.Zero;
        }
    }
}
