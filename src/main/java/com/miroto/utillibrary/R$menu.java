/*
 * Holds int IDs for three menu resources. The values share the high half 0x7f0d, and
 * ucrop_menu_activity skips from 0x0001 to 0x0005.
 */
package com.miroto.utillibrary;

public final class R$menu {
  public static final int example_menu = 0x7f0d0000;

  public static final int example_menu2 = 0x7f0d0001;

  public static final int ucrop_menu_activity = 0x7f0d0005;

  private R$menu() {
  }
}
