/*
 * Receives the output of one media track: a Format, sample bytes either read from a DataReader or
 * copied from a ParsableByteArray, then per-sample metadata with optional CryptoData. The shorter
 * sampleData overloads default the part to 0, and durationUs is ignored unless overridden.
 */
package unnamed;

import androidx.media3.common.DataReader;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

import androidx.media3.common.Format;

public interface TrackOutput {

    /**
     * Value type for encryption settings; equality and hashing compare key contents, not the array
     * reference.
     */
    public static final class CryptoData {
        public final int clearBlocks;
        public final int encryptedBlocks;
        public final byte[] key;
        public final int mode;

        public CryptoData(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
            this.mode = mode;
            this.key = key;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && CryptoData.class == obj.getClass()) {
                CryptoData cryptoData = (CryptoData) obj;
                // Arrays.equals makes two instances with distinct but byte-equal keys compare
                // equal, which matches the Arrays.hashCode used below.
                return this.mode == cryptoData.mode && this.encryptedBlocks == cryptoData.encryptedBlocks && this.clearBlocks == cryptoData.clearBlocks && Arrays.equals(this.key, cryptoData.key);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the order mode, key, encryptedBlocks, clearBlocks with the
            // usual multiplier 31.
            return (((((this.mode * 31) + Arrays.hashCode(this.key)) * 31) + this.encryptedBlocks) * 31) + this.clearBlocks;
        }
    }

    void format(Format format);

    /**
     * Returns whatever the four-argument overload returns.
     */
    default int sampleData(DataReader dataReader, int length, boolean allowEnd) throws IOException {
        return sampleData(dataReader, length, allowEnd, 0);
    }

    int sampleData(DataReader dataReader, int length, boolean allowEnd, int part) throws IOException;

    default void sampleData(ParsableByteArray parsableByteArray, int length) {
        sampleData(parsableByteArray, length, 0);
    }

    void sampleData(ParsableByteArray parsableByteArray, int length, int part);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    default void durationUs(long durationUs) {
    }
}
