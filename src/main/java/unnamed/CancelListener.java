package unnamed;

import com.lxj.xpopup.interfaces.OnCancelListener;

/** XPopup's OnCancelListener (com.lxj.xpopup.interfaces) under the name its callers use. */
public interface CancelListener extends OnCancelListener {
}
