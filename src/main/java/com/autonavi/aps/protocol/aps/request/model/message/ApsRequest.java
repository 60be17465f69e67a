/*
 * Holds one request as a raw body, a header part and a params part, each nested class keeping
 * typed fields alongside its own string map. Setters on RequestParams and RequestHeader write the
 * typed field, then mirror it into that class's paramsMap under a short key, removing the key when
 * the value is off or null, and return this so calls chain. The two maps are separate, so header
 * keys never land in the params map. Values set by instance initializers are not copied into the
 * maps, so a fresh object's maps start empty.
 */
package com.autonavi.aps.protocol.aps.request.model.message;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.message.BaseMessage;
import com.autonavi.aps.protocol.aps.request.model.fields.ResponseCtrl;
import com.autonavi.aps.protocol.aps.request.model.fields.RgeoLanguage;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.FormatType;

import java.util.HashMap;
import java.util.Map;

public class ApsRequest extends BaseMessage {
  /**
   * Raw request bytes; null until setBody is called.
   */
  private byte[] body;

  /**
   * Both parts start as fresh instances, so getHeader and getParams return null only after a
   * setter is passed null.
   */
  private RequestHeader header = new RequestHeader();

  private RequestParams params = new RequestParams();

  public byte[] getBody() {
    return this.body;
  }

  public RequestHeader getHeader() {
    return this.header;
  }

  public RequestParams getParams() {
    return this.params;
  }

  public void setBody(byte[] body) {
    this.body = body;
  }

  public void setHeader(RequestHeader header) {
    this.header = header;
  }

  public void setParams(RequestParams params) {
    this.params = params;
  }

  public static class RequestParams {
    private FormatType formatType;
    private RgeoLanguage rgeoLanguage;

    private Version version;

    /**
     * Filled only by the setters below. getParam returns null for any key never set, including
     * "rt" right after construction even though formatType starts as XML.
     */
    private Map<String, String> paramsMap = new HashMap<String, String>();

    {
      this.version = Version.UNKNOWN;
      this.formatType = FormatType.XML;
      this.rgeoLanguage = RgeoLanguage.CHINESE;
    }

    public String getParam(String param) {
      return paramsMap.get(param);
    }

    public Version getVersion() {
      return this.version;
    }

    public RequestParams setFormatType(FormatType formatType) {
      this.formatType = formatType;
      if (formatType == null) {
        this.paramsMap.remove("rt");
        return this;
      }
      this.paramsMap.put("rt", formatType.toString());
      return this;
    }

    /**
     * Example: a version whose toFloat is at or below V30's removes "ver", while a higher one
     * stores its toString; null also removes it. The field is assigned first in every case, so
     * getVersion returns exactly what was passed.
     */
    public RequestParams setVersion(Version version) {
      this.version = version;
      if (version == null) {
        this.paramsMap.remove("ver");
        return this;
      }
      if (
        version.toFloat()
          <=
        Version.V30.toFloat()
      ) {
        this.paramsMap.remove("ver");
      } else {
        this.paramsMap.put("ver", this.version.toString());
      }
      return this;
    }

    @Override
    public String toString() {
      // The samsungSkyhookQ entry is fixed text and comes from no field.
      return "Params{version=" + this.version + ", " +
        "responseType="
        + this.formatType + ", rgeoLanguage=" + this.rgeoLanguage
        + ", samsungSkyhookQ=false"
        + ", paramsMap=" + this.paramsMap + '}';
    }
  }

  /**
   * Each flag is mirrored into paramsMap by its setter: the gzip flags as keys that are present or
   * absent, and both encryption flags into one shared three-character "et" value.
   */
  public static class RequestHeader {
    private ResponseCtrl responseCtrl;
    private boolean responseXxteaEncrypted;
    private boolean requestXxteaEncrypted;
    private boolean responseGzipped;

    private boolean requestGzipped;

    private Map<String, String> paramsMap = new HashMap<String, String>();

