/*
 * Wraps a plain Dialog whose content is a DialogIosBinding. builder() must be called first,
 * because it creates both the binding and the dialog that every setter and show() use. Each setter
 * reveals its view, since all of them start hidden, and the divider between the buttons is worked
 * out again each time a button is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.lanrania.shop.databinding.DialogIosBinding;

/**
 * An iOS-style alert of the shop: new MessageDialog(context).builder().setMsg(...)
 * .setPositiveButton(...).setNegativeButton(...).show(). A button runs its listener and closes
 * the alert.
 */
public class MessageDialog {
    private final Context context;
    /**
     * Null until builder() runs, so setMsg, either button setter or show before it would throw a
     * NullPointerException.
     */
    private Dialog dialog;
    private DialogIosBinding binding;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public MessageDialog builder() {
        binding = DialogIosBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public MessageDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        binding.txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(binding.btnPos, text, listener);
    }

    public MessageDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(binding.btnNeg, text, listener);
    }

    /**
     * Both buttons use this method. The listener may be null, and the dialog is dismissed either
     * way, after the listener has run.
     */
    private MessageDialog setButton(android.widget.TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        // The divider shows only when both buttons are visible. Setting one button leaves it
        // hidden, and setting both, in either order, ends with it shown.
        binding.imgLine.setVisibility(binding.btnPos.getVisibility() == View.VISIBLE
                && binding.btnNeg.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
