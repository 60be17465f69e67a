package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Each call receives the scale factor. An IOException (EOFException when the input ended early)
 * signals a read failure.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