    /**
     * Starts at 99, higher than each of the 0 to 3 priorities in the table below.
     */
    private int currAppipPriority = 99;

    // Client IP header priority table; built here but not kept
    static {
      new HashMap<String, Integer>() {
        {
          put("appip", 0);
          put("x-forwarded-for", 1);
          put("proxy-client-ip", 2);
          put("wl-proxy-client-ip", 3);
        }
      };
    }

    {
      this.responseCtrl = new ResponseCtrl();
      this.responseXxteaEncrypted = false;
      this.requestXxteaEncrypted = false;
      this.requestGzipped = false;
      this.responseGzipped = false;
    }

    public boolean isRequestGzipped() {
      return this.requestGzipped;
    }

    /**
     * "et" is seeded as "100" when absent. Enabling sets positions 2 and 0 to '1', and disabling
     * clears only position 2. Position 0 is '1' in the seed and is never set to anything else.
     * Example: "100" with true gives "101", then false gives "100".
     */
    public RequestHeader setResponseXxteaEncrypted(boolean encrypted) {
      this.responseXxteaEncrypted = encrypted;
      if (!this.paramsMap.containsKey("et")) {
        this.paramsMap.put("et", "100");
      }

      if (encrypted) {

        char[] et_array = this.paramsMap.get("et").toCharArray();
        et_array[2] = '1';
        et_array[0] = '1';
        this.paramsMap.put("et", new String(et_array));
      } else {

        char[] et_array = this.paramsMap.get("et").toCharArray();
        et_array[2] = '0';
        this.paramsMap.put("et", new String(et_array));
      }

      return this;
    }

    /**
     * Uses position 1 of the same "et" string as the response setter. Example from "101": true
     * gives "111", then false gives "101". Each setter touches only its own position, so the order
     * of calls does not change the final value.
     */
    public RequestHeader setRequestXxteaEncrypted(boolean encrypted) {
      this.requestXxteaEncrypted = encrypted;
      if (!this.paramsMap.containsKey("et")) {
        this.paramsMap.put("et",
          "100");
      }

      if (!encrypted) {
        char[] et_array = this.paramsMap.get("et").toCharArray();
        et_array[1] = '0';
        this.paramsMap.put("et", new String(et_array));
      } else {
        char[] et_array = this.paramsMap.get("et").toCharArray();
        et_array[1] = '1';
        et_array[0] = '1';
        this.paramsMap.put("et", new String(et_array));
      }

      return this;
    }

    /**
     * "gzipped" holds "1" only while the flag is true; false removes the key rather than storing
     * "0".
     */
    public RequestHeader setRequestGzipped(boolean requestGzipped) {
      this.requestGzipped = requestGzipped;
      if (requestGzipped) {
        this.paramsMap.put("gzipped", "1");
      } else {
        this.paramsMap.remove("gzipped");
      }
      return this;
    }

    /**
     * In the same way, "accept-encoding" is either stored as "gzip" or removed.
     */
    public RequestHeader setResponseGzipped(boolean responseGzipped) {
      this.responseGzipped = responseGzipped;
      if (responseGzipped) {
        this.paramsMap.put("accept-encoding", "gzip");
      } else {
        this.paramsMap.remove("accept-encoding");
      }
      return this;
    }

    @Override
    public String toString() {
      // responseEncrypted, appIP, isSupporToMac, osInfo and host are fixed text here, not fields.
      return "Header{" +
        "responseCtrl=" + this.responseCtrl +
        ", responseEncrypted=" + false +
        ", responseXxteaEncrypted=" + this.responseXxteaEncrypted +
        ", requestXxteaEncrypted=" + this.requestXxteaEncrypted +
        ", requestGzipped=" + this.requestGzipped +
        ", responseGzipped=" + this.responseGzipped +
        ", appIP='null'" +
        ", isSupporToMac=false" +
        ", osInfo='null'" +
        ", host='null'" +
        ", paramsMap=" + this.paramsMap +
        ", currAppipPriority=" + this.currAppipPriority +
        '}';
    }
  }


}
