// Stand-in for the AMap location SDK protocol classes (com.amap.api:location, not served here): com.autonavi.aps.protocol.aps.response.model.vo.fields.FormatType.
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/** The response format. */
public enum FormatType {
    XML, JSON
}
