/*
 * Serializable base type for debug data beans, with a fixed serialVersionUID.
 */
package com.lanrania.video.debug;

import java.io.Serializable;

public class BaseBean implements Serializable {
  private static final long serialVersionUID = 1L;
}
