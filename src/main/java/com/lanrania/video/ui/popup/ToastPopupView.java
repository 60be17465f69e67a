/*
 * A centred popup that shows one text message and dismisses itself two seconds after show() is
 * called. onCreate puts the message into the layout's text view. show() starts a timer whose tick
 * is delivered on the main thread and calls dismiss(). The timer subscription is kept in a
 * composite that destroy() clears, so a popup destroyed before the tick does not get a late
 * dismiss.
 */
package com.lanrania.video.ui.popup;

import android.content.Context;
import android.widget.TextView;

import com.lanrania.video.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ToastPopupView extends CenterPopupView {

    public String message;
    public CompositeDisposable disposables;

    public ToastPopupView(Context context, String msg) {
        super(context);
        message = msg;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The composite is null if show() was never called; clearing it disposes every pending
        // timer that show() added.
        if (disposables != null) disposables.clear();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_toast;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvMessage = findViewById(R.id.tvContent);
        // Guards against the layout having no tvContent view, so a missing id only leaves the text
        // empty.
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    @Override
    public BasePopupView show() {
        // The composite is created once and reused, so each call to show() adds one more
        // two-second timer, and each of those timers calls dismiss().
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                dismiss();
                            }
                        })
        );
        return super.show();
    }
}
