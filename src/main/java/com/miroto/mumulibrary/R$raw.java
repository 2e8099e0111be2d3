package com.miroto.mumulibrary;

/**
 * Integer identifier for one raw resource, readable via Resources.openRawResource.
 */
public final class R$raw {
  public static final int beep = 0x7f100002;

  private R$raw() {}
}
