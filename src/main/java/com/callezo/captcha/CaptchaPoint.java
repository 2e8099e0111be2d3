/*
 * Mutable pixel position that the captcha styles return for the piece.
 */
package com.callezo.captcha;

/** A position on the captcha picture, in pixels. */
class CaptchaPoint {
  int x;
  int y;

  CaptchaPoint(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
