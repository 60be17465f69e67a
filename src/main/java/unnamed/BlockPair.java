/*
 * Pairs a block's data bytes with its error-correction bytes, keeping the caller's arrays by
 * reference rather than copying them.
 */
package unnamed;

public final class BlockPair {
    public final byte[] dataBytes;
    public final byte[] errorCorrectionBytes;

    public BlockPair(byte[] dataBytes, byte[] errorCorrectionBytes) {
        super();
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }
}
