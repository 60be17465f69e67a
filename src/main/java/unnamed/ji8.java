package unnamed;

/** Outlined helper: a clone() that cannot fail did fail. */
public final class ji8 {
    public static void a() {
        throw new AssertionError();
    }
}
