package unnamed;

import com.lanrania.base.data.entity.file.BothSidesEntity;

/**
 * Callback of BothSidesLoader / Utils.getTrackBothFile: receives the track's two-sided
 * (left and right edge) data once loaded, or null when it could not be loaded.
 */
public interface BothSidesCallback {
    void onCall(BothSidesEntity bothSidesEntity);
}
