/*
 * A time picker popup with its own layout. On creation it fills a title line from the title field
 * and tints the confirm button with XPopup's primary color.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.widget.TextView;

import com.lanrania.base.R;
import com.lxj.xpopupext.popup.TimePickerPopup;

import com.lxj.xpopup.XPopup;

public class TimePickerPopup2 extends TimePickerPopup {


    public String title = "";

    public TimePickerPopup2(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_time_picker2;
    }

    /**
     * The title is only stored here and reaches the view in onCreate, so calling this after
     * creation does not change the title already shown.
     */
    public TimePickerPopup2 setTitle(String title) {
        this.title = title;
        return this;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        ((TextView) findViewById(R.id.btnConfirm)).setTextColor(XPopup.getPrimaryColor());
    }
}
