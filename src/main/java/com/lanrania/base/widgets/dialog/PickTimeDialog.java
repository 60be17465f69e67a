/*
 * Builder gathers a year range, a starting year and a button text with its listener, and create
 * builds the dialog's view from them: a wheel of the years above a full-width button. The button
 * hands the dialog and the wheel's current year to the listener. It does not close the dialog
 * itself, so the listener decides whether to dismiss it.
 */
package com.lanrania.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** A dialog with a wheel of years and a confirm button (a car's model year). */
public class PickTimeDialog extends Dialog {
    public PickTimeDialog(Context context) {
        super(context);
    }

    public interface DialogInterface {
        void onClick(Dialog dialog, int year);
    }

    public static class Builder {
        private final Context context;
        private int positiveText;
        private DialogInterface positiveListener;
        private int min = 1900;
        private int max = 2100;
        /**
         * -1 means no year was given, and create then starts the wheel on max.
         */
        private int current = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(int textResId, DialogInterface listener) {
            this.positiveText = textResId;
            this.positiveListener = listener;
            return this;
        }

        /** The years to choose from, both included. */
        public Builder setTimePickerData(int min, int max) {
            this.min = min;
            this.max = max;
            return this;
        }

        public Builder setCurrent(int year) {
            this.current = year;
            return this;
        }

        public PickTimeDialog create() {
            final PickTimeDialog dialog = new PickTimeDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            final NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            // A year outside min..max, the unset -1 included, starts the wheel on max: with the
            // default range 1900..2100 and no year, it shows 2100.
            picker.setValue(current < min || current > max ? max : current);
            // Stops the wheel from going round from max back to min.
            picker.setWrapSelectorWheel(false);
            root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Button ok = new Button(context);
            // 0 stands for no text resource, so the button stays blank.
            if (positiveText != 0) {
                ok.setText(positiveText);
            }
            // The picker is read at click time, so the year the user last turned to is the one
            // passed on.
            ok.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, picker.getValue());
                }
            });
            root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
            return dialog;
        }
    }
}
