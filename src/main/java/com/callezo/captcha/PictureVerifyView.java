/*
 * Draws a slider captcha over the view's image: a puzzle-shaped hole at a start point, plus a
 * piece cut from the image that the user moves back into it. The start point, hole path and piece
 * bitmap are built lazily on draw and rebuilt whenever they are cleared. The piece moves by touch
 * drags in slider mode, or by percentage calls from an outside bar in bar mode. Finishing compares
 * its position with the start point and reports success with the elapsed time, or failure, to the
 * listener.
 */
package com.callezo.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

class PictureVerifyView extends AppCompatImageView {

  /**
   * Only SUCCESS hides the hole outline; the piece is drawn in DRAGGING, DEFAULT, PREPARE and
   * FAILED, and is hidden otherwise.
   */
  private static final int STATE_PREPARE = 1;
  private static final int STATE_DRAGGING = 2;
  private static final int STATE_COMPLETE = 3;
  private static final int STATE_DEFAULT = 4;
  private static final int STATE_SUCCESS = 5;
  private static final int STATE_FAILED = 6;

  private static final int MODE_BAR = 1;
  private static final int MODE_SLIDER = 2;

  private final Paint pathPaint;
  private final Paint bitmapPaint;
  private Path clipPath;

  private int state = STATE_DEFAULT;
  private long startTime;
  private long endTime;
  private VerifyListener listener;
  private CaptchaPoint startPoint;
  private CaptchaPoint dragPoint;
  private Bitmap captchaBitmap;

  private CaptchaStyle style;
  private int sliderSize = 50;
  private int mode;

  private boolean enabled = true;

