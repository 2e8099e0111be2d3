/*
 * Integer identifier for one plurals resource, read with Resources.getQuantityString.
 */
package com.miroto.mumulibrary;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
