package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ConstructorMarker;
import unnamed.DispatchFailure;
import unnamed.MessageLiteOrBuilder;
import unnamed.MessageParser;

public final class DvtmDJIAction4 {

    public static final class ClipMeta extends GeneratedMessageLite implements ClipMetaOrBuilder {
        public static final int CLIP_META_HEADER_FIELD_NUMBER = 1;
        public static final int CLIP_STREAMS_META_FIELD_NUMBER = 2;
        public static final int DIGITAL_FOCAL_LENGTH_FIELD_NUMBER = 8;
        public static final int DISTORTION_COEFFICIENTS_FIELD_NUMBER = 3;
        public static final int EIS_STATUS_FIELD_NUMBER = 9;
        public static final int IMU_SAMPLING_RATE_FIELD_NUMBER = 10;
        private static volatile MessageParser PARSER = null;
        public static final int SENSOR_FPS_FIELD_NUMBER = 11;
        public static final int SENSOR_READOUT_TIME_FIELD_NUMBER = 4;
        public static final int SENSOR_READ_DIRECTION_FIELD_NUMBER = 5;
        private static final ClipMeta DEFAULT_INSTANCE = new ClipMeta();
        private int bitField0_;
        private DvtmLibrary.ClipMetaHeader clipMetaHeader_;
        private DvtmLibrary.ClipStreamsMeta clipStreamsMeta_;
        private DvtmLibrary.DigitalFocalLength digitalFocalLength_;
        private DvtmLibrary.LensDistortionCoefficients distortionCoefficients_;
        private DvtmLibrary.EisStatus eisStatus_;
        private DvtmLibrary.IMUSamplingRate imuSamplingRate_;
        private DvtmLibrary.SensorFrameRate sensorFps_;
        private DvtmLibrary.SensorReadDirection sensorReadDirection_;
        private DvtmLibrary.SensorFrameReadOutTime sensorReadoutTime_;

        static {
            GeneratedMessageLite.registerDefaultInstance(DvtmDJIAction4.ClipMeta.class, DEFAULT_INSTANCE);
        }

        private ClipMeta() {
        }

        public static void setSensorReadoutTime2(DvtmDJIAction4.ClipMeta instance, DvtmLibrary.SensorFrameReadOutTime value) {
            instance.setSensorReadoutTime(value);
        }

        public static DvtmDJIAction4.ClipMeta newDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearClipMetaHeader2(DvtmDJIAction4.ClipMeta instance) {
            instance.clearClipMetaHeader();
        }

        public static void clearClipStreamsMeta2(DvtmDJIAction4.ClipMeta instance) {
            instance.clearClipStreamsMeta();
        }

        public static void clearDigitalFocalLength2(DvtmDJIAction4.ClipMeta instance) {
            instance.clearDigitalFocalLength();
        }

        private void clearClipMetaHeader() {
            this.clipMetaHeader_ = null;
            this.bitField0_ &= -2;
        }
    }

    public static final class StreamMeta extends GeneratedMessageLite<StreamMeta, StreamMeta.Builder> implements StreamMetaOrBuilder {
        public static final int COLOR_MODE_FIELD_NUMBER = 4;
        public static final int FOV_TYPE_FIELD_NUMBER = 5;
        private static volatile MessageParser PARSER = null;
        public static final int STREAM_META_HEADER_FIELD_NUMBER = 1;
        public static final int VIDEO_STREAM_META_FIELD_NUMBER = 3;
        private static final StreamMeta DEFAULT_INSTANCE = new StreamMeta();
        private int bitField0_;
        private DvtmLibrary.ColorMode colorMode_;
        private DvtmLibrary.FOVType fovType_;
        private DvtmLibrary.StreamMetaHeader streamMetaHeader_;
        private DvtmLibrary.VideoStreamMeta videoStreamMeta_;

        static {
            GeneratedMessageLite.registerDefaultInstance(DvtmDJIAction4.StreamMeta.class, DEFAULT_INSTANCE);
        }

        private StreamMeta() {
        }

        public static void clearColorMode2(DvtmDJIAction4.StreamMeta instance) {
            instance.clearColorMode();
        }

        public static void clearFovType2(DvtmDJIAction4.StreamMeta instance) {
            instance.clearFovType();
        }

        public static void clearStreamMetaHeader2(DvtmDJIAction4.StreamMeta instance) {
            instance.clearStreamMetaHeader();
        }

        private void clearColorMode() {
            this.colorMode_ = null;
            this.bitField0_ &= -5;
        }

