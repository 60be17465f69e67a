package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DispatchFailure;
import unnamed.MessageLiteOrBuilder;
import unnamed.MessageParser;

public final class DvtmDJIAction4 {

    public interface FrameMetaOrBuilder extends MessageLiteOrBuilder {
        boolean hasFrameMetaHeader();

        DvtmLibrary.FrameMetaHeader getFrameMetaHeader();


        boolean hasCameraFrameMeta();

        FrameMetaOfCamera getCameraFrameMeta();


        boolean hasImuFrameMeta();

        FrameMetaOfIMU getImuFrameMeta();


        boolean hasBluetoothRcFrameMeta();

        FrameMetaOfBluetoothRC getBluetoothRcFrameMeta();


        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class FrameMeta extends GeneratedMessageLite implements FrameMetaOrBuilder {
        private int bitField0_;
        public static final int FRAME_META_HEADER_FIELD_NUMBER = 1;
        private DvtmLibrary.FrameMetaHeader frameMetaHeader_;
        public static final int CAMERA_FRAME_META_FIELD_NUMBER = 2;
        private FrameMetaOfCamera cameraFrameMeta_;
        public static final int IMU_FRAME_META_FIELD_NUMBER = 3;
        private FrameMetaOfIMU imuFrameMeta_;
        public static final int BLUETOOTH_RC_FRAME_META_FIELD_NUMBER = 4;
        private FrameMetaOfBluetoothRC bluetoothRcFrameMeta_;

        private FrameMeta() {
        }

        // Static entry points through which the Builder changes its instance
        public static void clearBluetoothRc(FrameMeta meta) {
            meta.clearBluetoothRcFrameMeta();
        }

        public static void clearCamera(FrameMeta meta) {
            meta.clearCameraFrameMeta();
        }

        public static void clearHeader(FrameMeta meta) {
            meta.clearFrameMetaHeader();
        }

        public static void clearImu(FrameMeta meta) {
            meta.clearImuFrameMeta();
        }

        public static void mergeBluetoothRc(FrameMeta meta, FrameMetaOfBluetoothRC rc) {
            meta.mergeBluetoothRcFrameMeta(rc);
        }

        public static void mergeCamera(FrameMeta meta, FrameMetaOfCamera camera) {
            meta.mergeCameraFrameMeta(camera);
        }

        public static void mergeHeader(FrameMeta meta, DvtmLibrary.FrameMetaHeader header) {
            meta.mergeFrameMetaHeader(header);
        }

        public static void mergeImu(FrameMeta meta, FrameMetaOfIMU imu) {
            meta.mergeImuFrameMeta(imu);
        }

        public static void setBluetoothRc(FrameMeta meta, FrameMetaOfBluetoothRC rc) {
            meta.setBluetoothRcFrameMeta(rc);
        }

        public static void setCamera(FrameMeta meta, FrameMetaOfCamera camera) {
            meta.setCameraFrameMeta(camera);
        }

        public static void setHeader(FrameMeta meta, DvtmLibrary.FrameMetaHeader header) {
            meta.setFrameMetaHeader(header);
        }

        public static void setImu(FrameMeta meta, FrameMetaOfIMU imu) {
            meta.setImuFrameMeta(imu);
        }

        public static FrameMeta defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasFrameMetaHeader() {
            return ((this.bitField0_ & 1) == 1);
        }

        @Override
        public DvtmLibrary.FrameMetaHeader getFrameMetaHeader() {
            return this.frameMetaHeader_ == null ? DvtmLibrary.FrameMetaHeader.getDefaultInstance() : this.frameMetaHeader_;
        }

        private void setFrameMetaHeader(DvtmLibrary.FrameMetaHeader frameMetaHeader) {
            frameMetaHeader.getClass();
            this.frameMetaHeader_ = frameMetaHeader;
            this.bitField0_ |= 1;
        }

        private void mergeFrameMetaHeader(DvtmLibrary.FrameMetaHeader frameMetaHeader) {
            frameMetaHeader.getClass();
            if ((this.frameMetaHeader_ != null) && (this.frameMetaHeader_ != DvtmLibrary.FrameMetaHeader.getDefaultInstance())) {
                this.frameMetaHeader_ = (DvtmLibrary.FrameMetaHeader) ((DvtmLibrary.FrameMetaHeader.Builder) DvtmLibrary.FrameMetaHeader.newBuilder(this.frameMetaHeader_).mergeFrom(frameMetaHeader)).buildPartial();
            } else {
                this.frameMetaHeader_ = frameMetaHeader;
            }

            this.bitField0_ |= 1;
        }

        private void clearFrameMetaHeader() {
            this.frameMetaHeader_ = null;
            this.bitField0_ &= -2;
        }

        @Override
        public boolean hasCameraFrameMeta() {
            return ((this.bitField0_ & 2) == 2);
        }

        @Override
        public FrameMetaOfCamera getCameraFrameMeta() {
            return this.cameraFrameMeta_ == null ? FrameMetaOfCamera.getDefaultInstance() : this.cameraFrameMeta_;
        }

        private void setCameraFrameMeta(FrameMetaOfCamera cameraFrameMeta) {
            cameraFrameMeta.getClass();
            this.cameraFrameMeta_ = cameraFrameMeta;
            this.bitField0_ |= 2;
        }

        private void mergeCameraFrameMeta(FrameMetaOfCamera cameraFrameMeta) {
            cameraFrameMeta.getClass();
            if ((this.cameraFrameMeta_ != null) && (this.cameraFrameMeta_ != FrameMetaOfCamera.getDefaultInstance())) {
                this.cameraFrameMeta_ = (FrameMetaOfCamera) ((FrameMetaOfCamera.Builder) FrameMetaOfCamera.newBuilder(this.cameraFrameMeta_).mergeFrom(cameraFrameMeta)).buildPartial();
            } else {
                this.cameraFrameMeta_ = cameraFrameMeta;
            }

            this.bitField0_ |= 2;
        }

        private void clearCameraFrameMeta() {
            this.cameraFrameMeta_ = null;
            this.bitField0_ &= -3;
        }

        @Override
        public boolean hasImuFrameMeta() {
            return ((this.bitField0_ & 4) == 4);
        }

        @Override
        public FrameMetaOfIMU getImuFrameMeta() {
            return this.imuFrameMeta_ == null ? FrameMetaOfIMU.getDefaultInstance() : this.imuFrameMeta_;
        }

        private void setImuFrameMeta(FrameMetaOfIMU imuFrameMeta) {
            imuFrameMeta.getClass();
            this.imuFrameMeta_ = imuFrameMeta;
            this.bitField0_ |= 4;
        }

        private void mergeImuFrameMeta(FrameMetaOfIMU imuFrameMeta) {
            imuFrameMeta.getClass();
            if ((this.imuFrameMeta_ != null) && (this.imuFrameMeta_ != FrameMetaOfIMU.getDefaultInstance())) {
                this.imuFrameMeta_ = (FrameMetaOfIMU) ((FrameMetaOfIMU.Builder) FrameMetaOfIMU.newBuilder(this.imuFrameMeta_).mergeFrom(imuFrameMeta)).buildPartial();
            } else {
                this.imuFrameMeta_ = imuFrameMeta;
            }

            this.bitField0_ |= 4;
        }

        private void clearImuFrameMeta() {
            this.imuFrameMeta_ = null;
            this.bitField0_ &= -5;
        }

        @Override
        public boolean hasBluetoothRcFrameMeta() {
            return ((this.bitField0_ & 8) == 8);
        }

        @Override
        public FrameMetaOfBluetoothRC getBluetoothRcFrameMeta() {
            return this.bluetoothRcFrameMeta_ == null ? FrameMetaOfBluetoothRC.getDefaultInstance() : this.bluetoothRcFrameMeta_;
        }

        private void setBluetoothRcFrameMeta(FrameMetaOfBluetoothRC bluetoothRcFrameMeta) {
            bluetoothRcFrameMeta.getClass();
            this.bluetoothRcFrameMeta_ = bluetoothRcFrameMeta;
            this.bitField0_ |= 8;
        }

        private void mergeBluetoothRcFrameMeta(FrameMetaOfBluetoothRC bluetoothRcFrameMeta) {
            bluetoothRcFrameMeta.getClass();
            if ((this.bluetoothRcFrameMeta_ != null) && (this.bluetoothRcFrameMeta_ != FrameMetaOfBluetoothRC.getDefaultInstance())) {
                this.bluetoothRcFrameMeta_ = (FrameMetaOfBluetoothRC) ((FrameMetaOfBluetoothRC.Builder) FrameMetaOfBluetoothRC.newBuilder(this.bluetoothRcFrameMeta_).mergeFrom(bluetoothRcFrameMeta)).buildPartial();
            } else {
                this.bluetoothRcFrameMeta_ = bluetoothRcFrameMeta;
            }

            this.bitField0_ |= 8;
        }

        private void clearBluetoothRcFrameMeta() {
            this.bluetoothRcFrameMeta_ = null;
            this.bitField0_ &= -9;
        }

        public static FrameMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static FrameMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static FrameMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static FrameMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static FrameMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static FrameMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static FrameMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }


