/*
 * Draws positions from one shared Random. Each nextInt bound gets +1 so the largest position is
 * reachable, and Math.max keeps every bound at least 1.
 */
package com.callezo.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Random;

/**
 * A square piece with a round knob on its top and right edges, cut out in the right two thirds of
 * the picture; the hole is shaded dark and the piece gets a white edge.
 */
class DefaultCaptchaStyle extends CaptchaStyle {
  private final Random random = new Random();

  DefaultCaptchaStyle(Context context) {
    super(context);
  }

  @Override Paint createPathPaint() {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    // Alpha 150 of 255 makes the hole about 59% black.
    paint.setAlpha(150);
    paint.setStyle(Paint.Style.FILL);
    return paint;
  }

  @Override Paint createBitmapPaint() {
    return new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  }

  @Override CaptchaPoint createStartPoint(int width, int height, int size) {
    int minX = Math.max(0, width / 3);
    int maxX = Math.max(minX, width - size);
    int maxY = Math.max(0, height - size);
    // With width 300, height 120 and size 60: minX is 100 and maxX is 240, so x falls in 100..240
    // and y in 0..60.
    return new CaptchaPoint(minX + random.nextInt(maxX - minX + 1), random.nextInt(maxY + 1));
  }

  @Override CaptchaPoint createDragPoint(int width, int height, int size) {
    // With width 300 and size 60, the start x falls in 0..40, so the piece begins inside the left
    // third.
    int maxX = Math.max(0, width / 3 - size);
    int maxY = Math.max(0, height - size);
    return new CaptchaPoint(random.nextInt(maxX + 1), random.nextInt(maxY + 1));
  }

  @Override Path createClipPath(int size) {
    // For size 60 the knob radius is 12: the body covers x 0..48 and y 12..60, with circles
    // centred at (24, 12) and (48, 36), so the shape fits in 60 by 60.
    float knob = size / 5f;
    Path path = new Path();
    path.addRect(0, knob, size - knob, size, Path.Direction.CW);
    Path top = new Path();
    top.addCircle((size - knob) / 2f, knob, knob, Path.Direction.CW);
    Path right = new Path();
    right.addCircle(size - knob, knob + (size - knob) / 2f, knob, Path.Direction.CW);
    path.op(top, Path.Op.UNION);
    path.op(right, Path.Op.UNION);
    return path;
  }

  @Override void drawShadow(Canvas canvas, Path path) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3f);
    canvas.drawPath(path, paint);
  }
}
