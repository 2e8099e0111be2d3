/*
 * Integer identifiers for two menu resources, usable with Android's MenuInflater.
 */
package com.miroto.mumulibrary;

public final class R$menu {
  public static final int example_menu = 0x7f0d0000;

  public static final int example_menu2 = 0x7f0d0001;

  private R$menu() {}
}
