/*
 * Reads one rectangle-shape JSON object field by field into a RectangleShapeData, leaving name,
 * position or size null when their keys are absent.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class RectangleShapeParser {
  /**
   * The index order here fixes the switch cases below: nm is 0, p is 1, s is 2, hd is 3, d is 4.
   */
  public static final JsonReader.Options SHAPE_NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

  private RectangleShapeParser() {
  }

  public static RectangleShapeData parse(
      JsonReader reader, LottieComposition composition, int direction) throws EOFException {
    String name = null;

    AnimatableShapeValue position = null;
    ShapeContent size = null;

    boolean hidden = false;
    // A direction of 3 marks a reversed shape.
    boolean reversed = direction == 3;

    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = PathDataParser.parse(reader, composition);
          break;
        case 2:
          size = ShapeGroupParser.parse(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          // A d key, when present, overrides the direction argument.
          reversed = reader.nextInt() == 3;
          break;
        default:
          // Unknown keys are skipped together with their values, so the reader stays aligned for
          // the next name.
          reader.skipName();
          reader.skipValue();
      }
    }

    return new RectangleShapeData(name, position, size, reversed, hidden);
  }
}
