// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry here serves: a bottom sheet that
// picks a date (and time, by mode) on NumberPicker wheels. Its layout is _xpopup_ext_time_picker
// or a subclass's, with the ids btnCancel, btnConfirm and timepicker (the wheels' LinearLayout).
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerPopup extends BottomPopupView {
    /** Which wheels show: year, month, day and, for the longer modes, hour, minute, second. */
    public enum Mode {
        YMDHMS, YMDHM, YMD
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private Mode mode = Mode.YMDHMS;
    private Calendar date = Calendar.getInstance();
    private TimePickerListener timePickerListener;
    private final List<NumberPicker> wheels = new ArrayList<>();

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout._xpopup_ext_time_picker;
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    private int wheelCount() {
        return mode == Mode.YMD ? 3 : mode == Mode.YMDHM ? 5 : 6;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View cancel = findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (timePickerListener != null) timePickerListener.onCancel();
                dismiss();
            });
        }
        TextView confirm = findViewById(R.id.btnConfirm);
        if (confirm != null) {
            confirm.setTextColor(XPopup.getPrimaryColor());
            confirm.setOnClickListener(v -> {
                if (timePickerListener != null) timePickerListener.onTimeConfirm(date.getTime(), v);
                dismiss();
            });
        }
        LinearLayout container = findViewById(R.id.timepicker);
        if (container == null) return;
        for (int i = 0; i < wheelCount(); i++) {
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                int day = date.get(Calendar.DAY_OF_MONTH);
                date.set(Calendar.DAY_OF_MONTH, 1);
                date.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                if (field != Calendar.DAY_OF_MONTH) {
                    date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                updateWheels();
                if (timePickerListener != null) timePickerListener.onTimeChanged(date.getTime());
            });
            container.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels.add(wheel);
        }
        updateWheels();
    }

    /** Sets each wheel's range and value from the date; the day wheel follows the month's length. */
    private void updateWheels() {
        for (int i = 0; i < wheels.size(); i++) {
            int field = FIELDS[i];
            NumberPicker wheel = wheels.get(i);
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = field == Calendar.YEAR ? 1970 : date.getActualMinimum(field) + offset;
            int max = field == Calendar.YEAR ? 2100 : date.getActualMaximum(field) + offset;
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(date.get(field) + offset);
        }
    }
}
