/*
 * Gives four raw resources int IDs from 0x7f110000 upward, one per name in sorted order.
 */
package com.lanrania.sign;

public final class R$raw {
  public static final int firebase_common_keep=0x7f110000;
  public static final int ps_click_music=0x7f110001;
  public static final int style=0x7f110002;
  public static final int style2=0x7f110003;
  private R$raw() {}
}
