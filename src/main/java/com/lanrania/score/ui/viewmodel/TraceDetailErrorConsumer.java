/*
 * Forms the error half of the callback pair that TraceDetailLoader subscribes with, so a failed
 * trace-detail request ends the loader's Observable with an error instead of completing it.
 */
package com.lanrania.score.ui.viewmodel;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Receives trace-detail request errors and passes them on to the emitter.
 */
public class TraceDetailErrorConsumer implements Consumer<Throwable> {
    public final TraceDetailLoader loader;
    public final ObservableEmitter emitter;

    public TraceDetailErrorConsumer(TraceDetailLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        emitter.onError(throwable);
    }
}
