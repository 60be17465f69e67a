// Stand-in for the AMap location SDK protocol classes (com.amap.api:location, not served here): com.autonavi.aps.protocol.aps.request.model.fields.ResponseCtrl.
package com.autonavi.aps.protocol.aps.request.model.fields;

/** Which parts a response should carry (none set by the code). */
public class ResponseCtrl {
}
