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
import unnamed.MessageLiteOrBuilder;

/**
 * Holder for the ClipMeta message, its Builder and the read-only view interface that both of them
 * implement.
 */
public final class DvtmDJIAction4 {

    /**
     * Immutable once built; every change goes through Builder. Presence of each sub-message field
     * is tracked in bitField0_, so an unset field can be told apart from one set to its default
     * value.
     */
    public static final class ClipMeta extends GeneratedMessageLite implements ClipMetaOrBuilder {
        /**
         * Shared empty instance used as the template by every parseFrom and newBuilder call here.
         * It must never be mutated, because all parsers and builders start from it.
         */
        private static final ClipMeta DEFAULT_INSTANCE = new ClipMeta();
        /**
         * Presence bits tested by the has* methods below: 2 ClipStreamsMeta, 4
         * DistortionCoefficients, 8 SensorReadoutTime, 16 SensorReadDirection, 32
         * DigitalFocalLength, 64 EisStatus, 128 ImuSamplingRate, 256 SensorFps.
         */
        private int bitField0_;

        @Override
        public boolean hasClipStreamsMeta() {
            // Each has* tests a single bit. For example, bitField0_ = 10 (8 + 2) makes
            // hasClipStreamsMeta and hasSensorReadoutTime true and every other has* false.
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasDigitalFocalLength() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public boolean hasDistortionCoefficients() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasEisStatus() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public boolean hasImuSamplingRate() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public boolean hasSensorFps() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public boolean hasSensorReadDirection() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public boolean hasSensorReadoutTime() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * The builder starts with the prototype's fields already copied in, so edits to it leave
         * the prototype unchanged.
         */
        public static Builder newBuilder(ClipMeta prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Every parseFrom overload decodes one whole message from the given input and throws
         * InvalidProtocolBufferException on malformed bytes, instead of returning a partial
         * result.
         */
        public static ClipMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClipMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClipMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClipMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends and treats everything read as one message. For several
         * messages on one stream, use parseDelimitedFrom.
         */
        public static ClipMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClipMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClipMeta parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClipMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Decodes the bytes left in the buffer, from its position up to its limit.
         */
        public static ClipMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Expects a varint length prefix followed by exactly that many message bytes, so several
         * messages can follow each other on one stream. Returns null when the stream is already at
         * its end.
         */
        public static ClipMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Mutable counterpart of ClipMeta. Each setter, merger and clearer calls copyOnWrite first
         * and then changes the builder's own instance, so messages built earlier are never
         * affected.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements ClipMetaOrBuilder {
            // Accessor constructor; the marker argument is not used.
            public Builder(ConstructorMarker marker) {
                this();
            }

            /**
             * Starts from a fresh instance rather than DEFAULT_INSTANCE, because the builder
             * writes into its instance in place.
             */
            private Builder() {
                super(ClipMeta.newDefaultInstance());
            }

            @Override
            public boolean hasClipStreamsMeta() {
                return ((ClipMeta) this.instance).hasClipStreamsMeta();
            }

            @Override
            public DvtmLibrary.ClipStreamsMeta getClipStreamsMeta() {
                return ((ClipMeta) this.instance).getClipStreamsMeta();
            }

            public Builder setClipStreamsMeta(DvtmLibrary.ClipStreamsMeta value) {
                // copyOnWrite has to come before the write. Without it, a message already returned
                // by build() could change under its holder.
                copyOnWrite();
                ClipMeta.setClipStreamsMeta2((ClipMeta) this.instance, value);
                return this;
            }

            /**
             * The value is built when this call runs. Later changes to builderForValue are not
             * seen by this builder.
             */
            public Builder setClipStreamsMeta(DvtmLibrary.ClipStreamsMeta.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setClipStreamsMeta2((ClipMeta) this.instance, (DvtmLibrary.ClipStreamsMeta) builderForValue.build());
                return this;
            }

            /**
             * Passes the value to mergeClipStreamsMeta2 rather than the setter helper, so whatever
             * the field already holds is handed over together with it.
             */
            public Builder mergeClipStreamsMeta(DvtmLibrary.ClipStreamsMeta value) {
                copyOnWrite();
                ClipMeta.mergeClipStreamsMeta2((ClipMeta) this.instance, value);
                return this;
            }

            /**
             * Goes through copyOnWrite like the setters, so clearing a field never touches a
             * message that was already built.
             */
            public Builder clearClipStreamsMeta() {
                copyOnWrite();
                ClipMeta.clearClipStreamsMeta2((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasSensorReadoutTime() {
                return ((ClipMeta) this.instance).hasSensorReadoutTime();
            }

            @Override
            public DvtmLibrary.SensorFrameReadOutTime getSensorReadoutTime() {
                return ((ClipMeta) this.instance).getSensorReadoutTime();
            }

            public Builder setSensorReadoutTime(DvtmLibrary.SensorFrameReadOutTime value) {
                copyOnWrite();
                ClipMeta.setSensorReadoutTime2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setSensorReadoutTime(DvtmLibrary.SensorFrameReadOutTime.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setSensorReadoutTime2((ClipMeta) this.instance, (DvtmLibrary.SensorFrameReadOutTime) builderForValue.build());
                return this;
            }

            public Builder mergeSensorReadoutTime(DvtmLibrary.SensorFrameReadOutTime value) {
                copyOnWrite();
                ClipMeta.mergeSensorReadoutTime2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearSensorReadoutTime() {
                copyOnWrite();
                ClipMeta.resetSensorReadoutTime((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasSensorReadDirection() {
                return ((ClipMeta) this.instance).hasSensorReadDirection();
            }

            @Override
            public DvtmLibrary.SensorReadDirection getSensorReadDirection() {
                return ((ClipMeta) this.instance).getSensorReadDirection();
            }

            public Builder setSensorReadDirection(DvtmLibrary.SensorReadDirection value) {
                copyOnWrite();
                ClipMeta.setSensorReadDirection2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setSensorReadDirection(DvtmLibrary.SensorReadDirection.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setSensorReadDirection2((ClipMeta) this.instance, (DvtmLibrary.SensorReadDirection) builderForValue.build());
                return this;
            }

            public Builder mergeSensorReadDirection(DvtmLibrary.SensorReadDirection value) {
                copyOnWrite();
                ClipMeta.mergeSensorReadDirection2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearSensorReadDirection() {
                copyOnWrite();
                ClipMeta.resetSensorReadDirection((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasDistortionCoefficients() {
                return ((ClipMeta) this.instance).hasDistortionCoefficients();
            }

            @Override
            public DvtmLibrary.LensDistortionCoefficients getDistortionCoefficients() {
                return ((ClipMeta) this.instance).getDistortionCoefficients();
            }

            public Builder setDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients value) {
                copyOnWrite();
                ClipMeta.setDistortionCoefficients2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setDistortionCoefficients2((ClipMeta) this.instance, (DvtmLibrary.LensDistortionCoefficients) builderForValue.build());
                return this;
            }

            public Builder mergeDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients value) {
                copyOnWrite();
                ClipMeta.mergeDistortionCoefficients2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearDistortionCoefficients() {
                copyOnWrite();
                ClipMeta.resetDistortionCoefficients((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasClipMetaHeader() {
                return ((ClipMeta) this.instance).hasClipMetaHeader();
            }

            @Override
            public DvtmLibrary.ClipMetaHeader getClipMetaHeader() {
                return ((ClipMeta) this.instance).getClipMetaHeader();
            }

            public Builder setClipMetaHeader(DvtmLibrary.ClipMetaHeader value) {
                copyOnWrite();
                ClipMeta.setClipMetaHeader2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setClipMetaHeader(DvtmLibrary.ClipMetaHeader.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setClipMetaHeader2((ClipMeta) this.instance, (DvtmLibrary.ClipMetaHeader) builderForValue.build());
                return this;
            }

            public Builder mergeClipMetaHeader(DvtmLibrary.ClipMetaHeader value) {
                copyOnWrite();
                ClipMeta.mergeClipMetaHeader2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearClipMetaHeader() {
                copyOnWrite();
                ClipMeta.clearClipMetaHeader2((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasDigitalFocalLength() {
                return ((ClipMeta) this.instance).hasDigitalFocalLength();
            }

            @Override
            public DvtmLibrary.DigitalFocalLength getDigitalFocalLength() {
                return ((ClipMeta) this.instance).getDigitalFocalLength();
            }

            public Builder setDigitalFocalLength(DvtmLibrary.DigitalFocalLength value) {
                copyOnWrite();
                ClipMeta.setDigitalFocalLength2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setDigitalFocalLength(DvtmLibrary.DigitalFocalLength.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setDigitalFocalLength2((ClipMeta) this.instance, (DvtmLibrary.DigitalFocalLength) builderForValue.build());
                return this;
            }

            public Builder mergeDigitalFocalLength(DvtmLibrary.DigitalFocalLength value) {
                copyOnWrite();
                ClipMeta.mergeDigitalFocalLength2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearDigitalFocalLength() {
                copyOnWrite();
                ClipMeta.clearDigitalFocalLength2((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasEisStatus() {
                return ((ClipMeta) this.instance).hasEisStatus();
            }

            @Override
            public DvtmLibrary.EisStatus getEisStatus() {
                return ((ClipMeta) this.instance).getEisStatus();
            }

            public Builder setEisStatus(DvtmLibrary.EisStatus value) {
                copyOnWrite();
                ClipMeta.setEisStatus2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setEisStatus(DvtmLibrary.EisStatus.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setEisStatus2((ClipMeta) this.instance, (DvtmLibrary.EisStatus) builderForValue.build());
                return this;
            }

            public Builder mergeEisStatus(DvtmLibrary.EisStatus value) {
                copyOnWrite();
                ClipMeta.mergeEisStatus2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearEisStatus() {
                copyOnWrite();
                ClipMeta.resetEisStatus((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasImuSamplingRate() {
                return ((ClipMeta) this.instance).hasImuSamplingRate();
            }

            @Override
            public DvtmLibrary.IMUSamplingRate getImuSamplingRate() {
                return ((ClipMeta) this.instance).getImuSamplingRate();
            }

            public Builder setImuSamplingRate(DvtmLibrary.IMUSamplingRate value) {
                copyOnWrite();
                ClipMeta.setImuSamplingRate2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setImuSamplingRate(DvtmLibrary.IMUSamplingRate.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setImuSamplingRate2((ClipMeta) this.instance, (DvtmLibrary.IMUSamplingRate) builderForValue.build());
                return this;
            }

            public Builder mergeImuSamplingRate(DvtmLibrary.IMUSamplingRate value) {
                copyOnWrite();
                ClipMeta.mergeImuSamplingRate2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearImuSamplingRate() {
                copyOnWrite();
                ClipMeta.resetImuSamplingRate((ClipMeta) this.instance);
                return this;
            }

            @Override
            public boolean hasSensorFps() {
                return ((ClipMeta) this.instance).hasSensorFps();
            }

            @Override
            public DvtmLibrary.SensorFrameRate getSensorFps() {
                return ((ClipMeta) this.instance).getSensorFps();
            }

            public Builder setSensorFps(DvtmLibrary.SensorFrameRate value) {
                copyOnWrite();
                ClipMeta.setSensorFps2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setSensorFps(DvtmLibrary.SensorFrameRate.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setSensorFps2((ClipMeta) this.instance, (DvtmLibrary.SensorFrameRate) builderForValue.build());
                return this;
            }

            public Builder mergeSensorFps(DvtmLibrary.SensorFrameRate value) {
                copyOnWrite();
                ClipMeta.mergeSensorFps2((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearSensorFps() {
                copyOnWrite();
                ClipMeta.resetSensorFps((ClipMeta) this.instance);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ClipMeta and its Builder. Code that only reads fields can take
     * either one without calling build().
     */
    public interface ClipMetaOrBuilder extends MessageLiteOrBuilder {
        DvtmLibrary.ClipMetaHeader getClipMetaHeader();

        DvtmLibrary.ClipStreamsMeta getClipStreamsMeta();

        /**
         * Returns the empty template of this message type. Callers can use it to compare against
         * or to start a new builder.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        DvtmLibrary.DigitalFocalLength getDigitalFocalLength();

        DvtmLibrary.LensDistortionCoefficients getDistortionCoefficients();

        DvtmLibrary.EisStatus getEisStatus();

        DvtmLibrary.IMUSamplingRate getImuSamplingRate();

        DvtmLibrary.SensorFrameRate getSensorFps();

        DvtmLibrary.SensorReadDirection getSensorReadDirection();

        DvtmLibrary.SensorFrameReadOutTime getSensorReadoutTime();

        boolean hasClipMetaHeader();

        boolean hasClipStreamsMeta();

        boolean hasDigitalFocalLength();

        boolean hasDistortionCoefficients();

        boolean hasEisStatus();

        boolean hasImuSamplingRate();

        boolean hasSensorFps();

        boolean hasSensorReadDirection();

        boolean hasSensorReadoutTime();

        /**
         * In protobuf-lite this is true when every required field is set. A parse whose result is
         * not initialized throws instead of returning.
         */
        @Override
        boolean isInitialized();
    }
}
