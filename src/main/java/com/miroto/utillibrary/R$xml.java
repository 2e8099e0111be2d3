/*
 * Named int constants under the xml key group, set by constant initializers. The values rise with
 * name order but skip from 0x7f140002 to 0x7f140007.
 */
package com.miroto.utillibrary;

public final class R$xml {
  public static final int download_files_public = 0x7f140001;

  public static final int file_paths = 0x7f140002;

  public static final int standalone_badge = 0x7f140007;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140008;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140009;

  public static final int standalone_badge_gravity_top_start = 0x7f14000a;

  public static final int standalone_badge_offset = 0x7f14000b;

  /**
   * Private constructor, so the class holds static constants only.
   */
  private R$xml() {
  }
}
