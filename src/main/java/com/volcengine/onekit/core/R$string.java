/*
 * Holds integer identifiers for four string resources as constants in a non-instantiable class.
 */
package com.volcengine.onekit.core;

public final class R$string {
    private R$string() {}

    public static final int app_name = 0x7f110029;

    public static final int hours_ago = 0x7f110075;

    public static final int just_now = 0x7f110079;

    public static final int minutes_ago = 0x7f11007f;
}
