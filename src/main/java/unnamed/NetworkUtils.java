package unnamed;

import android.content.Context;

import com.lanrania.base.utils.UrlUtils;

/** Whether a network is connected; hands on to UrlUtils. */
public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        return UrlUtils.isNetworkAvailable(context);
    }
}
