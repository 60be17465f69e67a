package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

/**
 * Each call receives the scale factor. EOFException signals that the input ended early.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws EOFException;
}
