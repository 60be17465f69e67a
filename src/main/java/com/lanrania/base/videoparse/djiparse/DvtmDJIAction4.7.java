package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DispatchFailure;
import unnamed.MessageParser;

public final class DvtmDJIAction4 {

    // Protobuf-lite message holding the clip-level metadata of a recording.
    public static final class ClipMeta extends GeneratedMessageLite implements ClipMetaOrBuilder {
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
        private final static ClipMeta DEFAULT_INSTANCE = new ClipMeta();
        private static volatile MessageParser PARSER;

        @Override
        public DvtmLibrary.IMUSamplingRate getImuSamplingRate() {
            return this.imuSamplingRate_ == null ? DvtmLibrary.IMUSamplingRate.getDefaultInstance() : this.imuSamplingRate_;
        }

        @Override
        public DvtmLibrary.ClipMetaHeader getClipMetaHeader() {
            return this.clipMetaHeader_ == null ? DvtmLibrary.ClipMetaHeader.getDefaultInstance() : this.clipMetaHeader_;
        }

        @Override
        public DvtmLibrary.ClipStreamsMeta getClipStreamsMeta() {
            return this.clipStreamsMeta_ == null ? DvtmLibrary.ClipStreamsMeta.getDefaultInstance() : this.clipStreamsMeta_;
        }

        @Override
        public DvtmLibrary.DigitalFocalLength getDigitalFocalLength() {
            return this.digitalFocalLength_ == null ? DvtmLibrary.DigitalFocalLength.getDefaultInstance() : this.digitalFocalLength_;
        }

        @Override
        public DvtmLibrary.LensDistortionCoefficients getDistortionCoefficients() {
            return this.distortionCoefficients_ == null ? DvtmLibrary.LensDistortionCoefficients.getDefaultInstance() : this.distortionCoefficients_;
        }

        @Override
        public DvtmLibrary.EisStatus getEisStatus() {
            return this.eisStatus_ == null ? DvtmLibrary.EisStatus.getDefaultInstance() : this.eisStatus_;
        }

        @Override
        public DvtmLibrary.SensorFrameRate getSensorFps() {
            return this.sensorFps_ == null ? DvtmLibrary.SensorFrameRate.getDefaultInstance() : this.sensorFps_;
        }

        @Override
        public DvtmLibrary.SensorReadDirection getSensorReadDirection() {
            return this.sensorReadDirection_ == null ? DvtmLibrary.SensorReadDirection.getDefaultInstance() : this.sensorReadDirection_;
        }

        @Override
        public DvtmLibrary.SensorFrameReadOutTime getSensorReadoutTime() {
            return this.sensorReadoutTime_ == null ? DvtmLibrary.SensorFrameReadOutTime.getDefaultInstance() : this.sensorReadoutTime_;
        }

        @Override
        public boolean hasClipMetaHeader() {
            return (this.bitField0_ & 1) != 0;
        }

