package unnamed;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/** XPopup's OnConfirmListener (com.lxj.xpopup.interfaces) under the name its callers use. */
public interface ConfirmListener extends OnConfirmListener {
}
