/*
 * Holds int resource IDs for twelve mipmap images, each starting with 0x7f0e. They are plain ints,
 * so the compiler does not stop a mipmap ID from being passed where a layout ID is expected; only
 * the different high halves tell them apart.
 */
package com.miroto.utillibrary;

public final class R$mipmap {
  public static final int arrow_down = 0x7f0e0001;

  public static final int clear_normal = 0x7f0e0045;

  public static final int clear_pressed = 0x7f0e0046;

  public static final int eye_close = 0x7f0e006b;

  public static final int eye_open = 0x7f0e006c;

  public static final int ic_clear_white_48dp = 0x7f0e006f;

  public static final int icon_green_arrow_down = 0x7f0e007f;

  public static final int icon_green_arrow_up = 0x7f0e0080;

  public static final int icon_img_default = 0x7f0e0083;

  public static final int no_data = 0x7f0e00d0;

  public static final int search = 0x7f0e00d5;

  public static final int topbar_warn_dot = 0x7f0e00e0;

  private R$mipmap() {
  }
}
