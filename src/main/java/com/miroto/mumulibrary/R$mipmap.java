/*
 * Integer identifiers for two mipmap image resources, sharing upper half 0x7f0e.
 */
package com.miroto.mumulibrary;

public final class R$mipmap {
  public static final int icon_img_default = 0x7f0e0083;

  public static final int no_data = 0x7f0e00d0;

  private R$mipmap() {}
}
