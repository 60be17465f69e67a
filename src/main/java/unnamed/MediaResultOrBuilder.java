package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.lanrania.gopro.open_gopro.ResponseGenericOuterClass.EnumResultGeneric;

/**
 * Read-only view of a media result. Check the has methods before trusting a getter, since unset
 * fields still return a default.
 */
public interface MediaResultOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * @return Whether the result field is set.
     */
    boolean hasResult();

    /**
     * @return The result.
     */
    EnumResultGeneric getResult();

    /**
     * @return Whether the media field is set.
     */
    boolean hasMedia();

    /**
     * @return The media.
     */
    Media getMedia();

    @Override
    boolean isInitialized();

}
