// Stand-in for the AMap location SDK protocol classes (com.amap.api:location, not served here): com.autonavi.aps.protocol.aps.request.model.fields.RgeoLanguage.
package com.autonavi.aps.protocol.aps.request.model.fields;

/** The language of reverse-geocoded addresses. */
public enum RgeoLanguage {
    CHINESE, ENGLISH
}
