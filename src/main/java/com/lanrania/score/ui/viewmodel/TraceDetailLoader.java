/*
 * Supplies the subscribe logic for an Observable of Integer that loads one activity's trace
 * details and turns them into lap data through TraceDetailConsumer and TraceDetailErrorConsumer.
 */
package com.lanrania.score.ui.viewmodel;

import com.lanrania.base.data.entity.ActivityListEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import unnamed.LapDataManager;

public class TraceDetailLoader implements ObservableOnSubscribe<Integer> {
    public final ActivityListEntity.ItemEntity entity;
    public final String filePath;
    public final RunDetailViewModel viewModel;

    public TraceDetailLoader(RunDetailViewModel viewModel, ActivityListEntity.ItemEntity entity, String filePath) {
        this.viewModel = viewModel;
        this.entity = entity;
        this.filePath = filePath;
    }


    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // Long.parseLong throws on a null or non-numeric trace id, and Observable.create passes
        // that throw to the subscriber as onError. Every subscription issues a new request.
        RunDetailViewModel.modelForTraceDetail(viewModel).getTraceDetail(Long.parseLong(entity.getTraceId()))
                .subscribe(new TraceDetailConsumer(this, emitter),
                        new TraceDetailErrorConsumer(this, emitter));
    }
}
