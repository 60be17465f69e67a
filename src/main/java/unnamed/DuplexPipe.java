/*
 * Joins two okio pipes into one duplex channel. Writes go into the sink pipe's sink and reads come
 * from the source pipe's source, so each direction has its own buffer and can be used
 * independently.
 */
package unnamed;

import okio.Pipe;
import okio.Sink;
import okio.Source;

public final class DuplexPipe implements DuplexChannel {

    public final Pipe sinkPipe;

    public final Pipe sourcePipe;

    public DuplexPipe(Pipe sinkPipe, Pipe sourcePipe) {
        this.sinkPipe = sinkPipe;
        this.sourcePipe = sourcePipe;
    }

    public final Pipe getSinkPipe() {
        return this.sinkPipe;
    }

    public final Pipe getSourcePipe() {
        return this.sourcePipe;
    }

    @Override
    public void cancel() {
        // Cancelling both pipes, source first, shuts down reads and writes together rather than
        // leaving one direction usable.
        this.sourcePipe.cancel();
        this.sinkPipe.cancel();
    }

    @Override
    public Sink getSink() {
        return this.sinkPipe.sink();
    }

    @Override
    public Source getSource() {
        return this.sourcePipe.source();
    }
}
