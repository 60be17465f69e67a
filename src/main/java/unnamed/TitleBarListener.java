package unnamed;

import com.hjq.bar.OnTitleBarListener;

/** TitleBar's OnTitleBarListener (com.hjq.bar) under the name its callers use. */
public interface TitleBarListener extends OnTitleBarListener {
}
