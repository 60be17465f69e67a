package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements LocalStore {
    @Override
    public long getTime() {
        // Milliseconds since boot, including deep sleep; it does not jump when the wall clock is
        // changed.
        return SystemClock.elapsedRealtime();
    }
}
