// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry here serves: told of the date
// TimePickerPopup shows, the one confirmed, and a cancel.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
