/*
 * Holds compile-time IDs of raw resources, which Resources.openRawResource opens as unparsed byte
 * streams.
 */
package com.lanrania.feed;

public final class R$raw {
  public static final int firebase_common_keep = 2131820544;

  public static final int ps_click_music = 2131820545;

  public static final int style = 2131820546;

  public static final int style2 = 2131820547;

  private R$raw() {}
}
