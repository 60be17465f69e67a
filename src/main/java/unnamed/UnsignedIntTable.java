/*
 * Reads a FlatBuffers vector of 4-byte ints. `getAsUnsigned` masks with 0xFFFFFFFF, so a stored -1
 * reads as 4294967295.
 */
package unnamed;

import com.google.flatbuffers.BaseVector;

import java.nio.ByteBuffer;

public final class UnsignedIntTable extends BaseVector {

  public UnsignedIntTable __assign(int _i, ByteBuffer _bb) { __reset(_i, 4, _bb); return this; }

  public int get(int index) {
    return bb.getInt(__element(index));
  }

  public long getAsUnsigned(int index) {
    return this.get(index) & 0xFFFFFFFFL;
  }

}
