/*
 * Holds int IDs for two raw resources, beep and picture_music, under the high half 0x7f10.
 */
package com.miroto.utillibrary;

public final class R$raw {
  public static final int beep = 0x7f100002;

  public static final int picture_music = 0x7f100005;

  private R$raw() {
  }
}
