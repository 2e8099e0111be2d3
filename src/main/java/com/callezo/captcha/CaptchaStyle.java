/*
 * Strategy for the puzzle piece's look and placement, with every size and position in pixels.
 * Paints fill the hole and draw the piece, two points place the cut-out and the slider-mode start,
 * and the outline comes as a path at the origin, with its edge drawn by drawShadow.
 */
package com.callezo.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** The look of the puzzle piece and where it is cut out and starts. */
abstract class CaptchaStyle {
  protected final Context context;

  CaptchaStyle(Context context) {
    this.context = context;
  }

  /** Paint of the hole the piece was cut from. */
  abstract Paint createPathPaint();

  /** Paint of the piece. */
  abstract Paint createBitmapPaint();

  /** Where the piece is cut out; the piece must lie inside the width and height. */
  abstract CaptchaPoint createStartPoint(int width, int height, int size);

  /** Where the piece starts in slider mode. */
  abstract CaptchaPoint createDragPoint(int width, int height, int size);

  /** Outline of a piece of the given size, at the origin. */
  abstract Path createClipPath(int size);

  /** Edge drawn around the piece. */
  abstract void drawShadow(Canvas canvas, Path path);
}
