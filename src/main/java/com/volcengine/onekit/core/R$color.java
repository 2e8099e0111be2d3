/*
 * Holds integer identifiers for color resources as constants in a final class whose private
 * constructor blocks instantiation.
 */
package com.volcengine.onekit.core;

public final class R$color {
    /**
     * The private constructor keeps the class a pure holder of static constants.
     */
    private R$color() {}

    public static final int background_light_dark = 0x7f06003a;

    public static final int black = 0x7f06003f;

    public static final int colorAccent = 0x7f060053;

    public static final int colorControlActivated = 0x7f060054;

    public static final int colorPrimaryDark = 0x7f060056;

    public static final int colorSplashBackground = 0x7f060057;

    public static final int colorToolbarText = 0x7f060058;

    public static final int colorTransparent = 0x7f060059;

    public static final int defaultDivisionLine = 0x7f060082;

    public static final int defaultHintText = 0x7f060083;

    public static final int defaultLinkText = 0x7f060084;

    public static final int defaultMainText = 0x7f060085;

    public static final int switch_blue = 0x7f0601ec;

    public static final int w1 = 0x7f06026c;

    public static final int w2 = 0x7f06026d;

    public static final int w3 = 0x7f06026e;

    public static final int w4 = 0x7f06026f;

    public static final int w5 = 0x7f060270;

    public static final int white = 0x7f060273;
}
