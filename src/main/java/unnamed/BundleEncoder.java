/*
 * Serializes a list of cues and a duration into bytes by turning each cue into a bundle, storing
 * the list and duration in one Bundle, and marshalling that through a pooled Parcel.
 */
package unnamed;

import androidx.media3.common.util.BundleCollectionUtil;

import androidx.media3.common.text.Cue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class BundleEncoder {
  public byte[] encode(List<Cue> cues, long durationUs) {
    ArrayList<Bundle> cueBundles = BundleCollectionUtil.toBundleArrayList(cues, cue -> cue.toSerializableBundle());
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("c", cueBundles);
    bundle.putLong("d", durationUs);
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    byte[] bytes = parcel.marshall();
    // The byte array was taken out before the parcel is handed back to the pool.
    parcel.recycle();
    return bytes;
  }
}
