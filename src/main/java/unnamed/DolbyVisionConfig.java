package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Represents a Dolby Vision configuration box.
 */
public final class DolbyVisionConfig {

  public final int profile;
  public final int level;
  public final String codecString;

  private DolbyVisionConfig(int profile, int level, String codecString) {
    this.profile = profile;
    this.level = level;
    this.codecString = codecString;
  }

  /**
   * Parses the DOVI config from the input.
   *
   * @param data The input data.
   * @return An instance of this class with the parsed values, or null if the profile is not supported.
   */
  public static DolbyVisionConfig parse(ParsableByteArray data) {
    // Skips two bytes before the byte that holds the profile.
    data.skipBytes(2);
    int firstByte = data.readUnsignedByte();
    // The profile is the top seven bits of the first byte.
    int profile = firstByte >> 1;
    // The level takes the top five bits of the second byte plus the lowest bit of the first byte.
    int level = data.readUnsignedByte() >> 3 & 0x1F | (firstByte & 0x01) << 5;

    String prefix = switch (profile) {
      case 4, 5, 7, 8 -> "dvhe";
      case 9 -> "dvav";
      case 10 -> "dav1";
      default -> {
        yield null;
      }
    };

    if (prefix == null) {
      return null;
    }
    // Pads profile and level to two digits. Profile 8 with level 6 gives "dvhe.08.06", and profile
    // 10 with level 12 gives "dav1.10.12".
    String codecString = prefix + (profile < 10 ? ".0" : ".") + profile + (level < 10 ? ".0" : ".") + level;

    return new DolbyVisionConfig(profile, level, codecString);
  }
}
