/*
 * Centred popup that shows log text rendered from HTML. The constructor keeps the initial log,
 * onCreate renders it into tvContent, printLog appends further entries each on its own line, and
 * clear empties the view.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lanrania.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LogConnectPopup extends CenterPopupView {

    String log;
    TextView tvContent;

    public LogConnectPopup(Context context, String log) {
        super(context);
        this.log = log;
    }

    public void clear() {
        // Needs onCreate to have run first; unlike printLog it does not check tvContent for null.
        tvContent.setText("");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_print_log;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tvContent);
        // Html.fromHtml drops raw line breaks, so a newline is appended by hand after each entry.
        tvContent.setText(Html.fromHtml(log));
        tvContent.append("\n");
    }


    public void printLog(String content) {
        // Before onCreate binds tvContent, content passed here is dropped rather than queued.
        if (tvContent != null) {
            tvContent.append(Html.fromHtml(content));
            tvContent.append("\n");
        }
    }
}
