/*
 * Exposes one raw resource ID as a compile-time constant; not instantiable.
 */
package com.bytedance.sdk.dp.dpsdk_lite;

public final class R$raw {
  public static final int keep = 2131755011;

  private R$raw() {}
}