  public PictureVerifyView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PictureVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The paints come from the default style and are final, so a later setStyle changes the
    // points, hole path and shadow but not the paints.
    style = new DefaultCaptchaStyle(context);
    pathPaint = style.createPathPaint();
    bitmapPaint = style.createBitmapPaint();
    // 使用软件绘制图层
    setLayerType(LAYER_TYPE_SOFTWARE, bitmapPaint);
  }

  void setListener(VerifyListener listener) {
    this.listener = listener;
  }

  void setStyle(CaptchaStyle style) {
    this.style = style;
  }

  void setTouchEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Clearing the cached geometry makes the next onDraw rebuild the start point, hole and piece at
   * the new size, so the piece keeps matching the hole.
   */
  void setSliderSize(int sliderSize) {
    this.sliderSize = sliderSize;
    clipPath = null;
    dragPoint = null;
    startPoint = null;
    captchaBitmap = null; //需要滑块和拼图大小一致
    invalidate();
  }

  void setMode(@Captcha.Mode int mode) {
    this.mode = mode;
    clipPath = null;
    dragPoint = null;
    startPoint = null;
    captchaBitmap = null; // 需要滑块和拼图大小一致
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    prepareBitmaps();
    if (state != STATE_SUCCESS) {
      //绘制拼块
      canvas.drawPath(clipPath, pathPaint);
    }
    if (state == STATE_DRAGGING
        || state == STATE_DEFAULT
        || state == STATE_PREPARE
        || state == STATE_FAILED) {
      //绘制被扣掉的部分
      canvas.drawBitmap(captchaBitmap, dragPoint.x, dragPoint.y, bitmapPaint);
    }
  }

  private float downX;
  private float downY;
  private float lastX;
  private float lastY;

  @SuppressLint("ClickableViewAccessibility") @Override public boolean onTouchEvent(MotionEvent event) {
    if (mode != MODE_SLIDER || captchaBitmap == null || !enabled) return true;
    final float x = event.getX();
    final float y = event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = x;
        downY = y;
        beginDrag(x, y);
        break;
      case MotionEvent.ACTION_MOVE:
        // lastX and lastY are updated after every event, so each MOVE adds only the distance moved
        // since the previous event.
        dragBy(x - lastX, y - lastY);
        break;
      case MotionEvent.ACTION_UP:
        finishDrag();
        break;
    }
    lastX = x;
    lastY = y;
    return true;
  }

  @SuppressLint("ClickableViewAccessibility") @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // In slider mode, a press outside the piece's square returns false, so this view takes no part
    // in that gesture and the press can reach views beneath it.
    if (event.getAction() == MotionEvent.ACTION_DOWN && mode == MODE_SLIDER) {
      // Rule out the view below;
      if (event.getX() < dragPoint.x
          || event.getX() > dragPoint.x + sliderSize
          || event.getY() < dragPoint.y
          || event.getY() > dragPoint.y + sliderSize) {
        return false;
      }
    }
    return super.dispatchTouchEvent(event);
  }

  interface VerifyListener {
    void onSuccess(long time);

    void onFailure();
  }

  void reset() {
    state = STATE_DEFAULT;
    captchaBitmap = null;
    startPoint = null;
    clipPath = null;
    invalidate();
  }

  void beginDrag(float downX, float downY) {
    state = STATE_PREPARE;
    // Centres the piece under the finger: with sliderSize 50, a press at (120, 80) puts the
    // piece's corner at (95, 55).
    dragPoint.x = (int) (downX - sliderSize / 2f);
    dragPoint.y = (int) (downY - sliderSize / 2f);
    startTime = System.currentTimeMillis();
    invalidate();
  }

  void dragBy(float dx, float dy) {
    state = STATE_DRAGGING;
    dragPoint.x += dx;
    dragPoint.y += dy;
    invalidate();
  }

  void finishDrag() {
    state = STATE_COMPLETE;
    endTime = System.currentTimeMillis();
    checkPosition();
    invalidate();
  }

  void setSuccessState() {
    state = STATE_SUCCESS;
    invalidate();
  }

  void setFailedState() {
    state = STATE_FAILED;
    invalidate();
  }

  void setSliderPercent(int progress) {
    state = STATE_DRAGGING;
    int max = getWidth() - sliderSize;
    // Maps progress 0 to 100 onto 0 to width minus sliderSize: width 650, size 50 and progress 40
    // give x = 0.4 × 600 = 240. Only x moves, which in bar mode keeps the piece on the hole's row.
    dragPoint.x = (int) (progress / 100f * max);
    invalidate();
  }

  void moveToPercent(int progress) {
    // Restarting the clock here means the time later passed to onSuccess is measured from this
    // call.
    startTime = System.currentTimeMillis();
    state = STATE_PREPARE;
    int max = getWidth() - sliderSize;
    dragPoint.x = (int) (progress / 100f * max);
    invalidate();
  }

  /** 检查滑块位置是否正确 */
  private void checkPosition() {
    // Both axes must be off by less than 10 px: a piece at (245, 60) over a start of (240, 55)
    // passes, while one at (250, 55) fails.
    int tolerance = 10;
    if (Math.abs(dragPoint.x - startPoint.x) < tolerance
        && Math.abs(dragPoint.y - startPoint.y) < tolerance) {
      setSuccessState();
      if (listener != null) listener.onSuccess(endTime - startTime);
    } else {
      setFailedState();
      if (listener != null) listener.onFailure();
    }
  }

  private void prepareBitmaps() {
    // All three caches depend on the view's size, so they are built at draw time. In bar mode the
    // piece starts at the left edge on the hole's row; in slider mode the style picks its
    // position.
    if (startPoint == null) {
      startPoint = style.createStartPoint(getWidth(), getHeight(), sliderSize);
      if (mode == MODE_BAR) {
        dragPoint = new CaptchaPoint(0, startPoint.y);
      } else {
        dragPoint = style.createDragPoint(getWidth(), getHeight(), sliderSize);
      }
    }
    if (clipPath == null) {
      clipPath = style.createClipPath(sliderSize);
      clipPath.offset(startPoint.x, startPoint.y);
    }
    if (captchaBitmap == null) {
      captchaBitmap = createCaptchaBitmap();
    }
  }

  /** 根据绘制好的path裁剪bitmap */
  private Bitmap createCaptchaBitmap() {
    // The drawable is stretched to the view's bounds and clipped to the hole path, so the piece
    // holds exactly the pixels under the hole. The sliderSize square at the start point is then
    // copied out, and the full-size bitmap is recycled.
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    getDrawable().setBounds(0, 0, getWidth(), getHeight());
    //裁剪
    canvas.clipPath(clipPath);
    getDrawable().draw(canvas);
    style.drawShadow(canvas, clipPath);
    return cropBitmap(bitmap);
  }

  private Bitmap cropBitmap(Bitmap bitmap) {
    Bitmap crop = Bitmap.createBitmap(bitmap, startPoint.x, startPoint.y, sliderSize, sliderSize);
    bitmap.recycle();
    return crop;
  }
}
