package unnamed;

import androidx.media3.common.util.Util;

import android.os.Bundle;

/** Immutable index, offset and scale that can be stored in a {@link Bundle}. */
public final class ItemPosition {

  /** Instance with index 0, offset 0 and scale 1. */
  public static final ItemPosition DEFAULT = new ItemPosition(/* itemIndex= */ 0, /* offset= */ 0);

  public final int itemIndex;
  public final int offset;
  /** Always 0. */
  public final int reserved;
  /** Scale factor, 1 by default. */
  public final float scale;

  public ItemPosition(int itemIndex, int offset, float scale) {
    this.itemIndex = itemIndex;
    this.offset = offset;
    this.reserved = 0;
    this.scale = scale;
  }

  public ItemPosition(int itemIndex, int offset) {
    this(itemIndex, offset, /* scale= */ 1f);
  }

  /** @deprecated Use {@link #ItemPosition(int, int, float)} instead. */
  @Deprecated
  public ItemPosition(int itemIndex, int offset, int unused, float scale) {
    // The deprecated form drops its third argument, and reserved stays 0.
    this(itemIndex, offset, scale);
  }

  /** Reconstructs an instance from a bundle obtained with {@link #toBundle()}. */
  public static ItemPosition fromBundle(Bundle bundle) {
    int itemIndex = bundle.getInt(FIELD_ITEM_INDEX, /* defaultValue= */ 0);
    int offset = bundle.getInt(FIELD_OFFSET, /* defaultValue= */ 0);
    float scale = bundle.getFloat(FIELD_SCALE, /* defaultValue= */ 1);
    return new ItemPosition(itemIndex, offset, scale);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ItemPosition)) {
      return false;
    }
    ItemPosition position = (ItemPosition) o;
    // reserved is left out because it is always 0. scale is compared with ==, so a NaN scale never
    // equals another instance.
    return itemIndex == position.itemIndex
        && offset == position.offset
        && scale == position.scale;
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + itemIndex;
    result = 31 * result + offset;
    result = 31 * result + Float.floatToRawIntBits(scale);
    return result;
  }

  /** Returns a bundle which represents this instance. */
  public Bundle toBundle() {
    // Default values are left out of the bundle. fromBundle supplies the same defaults (0, 0, 1),
    // so a round trip gives an equal instance.
    Bundle bundle = new Bundle();
    if (itemIndex != 0) {
      bundle.putInt(FIELD_ITEM_INDEX, itemIndex);
    }
    if (offset != 0) {
      bundle.putInt(FIELD_OFFSET, offset);
    }
    if (scale != 1) {
      bundle.putFloat(FIELD_SCALE, scale);
    }
    return bundle;
  }

  // Bundle field names.
  public static final String FIELD_ITEM_INDEX = Util.intToStringMaxRadix(0);
  public static final String FIELD_OFFSET = Util.intToStringMaxRadix(1);
  /**
   * No key is built from 2, and reserved is never stored.
   */
  public static final String FIELD_SCALE = Util.intToStringMaxRadix(3);
}
