package com.lanrania.res.base;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import unnamed.AndroidLifecycleBinder;
import unnamed.LifecycleBindTransformer;
import unnamed.LifecycleBinder;
import unnamed.LifecycleEventProvider;

/**
 * <pre>
 *     desc   : 增加Rx生命周期绑定
 * </pre>
 */
public class RxBottomPopup extends BottomPopupView implements LifecycleEventProvider {
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so late binders see the
     * current state.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public RxBottomPopup(Context context) {
        super(context);
    }

    @Override
    public final <T> LifecycleBindTransformer bindToLifecycle() {
        return AndroidLifecycleBinder.bindFragment(this.lifecycleSubject);
    }

    @Override
    public LifecycleBindTransformer bindUntilEvent(Object _event) {
        return bindUntilEvent((FragmentEvent) _event);
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() exposes a read-only Observable so callers cannot push events into the subject.
        return this.lifecycleSubject.hide();
    }

    public final <T> LifecycleBindTransformer bindUntilEvent(FragmentEvent event) {
        return LifecycleBinder.bindUntilEvent(this.lifecycleSubject, event);
    }

}
