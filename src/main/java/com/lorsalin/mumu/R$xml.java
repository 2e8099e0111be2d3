/*
 * Assigns int IDs to thirteen XML resources under type byte 0x14. They are numbered 0
 * (csj_file_paths) to 12 (user_info) in name order.
 */
package com.lorsalin.mumu;

public final class R$xml {
  public static final int csj_file_paths = 0x7f140000;

  public static final int download_files_public = 0x7f140001;

  public static final int file_paths = 0x7f140002;

  public static final int gdt_file_path = 0x7f140003;

  public static final int network_security_config = 0x7f140004;

  public static final int provider_paths = 0x7f140005;

  public static final int settings = 0x7f140006;

  /**
   * The base standalone_badge entry and its four suffixed variants take consecutive entries 7
   * through 11. The suffixes sort bottom_end, bottom_start, top_start, offset.
   */
  public static final int standalone_badge = 0x7f140007;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140008;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140009;

  public static final int standalone_badge_gravity_top_start = 0x7f14000a;

  public static final int standalone_badge_offset = 0x7f14000b;

  public static final int user_info = 0x7f14000c;

  private R$xml() {
  }
}
