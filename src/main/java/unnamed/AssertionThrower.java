package unnamed;

/** Outlined helper: a clone() that cannot fail did fail. */
public final class AssertionThrower {
    public static void throwAssertion() {
        throw new AssertionError();
    }
}
