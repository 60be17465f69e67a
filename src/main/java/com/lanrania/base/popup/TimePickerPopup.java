package com.lanrania.base.popup;

import android.content.Context;
import android.widget.TextView;

import com.lanrania.base.R;

import com.lxj.xpopup.XPopup;

/**
 * The date picker at the bottom of the screen, with a title (popup_time_picker: titleTv,
 * btnConfirm and the wheels of the library's picker).
 */
public class TimePickerPopup extends com.lxj.xpopupext.popup.TimePickerPopup {
    /** Which wheels show. */
    public enum Mode {
        YMDHMS, YMDHM, YMD
    }

    public String title = "";

    public TimePickerPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_time_picker;
    }

    /** Read only in onCreate, so it must be set before the popup is shown. */
    public TimePickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public com.lxj.xpopupext.popup.TimePickerPopup setMode(Mode mode) {
        return setMode(com.lxj.xpopupext.popup.TimePickerPopup.Mode.valueOf(mode.name()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        ((TextView) findViewById(R.id.btnConfirm)).setTextColor(XPopup.getPrimaryColor());
    }
}
