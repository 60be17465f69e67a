package unnamed;

public abstract class ByteArrays {

    /**
     * The result has sep plus target.length bytes, with bytes at 0 and target at sep. Example: 3
     * bytes, a 2-byte target and sep 4 give 6 bytes with index 3 zero.
     */
    public static byte[] concat(final byte[] bytes, final byte[] target, final int sep) {
        final byte[] v = new byte[sep + (null != target ? target.length : 0)];
        if (null != bytes)
            System.arraycopy(bytes, 0, v, 0, bytes.length);
        if (null != target)
            System.arraycopy(target, 0, v, sep, target.length);
        return v;
    }

    /**
     * Copies at most length bytes starting at startIndex; returns null when bytes is null
     * or startIndex lies past its end. */
    public static byte[] copy(final byte[] bytes, final int startIndex, final int length) {
        if (null == bytes || startIndex > bytes.length)
            return null;
        // A startIndex equal to the length gives an empty array. Example: length 10, start 8,
        // length 5 copies 2 bytes.
        final byte[] target = new byte[Math.min(bytes.length - startIndex, length)];
        System.arraycopy(bytes, startIndex, target, 0, target.length);
        return target;
    }

}
