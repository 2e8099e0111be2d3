/*
 * Holds the integer identifier for one layout resource.
 */
package com.volcengine.onekit.core;

public final class R$layout {
    private R$layout() {}

    public static final int activity_simulate = 0x7f0c0030;
}
