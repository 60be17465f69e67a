/*
 * Static helpers that test bits of two packed ints: buttons, for pressed pointer buttons, and
 * modifiers, for keyboard modifier and lock state. Most helpers are single mask checks. The index
 * helpers first fold bits 5 and 6 onto bits 0 and 1, so either bit of a pair counts as the same
 * button.
 */
package unnamed;

public abstract class PointerKeyboardModifiersKt {
    public static final int EmptyPointerKeyboardModifiers() {
        return PointerKeyboardModifiers.constructor_impl(0);
    }

    public static final boolean getAreAnyPressed_aHzCx_E(int buttons) {
        return buttons != 0;
    }

    /**
     * Counts trailing zero bits of the folded value. For example, buttons 0x40 folds to 2 and
     * returns 1, and 0x08 returns 3.
     */
    public static final int indexOfFirstPressed_aHzCx_E(int buttons) {
        if (buttons == 0) {
            return -1;
        }
        int index = 0;
        // move bits 5 and 6 down onto bits 0 and 1
        int bits = buttons & ~0x60 | (buttons & 0x60) >>> 5;
        while ((bits & 1) == 0) {
            bits = bits >>> 1;
            index++;
        }
        return index;
    }

    /**
     * Returns the position of the highest folded bit, or -1 when no button is set. For example,
     * 0x21 folds to 1 and returns 0, and 0x0C returns 3. The unsigned shift lets the loop end even
     * when bit 31 is set.
     */
    public static final int indexOfLastPressed_aHzCx_E(int buttons) {
        int index = -1;
        // move bits 5 and 6 down onto bits 0 and 1
        int bits = buttons & ~0x60 | (buttons & 0x60) >>> 5;
        while (bits != 0) {
            bits = bits >>> 1;
            index++;
        }
        return index;
    }

    /**
     * Ignores its argument and returns false for every input.
     */
    public static final boolean isAltGraphPressed_5xRPYO0(int modifiers) {
        return false;
    }

    public static final boolean isAltPressed_5xRPYO0(int modifiers) {
        return (modifiers & 2) != 0;
    }

    public static final boolean isBackPressed_aHzCx_E(int buttons) {
        return (buttons & 8) != 0;
    }

    public static final boolean isCapsLockOn_5xRPYO0(int modifiers) {
        return (modifiers & 1048576) != 0;
    }

    public static final boolean isCtrlPressed_5xRPYO0(int modifiers) {
        return (modifiers & 4096) != 0;
    }

    public static final boolean isForwardPressed_aHzCx_E(int buttons) {
        return (buttons & 16) != 0;
    }

    public static final boolean isFunctionPressed_5xRPYO0(int modifiers) {
        return (modifiers & 8) != 0;
    }

    public static final boolean isMetaPressed_5xRPYO0(int modifiers) {
        return (modifiers & 65536) != 0;
    }

    public static final boolean isNumLockOn_5xRPYO0(int modifiers) {
        return (modifiers & 2097152) != 0;
    }

    /**
     * Indices 0 and 1 use the two-bit masks 33 (bits 0 and 5) and 66 (bits 1 and 6). Indices 2 to
     * 4 map straight to their own bit.
     */
    public static final boolean isPressed_bNIWhpI(int buttons, int buttonIndex) {
        switch (buttonIndex) {
            case 0:
                return isPrimaryPressed_aHzCx_E(buttons);
            case 1:
                return isSecondaryPressed_aHzCx_E(buttons);
            case 2:
            case 3:
            case 4:
                return (buttons & (1 << buttonIndex)) != 0;
            default:
                // Higher indices skip bits 5 and 6, so index 5 tests bit 7.
                return (buttons & (1 << (buttonIndex + 2))) != 0;
        }
    }

    public static final boolean isPrimaryPressed_aHzCx_E(int buttons) {
        return (buttons & 33) != 0;
    }

    public static final boolean isScrollLockOn_5xRPYO0(int modifiers) {
        return (modifiers & 4194304) != 0;
    }

    public static final boolean isSecondaryPressed_aHzCx_E(int buttons) {
        return (buttons & 66) != 0;
    }

    public static final boolean isShiftPressed_5xRPYO0(int modifiers) {
        return (modifiers & 1) != 0;
    }

    public static final boolean isSymPressed_5xRPYO0(int modifiers) {
        return (modifiers & 4) != 0;
    }

    public static final boolean isTertiaryPressed_aHzCx_E(int buttons) {
        return (buttons & 4) != 0;
    }
}
