/*
 * Lets a bottom popup act as an RxLifecycle provider. A BehaviorSubject emits CREATE when the view
 * is attached and DESTROY when onDestroy runs. The bind methods build transformers from that
 * subject, so bound streams end with the popup; these two FragmentEvent values are the only ones
 * emitted here.
 */
package com.lanrania.res.base;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;


/**
 * <pre>
 *     desc   : 增加Rx生命周期绑定
 * </pre>
 */
public class RxBottomPopup extends BottomPopupView implements LifecycleProvider<FragmentEvent> {
    /**
     * Replays its latest event to new subscribers, so a stream bound after attachment still sees
     * CREATE.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public RxBottomPopup(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        // Emitted before super.onDestroy, so bound streams end before the popup's own teardown.
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment pairs each fragment event with its closing event, so streams bound after
        // CREATE are disposed at DESTROY.
        return RxLifecycleAndroid.bindFragment(this.lifecycleSubject);
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() lets callers observe events without pushing their own into the subject.
        return this.lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
    }

}
