/*
 * An immutable profile and bitrate pair built with a fluent builder; any value left unset stays
 * -1, so DEFAULT has both fields at -1.
 */
package unnamed;

public final class CodecConfig {
    public static final CodecConfig DEFAULT = new CodecConfigBuilder().build();
    public final int bitrate;
    public final int profile;

    public static final class CodecConfigBuilder {
        public int bitrate = -1;
        public int profile = -1;

        public CodecConfig build() {
            // The constructor takes profile before bitrate, which is the reverse of the order the
            // setters and fields appear in.
            return new CodecConfig(this.profile, this.bitrate);
        }

        public CodecConfigBuilder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public CodecConfigBuilder setProfile(int profile) {
            this.profile = profile;
            return this;
        }
    }

    private CodecConfig(int profile, int bitrate) {
        this.profile = profile;
        this.bitrate = bitrate;
    }
}
