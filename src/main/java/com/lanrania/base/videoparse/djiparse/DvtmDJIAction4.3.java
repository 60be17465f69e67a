package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DispatchFailure;
import unnamed.be5;

public final class DvtmDJIAction4 {
  public static final class FrameMetaOfCamera extends
      GeneratedMessageLite implements
      FrameMetaOfCameraOrBuilder {
    private static volatile be5 PARSER;
    private static final FrameMetaOfCamera DEFAULT_INSTANCE = new FrameMetaOfCamera();
    private int bitField0_;
    private DvtmLibrary.MetaHeaderOfDevice cameraDevHeader_;
    @java.lang.Override
    public DvtmLibrary.MetaHeaderOfDevice getCameraDevHeader() {
      return cameraDevHeader_ == null ? DvtmLibrary.MetaHeaderOfDevice.getDefaultInstance() : cameraDevHeader_;
    }
    private void setCameraDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
      value.getClass();
    this.cameraDevHeader_ = value;
      bitField0_ |= 0x00000001;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCameraDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
      value.getClass();
    if (cameraDevHeader_ != null &&
        cameraDevHeader_ != DvtmLibrary.MetaHeaderOfDevice.getDefaultInstance()) {
      this.cameraDevHeader_ =
        (DvtmLibrary.MetaHeaderOfDevice) DvtmLibrary.MetaHeaderOfDevice.newBuilder(this.cameraDevHeader_).mergeFrom(value).buildPartial();
    } else {
      this.cameraDevHeader_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private DvtmLibrary.ExposureIndex exposureIndex_;
    @java.lang.Override
    public DvtmLibrary.ExposureIndex getExposureIndex() {
      return exposureIndex_ == null ? DvtmLibrary.ExposureIndex.getDefaultInstance() : exposureIndex_;
    }
    private void setExposureIndex(DvtmLibrary.ExposureIndex value) {
      value.getClass();
    this.exposureIndex_ = value;
      bitField0_ |= 0x00000002;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeExposureIndex(DvtmLibrary.ExposureIndex value) {
      value.getClass();
    if (exposureIndex_ != null &&
        exposureIndex_ != DvtmLibrary.ExposureIndex.getDefaultInstance()) {
      this.exposureIndex_ =
        (DvtmLibrary.ExposureIndex) DvtmLibrary.ExposureIndex.newBuilder(this.exposureIndex_).mergeFrom(value).buildPartial();
    } else {
      this.exposureIndex_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    private DvtmLibrary.ISO iso_;
    private void setIso(DvtmLibrary.ISO value) {
      value.getClass();
    this.iso_ = value;
      bitField0_ |= 0x00000004;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeIso(DvtmLibrary.ISO value) {
      value.getClass();
    if (iso_ != null &&
        iso_ != DvtmLibrary.ISO.getDefaultInstance()) {
      this.iso_ =
        (DvtmLibrary.ISO) DvtmLibrary.ISO.newBuilder(this.iso_).mergeFrom(value).buildPartial();
    } else {
      this.iso_ = value;
    }
      bitField0_ |= 0x00000004;
    }
    private DvtmLibrary.ExposureTime exposureTime_;
    private void setExposureTime(DvtmLibrary.ExposureTime value) {
      value.getClass();
    this.exposureTime_ = value;
      bitField0_ |= 0x00000008;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeExposureTime(DvtmLibrary.ExposureTime value) {
      value.getClass();
    if (exposureTime_ != null &&
        exposureTime_ != DvtmLibrary.ExposureTime.getDefaultInstance()) {
      this.exposureTime_ =
        (DvtmLibrary.ExposureTime) DvtmLibrary.ExposureTime.newBuilder(this.exposureTime_).mergeFrom(value).buildPartial();
    } else {
      this.exposureTime_ = value;
    }
      bitField0_ |= 0x00000008;
    }
    private DvtmLibrary.DigitalZoomRatio digitalZoomRatio_;
    @java.lang.Override
    public DvtmLibrary.DigitalZoomRatio getDigitalZoomRatio() {
      return digitalZoomRatio_ == null ? DvtmLibrary.DigitalZoomRatio.getDefaultInstance() : digitalZoomRatio_;
    }
    private void setDigitalZoomRatio(DvtmLibrary.DigitalZoomRatio value) {
      value.getClass();
    this.digitalZoomRatio_ = value;
      bitField0_ |= 0x00000010;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeDigitalZoomRatio(DvtmLibrary.DigitalZoomRatio value) {
      value.getClass();
    if (digitalZoomRatio_ != null &&
        digitalZoomRatio_ != DvtmLibrary.DigitalZoomRatio.getDefaultInstance()) {
      this.digitalZoomRatio_ =
        (DvtmLibrary.DigitalZoomRatio) DvtmLibrary.DigitalZoomRatio.newBuilder(this.digitalZoomRatio_).mergeFrom(value).buildPartial();
    } else {
      this.digitalZoomRatio_ = value;
    }
      bitField0_ |= 0x00000010;
    }
    private DvtmLibrary.WhiteBalanceCCT whiteBalanceCct_;
    private void setWhiteBalanceCct(DvtmLibrary.WhiteBalanceCCT value) {
      value.getClass();
    this.whiteBalanceCct_ = value;
      bitField0_ |= 0x00000020;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeWhiteBalanceCct(DvtmLibrary.WhiteBalanceCCT value) {
      value.getClass();
    if (whiteBalanceCct_ != null &&
        whiteBalanceCct_ != DvtmLibrary.WhiteBalanceCCT.getDefaultInstance()) {
      this.whiteBalanceCct_ =
        (DvtmLibrary.WhiteBalanceCCT) DvtmLibrary.WhiteBalanceCCT.newBuilder(this.whiteBalanceCct_).mergeFrom(value).buildPartial();
    } else {
      this.whiteBalanceCct_ = value;
    }
      bitField0_ |= 0x00000020;
    }
    private DvtmLibrary.Orientation orientation_;
    private void setOrientation(DvtmLibrary.Orientation value) {
      value.getClass();
    this.orientation_ = value;
      bitField0_ |= 0x00000040;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeOrientation(DvtmLibrary.Orientation value) {
      value.getClass();
    if (orientation_ != null &&
        orientation_ != DvtmLibrary.Orientation.getDefaultInstance()) {
      this.orientation_ =
        (DvtmLibrary.Orientation) DvtmLibrary.Orientation.newBuilder(this.orientation_).mergeFrom(value).buildPartial();
    } else {
      this.orientation_ = value;
    }
      bitField0_ |= 0x00000040;
    }
    private DvtmLibrary.CurrentUnderwaterConfidence currentUnderwaterConfidence_;
    @java.lang.Override
    public DvtmLibrary.CurrentUnderwaterConfidence getCurrentUnderwaterConfidence() {
      return currentUnderwaterConfidence_ == null ? DvtmLibrary.CurrentUnderwaterConfidence.getDefaultInstance() : currentUnderwaterConfidence_;
    }
    private void setCurrentUnderwaterConfidence(DvtmLibrary.CurrentUnderwaterConfidence value) {
      value.getClass();
    this.currentUnderwaterConfidence_ = value;
      bitField0_ |= 0x00000080;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCurrentUnderwaterConfidence(DvtmLibrary.CurrentUnderwaterConfidence value) {
      value.getClass();
    if (currentUnderwaterConfidence_ != null &&
        currentUnderwaterConfidence_ != DvtmLibrary.CurrentUnderwaterConfidence.getDefaultInstance()) {
      this.currentUnderwaterConfidence_ =
        (DvtmLibrary.CurrentUnderwaterConfidence) DvtmLibrary.CurrentUnderwaterConfidence.newBuilder(this.currentUnderwaterConfidence_).mergeFrom(value).buildPartial();
    } else {
      this.currentUnderwaterConfidence_ = value;
    }
      bitField0_ |= 0x00000080;
    }
    private DvtmLibrary.Quaternion cameraAttitude_;
    @java.lang.Override
    public DvtmLibrary.Quaternion getCameraAttitude() {
      return cameraAttitude_ == null ? DvtmLibrary.Quaternion.getDefaultInstance() : cameraAttitude_;
    }
    private void setCameraAttitude(DvtmLibrary.Quaternion value) {
      value.getClass();
    this.cameraAttitude_ = value;
      bitField0_ |= 0x00000100;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCameraAttitude(DvtmLibrary.Quaternion value) {
      value.getClass();
    if (cameraAttitude_ != null &&
        cameraAttitude_ != DvtmLibrary.Quaternion.getDefaultInstance()) {
      this.cameraAttitude_ =
        (DvtmLibrary.Quaternion) DvtmLibrary.Quaternion.newBuilder(this.cameraAttitude_).mergeFrom(value).buildPartial();
    } else {
      this.cameraAttitude_ = value;
    }
      bitField0_ |= 0x00000100;
    }
    private DvtmLibrary.Accelerometer cameraAcc_;
    @java.lang.Override
    public DvtmLibrary.Accelerometer getCameraAcc() {
      return cameraAcc_ == null ? DvtmLibrary.Accelerometer.getDefaultInstance() : cameraAcc_;
    }
    private void setCameraAcc(DvtmLibrary.Accelerometer value) {
      value.getClass();
    this.cameraAcc_ = value;
      bitField0_ |= 0x00000200;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCameraAcc(DvtmLibrary.Accelerometer value) {
      value.getClass();
    if (cameraAcc_ != null &&
        cameraAcc_ != DvtmLibrary.Accelerometer.getDefaultInstance()) {
      this.cameraAcc_ =
        (DvtmLibrary.Accelerometer) DvtmLibrary.Accelerometer.newBuilder(this.cameraAcc_).mergeFrom(value).buildPartial();
    } else {
      this.cameraAcc_ = value;
    }
      bitField0_ |= 0x00000200;
    }
    private DvtmLibrary.Sharpness sharpness_;
    private void setSharpness(DvtmLibrary.Sharpness value) {
      value.getClass();
    this.sharpness_ = value;
      bitField0_ |= 0x00000400;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeSharpness(DvtmLibrary.Sharpness value) {
      value.getClass();
    if (sharpness_ != null &&
        sharpness_ != DvtmLibrary.Sharpness.getDefaultInstance()) {
      this.sharpness_ =
        (DvtmLibrary.Sharpness) DvtmLibrary.Sharpness.newBuilder(this.sharpness_).mergeFrom(value).buildPartial();
    } else {
      this.sharpness_ = value;
    }
      bitField0_ |= 0x00000400;
    }
    private DvtmLibrary.NoiseReductionApplied denoising_;
    @java.lang.Override
    public DvtmLibrary.NoiseReductionApplied getDenoising() {
      return denoising_ == null ? DvtmLibrary.NoiseReductionApplied.getDefaultInstance() : denoising_;
    }
    private void setDenoising(DvtmLibrary.NoiseReductionApplied value) {
      value.getClass();
    this.denoising_ = value;
      bitField0_ |= 0x00000800;
      }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeDenoising(DvtmLibrary.NoiseReductionApplied value) {
      value.getClass();
    if (denoising_ != null &&
        denoising_ != DvtmLibrary.NoiseReductionApplied.getDefaultInstance()) {
      this.denoising_ =
        (DvtmLibrary.NoiseReductionApplied) DvtmLibrary.NoiseReductionApplied.newBuilder(this.denoising_).mergeFrom(value).buildPartial();
    } else {
      this.denoising_ = value;
    }
      bitField0_ |= 0x00000800;
    }

    // Static helpers that forward to the private merge and set methods.
    public static void accessMergeCameraAttitude(FrameMetaOfCamera camera, DvtmLibrary.Quaternion quaternion) {
      camera.mergeCameraAttitude(quaternion);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static void accessMergeCameraDevHeader(FrameMetaOfCamera camera, DvtmLibrary.MetaHeaderOfDevice device) {
      camera.mergeCameraDevHeader(device);
    }
    public static void accessMergeCurrentUnderwaterConfidence(FrameMetaOfCamera camera, DvtmLibrary.CurrentUnderwaterConfidence confidence) {
      camera.mergeCurrentUnderwaterConfidence(confidence);
    }
    public static FrameMetaOfCamera parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }
    public static FrameMetaOfCamera parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }
    public static be5 parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static void accessMergeDenoising(FrameMetaOfCamera camera, DvtmLibrary.NoiseReductionApplied applied) {
      camera.mergeDenoising(applied);
    }
    public static void accessMergeDigitalZoomRatio(FrameMetaOfCamera camera, DvtmLibrary.DigitalZoomRatio ratio) {
      camera.mergeDigitalZoomRatio(ratio);
    }
    public static void accessMergeExposureIndex(FrameMetaOfCamera camera, DvtmLibrary.ExposureIndex index) {
      camera.mergeExposureIndex(index);
    }
    public static void accessMergeExposureTime(FrameMetaOfCamera camera, DvtmLibrary.ExposureTime time) {
      camera.mergeExposureTime(time);
    }
    public static void accessMergeIso(FrameMetaOfCamera camera, DvtmLibrary.ISO iso) {
      camera.mergeIso(iso);
    }
    public static void accessMergeOrientation(FrameMetaOfCamera camera, DvtmLibrary.Orientation orientation) {
      camera.mergeOrientation(orientation);
    }
    public static void accessMergeSharpness(FrameMetaOfCamera camera, DvtmLibrary.Sharpness sharpness) {
      camera.mergeSharpness(sharpness);
    }
    public static void accessMergeWhiteBalanceCct(FrameMetaOfCamera camera, DvtmLibrary.WhiteBalanceCCT cct) {
      camera.mergeWhiteBalanceCct(cct);
    }
    public static void accessSetCameraAcc(FrameMetaOfCamera camera, DvtmLibrary.Accelerometer accelerometer) {
      camera.setCameraAcc(accelerometer);
    }
    public static void accessSetCameraAttitude(FrameMetaOfCamera camera, DvtmLibrary.Quaternion quaternion) {
      camera.setCameraAttitude(quaternion);
    }

    @java.lang.Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
        case NEW_MUTABLE_INSTANCE:
          return new FrameMetaOfCamera();
        case NEW_BUILDER:
          return new Builder(null);
        case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded schema below refers to them.
          Object[] objects = {"bitField0_", "cameraDevHeader_", "exposureIndex_", "iso_", "exposureTime_",
              "digitalZoomRatio_", "whiteBalanceCct_", "orientation_", "currentUnderwaterConfidence_",
              "cameraAttitude_", "cameraAcc_", "sharpness_", "denoising_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\0\f\0\u0001\u0001\f\f\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b",
              objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          // Lazily create the parser with double-checked locking.
          be5 current = PARSER;
          if (current == null) {
            be5 created;
            synchronized (FrameMetaOfCamera.class) {
              created = PARSER;
              if (created == null) {
                created = new GeneratedMessageLite.c(DEFAULT_INSTANCE);
                PARSER = created;
              }
            }
            return created;
          }
          return current;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          break;
        default:
          DispatchFailure.raise();
          break;
      }
      return null;
    }
  }
}