        public static FrameMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static FrameMeta parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }


        public static FrameMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static FrameMeta parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }


        public static FrameMeta parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }


        public static Builder newBuilder(FrameMeta prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static final class Builder extends GeneratedMessageLite.Builder implements DvtmDJIAction4.FrameMetaOrBuilder {
            private Builder() {
                super(DvtmDJIAction4.FrameMeta.defaultInstanceForBuilder());
            }


            public DvtmDJIAction4.FrameMeta.Builder clearFrameMetaHeader() {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.clearHeader((DvtmDJIAction4.FrameMeta) this.instance);
                return this;
            }


            @Override
            public boolean hasFrameMetaHeader() {
                return ((FrameMeta) this.instance).hasFrameMetaHeader();
            }


            @Override
            public DvtmLibrary.FrameMetaHeader getFrameMetaHeader() {
                return ((FrameMeta) this.instance).getFrameMetaHeader();
            }


            public DvtmDJIAction4.FrameMeta.Builder setFrameMetaHeader(DvtmLibrary.FrameMetaHeader value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setHeader((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder setFrameMetaHeader(DvtmLibrary.FrameMetaHeader.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setHeader((DvtmDJIAction4.FrameMeta) this.instance, (DvtmLibrary.FrameMetaHeader) builderForValue.build());
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder mergeFrameMetaHeader(DvtmLibrary.FrameMetaHeader value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.mergeHeader((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder clearCameraFrameMeta() {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.clearCamera((DvtmDJIAction4.FrameMeta) this.instance);
                return this;
            }


            @Override
            public boolean hasCameraFrameMeta() {
                return ((FrameMeta) this.instance).hasCameraFrameMeta();
            }


            @Override
            public FrameMetaOfCamera getCameraFrameMeta() {
                return ((FrameMeta) this.instance).getCameraFrameMeta();
            }


            public DvtmDJIAction4.FrameMeta.Builder setCameraFrameMeta(FrameMetaOfCamera value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setCamera((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder setCameraFrameMeta(FrameMetaOfCamera.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setCamera((DvtmDJIAction4.FrameMeta) this.instance, (FrameMetaOfCamera) builderForValue.build());
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder mergeCameraFrameMeta(FrameMetaOfCamera value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.mergeCamera((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder clearImuFrameMeta() {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.clearImu((DvtmDJIAction4.FrameMeta) this.instance);
                return this;
            }


            @Override
            public boolean hasImuFrameMeta() {
                return ((FrameMeta) this.instance).hasImuFrameMeta();
            }


            @Override
            public FrameMetaOfIMU getImuFrameMeta() {
                return ((FrameMeta) this.instance).getImuFrameMeta();
            }


            public DvtmDJIAction4.FrameMeta.Builder setImuFrameMeta(FrameMetaOfIMU value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setImu((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder setImuFrameMeta(FrameMetaOfIMU.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setImu((DvtmDJIAction4.FrameMeta) this.instance, (FrameMetaOfIMU) builderForValue.build());
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder mergeImuFrameMeta(FrameMetaOfIMU value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.mergeImu((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder clearBluetoothRcFrameMeta() {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.clearBluetoothRc((DvtmDJIAction4.FrameMeta) this.instance);
                return this;
            }


            @Override
            public boolean hasBluetoothRcFrameMeta() {
                return ((FrameMeta) this.instance).hasBluetoothRcFrameMeta();
            }


            @Override
            public FrameMetaOfBluetoothRC getBluetoothRcFrameMeta() {
                return ((FrameMeta) this.instance).getBluetoothRcFrameMeta();
            }


            public DvtmDJIAction4.FrameMeta.Builder setBluetoothRcFrameMeta(FrameMetaOfBluetoothRC value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setBluetoothRc((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder setBluetoothRcFrameMeta(FrameMetaOfBluetoothRC.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.setBluetoothRc((DvtmDJIAction4.FrameMeta) this.instance, (FrameMetaOfBluetoothRC) builderForValue.build());
                return this;
            }


            public DvtmDJIAction4.FrameMeta.Builder mergeBluetoothRcFrameMeta(FrameMetaOfBluetoothRC value) {
                copyOnWrite();
                DvtmDJIAction4.FrameMeta.mergeBluetoothRc((DvtmDJIAction4.FrameMeta) this.instance, value);
                return this;
            }
        }


        public static FrameMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FrameMeta();

                case NEW_BUILDER:
                    return new Builder();

                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "frameMetaHeader_", "cameraFrameMeta_", "imuFrameMeta_", "bluetoothRcFrameMeta_"};
                    String info = "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER:
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (FrameMeta.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);

                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;

                default:
                    DispatchFailure.raise();
                    return null;
            }
        }

        private static final FrameMeta DEFAULT_INSTANCE = new FrameMeta();

        private static volatile MessageParser PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(FrameMeta.class, DEFAULT_INSTANCE);
        }


        public static MessageParser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface FrameMetaOfCameraOrBuilder extends MessageLiteOrBuilder {
        boolean hasCameraDevHeader();

        DvtmLibrary.MetaHeaderOfDevice getCameraDevHeader();


        boolean hasCameraAcc();

        DvtmLibrary.Accelerometer getCameraAcc();


        boolean hasCameraAttitude();

        DvtmLibrary.Quaternion getCameraAttitude();


        boolean hasWhiteBalanceCct();

        DvtmLibrary.WhiteBalanceCCT getWhiteBalanceCct();


        boolean hasIso();

        DvtmLibrary.ISO getIso();


        boolean hasExposureIndex();

        DvtmLibrary.ExposureIndex getExposureIndex();


        boolean hasExposureTime();

        DvtmLibrary.ExposureTime getExposureTime();


        boolean hasSharpness();

        DvtmLibrary.Sharpness getSharpness();


        boolean hasDigitalZoomRatio();

        DvtmLibrary.DigitalZoomRatio getDigitalZoomRatio();


        boolean hasDenoising();

        DvtmLibrary.NoiseReductionApplied getDenoising();


        boolean hasOrientation();

        DvtmLibrary.Orientation getOrientation();


        boolean hasCurrentUnderwaterConfidence();

        DvtmLibrary.CurrentUnderwaterConfidence getCurrentUnderwaterConfidence();


        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
