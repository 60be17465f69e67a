/*
 * Reads a color from a Lottie JSON stream as three or four numbers, with or without an enclosing
 * array, and packs them into an ARGB int; when alpha is absent it defaults to 1.0 before scaling.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        double alpha;
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        // Alpha is read only when the next token is a number, so both three-value and four-value
        // colors parse.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            alpha = reader.nextDouble();
        } else {
            alpha = 1.0d;
        }
        if (isArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            // For example, (0.5, 0.5, 0.5) with no alpha becomes 127, 127, 127 at alpha 255,
            // because the int cast truncates 127.5; a value above 1 in any channel leaves all four
            // values unscaled.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }
}
