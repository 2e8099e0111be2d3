/*
 * Assigns int IDs to eight raw resources under type byte 0x10. They are numbered 0 to 7 in name
 * order, from answer_complete to win.
 */
package com.lorsalin.mumu;

public final class R$raw {
  public static final int answer_complete = 0x7f100000;

  public static final int answer_wrong = 0x7f100001;

  public static final int beep = 0x7f100002;

  public static final int keep = 0x7f100003;

  public static final int lose = 0x7f100004;

  public static final int picture_music = 0x7f100005;

  public static final int pps_button_click = 0x7f100006;

  public static final int win = 0x7f100007;

  private R$raw() {
  }
}
