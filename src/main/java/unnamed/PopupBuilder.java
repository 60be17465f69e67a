package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;

/**
 * XPopup (com.lxj.xpopup.XPopup) under the name its callers use: PopupBuilder.Builder is
 * XPopup.Builder, and the primary colour is XPopup's.
 */
public final class PopupBuilder {
    private PopupBuilder() {
    }

    public static void setPrimaryColor(int color) {
        XPopup.setPrimaryColor(color);
    }

    public static int getPrimaryColor() {
        return XPopup.getPrimaryColor();
    }

    public static class Builder extends XPopup.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
