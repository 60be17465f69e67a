package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultConstructorMarker;
import unnamed.DispatchFailure;
import unnamed.MessageLiteOrBuilder;
import unnamed.MessageParser;

public final class DvtmDJIAction4 {

  public static final class ProductMeta extends
      GeneratedMessageLite<
          ProductMeta, ProductMeta.Builder> implements
      ProductMetaOrBuilder {
    private ProductMeta() {
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProductMeta, Builder> implements
      ProductMetaOrBuilder {
      // Construct using ProductMeta.newBuilder()
      private Builder() {
        super(ProductMeta.accessDefaultInstance());
      }

      public Builder(DefaultConstructorMarker marker) {
        this();
      }

      @Override
      public boolean hasClipMeta() {
        return instance.hasClipMeta();
      }
      @Override
      public ClipMeta getClipMeta() {
        return instance.getClipMeta();
      }
      public Builder setClipMeta(ClipMeta value) {
        copyOnWrite();
        ProductMeta.accessSetClipMeta(instance, value);
        return this;
      }
      public Builder setClipMeta(
          ClipMeta.Builder builderForValue) {
        copyOnWrite();
        ProductMeta.accessSetClipMeta(instance, (ClipMeta) builderForValue.build());
        return this;
      }
      public Builder mergeClipMeta(ClipMeta value) {
        copyOnWrite();
        ProductMeta.accessMergeClipMeta(instance, value);
        return this;
      }
      public Builder clearClipMeta() {
        copyOnWrite();
        ProductMeta.accessClearClipMeta(instance);
        return this;
      }

      @Override
      public boolean hasStreamMeta() {
        return instance.hasStreamMeta();
      }
      @Override
      public StreamMeta getStreamMeta() {
        return instance.getStreamMeta();
      }
      public Builder setStreamMeta(StreamMeta value) {
        copyOnWrite();
        ProductMeta.accessSetStreamMeta(instance, value);
        return this;
      }
      public Builder setStreamMeta(
          StreamMeta.Builder builderForValue) {
        copyOnWrite();
        ProductMeta.accessSetStreamMeta(instance, (StreamMeta) builderForValue.build());
        return this;
      }
      public Builder mergeStreamMeta(StreamMeta value) {
        copyOnWrite();
        ProductMeta.accessMergeStreamMeta(instance, value);
        return this;
      }
      public Builder clearStreamMeta() {
        copyOnWrite();
        ProductMeta.accessClearStreamMeta(instance);
        return this;
      }

      @Override
      public boolean hasFrameMeta() {
        return instance.hasFrameMeta();
      }
      @Override
      public FrameMeta getFrameMeta() {
        return instance.getFrameMeta();
      }
      public Builder setFrameMeta(FrameMeta value) {
        copyOnWrite();
        ProductMeta.accessSetFrameMeta(instance, value);
        return this;
      }
      public Builder setFrameMeta(
          FrameMeta.Builder builderForValue) {
        copyOnWrite();
        ProductMeta.accessSetFrameMeta(instance, (FrameMeta) builderForValue.build());
        return this;
      }
      public Builder mergeFrameMeta(FrameMeta value) {
        copyOnWrite();
        ProductMeta.accessMergeFrameMeta(instance, value);
        return this;
      }
      public Builder clearFrameMeta() {
        copyOnWrite();
        ProductMeta.accessClearFrameMeta(instance);
        return this;
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProductMeta();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in the order the message-info schema refers to them.
            Object[] objects = new Object[] {
              "bitField0_",
              "clipMeta_",
              "streamMeta_",
              "frameMeta_",
            };
            String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0002\u1009\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ProductMeta.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ProductMeta>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          break;
        }
        default: {
          DispatchFailure.raise();
          break;
        }
      }
      return null;
    }

    private static final ProductMeta DEFAULT_INSTANCE;
    static {
      ProductMeta defaultInstance = new ProductMeta();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          ProductMeta.class, defaultInstance);
    }

