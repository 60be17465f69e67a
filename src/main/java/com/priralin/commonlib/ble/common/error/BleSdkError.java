/*
 * Error codes for the BLE SDK, grouped by area, plus an immutable value holding one code and its
 * message. The Companion singleton turns codes into text with two lookups that cover different
 * sets of codes and pass everything else to GattError.parseConnectionError. The static
 * parseConnectionError forwards to it. The four-argument constructor takes its message from parse
 * when bit 2 of its mask is set.
 */
package com.priralin.commonlib.ble.common.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

import no.nordicsemi.android.ble.error.GattError;

public final class BleSdkError {
  /**
   * scan ble error
   */
  public static final int ERROR_SCAN_NO_PERMISSION = 101;
  public static final int ERROR_SCAN_BLE_NOT_TURN_ON = 102;
  public static final int ERROR_SCAN_NO_SEARCH = 103;

  //connect
  public static final int ERROR_CONNECT_FAIL = 104;
  public static final int ERROR_CONNECT_SYSTEM_BREAK = 105;


  //common
  public static final int ERROR_AUTHENTICATION_FAILED = 10001;
  public static final int ERROR_OK = 0;

  public static final int ERROR_FILE_DOWNLOAD_FAIL = 401;

  //AGPS
  public static final int ERROR_AGPS_NO_FILE = 201;
  public static final int ERROR_AGPS_DISCONNECT = 202;

  //file
  public static final int ERROR_FILE_NO_GPS = 501;
  public static final int ERROR_FILE_READ_FAIL = 502;

  //192
  public static final int ERROR_192_RECONNECT_FAIL = 301;
  public static final int ERROR_192_SETTING_FAIL = 302;

  //OBD
  public static final int ERROR_FILE_OBD_SETTING_DOUBLE_PID = 601;
  public static final int ERROR_FILE_OBD_CANBUS_CONNECT = 602;

  /**
   * Created once at class load with a null marker; that constructor only calls the private one.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Maps a code to a user-facing message, with ERROR_OK giving an empty string. Codes without a
     * case here, including the scan, connect and OBD codes, go to
     * GattError.parseConnectionError.
     */
    public final String parse(int errCode) {
      // Every case value is a distinct constant, which a switch requires; adding a code equal to
      // an existing one would fail to compile.
      switch (errCode) {
        case ERROR_OK:
          return "";
        case ERROR_FILE_DOWNLOAD_FAIL:
          return "Download cancelled";
        case ERROR_FILE_NO_GPS:
          return "No GPS data in this file";
        case ERROR_AUTHENTICATION_FAILED:
          return "Invalid Package Name";
        case ERROR_AGPS_DISCONNECT:
          return "Device Disconnected";
        case ERROR_192_RECONNECT_FAIL:
          return "Device Reconnection Failed";
        case ERROR_192_SETTING_FAIL:
          return "Performance Mode Setting Failed";
        case ERROR_AGPS_NO_FILE:
          return "AGPS File Download Failed";
        case ERROR_FILE_READ_FAIL:
          return "Failed to read this file";
        default:
          return GattError.parseConnectionError(errCode);

      }

    }

    /**
     * Handles the scan and authentication codes itself. The two connect codes and all others fall
     * through to GattError.parseConnectionError.
     */
    public final String parseConnectionError(int errCode) {
      switch (errCode) {
        case ERROR_OK:
          return "";
        case ERROR_AUTHENTICATION_FAILED:
          return "Invalid Package Name";
        case ERROR_SCAN_NO_PERMISSION:
          return "Bluetooth Unauthorised";
        case ERROR_SCAN_BLE_NOT_TURN_ON:
          return "Bluetooth Disabled";
        case ERROR_SCAN_NO_SEARCH:
          return "Device not Found";

        case ERROR_CONNECT_FAIL:
        case ERROR_CONNECT_SYSTEM_BREAK:
        default:
          return GattError.parseConnectionError(errCode);

      }
    }

  }

  /**
   * Both fields are set once in the constructor; msg is stored as given and is not checked against
   * code.
   */
  private final String msg;

  private final int code;

  /**
   * Static entry point that forwards to the Companion, so callers need not go through
   * BleSdkError.Companion.
   */
  public static String parseConnectionError(int errCode) {
    return Companion.parseConnectionError(errCode);
  }

  public BleSdkError(int code, String msg) {
    super();
    this.code = code;
    this.msg = msg;
  }

  // Default-argument constructor: bit 2 of the mask means msg was omitted and is derived from code
  public BleSdkError(int code, String msg, int mask, DefaultConstructorMarker marker) {
    // Example: (202, null, 2, null) stores "Device Disconnected", while mask 0 keeps the passed
    // msg, even if it is null. Mask bits other than 2 are ignored.
    this(code, (mask & 2) != 0 ? Companion.parse(code) : msg);
  }

  public int getCode() {
    return this.code;
  }

  public String getMsg() {
    return this.msg;
  }
}
