/*
 * Three int constants under the 0x7f10 prefix, with indices 0 to 2, in a class that cannot be
 * instantiated.
 */
package com.lanrania.star;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

  public static final int mtrl_badge_content_description = 0x7f100002;

  private R$plurals() {
  }
}
