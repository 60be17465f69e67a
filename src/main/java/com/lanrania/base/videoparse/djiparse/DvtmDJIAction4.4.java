package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

// Camera frame metadata message FrameMetaOfCamera with its presence checks, field getters,
// parsing entry points and builder. Members used below that are declared elsewhere in this class:
//   private FrameMetaOfCamera()
//   public static void resetCameraAcc(FrameMetaOfCamera camera)
//   public static void resetCameraAttitude(FrameMetaOfCamera camera)
//   public static void resetCameraDevHeader(FrameMetaOfCamera camera)
//   public static void resetCurrentUnderwaterConfidence(FrameMetaOfCamera camera)
//   public static void resetDenoising(FrameMetaOfCamera camera)
//   public static void resetDigitalZoomRatio(FrameMetaOfCamera camera)
//   public static void resetExposureIndex(FrameMetaOfCamera camera)
//   public static void resetExposureTime(FrameMetaOfCamera camera)
//   public static void resetIso(FrameMetaOfCamera camera)
//   public static void resetOrientation(FrameMetaOfCamera camera)
//   public static void resetSharpness(FrameMetaOfCamera camera)
//   public static void resetWhiteBalanceCct(FrameMetaOfCamera camera)
//   public static void combineCameraAcc(FrameMetaOfCamera camera, DvtmLibrary.Accelerometer accelerometer)
//   public static void mergeAttitudeInto(FrameMetaOfCamera camera, DvtmLibrary.Quaternion quaternion)
//   public static void mergeDevHeaderInto(FrameMetaOfCamera camera, DvtmLibrary.MetaHeaderOfDevice device)
//   public static void mergeUnderwaterConfidenceInto(FrameMetaOfCamera camera, DvtmLibrary.CurrentUnderwaterConfidence confidence)
//   public static void mergeDenoisingInto(FrameMetaOfCamera camera, DvtmLibrary.NoiseReductionApplied applied)
//   public static void mergeDigitalZoomRatioInto(FrameMetaOfCamera camera, DvtmLibrary.DigitalZoomRatio ratio)
//   public static void mergeExposureIndexInto(FrameMetaOfCamera camera, DvtmLibrary.ExposureIndex index)
//   public static void mergeExposureTimeInto(FrameMetaOfCamera camera, DvtmLibrary.ExposureTime time)
//   public static void mergeIsoInto(FrameMetaOfCamera camera, DvtmLibrary.ISO iso)
//   public static void mergeOrientationInto(FrameMetaOfCamera camera, DvtmLibrary.Orientation orientation)
//   mergeSharpnessInto (used with a FrameMetaOfCamera and a DvtmLibrary.Sharpness)
//   mergeWhiteBalanceCctInto (used with a FrameMetaOfCamera and a DvtmLibrary.WhiteBalanceCCT)
//   public static void assignCameraAcc(FrameMetaOfCamera camera, DvtmLibrary.Accelerometer accelerometer)
//   public static void assignCameraAttitude(FrameMetaOfCamera camera, DvtmLibrary.Quaternion quaternion)
//   public static void applyCameraDevHeader(FrameMetaOfCamera camera, DvtmLibrary.MetaHeaderOfDevice device)
//   public static void applyCurrentUnderwaterConfidence(FrameMetaOfCamera camera, DvtmLibrary.CurrentUnderwaterConfidence confidence)
//   public static void applyDenoising(FrameMetaOfCamera camera, DvtmLibrary.NoiseReductionApplied applied)
//   public static void applyDigitalZoomRatio(FrameMetaOfCamera camera, DvtmLibrary.DigitalZoomRatio ratio)
//   public static void applyExposureIndex(FrameMetaOfCamera camera, DvtmLibrary.ExposureIndex index)
//   public static void applyExposureTime(FrameMetaOfCamera camera, DvtmLibrary.ExposureTime time)
//   public static void applyIso(FrameMetaOfCamera camera, DvtmLibrary.ISO iso)
//   public static void applyOrientation(FrameMetaOfCamera camera, DvtmLibrary.Orientation orientation)
//   public static void applySharpness(FrameMetaOfCamera camera, DvtmLibrary.Sharpness sharpness)
//   public static void applyWhiteBalanceCct(FrameMetaOfCamera camera, DvtmLibrary.WhiteBalanceCCT cct)
//   public static FrameMetaOfCamera defaultInstance()
//   public static FrameMetaOfCamera parseDelimitedFrom(InputStream stream)
//   public static FrameMetaOfCamera parseFrom(ByteBuffer buffer)
//   public DvtmLibrary.Accelerometer getCameraAcc()
//   public DvtmLibrary.Quaternion getCameraAttitude()
//   public DvtmLibrary.MetaHeaderOfDevice getCameraDevHeader()
//   public DvtmLibrary.CurrentUnderwaterConfidence getCurrentUnderwaterConfidence()
//   public DvtmLibrary.NoiseReductionApplied getDenoising()
//   public DvtmLibrary.DigitalZoomRatio getDigitalZoomRatio()
//   public DvtmLibrary.ExposureIndex getExposureIndex()
//   public interface FrameMetaOfCameraOrBuilder
public final class DvtmDJIAction4 {

