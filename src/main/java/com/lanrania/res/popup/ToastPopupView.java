/*
 * Shows a centered, toast-style popup with a fixed message that closes itself two seconds after
 * each show. show starts a timer and keeps it in a CompositeDisposable that is created on first
 * use. destroy clears that set so a pending timer cannot dismiss the popup afterwards.
 */
package com.lanrania.res.popup;

import android.content.Context;
import android.widget.TextView;

import com.lanrania.res.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ToastPopupView extends CenterPopupView {
    /**
     * Holds at most one pending timer, because show clears earlier timers before adding its own.
     */
    public CompositeDisposable disposables;
    public String message;

    public ToastPopupView(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (disposables != null) {
            // The set stays usable after clear, so a later show can still add a timer to it.
            disposables.clear();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_toast;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView contentView = (TextView) findViewById(R.id.tvContent);
        if (contentView != null) {
            // message is only read here, so changing it after creation does not change the shown
            // text.
            contentView.setText(message);
        }
    }

    @Override
    public BasePopupView show() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // The timer waits on the io scheduler, and dismiss is delivered on the main thread. Each
        // show cancels earlier timers and adds its own timer.
        Disposable disposable = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        dismiss();
                    }
                });

        // The order matters because clear disposes everything in the set, so adding first would
        // cancel the new timer as well. For example, a show at 0 ms followed by another at 1500 ms
        // dismisses at 3500 ms.
        disposables.clear();
        disposables.add(disposable);

        return super.show();
    }
}
