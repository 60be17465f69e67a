package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;

/** XPopup (com.lxj.xpopup.XPopup) under the name its callers use: PopupFactory.PopupBuilder is XPopup.Builder. */
public final class PopupFactory {
    private PopupFactory() {
    }

    public static class PopupBuilder extends XPopup.Builder {
        public PopupBuilder(Context context) {
            super(context);
        }
    }
}
