package unnamed;

/**
 * A boolean option value, as DefaultOptions holds it.
 */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
