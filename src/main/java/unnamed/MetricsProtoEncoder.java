package unnamed;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;

import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.io.OutputStream;

public abstract class MetricsProtoEncoder {

    /**
     * Built once from AutoProtoEncoderDoNotUseEncoder.CONFIG and shared by both encode overloads.
     */
    public static final ProtobufEncoder encoder =
            ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    private MetricsProtoEncoder() {}

    public abstract ClientMetrics getClientMetrics();

    /** Returns a byte array containing the object encoded in proto binary format. */
    public static byte[] encode(Object object) {
        return encoder.encode(object);
    }

    /** Writes the object to the OutputStream encoded in proto binary format. */
    public static void encode(Object object, OutputStream outputStream) throws IOException {
        encoder.encode(object, outputStream);
    }
}
