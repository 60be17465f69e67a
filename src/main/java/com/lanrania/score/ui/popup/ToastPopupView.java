/*
 * Shows a centered popup holding one message and closes it itself after a timer. The message goes
 * into the layout's tvContent view when the popup is created, show() schedules the dismissal, and
 * destroy() disposes any pending timers so none of them fires on a torn-down popup.
 */
package com.lanrania.score.ui.popup;

import android.content.Context;
import android.widget.TextView;

import com.lanrania.score.R;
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
    /**
     * Created lazily on the first show() and null until then, which destroy() allows for.
     */
    public CompositeDisposable disposables;

    public ToastPopupView(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (disposables != null) {
            // clear() disposes the pending timers but keeps the container usable, so a later
            // show() can still add to it.
            disposables.clear();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.score_popup_toast;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tvContent);
        if (tvContent != null) {
            tvContent.setText(message);
        }
    }

    @Override
    public BasePopupView show() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Dismiss automatically after two seconds
        disposables.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // Runs on the main thread because of observeOn, which dismiss() needs because
                    // it touches views. Each show() call adds its own timer, so showing twice
                    // queues two dismissals.
                    @Override
                    public void accept(Long c) throws Exception {
                        dismiss();
                    }
                }));
        return super.show();
    }
}
