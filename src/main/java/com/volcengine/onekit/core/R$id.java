/*
 * Holds the integer identifier for one view id resource.
 */
package com.volcengine.onekit.core;

public final class R$id {
    private R$id() {}

    public static final int text_tip = 0x7f090459;
}
