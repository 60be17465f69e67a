package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main thread; users override handleMessage. */
public class UiHandler extends Handler {
    public UiHandler() {
        super(Looper.getMainLooper());
    }
}
