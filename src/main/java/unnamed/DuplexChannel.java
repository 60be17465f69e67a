package unnamed;

import okio.Sink;
import okio.Source;

/**
 * A two-way byte channel (part of the copied library code beside DuplexPipe): what is written to
 * getSink() goes to the other end, what the other end writes is read from getSource(); cancel()
 * closes both directions.
 */
public interface DuplexChannel {

    Sink getSink();

    Source getSource();

    void cancel();
}
