/*
 * Holds integer identifiers for two dimension resources as constants.
 */
package com.volcengine.onekit.core;

public final class R$dimen {
    private R$dimen() {}

    public static final int mohist_utility_large_pad_min_height = 0x7f070110;

    public static final int mohist_utility_large_pad_min_width = 0x7f070111;
}
