package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DvtmDJIAction4 {
	private DvtmDJIAction4() {}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static interface FrameMetaOfBluetoothRCOrBuilder
			extends MessageLiteOrBuilder {
		boolean hasBluetoothRCDevHeader();

		DvtmLibrary.MetaHeaderOfDevice getBluetoothRCDevHeader();

		boolean hasGpsBasic();

		DvtmLibrary.GpsBasic getGpsBasic();

		boolean hasVelocity();

		DvtmLibrary.Velocity getVelocity();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public static final class FrameMetaOfBluetoothRC extends
			GeneratedMessageLite<FrameMetaOfBluetoothRC, FrameMetaOfBluetoothRC.Builder>
			implements DvtmDJIAction4.FrameMetaOfBluetoothRCOrBuilder {
		private FrameMetaOfBluetoothRC() {
		}

		// Static accessors used by the Builder to reach the private mutators
		public static void accessClearBluetoothRCDevHeader(FrameMetaOfBluetoothRC rc) {
			rc.clearBluetoothRCDevHeader();
		}

		public static void accessClearGpsBasic(FrameMetaOfBluetoothRC rc) {
			rc.clearGpsBasic();
		}

		public static void accessClearVelocity(FrameMetaOfBluetoothRC rc) {
			rc.clearVelocity();
		}

		public static void accessMergeBluetoothRCDevHeader(FrameMetaOfBluetoothRC rc,
				DvtmLibrary.MetaHeaderOfDevice device) {
			rc.mergeBluetoothRCDevHeader(device);
		}

		public static void accessMergeGpsBasic(FrameMetaOfBluetoothRC rc, DvtmLibrary.GpsBasic basic) {
			rc.mergeGpsBasic(basic);
		}

		public static void accessMergeVelocity(FrameMetaOfBluetoothRC rc, DvtmLibrary.Velocity velocity) {
			rc.mergeVelocity(velocity);
		}

		public static void accessSetBluetoothRCDevHeader(FrameMetaOfBluetoothRC rc,
				DvtmLibrary.MetaHeaderOfDevice device) {
			rc.setBluetoothRCDevHeader(device);
		}

		public static void accessSetGpsBasic(FrameMetaOfBluetoothRC rc, DvtmLibrary.GpsBasic basic) {
			rc.setGpsBasic(basic);
		}

		public static void accessSetVelocity(FrameMetaOfBluetoothRC rc, DvtmLibrary.Velocity velocity) {
			rc.setVelocity(velocity);
		}

		public static FrameMetaOfBluetoothRC defaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static FrameMetaOfBluetoothRC getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public boolean hasBluetoothRCDevHeader() {
			return (this.bitField0_ & 0x1) != 0;
		}

		public DvtmLibrary.MetaHeaderOfDevice getBluetoothRCDevHeader() {
			return (this.bluetoothRCDevHeader_ == null ? DvtmLibrary.MetaHeaderOfDevice
					.getDefaultInstance() : this.bluetoothRCDevHeader_);
		}

		private void setBluetoothRCDevHeader(
				DvtmLibrary.MetaHeaderOfDevice value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.bluetoothRCDevHeader_ = value;
			this.bitField0_ |= 1;
		}

		private void setGpsBasic(DvtmLibrary.GpsBasic value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.gpsBasic_ = value;
			this.bitField0_ |= 2;
		}

		private void mergeBluetoothRCDevHeader(
				DvtmLibrary.MetaHeaderOfDevice value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if ((this.bluetoothRCDevHeader_ == null)
					|| (this.bluetoothRCDevHeader_ == DvtmLibrary.MetaHeaderOfDevice
							.getDefaultInstance())) {
				this.bluetoothRCDevHeader_ = value;
			} else {
				this.bluetoothRCDevHeader_ = DvtmLibrary.MetaHeaderOfDevice
						.newBuilder(this.bluetoothRCDevHeader_).mergeFrom(
								value).buildPartial();
			}
			this.bitField0_ |= 1;
		}

		private void mergeGpsBasic(DvtmLibrary.GpsBasic value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if ((this.gpsBasic_ == null)
					|| (this.gpsBasic_ == DvtmLibrary.GpsBasic
							.getDefaultInstance())) {
				this.gpsBasic_ = value;
			} else {
				this.gpsBasic_ = DvtmLibrary.GpsBasic
						.newBuilder(this.gpsBasic_).mergeFrom(value)
						.buildPartial();
			}
			this.bitField0_ |= 2;
		}

		private void clearBluetoothRCDevHeader() {
			this.bluetoothRCDevHeader_ = null;
			this.bitField0_ &= -2;
		}

		private void clearGpsBasic() {
			this.gpsBasic_ = null;
			this.bitField0_ &= -3;
		}

		public boolean hasGpsBasic() {
			return (this.bitField0_ & 0x2) != 0;
		}

		public DvtmLibrary.GpsBasic getGpsBasic() {
			return (this.gpsBasic_ == null ? DvtmLibrary.GpsBasic
					.getDefaultInstance() : this.gpsBasic_);
		}

		public boolean hasVelocity() {
			return (this.bitField0_ & 0x4) != 0;
		}

		public DvtmLibrary.Velocity getVelocity() {
			return (this.velocity_ == null ? DvtmLibrary.Velocity
					.getDefaultInstance() : this.velocity_);
		}

		private void setVelocity(DvtmLibrary.Velocity value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.velocity_ = value;
			this.bitField0_ |= 4;
		}

		private void mergeVelocity(DvtmLibrary.Velocity value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if ((this.velocity_ == null)
					|| (this.velocity_ == DvtmLibrary.Velocity
							.getDefaultInstance())) {
				this.velocity_ = value;
			} else {
				this.velocity_ = DvtmLibrary.Velocity
						.newBuilder(this.velocity_).mergeFrom(value)
						.buildPartial();
			}
			this.bitField0_ |= 4;
		}

		private void clearVelocity() {
			this.velocity_ = null;
			this.bitField0_ &= -5;
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteBuffer data)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FrameMetaOfBluetoothRC parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}

		public static FrameMetaOfBluetoothRC parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, input,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseDelimitedFrom(
				InputStream input) throws InvalidProtocolBufferException {
			return parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static FrameMetaOfBluetoothRC parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(CodedInputStream input)
				throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, input);
		}

		public static FrameMetaOfBluetoothRC parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, input,
					extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Builder newBuilder(FrameMetaOfBluetoothRC prototype) {
			return DEFAULT_INSTANCE.createBuilder(prototype);
		}

		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method, Object arg1,
				Object arg2) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new FrameMetaOfBluetoothRC();
			case NEW_BUILDER:
				return new Builder(null);
			case BUILD_MESSAGE_INFO:
				Object[] objects = {
						"bitField0_",
						"bluetoothRCDevHeader_",
						"gpsBasic_",
						"velocity_" };
				String info = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (FrameMetaOfBluetoothRC.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);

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
				throw new UnsupportedOperationException();
			}
		}

		private static final FrameMetaOfBluetoothRC DEFAULT_INSTANCE = new FrameMetaOfBluetoothRC();
		private int bitField0_;
		public static final int BLUETOOTHRC_DEV_HEADER_FIELD_NUMBER = 1;
		private DvtmLibrary.MetaHeaderOfDevice bluetoothRCDevHeader_;
		public static final int GPS_BASIC_FIELD_NUMBER = 2;
		private DvtmLibrary.GpsBasic gpsBasic_;
		public static final int VELOCITY_FIELD_NUMBER = 3;
		private DvtmLibrary.Velocity velocity_;
		private static volatile Parser PARSER;

		static {
			GeneratedMessageLite.registerDefaultInstance(FrameMetaOfBluetoothRC.class, DEFAULT_INSTANCE);
		}

		public static final class Builder
				extends
				GeneratedMessageLite.Builder<DvtmDJIAction4.FrameMetaOfBluetoothRC, Builder>
				implements DvtmDJIAction4.FrameMetaOfBluetoothRCOrBuilder {
			private Builder() {
				super(FrameMetaOfBluetoothRC.defaultInstance());
			}

			public Builder(DefaultConstructorMarker marker) {
				this();
			}

			public boolean hasBluetoothRCDevHeader() {
				return this.instance
						.hasBluetoothRCDevHeader();
			}

			public DvtmLibrary.MetaHeaderOfDevice getBluetoothRCDevHeader() {
				return this.instance
						.getBluetoothRCDevHeader();
			}

			public Builder setBluetoothRCDevHeader(
					DvtmLibrary.MetaHeaderOfDevice value) {
				copyOnWrite();
				this.instance
						.setBluetoothRCDevHeader(value);
				return this;
			}

			public Builder setBluetoothRCDevHeader(
					DvtmLibrary.MetaHeaderOfDevice.Builder builderForValue) {
				copyOnWrite();
				this.instance
						.setBluetoothRCDevHeader(builderForValue
								.build());
				return this;
			}

			public Builder mergeBluetoothRCDevHeader(
					DvtmLibrary.MetaHeaderOfDevice value) {
				copyOnWrite();
				this.instance
						.mergeBluetoothRCDevHeader(value);
				return this;
			}

			public Builder clearBluetoothRCDevHeader() {
				copyOnWrite();
				this.instance
						.clearBluetoothRCDevHeader();
				return this;
			}

			public boolean hasGpsBasic() {
				return this.instance.hasGpsBasic();
			}

			public DvtmLibrary.GpsBasic getGpsBasic() {
				return this.instance.getGpsBasic();
			}

			public Builder setGpsBasic(DvtmLibrary.GpsBasic value) {
				copyOnWrite();
				this.instance.setGpsBasic(value);
				return this;
			}

			public Builder setGpsBasic(DvtmLibrary.GpsBasic.Builder builderForValue) {
				copyOnWrite();
				this.instance
						.setGpsBasic(builderForValue.build());
				return this;
			}

			public Builder mergeGpsBasic(DvtmLibrary.GpsBasic value) {
				copyOnWrite();
				this.instance.mergeGpsBasic(value);
				return this;
			}

			public Builder clearGpsBasic() {
				copyOnWrite();
				this.instance.clearGpsBasic();
				return this;
			}

			public boolean hasVelocity() {
				return this.instance.hasVelocity();
			}

			public DvtmLibrary.Velocity getVelocity() {
				return this.instance.getVelocity();
			}

			public Builder setVelocity(DvtmLibrary.Velocity value) {
				copyOnWrite();
				this.instance.setVelocity(value);
				return this;
			}

			public Builder setVelocity(DvtmLibrary.Velocity.Builder builderForValue) {
				copyOnWrite();
				this.instance.setVelocity(builderForValue.build());
				return this;
			}

			public Builder mergeVelocity(DvtmLibrary.Velocity value) {
				copyOnWrite();
				this.instance.mergeVelocity(value);
				return this;
			}

			public Builder clearVelocity() {
				copyOnWrite();
				this.instance.clearVelocity();
				return this;
			}
		}
	}

    /**
     * Camera metadata for one frame. Each sub-message field has a presence bit in bitField0_ and a
     * getter that falls back to the type's default instance. Its builder methods go through the
     * static helpers of this class.
     */
    public  static final class FrameMetaOfCamera extends
            GeneratedMessageLite<FrameMetaOfCamera,
                    FrameMetaOfCamera.Builder> implements
            FrameMetaOfCameraOrBuilder{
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

    private static volatile Parser PARSER;

    private static final FrameMetaOfCamera DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FrameMetaOfCamera();
      GeneratedMessageLite.registerDefaultInstance(FrameMetaOfCamera.class, DEFAULT_INSTANCE);
    }

    public static FrameMetaOfCamera getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Static entry points through which the builder changes the message's private fields.
    public static void applyCameraDevHeader(FrameMetaOfCamera instance, DvtmLibrary.MetaHeaderOfDevice value) {
      instance.setCameraDevHeader(value);
    }

    public static void applyExposureIndex(FrameMetaOfCamera instance, DvtmLibrary.ExposureIndex value) {
      instance.setExposureIndex(value);
    }

    public static void applyIso(FrameMetaOfCamera instance, DvtmLibrary.ISO value) {
      instance.setIso(value);
    }

    public static void applyExposureTime(FrameMetaOfCamera instance, DvtmLibrary.ExposureTime value) {
      instance.setExposureTime(value);
    }

    public static void applyDigitalZoomRatio(FrameMetaOfCamera instance, DvtmLibrary.DigitalZoomRatio value) {
      instance.setDigitalZoomRatio(value);
    }

    public static void applyWhiteBalanceCct(FrameMetaOfCamera instance, DvtmLibrary.WhiteBalanceCCT value) {
      instance.setWhiteBalanceCct(value);
    }

    public static void applyOrientation(FrameMetaOfCamera instance, DvtmLibrary.Orientation value) {
      instance.setOrientation(value);
    }

    public static void applyCurrentUnderwaterConfidence(FrameMetaOfCamera instance, DvtmLibrary.CurrentUnderwaterConfidence value) {
      instance.setCurrentUnderwaterConfidence(value);
    }

    public static void combineCameraAcc(FrameMetaOfCamera instance, DvtmLibrary.Accelerometer value) {
      instance.mergeCameraAcc(value);
    }

    public static void applySharpness(FrameMetaOfCamera instance, DvtmLibrary.Sharpness value) {
      instance.setSharpness(value);
    }

    public static void applyDenoising(FrameMetaOfCamera instance, DvtmLibrary.NoiseReductionApplied value) {
      instance.setDenoising(value);
    }
    public static void resetCameraAcc(FrameMetaOfCamera instance) {
      instance.clearCameraAcc();
    }

    public static void resetCurrentUnderwaterConfidence(FrameMetaOfCamera instance) {
      instance.clearCurrentUnderwaterConfidence();
    }

    public static void resetCameraAttitude(FrameMetaOfCamera instance) {
      instance.clearCameraAttitude();
    }

    public static void resetDigitalZoomRatio(FrameMetaOfCamera instance) {
      instance.clearDigitalZoomRatio();
    }

    public static void resetExposureIndex(FrameMetaOfCamera instance) {
      instance.clearExposureIndex();
    }

    public static void resetSharpness(FrameMetaOfCamera instance) {
      instance.clearSharpness();
    }

    public static void resetCameraDevHeader(FrameMetaOfCamera instance) {
      instance.clearCameraDevHeader();
    }

    public static void resetOrientation(FrameMetaOfCamera instance) {
      instance.clearOrientation();
    }

    public static void resetWhiteBalanceCct(FrameMetaOfCamera instance) {
      instance.clearWhiteBalanceCct();
    }

    public static void resetExposureTime(FrameMetaOfCamera instance) {
      instance.clearExposureTime();
    }

    public static void resetIso(FrameMetaOfCamera instance) {
      instance.clearIso();
    }

    public static void resetDenoising(FrameMetaOfCamera instance) {
      instance.clearDenoising();
    }

    public static FrameMetaOfCamera defaultInstance() {
      return DEFAULT_INSTANCE;
    }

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
        DvtmLibrary.MetaHeaderOfDevice.newBuilder(this.cameraDevHeader_).mergeFrom(value).buildPartial();
    } else {
      this.cameraDevHeader_ = value;
    }
      bitField0_ |= 0x00000001;
    }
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
        DvtmLibrary.ExposureIndex.newBuilder(this.exposureIndex_).mergeFrom(value).buildPartial();
    } else {
      this.exposureIndex_ = value;
    }
      bitField0_ |= 0x00000002;
    }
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
        DvtmLibrary.ISO.newBuilder(this.iso_).mergeFrom(value).buildPartial();
    } else {
      this.iso_ = value;
    }
      bitField0_ |= 0x00000004;
    }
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
        DvtmLibrary.ExposureTime.newBuilder(this.exposureTime_).mergeFrom(value).buildPartial();
    } else {
      this.exposureTime_ = value;
    }
      bitField0_ |= 0x00000008;
    }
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
        DvtmLibrary.DigitalZoomRatio.newBuilder(this.digitalZoomRatio_).mergeFrom(value).buildPartial();
    } else {
      this.digitalZoomRatio_ = value;
    }
      bitField0_ |= 0x00000010;
    }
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
        DvtmLibrary.WhiteBalanceCCT.newBuilder(this.whiteBalanceCct_).mergeFrom(value).buildPartial();
    } else {
      this.whiteBalanceCct_ = value;
    }
      bitField0_ |= 0x00000020;
    }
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
        DvtmLibrary.Orientation.newBuilder(this.orientation_).mergeFrom(value).buildPartial();
    } else {
      this.orientation_ = value;
    }
      bitField0_ |= 0x00000040;
    }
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
        DvtmLibrary.CurrentUnderwaterConfidence.newBuilder(this.currentUnderwaterConfidence_).mergeFrom(value).buildPartial();
    } else {
      this.currentUnderwaterConfidence_ = value;
    }
      bitField0_ |= 0x00000080;
    }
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
        DvtmLibrary.Quaternion.newBuilder(this.cameraAttitude_).mergeFrom(value).buildPartial();
    } else {
      this.cameraAttitude_ = value;
    }
      bitField0_ |= 0x00000100;
    }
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
        DvtmLibrary.Accelerometer.newBuilder(this.cameraAcc_).mergeFrom(value).buildPartial();
    } else {
      this.cameraAcc_ = value;
    }
      bitField0_ |= 0x00000200;
    }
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
        DvtmLibrary.Sharpness.newBuilder(this.sharpness_).mergeFrom(value).buildPartial();
    } else {
      this.sharpness_ = value;
    }
      bitField0_ |= 0x00000400;
    }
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
        DvtmLibrary.NoiseReductionApplied.newBuilder(this.denoising_).mergeFrom(value).buildPartial();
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
    public static Parser parser() {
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
          return new Builder();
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
          Parser current = PARSER;
          if (current == null) {
            Parser created;
            synchronized (FrameMetaOfCamera.class) {
              created = PARSER;
              if (created == null) {
                created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
          throw new UnsupportedOperationException();
      }
      return null;
    }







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
            return DEFAULT_INSTANCE.createBuilder(prototype);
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
                FrameMetaOfCamera.accessMergeCameraDevHeader(instance, value);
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
                FrameMetaOfCamera.accessSetCameraAcc(instance, value);
                return this;
            }
            public Builder setCameraAcc(
                    DvtmLibrary.Accelerometer.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.accessSetCameraAcc(instance, builderForValue.build());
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
                FrameMetaOfCamera.accessSetCameraAttitude(instance, value);
                return this;
            }
            public Builder setCameraAttitude(
                    DvtmLibrary.Quaternion.Builder builderForValue) {
                copyOnWrite();
                FrameMetaOfCamera.accessSetCameraAttitude(instance, builderForValue.build());
                return this;
            }
            public Builder mergeCameraAttitude(DvtmLibrary.Quaternion value) {
                copyOnWrite();
                FrameMetaOfCamera.accessMergeCameraAttitude(instance, value);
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
                FrameMetaOfCamera.accessMergeCurrentUnderwaterConfidence(instance, value);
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
                FrameMetaOfCamera.accessMergeExposureIndex(instance, value);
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
                FrameMetaOfCamera.accessMergeIso(instance, value);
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
                FrameMetaOfCamera.accessMergeExposureTime(instance, value);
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
                FrameMetaOfCamera.accessMergeDigitalZoomRatio(instance, value);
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
                FrameMetaOfCamera.accessMergeWhiteBalanceCct(instance, value);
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
                FrameMetaOfCamera.accessMergeOrientation(instance, value);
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
                FrameMetaOfCamera.accessMergeSharpness(instance, value);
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
                FrameMetaOfCamera.accessMergeDenoising(instance, value);
                return this;
            }
            public Builder clearDenoising() {  copyOnWrite();
                FrameMetaOfCamera.resetDenoising(instance);
                return this;
            }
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
          Parser parser = PARSER;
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
          throw new UnsupportedOperationException();
        }
      }
      return null;
    }


    private static volatile Parser PARSER;

    private static final FrameMetaOfIMU DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FrameMetaOfIMU();
      GeneratedMessageLite.registerDefaultInstance(FrameMetaOfIMU.class, DEFAULT_INSTANCE);
    }

    public static FrameMetaOfIMU getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Static entry points through which the builder changes the message's private fields.
    public static void setDevHeader(FrameMetaOfIMU instance, DvtmLibrary.MetaHeaderOfDevice value) {
      instance.setIMUDevHeader(value);
    }

    public static void mergeDevHeader(FrameMetaOfIMU instance, DvtmLibrary.MetaHeaderOfDevice value) {
      instance.mergeIMUDevHeader(value);
    }

    public static void setAttitudeAfterFusion(FrameMetaOfIMU instance, DvtmLibrary.DeviceAttitude value) {
      instance.setIMUAttitudeAfterFusion(value);
    }

    public static void mergeAttitudeAfterFusion(FrameMetaOfIMU instance, DvtmLibrary.DeviceAttitude value) {
      instance.mergeIMUAttitudeAfterFusion(value);
    }

    public static void clearDevHeader(FrameMetaOfIMU instance) {
      instance.clearIMUDevHeader();
    }

    public static void clearAttitudeAfterFusion(FrameMetaOfIMU instance) {
      instance.clearIMUAttitudeAfterFusion();
    }

    public static FrameMetaOfIMU defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static FrameMetaOfIMU.Builder newBuilder() {
      return (FrameMetaOfIMU.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FrameMetaOfIMU.Builder newBuilder(FrameMetaOfIMU prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static FrameMetaOfIMU parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrameMetaOfIMU parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrameMetaOfIMU parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrameMetaOfIMU parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrameMetaOfIMU parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FrameMetaOfIMU parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FrameMetaOfIMU parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FrameMetaOfIMU parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FrameMetaOfIMU parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FrameMetaOfIMU parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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
        FrameMetaOfIMU.setDevHeader(instance, value);
        return this;
      }
      public Builder setIMUDevHeader(
              DvtmLibrary.MetaHeaderOfDevice.Builder builderForValue) {
        copyOnWrite();
        FrameMetaOfIMU.setDevHeader(instance, builderForValue.build());
        return this;
      }
      public Builder mergeIMUDevHeader(DvtmLibrary.MetaHeaderOfDevice value) {
        copyOnWrite();
        FrameMetaOfIMU.mergeDevHeader(instance, value);
        return this;
      }
      public Builder clearIMUDevHeader() {  copyOnWrite();
        FrameMetaOfIMU.clearDevHeader(instance);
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
        FrameMetaOfIMU.setAttitudeAfterFusion(instance, value);
        return this;
      }
      public Builder setIMUAttitudeAfterFusion(
              DvtmLibrary.DeviceAttitude.Builder builderForValue) {
        copyOnWrite();
        FrameMetaOfIMU.setAttitudeAfterFusion(instance, builderForValue.build());
        return this;
      }
      public Builder mergeIMUAttitudeAfterFusion(DvtmLibrary.DeviceAttitude value) {
        copyOnWrite();
        FrameMetaOfIMU.mergeAttitudeAfterFusion(instance, value);
        return this;
      }
      public Builder clearIMUAttitudeAfterFusion() {  copyOnWrite();
        FrameMetaOfIMU.clearAttitudeAfterFusion(instance);
        return this;
      }
    }

  }

  public interface FrameMetaOfIMUOrBuilder extends MessageLiteOrBuilder {
    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    DvtmLibrary.DeviceAttitude getIMUAttitudeAfterFusion();

    DvtmLibrary.MetaHeaderOfDevice getIMUDevHeader();

    boolean hasIMUAttitudeAfterFusion();

    boolean hasIMUDevHeader();

    @java.lang.Override
    boolean isInitialized();
  }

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
                this.frameMetaHeader_ = DvtmLibrary.FrameMetaHeader.newBuilder(this.frameMetaHeader_).mergeFrom(frameMetaHeader).buildPartial();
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
                this.cameraFrameMeta_ = FrameMetaOfCamera.newBuilder(this.cameraFrameMeta_).mergeFrom(cameraFrameMeta).buildPartial();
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
                this.imuFrameMeta_ = FrameMetaOfIMU.newBuilder(this.imuFrameMeta_).mergeFrom(imuFrameMeta).buildPartial();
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
                this.bluetoothRcFrameMeta_ = FrameMetaOfBluetoothRC.newBuilder(this.bluetoothRcFrameMeta_).mergeFrom(bluetoothRcFrameMeta).buildPartial();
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
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static FrameMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static FrameMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static FrameMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static FrameMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static FrameMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static FrameMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }


        public static FrameMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static FrameMeta parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }


        public static FrameMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static FrameMeta parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }


        public static FrameMeta parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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
                DvtmDJIAction4.FrameMeta.setHeader((DvtmDJIAction4.FrameMeta) this.instance, builderForValue.build());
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
                DvtmDJIAction4.FrameMeta.setCamera((DvtmDJIAction4.FrameMeta) this.instance, builderForValue.build());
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
                DvtmDJIAction4.FrameMeta.setImu((DvtmDJIAction4.FrameMeta) this.instance, builderForValue.build());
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
                DvtmDJIAction4.FrameMeta.setBluetoothRc((DvtmDJIAction4.FrameMeta) this.instance, builderForValue.build());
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
                    Parser parser = PARSER;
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
                    throw new UnsupportedOperationException();
            }
        }

        private static final FrameMeta DEFAULT_INSTANCE = new FrameMeta();

        private static volatile Parser PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(FrameMeta.class, DEFAULT_INSTANCE);
        }


        public static Parser parser() {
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


    /**
     * Immutable once built; every change goes through Builder. Presence of each sub-message field
     * is tracked in bitField0_, so an unset field can be told apart from one set to its default
     * value.
     */
    public static final class ClipMeta extends GeneratedMessageLite implements ClipMetaOrBuilder {
        public static final int CLIP_META_HEADER_FIELD_NUMBER = 1;
        public static final int CLIP_STREAMS_META_FIELD_NUMBER = 2;
        public static final int DIGITAL_FOCAL_LENGTH_FIELD_NUMBER = 8;
        public static final int DISTORTION_COEFFICIENTS_FIELD_NUMBER = 3;
        public static final int EIS_STATUS_FIELD_NUMBER = 9;
        public static final int IMU_SAMPLING_RATE_FIELD_NUMBER = 10;
        private static volatile Parser PARSER = null;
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

        public static void setSensorReadoutTime(DvtmDJIAction4.ClipMeta instance, DvtmLibrary.SensorFrameReadOutTime value) {
            instance.setSensorReadoutTime(value);
        }

        public static DvtmDJIAction4.ClipMeta newDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearClipMetaHeader(DvtmDJIAction4.ClipMeta instance) {
            instance.clearClipMetaHeader();
        }

        public static void clearClipStreamsMeta(DvtmDJIAction4.ClipMeta instance) {
            instance.clearClipStreamsMeta();
        }

        public static void clearDigitalFocalLength(DvtmDJIAction4.ClipMeta instance) {
            instance.clearDigitalFocalLength();
        }

        private void clearClipMetaHeader() {
            this.clipMetaHeader_ = null;
            this.bitField0_ &= -2;
        }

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

        private void setClipMetaHeader(DvtmLibrary.ClipMetaHeader clipMetaHeader) {
            if (clipMetaHeader != null) {
                this.clipMetaHeader_ = clipMetaHeader;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeClipMetaHeader(DvtmLibrary.ClipMetaHeader clipMetaHeader) {
            if (clipMetaHeader != null) {
                if (this.clipMetaHeader_ == null || this.clipMetaHeader_ == DvtmLibrary.ClipMetaHeader.getDefaultInstance()) {
                    this.clipMetaHeader_ = clipMetaHeader;
                } else {
                    this.clipMetaHeader_ = DvtmLibrary.ClipMetaHeader.newBuilder(this.clipMetaHeader_).mergeFrom(clipMetaHeader).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void setClipStreamsMeta(DvtmLibrary.ClipStreamsMeta clipStreamsMeta) {
            if (clipStreamsMeta != null) {
                this.clipStreamsMeta_ = clipStreamsMeta;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void clearClipStreamsMeta() {
            this.clipStreamsMeta_ = null;
            this.bitField0_ &= -3;
        }

        private void mergeClipStreamsMeta(DvtmLibrary.ClipStreamsMeta clipStreamsMeta) {
            if (clipStreamsMeta != null) {
                if (this.clipStreamsMeta_ == null || this.clipStreamsMeta_ == DvtmLibrary.ClipStreamsMeta.getDefaultInstance()) {
                    this.clipStreamsMeta_ = clipStreamsMeta;
                } else {
                    this.clipStreamsMeta_ = DvtmLibrary.ClipStreamsMeta.newBuilder(this.clipStreamsMeta_).mergeFrom(clipStreamsMeta).buildPartial();
                }
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void setDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients distortionCoefficients) {
            if (distortionCoefficients != null) {
                this.distortionCoefficients_ = distortionCoefficients;
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDistortionCoefficients() {
            this.distortionCoefficients_ = null;
            this.bitField0_ &= -5;
        }

        private void mergeDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients distortionCoefficients) {
            if (distortionCoefficients != null) {
                if (this.distortionCoefficients_ == null || this.distortionCoefficients_ == DvtmLibrary.LensDistortionCoefficients.getDefaultInstance()) {
                    this.distortionCoefficients_ = distortionCoefficients;
                } else {
                    this.distortionCoefficients_ = DvtmLibrary.LensDistortionCoefficients.newBuilder(this.distortionCoefficients_).mergeFrom(distortionCoefficients).buildPartial();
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
                    this.sensorReadoutTime_ = DvtmLibrary.SensorFrameReadOutTime.newBuilder(this.sensorReadoutTime_).mergeFrom(sensorFrameReadOutTime).buildPartial();
                }
                this.bitField0_ |= 8;
                return;
            }
            throw new NullPointerException();
        }

        private void setSensorReadDirection(DvtmLibrary.SensorReadDirection sensorReadDirection) {
            if (sensorReadDirection != null) {
                this.sensorReadDirection_ = sensorReadDirection;
                this.bitField0_ |= 16;
                return;
            }
            throw new NullPointerException();
        }

        private void clearSensorReadDirection() {
            this.sensorReadDirection_ = null;
            this.bitField0_ &= -17;
        }

        private void mergeSensorReadDirection(DvtmLibrary.SensorReadDirection sensorReadDirection) {
            if (sensorReadDirection != null) {
                if (this.sensorReadDirection_ == null || this.sensorReadDirection_ == DvtmLibrary.SensorReadDirection.getDefaultInstance()) {
                    this.sensorReadDirection_ = sensorReadDirection;
                } else {
                    this.sensorReadDirection_ = DvtmLibrary.SensorReadDirection.newBuilder(this.sensorReadDirection_).mergeFrom(sensorReadDirection).buildPartial();
                }
                this.bitField0_ |= 16;
                return;
            }
            throw new NullPointerException();
        }

        private void setDigitalFocalLength(DvtmLibrary.DigitalFocalLength digitalFocalLength) {
            if (digitalFocalLength != null) {
                this.digitalFocalLength_ = digitalFocalLength;
                this.bitField0_ |= 32;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDigitalFocalLength() {
            this.digitalFocalLength_ = null;
            this.bitField0_ &= -33;
        }

        private void mergeDigitalFocalLength(DvtmLibrary.DigitalFocalLength digitalFocalLength) {
            if (digitalFocalLength != null) {
                if (this.digitalFocalLength_ == null || this.digitalFocalLength_ == DvtmLibrary.DigitalFocalLength.getDefaultInstance()) {
                    this.digitalFocalLength_ = digitalFocalLength;
                } else {
                    this.digitalFocalLength_ = DvtmLibrary.DigitalFocalLength.newBuilder(this.digitalFocalLength_).mergeFrom(digitalFocalLength).buildPartial();
                }
                this.bitField0_ |= 32;
                return;
            }
            throw new NullPointerException();
        }

        private void setEisStatus(DvtmLibrary.EisStatus eisStatus) {
            if (eisStatus != null) {
                this.eisStatus_ = eisStatus;
                this.bitField0_ |= 64;
                return;
            }
            throw new NullPointerException();
        }

        private void clearEisStatus() {
            this.eisStatus_ = null;
            this.bitField0_ &= -65;
        }

        private void mergeEisStatus(DvtmLibrary.EisStatus eisStatus) {
            if (eisStatus != null) {
                if (this.eisStatus_ == null || this.eisStatus_ == DvtmLibrary.EisStatus.getDefaultInstance()) {
                    this.eisStatus_ = eisStatus;
                } else {
                    this.eisStatus_ = DvtmLibrary.EisStatus.newBuilder(this.eisStatus_).mergeFrom(eisStatus).buildPartial();
                }
                this.bitField0_ |= 64;
                return;
            }
            throw new NullPointerException();
        }

        private void setImuSamplingRate(DvtmLibrary.IMUSamplingRate imuSamplingRate) {
            if (imuSamplingRate != null) {
                this.imuSamplingRate_ = imuSamplingRate;
                this.bitField0_ |= 128;
                return;
            }
            throw new NullPointerException();
        }

        private void clearImuSamplingRate() {
            this.imuSamplingRate_ = null;
            this.bitField0_ &= -129;
        }

        private void mergeImuSamplingRate(DvtmLibrary.IMUSamplingRate imuSamplingRate) {
            if (imuSamplingRate != null) {
                if (this.imuSamplingRate_ == null || this.imuSamplingRate_ == DvtmLibrary.IMUSamplingRate.getDefaultInstance()) {
                    this.imuSamplingRate_ = imuSamplingRate;
                } else {
                    this.imuSamplingRate_ = DvtmLibrary.IMUSamplingRate.newBuilder(this.imuSamplingRate_).mergeFrom(imuSamplingRate).buildPartial();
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
                    this.sensorFps_ = DvtmLibrary.SensorFrameRate.newBuilder(this.sensorFps_).mergeFrom(sensorFrameRate).buildPartial();
                }
                this.bitField0_ |= 256;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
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
                    Parser result = PARSER;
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
                    throw new UnsupportedOperationException();
            }
        }

        public static ClipMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ClipMeta parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ClipMeta parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Parser parser() {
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
            public Builder(DefaultConstructorMarker marker) {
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
                ClipMeta.setClipStreamsMetaOn((ClipMeta) this.instance, value);
                return this;
            }

            /**
             * The value is built when this call runs. Later changes to builderForValue are not
             * seen by this builder.
             */
            public Builder setClipStreamsMeta(DvtmLibrary.ClipStreamsMeta.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setClipStreamsMetaOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            /**
             * Passes the value to mergeClipStreamsMeta2 rather than the setter helper, so whatever
             * the field already holds is handed over together with it.
             */
            public Builder mergeClipStreamsMeta(DvtmLibrary.ClipStreamsMeta value) {
                copyOnWrite();
                ClipMeta.mergeClipStreamsMetaOn((ClipMeta) this.instance, value);
                return this;
            }

            /**
             * Goes through copyOnWrite like the setters, so clearing a field never touches a
             * message that was already built.
             */
            public Builder clearClipStreamsMeta() {
                copyOnWrite();
                ClipMeta.clearClipStreamsMeta((ClipMeta) this.instance);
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
                ClipMeta.setSensorReadoutTime((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setSensorReadoutTime(DvtmLibrary.SensorFrameReadOutTime.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setSensorReadoutTime((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeSensorReadoutTime(DvtmLibrary.SensorFrameReadOutTime value) {
                copyOnWrite();
                ClipMeta.mergeSensorReadoutTimeOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearSensorReadoutTime() {
                copyOnWrite();
                ClipMeta.clearSensorReadoutTimeOn((ClipMeta) this.instance);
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
                ClipMeta.setSensorReadDirectionOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setSensorReadDirection(DvtmLibrary.SensorReadDirection.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setSensorReadDirectionOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeSensorReadDirection(DvtmLibrary.SensorReadDirection value) {
                copyOnWrite();
                ClipMeta.mergeSensorReadDirectionOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearSensorReadDirection() {
                copyOnWrite();
                ClipMeta.clearSensorReadDirectionOn((ClipMeta) this.instance);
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
                ClipMeta.setDistortionCoefficientsOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setDistortionCoefficientsOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeDistortionCoefficients(DvtmLibrary.LensDistortionCoefficients value) {
                copyOnWrite();
                ClipMeta.mergeDistortionCoefficientsOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearDistortionCoefficients() {
                copyOnWrite();
                ClipMeta.clearDistortionCoefficientsOn((ClipMeta) this.instance);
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
                ClipMeta.setClipMetaHeaderOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setClipMetaHeader(DvtmLibrary.ClipMetaHeader.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setClipMetaHeaderOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeClipMetaHeader(DvtmLibrary.ClipMetaHeader value) {
                copyOnWrite();
                ClipMeta.mergeClipMetaHeaderOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearClipMetaHeader() {
                copyOnWrite();
                ClipMeta.clearClipMetaHeader((ClipMeta) this.instance);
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
                ClipMeta.setDigitalFocalLengthOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setDigitalFocalLength(DvtmLibrary.DigitalFocalLength.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setDigitalFocalLengthOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeDigitalFocalLength(DvtmLibrary.DigitalFocalLength value) {
                copyOnWrite();
                ClipMeta.mergeDigitalFocalLengthOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearDigitalFocalLength() {
                copyOnWrite();
                ClipMeta.clearDigitalFocalLength((ClipMeta) this.instance);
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
                ClipMeta.setEisStatusOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setEisStatus(DvtmLibrary.EisStatus.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setEisStatusOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeEisStatus(DvtmLibrary.EisStatus value) {
                copyOnWrite();
                ClipMeta.mergeEisStatusOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearEisStatus() {
                copyOnWrite();
                ClipMeta.clearEisStatusOn((ClipMeta) this.instance);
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
                ClipMeta.setImuSamplingRateOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setImuSamplingRate(DvtmLibrary.IMUSamplingRate.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setImuSamplingRateOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeImuSamplingRate(DvtmLibrary.IMUSamplingRate value) {
                copyOnWrite();
                ClipMeta.mergeImuSamplingRateOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearImuSamplingRate() {
                copyOnWrite();
                ClipMeta.clearImuSamplingRateOn((ClipMeta) this.instance);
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
                ClipMeta.setSensorFpsOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder setSensorFps(DvtmLibrary.SensorFrameRate.Builder builderForValue) {
                copyOnWrite();
                ClipMeta.setSensorFpsOn((ClipMeta) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeSensorFps(DvtmLibrary.SensorFrameRate value) {
                copyOnWrite();
                ClipMeta.mergeSensorFpsOn((ClipMeta) this.instance, value);
                return this;
            }

            public Builder clearSensorFps() {
                copyOnWrite();
                ClipMeta.clearSensorFpsOn((ClipMeta) this.instance);
                return this;
            }
        }
    }

    public static final class StreamMeta extends GeneratedMessageLite<StreamMeta, StreamMeta.Builder> implements StreamMetaOrBuilder {
        public static final int COLOR_MODE_FIELD_NUMBER = 4;
        public static final int FOV_TYPE_FIELD_NUMBER = 5;
        private static volatile Parser PARSER = null;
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

        public static void clearColorMode(DvtmDJIAction4.StreamMeta instance) {
            instance.clearColorMode();
        }

        public static void clearFovType(DvtmDJIAction4.StreamMeta instance) {
            instance.clearFovType();
        }

        public static void clearStreamMetaHeader(DvtmDJIAction4.StreamMeta instance) {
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

        public static void clearVideoStreamMeta(DvtmDJIAction4.StreamMeta instance) {
            instance.clearVideoStreamMeta();
        }

        public static void mergeColorMode(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.ColorMode value) {
            instance.mergeColorMode(value);
        }

        public static void mergeFovType(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.FOVType value) {
            instance.mergeFovType(value);
        }

        public static void mergeStreamMetaHeader(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.StreamMetaHeader value) {
            instance.mergeStreamMetaHeader(value);
        }

        public static DvtmDJIAction4.StreamMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void mergeVideoStreamMeta(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.VideoStreamMeta value) {
            instance.mergeVideoStreamMeta(value);
        }

        public static void setColorMode(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.ColorMode value) {
            instance.setColorMode(value);
        }

        public static void setFovType(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.FOVType value) {
            instance.setFovType(value);
        }

        public static void setStreamMetaHeader(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.StreamMetaHeader value) {
            instance.setStreamMetaHeader(value);
        }

        public static void setVideoStreamMeta(DvtmDJIAction4.StreamMeta instance, DvtmLibrary.VideoStreamMeta value) {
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
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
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

        @Override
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
                    Parser parser = PARSER;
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
                    throw new UnsupportedOperationException();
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
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DvtmDJIAction4.StreamMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DvtmDJIAction4.StreamMeta, Builder> implements StreamMetaOrBuilder {
            private Builder() {
                super(DvtmDJIAction4.StreamMeta.newDefaultInstance());
            }

            public Builder clearColorMode() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearColorMode(this.instance);
                return this;
            }

            public Builder clearFovType() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearFovType(this.instance);
                return this;
            }

            public Builder clearStreamMetaHeader() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearStreamMetaHeader(this.instance);
                return this;
            }

            public Builder clearVideoStreamMeta() {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.clearVideoStreamMeta(this.instance);
                return this;
            }

            @Override
            public DvtmLibrary.ColorMode getColorMode() {
                return this.instance.getColorMode();
            }

            @Override
            public DvtmLibrary.FOVType getFovType() {
                return this.instance.getFovType();
            }

            @Override
            public DvtmLibrary.StreamMetaHeader getStreamMetaHeader() {
                return this.instance.getStreamMetaHeader();
            }

            @Override
            public DvtmLibrary.VideoStreamMeta getVideoStreamMeta() {
                return this.instance.getVideoStreamMeta();
            }

            @Override
            public boolean hasColorMode() {
                return this.instance.hasColorMode();
            }

            @Override
            public boolean hasFovType() {
                return this.instance.hasFovType();
            }

            @Override
            public boolean hasStreamMetaHeader() {
                return this.instance.hasStreamMetaHeader();
            }

            @Override
            public boolean hasVideoStreamMeta() {
                return this.instance.hasVideoStreamMeta();
            }

            public Builder mergeColorMode(DvtmLibrary.ColorMode value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeColorMode(this.instance, value);
                return this;
            }

            public Builder mergeFovType(DvtmLibrary.FOVType value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeFovType(this.instance, value);
                return this;
            }

            public Builder mergeStreamMetaHeader(DvtmLibrary.StreamMetaHeader value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeStreamMetaHeader(this.instance, value);
                return this;
            }

            public Builder mergeVideoStreamMeta(DvtmLibrary.VideoStreamMeta value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.mergeVideoStreamMeta(this.instance, value);
                return this;
            }

            public Builder setColorMode(DvtmLibrary.ColorMode.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setColorMode(this.instance, builderForValue.build());
                return this;
            }

            public Builder setFovType(DvtmLibrary.FOVType.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setFovType(this.instance, builderForValue.build());
                return this;
            }

            public Builder setStreamMetaHeader(DvtmLibrary.StreamMetaHeader.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setStreamMetaHeader(this.instance, builderForValue.build());
                return this;
            }

            public Builder setVideoStreamMeta(DvtmLibrary.VideoStreamMeta.Builder builderForValue) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setVideoStreamMeta(this.instance, builderForValue.build());
                return this;
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder setColorMode(DvtmLibrary.ColorMode value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setColorMode(this.instance, value);
                return this;
            }

            public Builder setFovType(DvtmLibrary.FOVType value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setFovType(this.instance, value);
                return this;
            }

            public Builder setStreamMetaHeader(DvtmLibrary.StreamMetaHeader value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setStreamMetaHeader(this.instance, value);
                return this;
            }

            public Builder setVideoStreamMeta(DvtmLibrary.VideoStreamMeta value) {
                copyOnWrite();
                DvtmDJIAction4.StreamMeta.setVideoStreamMeta(this.instance, value);
                return this;
            }
        }
    }

    public interface StreamMetaOrBuilder extends MessageLiteOrBuilder {
        DvtmLibrary.ColorMode getColorMode();

        @Override
        MessageLite getDefaultInstanceForType();

        DvtmLibrary.FOVType getFovType();

        DvtmLibrary.StreamMetaHeader getStreamMetaHeader();

        DvtmLibrary.VideoStreamMeta getVideoStreamMeta();

        boolean hasColorMode();

        boolean hasFovType();

        boolean hasStreamMetaHeader();

        boolean hasVideoStreamMeta();

        @Override
        boolean isInitialized();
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
        ProductMeta.accessSetStreamMeta(instance, builderForValue.build());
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
          Parser parser = PARSER;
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
          throw new UnsupportedOperationException();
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

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProductMeta prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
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
          StreamMeta.newBuilder(streamMeta_).mergeFrom(value).buildPartial();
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
