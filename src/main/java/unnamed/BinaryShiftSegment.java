package unnamed;

/** A segment encoded using byte shifts of bytes. */
public final class BinaryShiftSegment extends CommandNode {
  public final short start;
  public final short length;

  /**
   * Constructs a sequence of bytes encoded using byte shifts, starting at {@code start} of the
   * text, following the given parent node.
   */
  public BinaryShiftSegment(CommandNode parent, int start, int length) {
    super(parent);
    // Narrowing to short wraps values above 32767, so start and length must stay within that
    // range.
    this.start = (short) start;
    this.length = (short) length;
  }

  /**
   * <p>Encode the sequence using byte shifts. A byte shift sequence has a 5-bit binary shift
   * command followed by its length: 16 bits if the sequence is longer than 62 bytes, otherwise
   * 5 bits, with a second shift command and 5-bit length before byte 31.
   *
   * <p>This is followed by a sequence of eights bits octets.
   */
  @Override
  public void appendTo(ByteOutput output, byte text[]) {
    for (int i = 0; i < length; ++i) {
      // Segments of 32 to 62 bytes get two 5-bit headers. For example, 40 bytes writes 31 before
      // byte 0 and 9 before byte 31.
      if (i == 0 || (i == 31 && length <= 62)) {
        // We need a header before the first character, and before
        // character 31 when the total byte code is <= 62
        output.appendBits(31, 5);  // BINARY_SHIFT
        if (length > 62) {
          // We have a 16 bit field to specify the length
          output.appendBits(length - 31, 16);
        } else if (i == 0) {
          // 5 bits for the first block. We could do this for every block,
          // but the last block is either 31 or less, and can fit always.
          output.appendBits(Math.min(length, 31), 5);
        } else {
          // 5 bits holding the length of the remaining bytes.
          output.appendBits(length - 31, 5);
        }
      }
      output.appendBits(text[start + i], 8);
    }
  }

  @Override
  public String toString() {
    return "<" + start + "::" + (start + length - 1) + '>';
  }
}