        private void clearFovType() {
            this.fovType_ = null;
            this.bitField0_ &= -9;
        }

        private void clearStreamMetaHeader() {
            this.streamMetaHeader_ = null;
            this.bitField0_ &= -2;
        }

        private void clearVideoStreamMeta() {
            this.videoStreamMeta_ = null;
            this.bitField0_ &= -3;
        }

        public static void clearVideoStreamMeta2(DvtmDJIAction4.StreamMeta instance) {
            instance.clearVideoStreamMeta();
        }

        public static void mergeColorMode2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.ColorMode value) {
            instance.mergeColorMode(value);
        }

        public static void mergeFovType2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.FOVType value) {
            instance.mergeFovType(value);
        }

        public static void mergeStreamMetaHeader2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.StreamMetaHeader value) {
            instance.mergeStreamMetaHeader(value);
        }

        public static DvtmDJIAction4.StreamMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void mergeVideoStreamMeta2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.VideoStreamMeta value) {
            instance.mergeVideoStreamMeta(value);
        }

        public static void setColorMode2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.ColorMode value) {
            instance.setColorMode(value);
        }

        public static void setFovType2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.FOVType value) {
            instance.setFovType(value);
        }

        public static void setStreamMetaHeader2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.StreamMetaHeader value) {
            instance.setStreamMetaHeader(value);
        }

        public static void setVideoStreamMeta2(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.VideoStreamMeta value) {
            instance.setVideoStreamMeta(value);
        }

        public static DvtmDJIAction4.StreamMeta newDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeColorMode(DvtmLibrary.ColorMode value) {
            value.getClass();
            if (this.colorMode_ == null || this.colorMode_ == DvtmLibrary.ColorMode.getDefaultInstance()) {
                this.colorMode_ = value;
            } else {
                this.colorMode_ = DvtmLibrary.ColorMode.newBuilder(this.colorMode_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void mergeFovType(DvtmLibrary.FOVType value) {
            value.getClass();
            if (this.fovType_ == null || this.fovType_ == DvtmLibrary.FOVType.getDefaultInstance()) {
                this.fovType_ = value;
            } else {
                this.fovType_ = DvtmLibrary.FOVType.newBuilder(this.fovType_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void mergeStreamMetaHeader(DvtmLibrary.StreamMetaHeader value) {
            value.getClass();
            if (this.streamMetaHeader_ == null || this.streamMetaHeader_ == DvtmLibrary.StreamMetaHeader.getDefaultInstance()) {
                this.streamMetaHeader_ = value;
            } else {
                this.streamMetaHeader_ = DvtmLibrary.StreamMetaHeader.newBuilder(this.streamMetaHeader_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeVideoStreamMeta(DvtmLibrary.VideoStreamMeta value) {
            value.getClass();
            if (this.videoStreamMeta_ == null || this.videoStreamMeta_ == DvtmLibrary.VideoStreamMeta.getDefaultInstance()) {
                this.videoStreamMeta_ = value;
            } else {
                this.videoStreamMeta_ = DvtmLibrary.VideoStreamMeta.newBuilder(this.videoStreamMeta_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DvtmDJIAction4.StreamMeta parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageParser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setColorMode(DvtmLibrary.ColorMode value) {
            value.getClass();
            this.colorMode_ = value;
            this.bitField0_ |= 4;
        }

        private void setFovType(DvtmLibrary.FOVType value) {
            value.getClass();
            this.fovType_ = value;
            this.bitField0_ |= 8;
        }

        private void setStreamMetaHeader(DvtmLibrary.StreamMetaHeader value) {
            value.getClass();
            this.streamMetaHeader_ = value;
            this.bitField0_ |= 1;
        }

        private void setVideoStreamMeta(DvtmLibrary.VideoStreamMeta value) {
            value.getClass();
            this.videoStreamMeta_ = value;
            this.bitField0_ |= 2;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DvtmDJIAction4.StreamMeta();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003", new Object[]{"bitField0_", "streamMetaHeader_", "videoStreamMeta_", "colorMode_", "fovType_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (DvtmDJIAction4.StreamMeta.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    DispatchFailure.raise();
                    return null;
            }
        }

        @Override
        public DvtmLibrary.ColorMode getColorMode() {
            return this.colorMode_ == null ? DvtmLibrary.ColorMode.getDefaultInstance() : this.colorMode_;
        }

        @Override
        public DvtmLibrary.FOVType getFovType() {
            return this.fovType_ == null ? DvtmLibrary.FOVType.getDefaultInstance() : this.fovType_;
        }

        @Override
        public DvtmLibrary.StreamMetaHeader getStreamMetaHeader() {
            return this.streamMetaHeader_ == null ? DvtmLibrary.StreamMetaHeader.getDefaultInstance() : this.streamMetaHeader_;
        }

        @Override
        public DvtmLibrary.VideoStreamMeta getVideoStreamMeta() {
            return this.videoStreamMeta_ == null ? DvtmLibrary.VideoStreamMeta.getDefaultInstance() : this.videoStreamMeta_;
        }

        @Override
        public boolean hasColorMode() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasFovType() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasStreamMetaHeader() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasVideoStreamMeta() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(DvtmDJIAction4.StreamMeta prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DvtmDJIAction4.StreamMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DvtmDJIAction4.StreamMeta) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DvtmDJIAction4.StreamMeta, Builder> implements StreamMetaOrBuilder {
            private Builder() {
                super(DvtmDJIAction4.StreamMeta.newDefaultInstance());
            }

            public Builder clearColorMode() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearColorMode2((DvtmDJIAction4.StreamMeta) this.instance);
                return this;
            }

            public Builder clearFovType() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearFovType2((DvtmDJIAction4.StreamMeta) this.instance);
                return this;
            }

            public Builder clearStreamMetaHeader() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearStreamMetaHeader2((DvtmDJIAction4.StreamMeta) this.instance);
                return this;
            }

            public Builder clearVideoStreamMeta() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearVideoStreamMeta2((DvtmDJIAction4.StreamMeta) this.instance);
                return this;
            }

            @Override
            public DvtmLibrary.ColorMode getColorMode() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).getColorMode();
            }

            @Override
            public DvtmLibrary.FOVType getFovType() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).getFovType();
            }

            @Override
            public DvtmLibrary.StreamMetaHeader getStreamMetaHeader() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).getStreamMetaHeader();
            }

            @Override
            public DvtmLibrary.VideoStreamMeta getVideoStreamMeta() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).getVideoStreamMeta();
            }

            @Override
            public boolean hasColorMode() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).hasColorMode();
            }

            @Override
            public boolean hasFovType() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).hasFovType();
            }

            @Override
            public boolean hasStreamMetaHeader() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).hasStreamMetaHeader();
            }

            @Override
            public boolean hasVideoStreamMeta() {
                return ((DvtmDJIAction4.StreamMeta) this.instance).hasVideoStreamMeta();
            }

            public Builder mergeColorMode(DvtmLibrary.ColorMode value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeColorMode2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }

            public Builder mergeFovType(DvtmLibrary.FOVType value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeFovType2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }

            public Builder mergeStreamMetaHeader(DvtmLibrary.StreamMetaHeader value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeStreamMetaHeader2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }

            public Builder mergeVideoStreamMeta(DvtmLibrary.VideoStreamMeta value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeVideoStreamMeta2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }

            public Builder setColorMode(DvtmLibrary.ColorMode.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setColorMode2((DvtmDJIAction4.StreamMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder setFovType(DvtmLibrary.FOVType.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setFovType2((DvtmDJIAction4.StreamMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder setStreamMetaHeader(DvtmLibrary.StreamMetaHeader.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setStreamMetaHeader2((DvtmDJIAction4.StreamMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder setVideoStreamMeta(DvtmLibrary.VideoStreamMeta.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setVideoStreamMeta2((DvtmDJIAction4.StreamMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder setColorMode(DvtmLibrary.ColorMode value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setColorMode2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }

            public Builder setFovType(DvtmLibrary.FOVType value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setFovType2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }

            public Builder setStreamMetaHeader(DvtmLibrary.StreamMetaHeader value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setStreamMetaHeader2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }

            public Builder setVideoStreamMeta(DvtmLibrary.VideoStreamMeta value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setVideoStreamMeta2((DvtmDJIAction4.StreamMeta) this.instance, value);
                return this;
            }
        }
    }

    public interface StreamMetaOrBuilder extends MessageLiteOrBuilder {
        DvtmLibrary.ColorMode getColorMode();

        @Override // unnamed.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        DvtmLibrary.FOVType getFovType();

        DvtmLibrary.StreamMetaHeader getStreamMetaHeader();

        DvtmLibrary.VideoStreamMeta getVideoStreamMeta();

        boolean hasColorMode();

        boolean hasFovType();

        boolean hasStreamMetaHeader();

        boolean hasVideoStreamMeta();

        @Override // unnamed.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