        private void setClipMetaHeader(DvtmLibrary.ClipMetaHeader clipMetaHeader2) {
            if (clipMetaHeader2 != null) {
                this.clipMetaHeader_ = clipMetaHeader2;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeClipMetaHeader(DvtmLibrary.ClipMetaHeader clipMetaHeader2) {
            if (clipMetaHeader2 != null) {
                if (this.clipMetaHeader_ == null || this.clipMetaHeader_ == DvtmLibrary.ClipMetaHeader.getDefaultInstance()) {
                    this.clipMetaHeader_ = clipMetaHeader2;
                } else {
                    this.clipMetaHeader_ = (DvtmLibrary.ClipMetaHeader) ((DvtmLibrary.ClipMetaHeader.Builder) DvtmLibrary.ClipMetaHeader.newBuilder(this.clipMetaHeader_).mergeFrom(clipMetaHeader2)).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void setClipStreamsMeta(DvtmLibrary.ClipStreamsMeta clipStreamsMeta2) {
            if (clipStreamsMeta2 != null) {
                this.clipStreamsMeta_ = clipStreamsMeta2;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void clearClipStreamsMeta() {
            this.clipStreamsMeta_ = null;
            this.bitField0_ &= -3;
        }

        private void mergeClipStreamsMeta(DvtmLibrary.ClipStreamsMeta clipStreamsMeta2) {
            if (clipStreamsMeta2 != null) {
                if (this.clipStreamsMeta_ == null || this.clipStreamsMeta_ == DvtmLibrary.ClipStreamsMeta.getDefaultInstance()) {
                    this.clipStreamsMeta_ = clipStreamsMeta2;
                } else {
                    this.clipStreamsMeta_ = (DvtmLibrary.ClipStreamsMeta) ((DvtmLibrary.ClipStreamsMeta.Builder) DvtmLibrary.ClipStreamsMeta.newBuilder(this.clipStreamsMeta_).mergeFrom(clipStreamsMeta2)).buildPartial();
                }
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void setDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients distortionCoefficients2) {
            if (distortionCoefficients2 != null) {
                this.distortionCoefficients_ = distortionCoefficients2;
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDistortionCoefficients() {
            this.distortionCoefficients_ = null;
            this.bitField0_ &= -5;
        }

        private void mergeDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients distortionCoefficients2) {
            if (distortionCoefficients2 != null) {
                if (this.distortionCoefficients_ == null || this.distortionCoefficients_ == DvtmLibrary.LensDistortionCoefficients.getDefaultInstance()) {
                    this.distortionCoefficients_ = distortionCoefficients2;
                } else {
                    this.distortionCoefficients_ = (DvtmLibrary.LensDistortionCoefficients) ((DvtmLibrary.LensDistortionCoefficients.Builder) DvtmLibrary.LensDistortionCoefficients.newBuilder(this.distortionCoefficients_).mergeFrom(distortionCoefficients2)).buildPartial();
                }
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        private void setSensorReadoutTime(DvtmLibrary.SensorFrameReadOutTime sensorFrameReadOutTime) {
            if (sensorFrameReadOutTime != null) {
                this.sensorReadoutTime_ = sensorFrameReadOutTime;
                this.bitField0_ |= 8;
                return;
            }
            throw new NullPointerException();
        }

        private void clearSensorReadoutTime() {
            this.sensorReadoutTime_ = null;
            this.bitField0_ &= -9;
        }

        private void mergeSensorReadoutTime(DvtmLibrary.SensorFrameReadOutTime sensorFrameReadOutTime) {
            if (sensorFrameReadOutTime != null) {
                if (this.sensorReadoutTime_ == null || this.sensorReadoutTime_ == DvtmLibrary.SensorFrameReadOutTime.getDefaultInstance()) {
                    this.sensorReadoutTime_ = sensorFrameReadOutTime;
                } else {
                    this.sensorReadoutTime_ = (DvtmLibrary.SensorFrameReadOutTime) ((DvtmLibrary.SensorFrameReadOutTime.Builder) DvtmLibrary.SensorFrameReadOutTime.newBuilder(this.sensorReadoutTime_).mergeFrom(sensorFrameReadOutTime)).buildPartial();
                }
                this.bitField0_ |= 8;
                return;
            }
            throw new NullPointerException();
        }

        private void setSensorReadDirection(DvtmLibrary.SensorReadDirection sensorReadDirection2) {
            if (sensorReadDirection2 != null) {
                this.sensorReadDirection_ = sensorReadDirection2;
                this.bitField0_ |= 16;
                return;
            }
            throw new NullPointerException();
        }

        private void clearSensorReadDirection() {
            this.sensorReadDirection_ = null;
            this.bitField0_ &= -17;
        }

        private void mergeSensorReadDirection(DvtmLibrary.SensorReadDirection sensorReadDirection2) {
            if (sensorReadDirection2 != null) {
                if (this.sensorReadDirection_ == null || this.sensorReadDirection_ == DvtmLibrary.SensorReadDirection.getDefaultInstance()) {
                    this.sensorReadDirection_ = sensorReadDirection2;
                } else {
                    this.sensorReadDirection_ = (DvtmLibrary.SensorReadDirection) ((DvtmLibrary.SensorReadDirection.Builder) DvtmLibrary.SensorReadDirection.newBuilder(this.sensorReadDirection_).mergeFrom(sensorReadDirection2)).buildPartial();
                }
                this.bitField0_ |= 16;
                return;
            }
            throw new NullPointerException();
        }

        private void setDigitalFocalLength(DvtmLibrary.DigitalFocalLength digitalFocalLength2) {
            if (digitalFocalLength2 != null) {
                this.digitalFocalLength_ = digitalFocalLength2;
                this.bitField0_ |= 32;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDigitalFocalLength() {
            this.digitalFocalLength_ = null;
            this.bitField0_ &= -33;
        }

        private void mergeDigitalFocalLength(DvtmLibrary.DigitalFocalLength digitalFocalLength2) {
            if (digitalFocalLength2 != null) {
                if (this.digitalFocalLength_ == null || this.digitalFocalLength_ == DvtmLibrary.DigitalFocalLength.getDefaultInstance()) {
                    this.digitalFocalLength_ = digitalFocalLength2;
                } else {
                    this.digitalFocalLength_ = (DvtmLibrary.DigitalFocalLength) ((DvtmLibrary.DigitalFocalLength.Builder) DvtmLibrary.DigitalFocalLength.newBuilder(this.digitalFocalLength_).mergeFrom(digitalFocalLength2)).buildPartial();
                }
                this.bitField0_ |= 32;
                return;
            }
            throw new NullPointerException();
        }

        private void setEisStatus(DvtmLibrary.EisStatus eisStatus2) {
            if (eisStatus2 != null) {
                this.eisStatus_ = eisStatus2;
                this.bitField0_ |= 64;
                return;
            }
            throw new NullPointerException();
        }

        private void clearEisStatus() {
            this.eisStatus_ = null;
            this.bitField0_ &= -65;
        }

        private void mergeEisStatus(DvtmLibrary.EisStatus eisStatus2) {
            if (eisStatus2 != null) {
                if (this.eisStatus_ == null || this.eisStatus_ == DvtmLibrary.EisStatus.getDefaultInstance()) {
                    this.eisStatus_ = eisStatus2;
                } else {
                    this.eisStatus_ = (DvtmLibrary.EisStatus) ((DvtmLibrary.EisStatus.Builder) DvtmLibrary.EisStatus.newBuilder(this.eisStatus_).mergeFrom(eisStatus2)).buildPartial();
                }
                this.bitField0_ |= 64;
                return;
            }
            throw new NullPointerException();
        }

        private void setImuSamplingRate(DvtmLibrary.IMUSamplingRate iMUSamplingRate) {
            if (iMUSamplingRate != null) {
                this.imuSamplingRate_ = iMUSamplingRate;
                this.bitField0_ |= 128;
                return;
            }
            throw new NullPointerException();
        }

        private void clearImuSamplingRate() {
            this.imuSamplingRate_ = null;
            this.bitField0_ &= -129;
        }

        private void mergeImuSamplingRate(DvtmLibrary.IMUSamplingRate iMUSamplingRate) {
            if (iMUSamplingRate != null) {
                if (this.imuSamplingRate_ == null || this.imuSamplingRate_ == DvtmLibrary.IMUSamplingRate.getDefaultInstance()) {
                    this.imuSamplingRate_ = iMUSamplingRate;
                } else {
                    this.imuSamplingRate_ = (DvtmLibrary.IMUSamplingRate) ((DvtmLibrary.IMUSamplingRate.Builder) DvtmLibrary.IMUSamplingRate.newBuilder(this.imuSamplingRate_).mergeFrom(iMUSamplingRate)).buildPartial();
                }
                this.bitField0_ |= 128;
                return;
            }
            throw new NullPointerException();
        }

        private void setSensorFps(DvtmLibrary.SensorFrameRate sensorFrameRate) {
            if (sensorFrameRate != null) {
                this.sensorFps_ = sensorFrameRate;
                this.bitField0_ |= 256;
                return;
            }
            throw new NullPointerException();
        }

        private void clearSensorFps() {
            this.sensorFps_ = null;
            this.bitField0_ &= -257;
        }

        private void mergeSensorFps(DvtmLibrary.SensorFrameRate sensorFrameRate) {
            if (sensorFrameRate != null) {
                if (this.sensorFps_ == null || this.sensorFps_ == DvtmLibrary.SensorFrameRate.getDefaultInstance()) {
                    this.sensorFps_ = sensorFrameRate;
                } else {
                    this.sensorFps_ = (DvtmLibrary.SensorFrameRate) ((DvtmLibrary.SensorFrameRate.Builder) DvtmLibrary.SensorFrameRate.newBuilder(this.sensorFps_).mergeFrom(sensorFrameRate)).buildPartial();
                }
                this.bitField0_ |= 256;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClipMeta();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\u000b\t\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\b\u1009\u0005\t\u1009\u0006\n\u1009\u0007\u000b\u1009\b", new Object[]{"bitField0_", "clipMetaHeader_", "clipStreamsMeta_", "distortionCoefficients_", "sensorReadoutTime_", "sensorReadDirection_", "digitalFocalLength_", "eisStatus_", "imuSamplingRate_", "sensorFps_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily created once, guarded by double-checked locking.
                    MessageParser result = PARSER;
                    if (result == null) {
                        synchronized (ClipMeta.class) {
                            result = PARSER;
                            if (result == null) {
                                result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = result;
                            }
                        }
                    }
                    return result;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    DispatchFailure.fail();
                    return null;
            }
        }

        public static ClipMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ClipMeta parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return (ClipMeta) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ClipMeta parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return (ClipMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static MessageParser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points to the private mutators.
        public static void clearDistortionCoefficientsOn(ClipMeta meta) {
            meta.clearDistortionCoefficients();
        }

        public static void clearEisStatusOn(ClipMeta meta) {
            meta.clearEisStatus();
        }

        public static void clearImuSamplingRateOn(ClipMeta meta) {
            meta.clearImuSamplingRate();
        }

        public static void clearSensorFpsOn(ClipMeta meta) {
            meta.clearSensorFps();
        }

        public static void clearSensorReadDirectionOn(ClipMeta meta) {
            meta.clearSensorReadDirection();
        }

        public static void clearSensorReadoutTimeOn(ClipMeta meta) {
            meta.clearSensorReadoutTime();
        }

        public static void mergeClipMetaHeaderOn(ClipMeta meta, DvtmLibrary.ClipMetaHeader header) {
            meta.mergeClipMetaHeader(header);
        }

        public static void mergeClipStreamsMetaOn(ClipMeta meta, DvtmLibrary.ClipStreamsMeta streamsMeta) {
            meta.mergeClipStreamsMeta(streamsMeta);
        }

        public static void mergeDigitalFocalLengthOn(ClipMeta meta, DvtmLibrary.DigitalFocalLength length) {
            meta.mergeDigitalFocalLength(length);
        }

        public static void mergeDistortionCoefficientsOn(ClipMeta meta, DvtmLibrary.LensDistortionCoefficients coefficients) {
            meta.mergeDistortionCoefficients(coefficients);
        }

        public static void mergeEisStatusOn(ClipMeta meta, DvtmLibrary.EisStatus status) {
            meta.mergeEisStatus(status);
        }

        public static void mergeImuSamplingRateOn(ClipMeta meta, DvtmLibrary.IMUSamplingRate rate) {
            meta.mergeImuSamplingRate(rate);
        }

        public static void mergeSensorFpsOn(ClipMeta meta, DvtmLibrary.SensorFrameRate rate) {
            meta.mergeSensorFps(rate);
        }

        public static void mergeSensorReadDirectionOn(ClipMeta meta, DvtmLibrary.SensorReadDirection direction) {
            meta.mergeSensorReadDirection(direction);
        }

        public static void mergeSensorReadoutTimeOn(ClipMeta meta, DvtmLibrary.SensorFrameReadOutTime time) {
            meta.mergeSensorReadoutTime(time);
        }

        public static void setClipMetaHeaderOn(ClipMeta meta, DvtmLibrary.ClipMetaHeader header) {
            meta.setClipMetaHeader(header);
        }

        public static void setClipStreamsMetaOn(ClipMeta meta, DvtmLibrary.ClipStreamsMeta streamsMeta) {
            meta.setClipStreamsMeta(streamsMeta);
        }

        public static void setDigitalFocalLengthOn(ClipMeta meta, DvtmLibrary.DigitalFocalLength length) {
            meta.setDigitalFocalLength(length);
        }

        public static void setDistortionCoefficientsOn(ClipMeta meta, DvtmLibrary.LensDistortionCoefficients coefficients) {
            meta.setDistortionCoefficients(coefficients);
        }

        public static void setEisStatusOn(ClipMeta meta, DvtmLibrary.EisStatus status) {
            meta.setEisStatus(status);
        }

        public static void setImuSamplingRateOn(ClipMeta meta, DvtmLibrary.IMUSamplingRate rate) {
            meta.setImuSamplingRate(rate);
        }

        public static void setSensorFpsOn(ClipMeta meta, DvtmLibrary.SensorFrameRate rate) {
            meta.setSensorFps(rate);
        }

        public static void setSensorReadDirectionOn(ClipMeta meta, DvtmLibrary.SensorReadDirection direction) {
            meta.setSensorReadDirection(direction);
        }
    }

}
