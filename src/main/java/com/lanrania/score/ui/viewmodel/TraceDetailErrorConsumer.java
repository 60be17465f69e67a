package com.lanrania.score.ui.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Receives trace-detail request errors; nothing reaches the emitter from here.
 */
public class TraceDetailErrorConsumer implements Consumer<Throwable> {
    public final TraceDetailLoader loader;

    public TraceDetailErrorConsumer(TraceDetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
