/*
 * An immutable key of five strings with null-safe, field-by-field equality, so it can serve as a
 * key in hash-based maps and sets.
 */
package unnamed;

import java.util.Objects;

public final class FiveStringKey {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public FiveStringKey(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Two keys are equal only when all five fields match pairwise, and Objects.equals treats two
     * nulls as equal, so keys with nulls in the same places still match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FiveStringKey)) {
            return false;
        }
        FiveStringKey that = (FiveStringKey) o;
        return Objects.equals(this.first, that.first)
                && Objects.equals(this.second, that.second)
                && Objects.equals(this.third, that.third)
                && Objects.equals(this.fourth, that.fourth)
                && Objects.equals(this.fifth, that.fifth);
    }

    /**
     * Mixes the field hashes in order with the 17/31 scheme and counts null as 0, so equal keys
     * always hash alike; with all five fields null the result is 17 times 31 to the fifth,
     * 486695567.
     */
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.first != null ? this.first.hashCode() : 0);
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
        result = 31 * result + (this.fourth != null ? this.fourth.hashCode() : 0);
        result = 31 * result + (this.fifth != null ? this.fifth.hashCode() : 0);
        return result;
    }
}
