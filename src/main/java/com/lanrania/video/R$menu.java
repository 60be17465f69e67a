/*
 * Holds integer identifiers for menus as constant-initialized static final fields that all share
 * the upper half 0x7f0e. The values rise with the names, but no field takes 0x7f0e0003, and the
 * private constructor blocks instantiation.
 */
package com.lanrania.video;

public final class R$menu {
  public static final int doc_picker_menu = 0x7f0e0000;

  public static final int media_detail_menu = 0x7f0e0001;

  public static final int menu_lite_lap_swipe_action = 0x7f0e0002;

  public static final int picker_menu = 0x7f0e0004;

  public static final int select_menu = 0x7f0e0005;

  public static final int swipe_to_action_menu = 0x7f0e0006;

  public static final int swipe_to_action_menu2 = 0x7f0e0007;

  public static final int ucrop_menu_activity = 0x7f0e0008;

  private R$menu() {
  }
}