    /**
     * Camera metadata for one frame. Each sub-message field has a presence bit in bitField0_ and a
     * getter that falls back to the type's default instance. Its builder methods go through the
     * static helpers of this class.
     */
    public  static final class FrameMetaOfCamera extends
            GeneratedMessageLite<FrameMetaOfCamera,
                    FrameMetaOfCamera.Builder> implements
            FrameMetaOfCameraOrBuilder{
        /**
         * Shared empty prototype that is passed to every parse call and reaches the Builder
         * constructor through defaultInstance(). It is created once when the class loads. It must
         * never be edited, since parsed messages and new builders start from it.
         */
        private static final DvtmDJIAction4.FrameMetaOfCamera DEFAULT_INSTANCE = new FrameMetaOfCamera();

        /**
         * Presence bits, one per field, not in field order: 0x1 dev header, 0x2 exposure index,
         * 0x4 ISO, 0x8 exposure time, 0x10 digital zoom ratio, 0x20 white balance CCT, 0x40
         * orientation, 0x80 underwater confidence, 0x100 attitude, 0x200 accelerometer, 0x400
         * sharpness, 0x800 denoising. A new field needs a bit from 0x1000 up. Reusing a bit would
         * make two has-methods answer together.
         */
        private int bitField0_;

        private DvtmLibrary.ISO iso_;

        private DvtmLibrary.ExposureTime exposureTime_;

        private DvtmLibrary.WhiteBalanceCCT whiteBalanceCct_;

        private DvtmLibrary.Orientation orientation_;

        private DvtmLibrary.Sharpness sharpness_;

        /**
         * Presence is read from the bit alone, never from whether the field reference is null. The
         * helpers that set, merge or reset a field therefore have to keep the bit and the
         * reference in step.
         */
        @java.lang.Override
        public boolean hasCameraDevHeader() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @java.lang.Override
        public boolean hasCameraAcc() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        @java.lang.Override
        public boolean hasCameraAttitude() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        @java.lang.Override
        public boolean hasCurrentUnderwaterConfidence() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        @java.lang.Override
        public boolean hasExposureIndex() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @java.lang.Override
        public boolean hasIso() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * Never returns null. An absent ISO yields the shared default instance, which cannot be
         * told apart from an explicitly stored default value, so callers must use hasIso() for
         * that. The exposure time, white balance, orientation and sharpness getters below follow
         * the same rule.
         */
        @java.lang.Override
        public DvtmLibrary.ISO getIso() {
            return iso_ == null ? DvtmLibrary.ISO.getDefaultInstance() : iso_;
        }

        @java.lang.Override
        public boolean hasExposureTime() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @java.lang.Override
        public DvtmLibrary.ExposureTime getExposureTime() {
            return exposureTime_ == null ? DvtmLibrary.ExposureTime.getDefaultInstance() : exposureTime_;
        }

        @java.lang.Override
        public boolean hasDigitalZoomRatio() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @java.lang.Override
        public boolean hasWhiteBalanceCct() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @java.lang.Override
        public DvtmLibrary.WhiteBalanceCCT getWhiteBalanceCct() {
            return whiteBalanceCct_ == null ? DvtmLibrary.WhiteBalanceCCT.getDefaultInstance() : whiteBalanceCct_;
        }

        @java.lang.Override
        public boolean hasOrientation() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        @java.lang.Override
        public DvtmLibrary.Orientation getOrientation() {
            return orientation_ == null ? DvtmLibrary.Orientation.getDefaultInstance() : orientation_;
        }

        @java.lang.Override
        public boolean hasSharpness() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        @java.lang.Override
        public DvtmLibrary.Sharpness getSharpness() {
            return sharpness_ == null ? DvtmLibrary.Sharpness.getDefaultInstance() : sharpness_;
        }

        @java.lang.Override
        public boolean hasDenoising() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        /**
         * All parse overloads use DEFAULT_INSTANCE as the message type to fill and throw
         * InvalidProtocolBufferException on malformed or truncated bytes. Empty input still
         * parses, into a message whose has-methods all return false.
         */
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is used only for extension fields. The overloads without one parse with an
         * empty registry, so no extensions are resolved.
         */
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(com.google.protobuf.CodedInputStream data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(
                com.google.protobuf.CodedInputStream data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream up to its end as a single message, so it cannot split several messages
         * written back to back. Use parseDelimitedFrom for that.
         */
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DvtmDJIAction4.FrameMetaOfCamera parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix and reads only that many bytes, which leaves the stream
         * at the start of the next message. If the stream is already at its end it returns null
         * instead of throwing, so a loop over a stream must check for null.
         */
        public static DvtmDJIAction4.FrameMetaOfCamera parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts as a copy of prototype. Edits through it do not change prototype.
         */
        public static Builder newBuilder(DvtmDJIAction4.FrameMetaOfCamera prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder over a private FrameMetaOfCamera held in instance. Every mutator calls
         * copyOnWrite() first, so a message already returned by build(), or the default instance
         * the builder starts from, is copied before it is changed. Without that call, later edits
         * would leak into messages handed out earlier and into the shared prototype.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        DvtmDJIAction4.FrameMetaOfCamera, Builder> implements
                FrameMetaOfCameraOrBuilder {
            private Builder() {
                // Starts from the shared default instance. copyOnWrite() swaps in a private copy
                // before the first edit.
                super(FrameMetaOfCamera.defaultInstance());
            }

            /**
             * Reads go straight to instance, so they see every edit made so far. They also keep
             * the default-instance fallback of the message getters.
             */
            @java.lang.Override
            public boolean hasCameraDevHeader() {
                return instance.hasCameraDevHeader();
            }
            @java.lang.Override
            public DvtmLibrary.MetaHeaderOfDevice getCameraDevHeader() {
                return instance.getCameraDevHeader();
            }
            /**
             * Replaces the header through applyCameraDevHeader. How the presence bit and a null
             * value are handled is up to that helper.
             */
            public Builder setCameraDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
                copyOnWrite();
                FrameMetaOfCamera.applyCameraDevHeader(instance, value);
                return this;
            }
            /**
             * builderForValue is built at call time. Later edits to that builder do not reach this
             * message.
             */
            public Builder setCameraDevHeader(
                    DvtmLibrary.MetaHeaderOfDevice.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyCameraDevHeader(instance, builderForValue.build());
                return this;
            }
            /**
             * Unlike set, this goes through mergeDevHeaderInto, which receives both the current
             * message and value.
             */
            public Builder mergeCameraDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeDevHeaderInto(instance, value);
                return this;
            }
            /**
             * copyOnWrite() shares the line with the brace, but it must still run before the
             * reset.
             */
            public Builder clearCameraDevHeader() {  copyOnWrite();
                FrameMetaOfCamera.resetCameraDevHeader(instance);
                return this;
            }

            /**
             * The accelerometer pairs assignCameraAcc with combineCameraAcc, and the attitude
             * pairs assignCameraAttitude with mergeAttitudeInto. Most other fields use the apply
             * and merge-into helpers, so keep each field on its own pair when editing.
             */
            @java.lang.Override
            public boolean hasCameraAcc() {
                return instance.hasCameraAcc();
            }
            @java.lang.Override
            public DvtmLibrary.Accelerometer getCameraAcc() {
                return instance.getCameraAcc();
            }
            public Builder setCameraAcc(DvtmLibrary.Accelerometer value) {
                copyOnWrite();
                FrameMetaOfCamera.assignCameraAcc(instance, value);
                return this;
            }
            public Builder setCameraAcc(
                    DvtmLibrary.Accelerometer.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.assignCameraAcc(instance, builderForValue.build());
                return this;
            }
            public Builder mergeCameraAcc(DvtmLibrary.Accelerometer value) {
                copyOnWrite();
                FrameMetaOfCamera.combineCameraAcc(instance, value);
                return this;
            }
            public Builder clearCameraAcc() {  copyOnWrite();
                FrameMetaOfCamera.resetCameraAcc(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasCameraAttitude() {
                return instance.hasCameraAttitude();
            }
            @java.lang.Override
            public DvtmLibrary.Quaternion getCameraAttitude() {
                return instance.getCameraAttitude();
            }
            public Builder setCameraAttitude(DvtmLibrary.Quaternion value) {
                copyOnWrite();
                FrameMetaOfCamera.assignCameraAttitude(instance, value);
                return this;
            }
            public Builder setCameraAttitude(
                    DvtmLibrary.Quaternion.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.assignCameraAttitude(instance, builderForValue.build());
                return this;
            }
            public Builder mergeCameraAttitude(DvtmLibrary.Quaternion value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeAttitudeInto(instance, value);
                return this;
            }
            public Builder clearCameraAttitude() {  copyOnWrite();
                FrameMetaOfCamera.resetCameraAttitude(instance);
                return this;
            }

            /**
             * Presence for this field is bit 0x80, set and cleared by the underwater-confidence
             * helpers.
             */
            @java.lang.Override
            public boolean hasCurrentUnderwaterConfidence() {
                return instance.hasCurrentUnderwaterConfidence();
            }
            @java.lang.Override
            public DvtmLibrary.CurrentUnderwaterConfidence getCurrentUnderwaterConfidence() {
                return instance.getCurrentUnderwaterConfidence();
            }
            public Builder setCurrentUnderwaterConfidence(DvtmLibrary.CurrentUnderwaterConfidence value) {
                copyOnWrite();
                FrameMetaOfCamera.applyCurrentUnderwaterConfidence(instance, value);
                return this;
            }
            public Builder setCurrentUnderwaterConfidence(
                    DvtmLibrary.CurrentUnderwaterConfidence.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyCurrentUnderwaterConfidence(instance, builderForValue.build());
                return this;
            }
            public Builder mergeCurrentUnderwaterConfidence(DvtmLibrary.CurrentUnderwaterConfidence value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeUnderwaterConfidenceInto(instance, value);
                return this;
            }
            public Builder clearCurrentUnderwaterConfidence() {  copyOnWrite();
                FrameMetaOfCamera.resetCurrentUnderwaterConfidence(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasExposureIndex() {
                return instance.hasExposureIndex();
            }
            @java.lang.Override
            public DvtmLibrary.ExposureIndex getExposureIndex() {
                return instance.getExposureIndex();
            }
            public Builder setExposureIndex(DvtmLibrary.ExposureIndex value) {
                copyOnWrite();
                FrameMetaOfCamera.applyExposureIndex(instance, value);
                return this;
            }
            public Builder setExposureIndex(
                    DvtmLibrary.ExposureIndex.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyExposureIndex(instance, builderForValue.build());
                return this;
            }
            public Builder mergeExposureIndex(DvtmLibrary.ExposureIndex value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeExposureIndexInto(instance, value);
                return this;
            }
            public Builder clearExposureIndex() {  copyOnWrite();
                FrameMetaOfCamera.resetExposureIndex(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasIso() {
                return instance.hasIso();
            }
            @java.lang.Override
            public DvtmLibrary.ISO getIso() {
                return instance.getIso();
            }
            public Builder setIso(DvtmLibrary.ISO value) {
                copyOnWrite();
                FrameMetaOfCamera.applyIso(instance, value);
                return this;
            }
            public Builder setIso(
                    DvtmLibrary.ISO.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyIso(instance, builderForValue.build());
                return this;
            }
            public Builder mergeIso(DvtmLibrary.ISO value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeIsoInto(instance, value);
                return this;
            }
            public Builder clearIso() {  copyOnWrite();
                FrameMetaOfCamera.resetIso(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasExposureTime() {
                return instance.hasExposureTime();
            }
            @java.lang.Override
            public DvtmLibrary.ExposureTime getExposureTime() {
                return instance.getExposureTime();
            }
            public Builder setExposureTime(DvtmLibrary.ExposureTime value) {
                copyOnWrite();
                FrameMetaOfCamera.applyExposureTime(instance, value);
                return this;
            }
            public Builder setExposureTime(
                    DvtmLibrary.ExposureTime.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyExposureTime(instance, builderForValue.build());
                return this;
            }
            public Builder mergeExposureTime(DvtmLibrary.ExposureTime value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeExposureTimeInto(instance, value);
                return this;
            }
            public Builder clearExposureTime() {  copyOnWrite();
                FrameMetaOfCamera.resetExposureTime(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasDigitalZoomRatio() {
                return instance.hasDigitalZoomRatio();
            }
            @java.lang.Override
            public DvtmLibrary.DigitalZoomRatio getDigitalZoomRatio() {
                return instance.getDigitalZoomRatio();
            }
            public Builder setDigitalZoomRatio(DvtmLibrary.DigitalZoomRatio value) {
                copyOnWrite();
                FrameMetaOfCamera.applyDigitalZoomRatio(instance, value);
                return this;
            }
            public Builder setDigitalZoomRatio(
                    DvtmLibrary.DigitalZoomRatio.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyDigitalZoomRatio(instance, builderForValue.build());
                return this;
            }
            public Builder mergeDigitalZoomRatio(DvtmLibrary.DigitalZoomRatio value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeDigitalZoomRatioInto(instance, value);
                return this;
            }
            public Builder clearDigitalZoomRatio() {  copyOnWrite();
                FrameMetaOfCamera.resetDigitalZoomRatio(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasWhiteBalanceCct() {
                return instance.hasWhiteBalanceCct();
            }
            @java.lang.Override
            public DvtmLibrary.WhiteBalanceCCT getWhiteBalanceCct() {
                return instance.getWhiteBalanceCct();
            }
            public Builder setWhiteBalanceCct(DvtmLibrary.WhiteBalanceCCT value) {
                copyOnWrite();
                FrameMetaOfCamera.applyWhiteBalanceCct(instance, value);
                return this;
            }
            public Builder setWhiteBalanceCct(
                    DvtmLibrary.WhiteBalanceCCT.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyWhiteBalanceCct(instance, builderForValue.build());
                return this;
            }
            public Builder mergeWhiteBalanceCct(DvtmLibrary.WhiteBalanceCCT value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeWhiteBalanceCctInto(instance, value);
                return this;
            }
            public Builder clearWhiteBalanceCct() {  copyOnWrite();
                FrameMetaOfCamera.resetWhiteBalanceCct(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasOrientation() {
                return instance.hasOrientation();
            }
            @java.lang.Override
            public DvtmLibrary.Orientation getOrientation() {
                return instance.getOrientation();
            }
            public Builder setOrientation(DvtmLibrary.Orientation value) {
                copyOnWrite();
                FrameMetaOfCamera.applyOrientation(instance, value);
                return this;
            }
            public Builder setOrientation(
                    DvtmLibrary.Orientation.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyOrientation(instance, builderForValue.build());
                return this;
            }
            public Builder mergeOrientation(DvtmLibrary.Orientation value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeOrientationInto(instance, value);
                return this;
            }
            public Builder clearOrientation() {  copyOnWrite();
                FrameMetaOfCamera.resetOrientation(instance);
                return this;
            }

            @java.lang.Override
            public boolean hasSharpness() {
                return instance.hasSharpness();
            }
            @java.lang.Override
            public DvtmLibrary.Sharpness getSharpness() {
                return instance.getSharpness();
            }
            public Builder setSharpness(DvtmLibrary.Sharpness value) {
                copyOnWrite();
                FrameMetaOfCamera.applySharpness(instance, value);
                return this;
            }
            public Builder setSharpness(
                    DvtmLibrary.Sharpness.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applySharpness(instance, builderForValue.build());
                return this;
            }
            public Builder mergeSharpness(DvtmLibrary.Sharpness value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeSharpnessInto(instance, value);
                return this;
            }
            public Builder clearSharpness() {  copyOnWrite();
                FrameMetaOfCamera.resetSharpness(instance);
                return this;
            }

            /**
             * Presence for denoising is bit 0x800, the highest bit in use.
             */
            @java.lang.Override
            public boolean hasDenoising() {
                return instance.hasDenoising();
            }
            @java.lang.Override
            public DvtmLibrary.NoiseReductionApplied getDenoising() {
                return instance.getDenoising();
            }
            public Builder setDenoising(DvtmLibrary.NoiseReductionApplied value) {
                copyOnWrite();
                FrameMetaOfCamera.applyDenoising(instance, value);
                return this;
            }
            public Builder setDenoising(
                    DvtmLibrary.NoiseReductionApplied.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.applyDenoising(instance, builderForValue.build());
                return this;
            }
            public Builder mergeDenoising(DvtmLibrary.NoiseReductionApplied value) {
                copyOnWrite();
                FrameMetaOfCamera.mergeDenoisingInto(instance, value);
                return this;
            }
            public Builder clearDenoising() {  copyOnWrite();
                FrameMetaOfCamera.resetDenoising(instance);
                return this;
            }
        }
    }
}
