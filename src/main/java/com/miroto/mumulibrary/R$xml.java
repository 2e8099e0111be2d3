/*
 * Integer identifiers for five XML resources, sharing upper half 0x7f14 and running without gaps
 * from 0x7f140007 to 0x7f14000b; readable via Resources.getXml.
 */
package com.miroto.mumulibrary;

public final class R$xml {
  public static final int standalone_badge = 0x7f140007;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140008;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140009;

  public static final int standalone_badge_gravity_top_start = 0x7f14000a;

  public static final int standalone_badge_offset = 0x7f14000b;

  private R$xml() {}
}
