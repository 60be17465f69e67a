// Stand-in for the AMap location SDK protocol classes (com.amap.api:location, not served here): com.autonavi.aps.protocol.aps.common.message.BaseMessage.
package com.autonavi.aps.protocol.aps.common.message;

/** Base of the protocol's request and response messages. */
public abstract class BaseMessage {
}