    public static ProductMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProductMeta accessDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;

    public static MessageParser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProductMeta prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProductMeta parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductMeta parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static entry points used by the builder to reach the private mutators.
    public static void accessClearClipMeta(ProductMeta message) {
      message.clearClipMeta();
    }

    public static void accessClearFrameMeta(ProductMeta message) {
      message.clearFrameMeta();
    }

    public static void accessClearStreamMeta(ProductMeta message) {
      message.clearStreamMeta();
    }

    public static void accessMergeClipMeta(ProductMeta message, ClipMeta value) {
      message.mergeClipMeta(value);
    }

    public static void accessMergeFrameMeta(ProductMeta message, FrameMeta value) {
      message.mergeFrameMeta(value);
    }

    public static void accessMergeStreamMeta(ProductMeta message, StreamMeta value) {
      message.mergeStreamMeta(value);
    }

    public static void accessSetClipMeta(ProductMeta message, ClipMeta value) {
      message.setClipMeta(value);
    }

    public static void accessSetFrameMeta(ProductMeta message, FrameMeta value) {
      message.setFrameMeta(value);
    }

    public static void accessSetStreamMeta(ProductMeta message, StreamMeta value) {
      message.setStreamMeta(value);
    }

    private int bitField0_;

    public static final int CLIP_META_FIELD_NUMBER = 1;
    private ClipMeta clipMeta_;
    @Override
    public boolean hasClipMeta() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public ClipMeta getClipMeta() {
      return clipMeta_ == null ? ClipMeta.getDefaultInstance() : clipMeta_;
    }
    private void setClipMeta(ClipMeta value) {
      value.getClass();
      clipMeta_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeClipMeta(ClipMeta value) {
      value.getClass();
      if (clipMeta_ != null &&
          clipMeta_ != ClipMeta.getDefaultInstance()) {
        clipMeta_ =
          (ClipMeta) ((ClipMeta.Builder) ClipMeta.newBuilder(clipMeta_).mergeFrom(value)).buildPartial();
      } else {
        clipMeta_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearClipMeta() {  clipMeta_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int STREAM_META_FIELD_NUMBER = 2;
    private StreamMeta streamMeta_;
    @Override
    public boolean hasStreamMeta() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public StreamMeta getStreamMeta() {
      return streamMeta_ == null ? StreamMeta.getDefaultInstance() : streamMeta_;
    }
    private void setStreamMeta(StreamMeta value) {
      value.getClass();
      streamMeta_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeStreamMeta(StreamMeta value) {
      value.getClass();
      if (streamMeta_ != null &&
          streamMeta_ != StreamMeta.getDefaultInstance()) {
        streamMeta_ =
          (StreamMeta) ((StreamMeta.Builder) StreamMeta.newBuilder(streamMeta_).mergeFrom(value)).buildPartial();
      } else {
        streamMeta_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearStreamMeta() {  streamMeta_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int FRAME_META_FIELD_NUMBER = 3;
    private FrameMeta frameMeta_;
    @Override
    public boolean hasFrameMeta() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public FrameMeta getFrameMeta() {
      return frameMeta_ == null ? FrameMeta.getDefaultInstance() : frameMeta_;
    }
    private void setFrameMeta(FrameMeta value) {
      value.getClass();
      frameMeta_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeFrameMeta(FrameMeta value) {
      value.getClass();
      if (frameMeta_ != null &&
          frameMeta_ != FrameMeta.getDefaultInstance()) {
        frameMeta_ =
          (FrameMeta) ((FrameMeta.Builder) FrameMeta.newBuilder(frameMeta_).mergeFrom(value)).buildPartial();
      } else {
        frameMeta_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearFrameMeta() {  frameMeta_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
  }

  public interface ProductMetaOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasClipMeta();
    ClipMeta getClipMeta();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasStreamMeta();
    StreamMeta getStreamMeta();

    boolean hasFrameMeta();
    FrameMeta getFrameMeta();

    @Override
    boolean isInitialized();
  }
}
