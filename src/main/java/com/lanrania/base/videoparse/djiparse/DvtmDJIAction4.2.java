package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DispatchFailure;
import unnamed.be5;
import unnamed.ti4;

public final class DvtmDJIAction4 {

  public static final class FrameMetaOfCamera extends GeneratedMessageLite implements
      FrameMetaOfCameraOrBuilder {
    private FrameMetaOfCamera() {
    }
    private int bitField0_;
    public static final int CAMERA_DEV_HEADER_FIELD_NUMBER = 1;
    private DvtmLibrary.MetaHeaderOfDevice cameraDevHeader_;
    private void clearCameraDevHeader() {  cameraDevHeader_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int EXPOSURE_INDEX_FIELD_NUMBER = 2;
    private DvtmLibrary.ExposureIndex exposureIndex_;
    private void clearExposureIndex() {  exposureIndex_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ISO_FIELD_NUMBER = 3;
    private DvtmLibrary.ISO iso_;
    private void clearIso() {  iso_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int EXPOSURE_TIME_FIELD_NUMBER = 4;
    private DvtmLibrary.ExposureTime exposureTime_;
    private void clearExposureTime() {  exposureTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int DIGITAL_ZOOM_RATIO_FIELD_NUMBER = 5;
    private DvtmLibrary.DigitalZoomRatio digitalZoomRatio_;
    private void clearDigitalZoomRatio() {  digitalZoomRatio_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int WHITE_BALANCE_CCT_FIELD_NUMBER = 6;
    private DvtmLibrary.WhiteBalanceCCT whiteBalanceCct_;
    private void clearWhiteBalanceCct() {  whiteBalanceCct_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int ORIENTATION_FIELD_NUMBER = 7;
    private DvtmLibrary.Orientation orientation_;
    private void clearOrientation() {  orientation_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int CURRENT_UNDERWATER_CONFIDENCE_FIELD_NUMBER = 8;
    private DvtmLibrary.CurrentUnderwaterConfidence currentUnderwaterConfidence_;
    private void clearCurrentUnderwaterConfidence() {  currentUnderwaterConfidence_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int CAMERA_ATTITUDE_FIELD_NUMBER = 9;
    private DvtmLibrary.Quaternion cameraAttitude_;
    private void clearCameraAttitude() {  cameraAttitude_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static final int CAMERA_ACC_FIELD_NUMBER = 10;
    private DvtmLibrary.Accelerometer cameraAcc_;
    private void clearCameraAcc() {  cameraAcc_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int SHARPNESS_FIELD_NUMBER = 11;
    private DvtmLibrary.Sharpness sharpness_;
    private void clearSharpness() {  sharpness_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    public static final int DENOISING_FIELD_NUMBER = 12;
    private DvtmLibrary.NoiseReductionApplied denoising_;
    private void clearDenoising() {  denoising_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }

    private static volatile be5 PARSER;

    private static final FrameMetaOfCamera DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FrameMetaOfCamera();
      GeneratedMessageLite.registerDefaultInstance(FrameMetaOfCamera.class, DEFAULT_INSTANCE);
    }

    public static FrameMetaOfCamera getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Static entry points through which the builder changes the message's private fields.
    public static void applyCameraDevHeader(FrameMetaOfCamera arg, DvtmLibrary.MetaHeaderOfDevice val) {
      arg.setCameraDevHeader(val);
    }

    public static void applyExposureIndex(FrameMetaOfCamera arg, DvtmLibrary.ExposureIndex val) {
      arg.setExposureIndex(val);
    }

    public static void applyIso(FrameMetaOfCamera arg, DvtmLibrary.ISO val) {
      arg.setIso(val);
    }

    public static void applyExposureTime(FrameMetaOfCamera arg, DvtmLibrary.ExposureTime val) {
      arg.setExposureTime(val);
    }

    public static void applyDigitalZoomRatio(FrameMetaOfCamera arg, DvtmLibrary.DigitalZoomRatio val) {
      arg.setDigitalZoomRatio(val);
    }

    public static void applyWhiteBalanceCct(FrameMetaOfCamera arg, DvtmLibrary.WhiteBalanceCCT val) {
      arg.setWhiteBalanceCct(val);
    }

    public static void applyOrientation(FrameMetaOfCamera arg, DvtmLibrary.Orientation val) {
      arg.setOrientation(val);
    }

    public static void applyCurrentUnderwaterConfidence(FrameMetaOfCamera arg, DvtmLibrary.CurrentUnderwaterConfidence val) {
      arg.setCurrentUnderwaterConfidence(val);
    }

    public static void combineCameraAcc(FrameMetaOfCamera arg, DvtmLibrary.Accelerometer val) {
      arg.mergeCameraAcc(val);
    }

    public static void applySharpness(FrameMetaOfCamera arg, DvtmLibrary.Sharpness val) {
      arg.setSharpness(val);
    }

    public static void applyDenoising(FrameMetaOfCamera arg, DvtmLibrary.NoiseReductionApplied val) {
      arg.setDenoising(val);
    }
    public static void resetCameraAcc(FrameMetaOfCamera arg) {
      arg.clearCameraAcc();
    }

    public static void resetCurrentUnderwaterConfidence(FrameMetaOfCamera arg) {
      arg.clearCurrentUnderwaterConfidence();
    }

    public static void resetCameraAttitude(FrameMetaOfCamera arg) {
      arg.clearCameraAttitude();
    }

    public static void resetDigitalZoomRatio(FrameMetaOfCamera arg) {
      arg.clearDigitalZoomRatio();
    }

    public static void resetExposureIndex(FrameMetaOfCamera arg) {
      arg.clearExposureIndex();
    }

    public static void resetSharpness(FrameMetaOfCamera arg) {
      arg.clearSharpness();
    }

    public static void resetCameraDevHeader(FrameMetaOfCamera arg) {
      arg.clearCameraDevHeader();
    }

    public static void resetOrientation(FrameMetaOfCamera arg) {
      arg.clearOrientation();
    }

    public static void resetWhiteBalanceCct(FrameMetaOfCamera arg) {
      arg.clearWhiteBalanceCct();
    }

    public static void resetExposureTime(FrameMetaOfCamera arg) {
      arg.clearExposureTime();
    }

    public static void resetIso(FrameMetaOfCamera arg) {
      arg.clearIso();
    }

    public static void resetDenoising(FrameMetaOfCamera arg) {
      arg.clearDenoising();
    }

    public static FrameMetaOfCamera defaultInstance() {
      return DEFAULT_INSTANCE;
    }

  }

  public static final class FrameMetaOfIMU extends
      GeneratedMessageLite<
          FrameMetaOfIMU, FrameMetaOfIMU.Builder> implements
      FrameMetaOfIMUOrBuilder {
    private FrameMetaOfIMU() {
    }
    private int bitField0_;
    public static final int IMU_DEV_HEADER_FIELD_NUMBER = 1;
    private DvtmLibrary.MetaHeaderOfDevice iMUDevHeader_;
    @java.lang.Override
    public boolean hasIMUDevHeader() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public DvtmLibrary.MetaHeaderOfDevice getIMUDevHeader() {
      return iMUDevHeader_ == null ? DvtmLibrary.MetaHeaderOfDevice.getDefaultInstance() : iMUDevHeader_;
    }
    private void setIMUDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
      value.getClass();
      iMUDevHeader_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeIMUDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
      value.getClass();
      if (iMUDevHeader_ != null &&
          iMUDevHeader_ != DvtmLibrary.MetaHeaderOfDevice.getDefaultInstance()) {
        iMUDevHeader_ =
            DvtmLibrary.MetaHeaderOfDevice.newBuilder(iMUDevHeader_).mergeFrom(value).buildPartial();
      } else {
        iMUDevHeader_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearIMUDevHeader() {  iMUDevHeader_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int IMU_ATTITUDE_AFTER_FUSION_FIELD_NUMBER = 2;
    private DvtmLibrary.DeviceAttitude iMUAttitudeAfterFusion_;
    @java.lang.Override
    public boolean hasIMUAttitudeAfterFusion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public DvtmLibrary.DeviceAttitude getIMUAttitudeAfterFusion() {
      return iMUAttitudeAfterFusion_ == null ? DvtmLibrary.DeviceAttitude.getDefaultInstance() : iMUAttitudeAfterFusion_;
    }
    private void setIMUAttitudeAfterFusion(DvtmLibrary.DeviceAttitude value) {
      value.getClass();
      iMUAttitudeAfterFusion_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeIMUAttitudeAfterFusion(DvtmLibrary.DeviceAttitude value) {
      value.getClass();
      if (iMUAttitudeAfterFusion_ != null &&
          iMUAttitudeAfterFusion_ != DvtmLibrary.DeviceAttitude.getDefaultInstance()) {
        iMUAttitudeAfterFusion_ =
            DvtmLibrary.DeviceAttitude.newBuilder(iMUAttitudeAfterFusion_).mergeFrom(value).buildPartial();
      } else {
        iMUAttitudeAfterFusion_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearIMUAttitudeAfterFusion() {  iMUAttitudeAfterFusion_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static FrameMetaOfIMU parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static FrameMetaOfIMU parseFrom(
            java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FrameMetaOfIMU();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "bitField0_",
                  "iMUDevHeader_",
                  "iMUAttitudeAfterFusion_",
          };
          String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                          "\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          be5 parser = PARSER;
          if (parser == null) {
            synchronized (FrameMetaOfIMU.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<FrameMetaOfIMU>(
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
          DispatchFailure.onUnknownMethod();
          break;
        }
      }
      return null;
    }


    private static volatile be5 PARSER;

    private static final FrameMetaOfIMU DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FrameMetaOfIMU();
      GeneratedMessageLite.registerDefaultInstance(FrameMetaOfIMU.class, DEFAULT_INSTANCE);
    }

    public static FrameMetaOfIMU getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Static entry points through which the builder changes the message's private fields.
    public static void setDevHeader(FrameMetaOfIMU arg, DvtmLibrary.MetaHeaderOfDevice val) {
      arg.setIMUDevHeader(val);
    }

    public static void mergeDevHeader(FrameMetaOfIMU arg, DvtmLibrary.MetaHeaderOfDevice val) {
      arg.mergeIMUDevHeader(val);
    }

    public static void setAttitudeAfterFusion(FrameMetaOfIMU arg, DvtmLibrary.DeviceAttitude val) {
      arg.setIMUAttitudeAfterFusion(val);
    }

    public static void mergeAttitudeAfterFusion(FrameMetaOfIMU arg, DvtmLibrary.DeviceAttitude val) {
      arg.mergeIMUAttitudeAfterFusion(val);
    }

    public static void clearDevHeader(FrameMetaOfIMU arg) {
      arg.clearIMUDevHeader();
    }

    public static void clearAttitudeAfterFusion(FrameMetaOfIMU arg) {
      arg.clearIMUAttitudeAfterFusion();
    }

    public static FrameMetaOfIMU defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static FrameMetaOfIMU.Builder newBuilder() {
      return (FrameMetaOfIMU.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FrameMetaOfIMU.Builder newBuilder(FrameMetaOfIMU arg) {
      return (FrameMetaOfIMU.Builder) DEFAULT_INSTANCE.createBuilder(arg);
    }

    public static be5 parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static FrameMetaOfIMU parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return (FrameMetaOfIMU)
              GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrameMetaOfIMU parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return (FrameMetaOfIMU)
              GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrameMetaOfIMU parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return (FrameMetaOfIMU)
              GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrameMetaOfIMU parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return (FrameMetaOfIMU)
              GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrameMetaOfIMU parseFrom(InputStream arg)
            throws InvalidProtocolBufferException {
      return (FrameMetaOfIMU)
              GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arg);
    }

    public static FrameMetaOfIMU parseFrom(InputStream arg, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return (FrameMetaOfIMU)
              GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arg, extensionRegistry);
    }

    public static FrameMetaOfIMU parseFrom(CodedInputStream arg)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arg);
    }

    public static FrameMetaOfIMU parseFrom(CodedInputStream arg, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arg, extensionRegistry);
    }

    public static FrameMetaOfIMU parseDelimitedFrom(InputStream arg)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, arg);
    }

    public static FrameMetaOfIMU parseDelimitedFrom(
            InputStream arg, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, arg, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            FrameMetaOfIMU, Builder> implements
        DvtmDJIAction4.FrameMetaOfIMUOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @java.lang.Override
      public boolean hasIMUDevHeader() {
        return instance.hasIMUDevHeader();
      }
      @java.lang.Override
      public DvtmLibrary.MetaHeaderOfDevice getIMUDevHeader() {
        return instance.getIMUDevHeader();
      }
      public Builder setIMUDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
        copyOnWrite();
        FrameMetaOfIMU.setDevHeader((FrameMetaOfIMU) instance, value);
        return this;
      }
      public Builder setIMUDevHeader(
              DvtmLibrary.MetaHeaderOfDevice.Builder builderForValue) {
        copyOnWrite();
        FrameMetaOfIMU.setDevHeader((FrameMetaOfIMU) instance, (DvtmLibrary.MetaHeaderOfDevice) builderForValue.build());
        return this;
      }
      public Builder mergeIMUDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
        copyOnWrite();
        FrameMetaOfIMU.mergeDevHeader((FrameMetaOfIMU) instance, value);
        return this;
      }
      public Builder clearIMUDevHeader() {  copyOnWrite();
        FrameMetaOfIMU.clearDevHeader((FrameMetaOfIMU) instance);
        return this;
      }

      @java.lang.Override
      public boolean hasIMUAttitudeAfterFusion() {
        return instance.hasIMUAttitudeAfterFusion();
      }
      @java.lang.Override
      public DvtmLibrary.DeviceAttitude getIMUAttitudeAfterFusion() {
        return instance.getIMUAttitudeAfterFusion();
      }
      public Builder setIMUAttitudeAfterFusion(DvtmLibrary.DeviceAttitude value) {
        copyOnWrite();
        FrameMetaOfIMU.setAttitudeAfterFusion((FrameMetaOfIMU) instance, value);
        return this;
      }
      public Builder setIMUAttitudeAfterFusion(
              DvtmLibrary.DeviceAttitude.Builder builderForValue) {
        copyOnWrite();
        FrameMetaOfIMU.setAttitudeAfterFusion((FrameMetaOfIMU) instance, (DvtmLibrary.DeviceAttitude) builderForValue.build());
        return this;
      }
      public Builder mergeIMUAttitudeAfterFusion(DvtmLibrary.DeviceAttitude value) {
        copyOnWrite();
        FrameMetaOfIMU.mergeAttitudeAfterFusion((FrameMetaOfIMU) instance, value);
        return this;
      }
      public Builder clearIMUAttitudeAfterFusion() {  copyOnWrite();
        FrameMetaOfIMU.clearAttitudeAfterFusion((FrameMetaOfIMU) instance);
        return this;
      }
    }

  }

  public interface FrameMetaOfIMUOrBuilder extends ti4 {
    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    DvtmLibrary.DeviceAttitude getIMUAttitudeAfterFusion();

    DvtmLibrary.MetaHeaderOfDevice getIMUDevHeader();

    boolean hasIMUAttitudeAfterFusion();

    boolean hasIMUDevHeader();

    @java.lang.Override
    boolean isInitialized();
  }
}
