/*
 * Builds a Dialog with a transparent window around an inflated TLoadingBinding. All three public
 * constructors lead into the private one. It sets whether the dialog can be cancelled, blocks
 * dismissal by an outside touch, and passes the first text through setTips, the same method
 * callers use to change the text later.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lanrania.shop.databinding.TLoadingBinding;

/**
 * The shop screens' wait dialog: a spinner with a line of text. One built with a title shows
 * "title: message" and says so through isWithTitle.
 */
public class LoadingDialog extends Dialog {
    private final TLoadingBinding binding;
    private final boolean withTitle;

    public LoadingDialog(Context context) {
        // With no text and cancelable set, the text line starts hidden and Back closes the dialog.
        this(context, null, true, false);
    }

    public LoadingDialog(Context context, String tips, boolean cancelable) {
        this(context, tips, cancelable, false);
    }

    public LoadingDialog(Context context, String title, String message) {
        // Example: title "Upload" and message "50%" give "Upload: 50%" with withTitle true. An
        // empty title passes the message alone with withTitle false. This form can never be
        // cancelled.
        this(context, TextUtils.isEmpty(title) ? message : title + ": " + message, false, !TextUtils.isEmpty(title));
    }

    private LoadingDialog(Context context, String tips, boolean cancelable, boolean withTitle) {
        super(context);
        this.withTitle = withTitle;
        binding = TLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        setTips(tips);
    }

    public void setTips(String tips) {
        binding.tipsLoding.setText(tips);
        // An empty or null text hides the line and leaves only the spinner.
        binding.tipsLoding.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }

    public boolean isWithTitle() {
        return withTitle;
    }
}
