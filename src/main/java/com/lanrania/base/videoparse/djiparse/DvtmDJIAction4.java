package com.lanrania.base.videoparse.djiparse;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderSentinel;
import unnamed.DispatchFailure;
import unnamed.MessageLiteOrBuilder;
import unnamed.MessageParser;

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

		public static MessageParser parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public boolean hasBluetoothRCDevHeader() {
			return (this.bitField0_ & 0x1) != 0;
		}

		public DvtmLibrary.MetaHeaderOfDevice getBluetoothRCDevHeader() {
			return (DvtmLibrary.MetaHeaderOfDevice) (this.bluetoothRCDevHeader_ == null ? DvtmLibrary.MetaHeaderOfDevice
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
				this.bluetoothRCDevHeader_ = ((DvtmLibrary.MetaHeaderOfDevice) ((DvtmLibrary.MetaHeaderOfDevice.Builder) DvtmLibrary.MetaHeaderOfDevice
						.newBuilder(this.bluetoothRCDevHeader_).mergeFrom(
								value)).buildPartial());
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
				this.gpsBasic_ = ((DvtmLibrary.GpsBasic) ((DvtmLibrary.GpsBasic.Builder) DvtmLibrary.GpsBasic
						.newBuilder(this.gpsBasic_).mergeFrom(value))
						.buildPartial());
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
			return (DvtmLibrary.GpsBasic) (this.gpsBasic_ == null ? DvtmLibrary.GpsBasic
					.getDefaultInstance() : this.gpsBasic_);
		}

		public boolean hasVelocity() {
			return (this.bitField0_ & 0x4) != 0;
		}

		public DvtmLibrary.Velocity getVelocity() {
			return (DvtmLibrary.Velocity) (this.velocity_ == null ? DvtmLibrary.Velocity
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
				this.velocity_ = ((DvtmLibrary.Velocity) ((DvtmLibrary.Velocity.Builder) DvtmLibrary.Velocity
						.newBuilder(this.velocity_).mergeFrom(value))
						.buildPartial());
			}
			this.bitField0_ |= 4;
		}

		private void clearVelocity() {
			this.velocity_ = null;
			this.bitField0_ &= -5;
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteBuffer data)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FrameMetaOfBluetoothRC parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FrameMetaOfBluetoothRC parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, input);
		}

		public static FrameMetaOfBluetoothRC parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, input,
					extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseDelimitedFrom(
				InputStream input) throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static FrameMetaOfBluetoothRC parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static FrameMetaOfBluetoothRC parseFrom(CodedInputStream input)
				throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, input);
		}

		public static FrameMetaOfBluetoothRC parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (FrameMetaOfBluetoothRC) parseFrom(DEFAULT_INSTANCE, input,
					extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Builder newBuilder(FrameMetaOfBluetoothRC prototype) {
			return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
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
				String[] objects = {
						"bitField0_",
						"bluetoothRCDevHeader_",
						"gpsBasic_",
						"velocity_" };
				String info = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				MessageParser parser = PARSER;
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
				DispatchFailure.fail();
				break;
			}
			return null;
		}

		private static final FrameMetaOfBluetoothRC DEFAULT_INSTANCE = new FrameMetaOfBluetoothRC();
		private int bitField0_;
		public static final int BLUETOOTHRC_DEV_HEADER_FIELD_NUMBER = 1;
		private DvtmLibrary.MetaHeaderOfDevice bluetoothRCDevHeader_;
		public static final int GPS_BASIC_FIELD_NUMBER = 2;
		private DvtmLibrary.GpsBasic gpsBasic_;
		public static final int VELOCITY_FIELD_NUMBER = 3;
		private DvtmLibrary.Velocity velocity_;
		private static volatile MessageParser PARSER;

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

			public Builder(BuilderSentinel sentinel) {
				this();
			}

			public boolean hasBluetoothRCDevHeader() {
				return ((FrameMetaOfBluetoothRC) this.instance)
						.hasBluetoothRCDevHeader();
			}

			public DvtmLibrary.MetaHeaderOfDevice getBluetoothRCDevHeader() {
				return ((FrameMetaOfBluetoothRC) this.instance)
						.getBluetoothRCDevHeader();
			}

			public Builder setBluetoothRCDevHeader(
					DvtmLibrary.MetaHeaderOfDevice value) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance)
						.setBluetoothRCDevHeader(value);
				return this;
			}

			public Builder setBluetoothRCDevHeader(
					DvtmLibrary.MetaHeaderOfDevice.Builder builderForValue) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance)
						.setBluetoothRCDevHeader((DvtmLibrary.MetaHeaderOfDevice) builderForValue
								.build());
				return this;
			}

			public Builder mergeBluetoothRCDevHeader(
					DvtmLibrary.MetaHeaderOfDevice value) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance)
						.mergeBluetoothRCDevHeader(value);
				return this;
			}

			public Builder clearBluetoothRCDevHeader() {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance)
						.clearBluetoothRCDevHeader();
				return this;
			}

			public boolean hasGpsBasic() {
				return ((FrameMetaOfBluetoothRC) this.instance).hasGpsBasic();
			}

			public DvtmLibrary.GpsBasic getGpsBasic() {
				return ((FrameMetaOfBluetoothRC) this.instance).getGpsBasic();
			}

			public Builder setGpsBasic(DvtmLibrary.GpsBasic value) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance).setGpsBasic(value);
				return this;
			}

			public Builder setGpsBasic(DvtmLibrary.GpsBasic.Builder builderForValue) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance)
						.setGpsBasic((DvtmLibrary.GpsBasic) builderForValue.build());
				return this;
			}

			public Builder mergeGpsBasic(DvtmLibrary.GpsBasic value) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance).mergeGpsBasic(value);
				return this;
			}

			public Builder clearGpsBasic() {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance).clearGpsBasic();
				return this;
			}

			public boolean hasVelocity() {
				return ((FrameMetaOfBluetoothRC) this.instance).hasVelocity();
			}

			public DvtmLibrary.Velocity getVelocity() {
				return ((FrameMetaOfBluetoothRC) this.instance).getVelocity();
			}

			public Builder setVelocity(DvtmLibrary.Velocity value) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance).setVelocity(value);
				return this;
			}

			public Builder setVelocity(DvtmLibrary.Velocity.Builder builderForValue) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance).setVelocity((DvtmLibrary.Velocity) builderForValue.build());
				return this;
			}

			public Builder mergeVelocity(DvtmLibrary.Velocity value) {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance).mergeVelocity(value);
				return this;
			}

			public Builder clearVelocity() {
				copyOnWrite();
				((FrameMetaOfBluetoothRC) this.instance).clearVelocity();
				return this;
			}
		}
	}
}
