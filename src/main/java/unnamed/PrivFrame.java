/*
 * Value type for a frame named PRIV, holding an owner string and a private-data byte array. equals
 * and hashCode compare the owner and the array contents, while toString shows only the name and
 * owner.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Represents a PRIV frame. */
public final class PrivFrame extends NamedItem {

    /** The owner */
    public final String owner;

    /** The private data */
    public final byte[] data;

    public PrivFrame(String owner, byte[] privateData) {
        super("PRIV");

        this.owner = owner;
        // The array is stored as passed, so later changes to it by the caller show through this
        // frame and alter its hash.
        this.data = privateData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj != null) {
                Class objClass = obj.getClass();
                if (PrivFrame.class == objClass) {
                    PrivFrame other = (PrivFrame)obj;
                    // Arrays.equals compares byte contents, and two null arrays count as equal, as
                    // do two null owners via Objects.equals.
                    if (Objects.equals(this.owner, other.owner) && Arrays.equals(this.data, other.data)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        String currentOwner = this.owner;
        int ownerHash;
        if (currentOwner != null) {
            ownerHash = currentOwner.hashCode();
        } else {
            ownerHash = 0;
        }

        // Example: a null owner and null data give (0 + 527) * 31 + 0 = 16337, since
        // Arrays.hashCode of null is 0.
        return ((ownerHash + 527) * 31 + Arrays.hashCode(this.data));
    }

    @Override
    public String toString() {
        return this.name + ": owner=" + this.owner;
    }
}
