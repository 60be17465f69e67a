package unnamed;

/** A string posted on RxBus (the unit of the records list after an import). */
public class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
