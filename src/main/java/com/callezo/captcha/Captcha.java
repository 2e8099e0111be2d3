/*
 * Stacks a fixed-height frame, which holds the puzzle view with a status line over its bottom
 * edge, above a seek bar from 0 to 100. Dragging the bar moves the piece by percent. The puzzle
 * view's listener reports each attempt, and this class counts failures, shows the listener's
 * texts, and locks or resets the inputs. Mode changes and newly loaded pictures also reset.
 */
package com.callezo.captcha;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Slider-puzzle captcha: a picture with a piece cut out that the user moves back, by the bar below
 * (MODE_BAR) or by dragging the piece (MODE_SLIDER). Success reports the time taken; after
 * maxFailedCount failures the listener's b() ends it; after other failures d() asks for a new
 * picture. The texts the listener returns are shown under the picture.
 */
public class Captcha extends LinearLayout {
  public static final int MODE_BAR = 1;
  public static final int MODE_SLIDER = 2;

  /**
   * Source-only retention: the annotation lets lint check setMode arguments and is gone at run
   * time.
   */
  @IntDef({MODE_BAR, MODE_SLIDER})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Mode {}

  public interface CaptchaListener {
    /** Solved after [time] ms; returns the text to show. */
    String onAccess(long time);

    /** Failed for the [failCount]-th time; returns the text to show. */
    String onFailed(int failCount);

    /** Failed too often; returns the text to show. */
    String b();

    /** A new picture is wanted. */
    void d();
  }

  /**
   * Glide uses it as both the loading image and the error image, so a failed load leaves a gray
   * picture.
   */
  private final Drawable placeholder = new ColorDrawable(Color.LTGRAY);
  private final PictureVerifyView verifyView;
  private final SeekBar seekBar;
  private final TextView status;
  private CaptchaListener listener;
  private int maxFailedCount = 3;
  /**
   * Counts failures across all pictures and resets; nothing in the class sets it back.
   */
  private int failCount;

  public Captcha(Context context) {
    this(context, null);
  }

  public Captcha(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    FrameLayout frame = new FrameLayout(context);
    verifyView = new PictureVerifyView(context, null);
    verifyView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
    // The piece is cut from the current drawable on every draw, so the view always has one.
    verifyView.setImageDrawable(placeholder);
    frame.addView(verifyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    status = new TextView(context);
    status.setTextColor(Color.WHITE);
    status.setBackgroundColor(0x99000000);
    status.setGravity(Gravity.CENTER);
    status.setVisibility(GONE);
    frame.addView(status, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    // A fixed height: the picture and the bar below it fit the verify dialog's 213dp.
    int pictureHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, getResources().getDisplayMetrics());
    // At density 3.0, the 96dp frame is 288 px tall and the 8dp bar padding is 24 px.
    addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, pictureHeight));
    seekBar = new SeekBar(context);
    // A max of 100 makes the progress a percent, the unit that setSliderPercent and moveToPercent
    // take.
    seekBar.setMax(100);
    int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    seekBar.setPadding(pad, pad, pad, pad);
    addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    verifyView.setListener(new PictureVerifyView.VerifyListener() {
      @Override public void onSuccess(long time) {
        // With no listener, show gets null and the status stays hidden.
        show(listener == null ? null : listener.onAccess(time));
        // Both inputs are locked, so a solved puzzle cannot be moved again.
        seekBar.setEnabled(false);
        verifyView.setTouchEnabled(false);
      }

      @Override public void onFailure() {
        failCount++;
        // With the default limit of 3, failures one and two show onFailed's text and retry; the
        // third shows b()'s text and locks the inputs.
        if (failCount >= maxFailedCount) {
          show(listener == null ? null : listener.b());
          seekBar.setEnabled(false);
          verifyView.setTouchEnabled(false);
          return;
        }
        show(listener == null ? null : listener.onFailed(failCount));
        // The 500 ms pause keeps the failure text on screen before reset hides it; d() follows the
        // reset.
        postDelayed(new Runnable() {
          @Override public void run() {
            reset();
            if (listener != null) listener.d();
          }
        }, 500);
      }
    });
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only user drags move the piece, so setProgress(0) in reset leaves it alone.
        if (fromUser) verifyView.setSliderPercent(progress);
      }

      @Override public void onStartTrackingTouch(SeekBar bar) {
        // A new drag hides the last result and puts the piece at the bar's current percent.
        status.setVisibility(GONE);
        verifyView.moveToPercent(bar.getProgress());
      }

      @Override public void onStopTrackingTouch(SeekBar bar) {
        verifyView.finishDrag();
      }
    });
    setMode(MODE_BAR);
  }

  public void setMode(@Mode int mode) {
    verifyView.setMode(mode);
    seekBar.setVisibility(mode == MODE_BAR ? VISIBLE : GONE);
    reset();
  }

  public void setMaxFailedCount(int count) {
    // The limit is compared only at the next failure, so lowering it below the count so far ends
    // the puzzle then.
    maxFailedCount = count;
  }

  /** Loads the picture from a URL. */
  public void setBitmap(String url) {
    // Glide.with(this) ties the request to this view's lifecycle; onResourceReady runs only when
    // the picture loads.
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        .into(new DrawableImageViewTarget(verifyView) {
          @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            super.onResourceReady(resource, transition);
            // Resetting once the real image is set gives a new piece and a bar back at zero.
            reset();
          }
        });
  }

  public void setCaptchaListener(CaptchaListener listener) {
    this.listener = listener;
  }

  /** Cuts a new piece and moves the bar back; the failure count stays. */
  public void reset() {
    status.setVisibility(GONE);
    verifyView.reset();
    verifyView.setTouchEnabled(true);
    seekBar.setEnabled(true);
    seekBar.setProgress(0);
  }

  private void show(String text) {
    // Null or empty text leaves the status line as it was, shown or hidden.
    if (text == null || text.isEmpty()) return;
    status.setText(text);
    status.setVisibility(VISIBLE);
  }
}
