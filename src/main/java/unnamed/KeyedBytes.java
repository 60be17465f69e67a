/*
 * Pairs a name with a byte array, with equality and hashing by name and array contents rather than
 * array identity.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedBytes extends NamedItem {
    public final byte[] data;

    public KeyedBytes(String name, byte[] data) {
        super(name);
        // The array is kept by reference, so changing it afterwards changes equals and hashCode
        // results.
        this.data = data;
    }

    // Object overrides.

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyedBytes keyedData = (KeyedBytes) o;
        return name.equals(keyedData.name) && Arrays.equals(data, keyedData.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + name.hashCode();
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

}
