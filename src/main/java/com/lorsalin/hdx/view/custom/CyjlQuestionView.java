/*
 * Draws a crossword-style grid of idiom characters from a ComboResult, centring the grid in the
 * view with one square tile per letter cell. Call setChengyuCombo first: it picks the tile bitmaps
 * and the cell size, and onDraw draws nothing until then. For each letter, onDraw uses findCell to
 * look up a matching QuestionCell, and the cell's slot value picks the tile and text colour. The
 * current question's blank tile pulses, driven by an endless animator that runs while the view is
 * attached.
 */
package com.lorsalin.hdx.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;

import androidx.annotation.Nullable;

import com.lorsalin.hdx.R;
import com.miroto.mumulibrary.extentions.ExtensionsKt;

import app.audio.IdiomPuzzle.ComboResult;
import app.audio.IdiomPuzzle.ComboSlot;
import app.audio.IdiomPuzzle.LetterCell;
import app.audio.IdiomPuzzle.QuestionCell;

public class CyjlQuestionView extends View {
    /**
     * These are assigned only in setChengyuCombo, so they are null until a combo is set.
     */
    private Bitmap normalBitmap,rightBitmap,wrongBitmap,selectBitmap;

    private Paint bitmapPaint;
    private Paint normalTextPaint;
    private Paint rightTextPaint;
    private Paint wrongTextPaint;

    /**
     * This is the pixel step between grid cells. The default of 100 is replaced by the tile
     * bitmap's width plus padding once a combo is set.
     */
    private int itemSize=100;
    private final int padding = ExtensionsKt.dpToPx(4F);
    private final int textSize = ExtensionsKt.dpToPx(16F);
    private int viewWidth,viewHeight;
    private ComboResult chengyuCombo;
    /**
     * This scale factor is applied to the highlighted tile. The pulse animator writes it and
     * onDraw reads it.
     */
    private float pulseScale = 1.0f;
    private ValueAnimator pulseAnimator;
    /**
     * This is the slot index whose unanswered cell gets the pulsing highlight. Cells of other
     * slots with slot state 0 get the plain tile.
     */
    int questionIndex=0;

    public CyjlQuestionView(Context context) {
        super(context);
        initPaints();
    }

    public CyjlQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();

    }

    /**
     * The right and wrong paints share the text size. The wrong paint uses white text, presumably
     * to contrast with the wrong-tile bitmap.
     */
    private void initPaints() {
        bitmapPaint = new Paint();

        normalTextPaint = new Paint();
        normalTextPaint.setColor(getResources().getColor(R.color.black_49));
        normalTextPaint.setTextSize(textSize);

        rightTextPaint = new Paint();
        rightTextPaint.setColor(getResources().getColor(R.color.black_49));
        rightTextPaint.setTextSize(textSize);

        wrongTextPaint = new Paint();
        wrongTextPaint.setColor(getResources().getColor(R.color.white));
        wrongTextPaint.setTextSize(textSize);

        // 添加呼吸效果动画
        startPulseAnimation();
    }

    private void startPulseAnimation() {
        // CycleInterpolator(1) maps progress to sin(2π·t), from -1 to 1. With start 0.9 and end
        // 0.85, the value is 0.9 − 0.05·sin, so it swings between 0.85 and 0.95 and returns to 0.9
        // every 3000 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0.9f, 0.85f);
        animator.setInterpolator(new CycleInterpolator(1f));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This only stores the value and does not invalidate. The new scale appears
                // because onDraw ends by invalidating, which keeps frames coming.
                pulseScale = (float) animation.getAnimatedValue();
            }
        });
        pulseAnimator = animator;
        animator.start();
    }

    public CyjlQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmaps are set only together with chengyuCombo, so this check also ensures the
        // combo is present before it is dereferenced below.
        if (normalBitmap == null || rightBitmap == null || wrongBitmap == null || selectBitmap == null) return;
        if (itemSize == 0) return;

        // The bounds are inclusive, so start 0 and end 3 give 4 columns.
        int charWidth = chengyuCombo.horizontalBounds.end - chengyuCombo.horizontalBounds.start + 1;
        int charHeight = chengyuCombo.verticalBounds.end - chengyuCombo.verticalBounds.start + 1;

        // This centres the grid. For example, a 500 px wide view with 4 columns of 100 px gives
        // xOffset (500 − 400) / 2 = 50.
        int xOffset = (viewWidth - charWidth * itemSize) / 2;
        int yOffset = (viewHeight - charHeight * itemSize) / 2;

        for (int i = 0; i < chengyuCombo.slots.size(); i++) {
            ComboSlot slot = chengyuCombo.slots.get(i);

            for (int j = 0; j < slot.letters.length; j++) {
                LetterCell letterCell = slot.letters[j];
                int left = xOffset + letterCell.column * itemSize;
                int top = yOffset + letterCell.row * itemSize;

                float textCenterY = itemSize/2f;
                // Adding padding to the measured width shifts the text left by padding/2 when it
                // is centred with (itemSize − textWidth) / 2.
                int textWidth = (int) rightTextPaint.measureText(letterCell.character) + padding;
                Paint.FontMetrics fontMetrics = rightTextPaint.getFontMetrics();
                // This is the baseline that vertically centres the glyphs: centre + half the glyph
                // height − descent, raised by padding/2. For example, with itemSize 100, ascent
                // −40 and descent 10, the result is 50 + 25 − 10 = 65, minus padding/2.
                int textHeight = (int) (textCenterY + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent) - padding / 2;

                // A null result means this letter is not a question cell, so it is shown as a
                // plain given character.
                QuestionCell questionCell = findCell(i, j);

                if (questionCell == null) {
                    canvas.drawBitmap(normalBitmap, left, top, bitmapPaint);
                    canvas.drawText(letterCell.character, left + (itemSize - textWidth) / 2, top + textHeight, normalTextPaint);
                } else {
                    // Slot 0 draws a tile without text, 1 draws the right tile, and 2 draws the
                    // wrong tile. Any other value draws nothing for the cell.
                    if (questionCell.slot == 0) {
                        if (i == questionIndex){
                            // 当前题，添加高亮效果
                            canvas.save();
                            // Moving the origin to the tile centre makes the scale shrink the tile
                            // around its middle. The bitmap is then drawn at minus half a cell so
                            // it stays centred.
                            canvas.translate(left + itemSize / 2, top + itemSize / 2);
                            canvas.scale(pulseScale, pulseScale);
                            canvas.drawBitmap(selectBitmap, -itemSize / 2, -itemSize / 2, null);
                            canvas.translate(left + itemSize / 2, top + itemSize / 2);
                            canvas.restore();

                        }else{
                            canvas.drawBitmap(normalBitmap, left, top, bitmapPaint);
                        }
                    } else if (questionCell.slot == 1) {
                        canvas.drawBitmap(rightBitmap, left, top, bitmapPaint);
                        canvas.drawText(letterCell.character, left + (itemSize - textWidth) / 2, top + textHeight, rightTextPaint);
                    } else if (questionCell.slot == 2) {
                        canvas.drawBitmap(wrongBitmap, left, top, bitmapPaint);
                        canvas.drawText(letterCell.character, left + (itemSize - textWidth) / 2, top + textHeight, wrongTextPaint);
                    }
                }
            }
        }
       // Requesting another frame on every draw makes the view repaint continuously, which is what
       // animates pulseScale.
       invalidate();

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The size is kept for centring the grid in onDraw.
        viewWidth = r - l;
        viewHeight = b - t;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancels the animator, which leaves it not started, so this restarts
        // it on reattachment.
        if (pulseAnimator != null && !pulseAnimator.isStarted()) {
            pulseAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    public void setChengyuCombo(ComboResult combo){
        this.chengyuCombo=combo;
        // Combos with exactly five slots use the smaller tile set. Every other count uses the
        // regular tiles.
        if (combo.slots.size()==5) {
            normalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_normal_item_small);
            rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_right_item_small);
            wrongBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_wrong_item_small);
            selectBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_select_item_small);
        }else{
            normalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_normal_item);
            rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_right_item);
            wrongBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_wrong_item);
            selectBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_select_item);
        }
        // Adding padding to the tile width leaves a padding-wide gap between adjacent tiles.
        itemSize = normalBitmap.getWidth()+padding;
        invalidate();
    }

    public void setQuestionIndex(int questionIndex){
        this.questionIndex=questionIndex;
        invalidate();
    }

    /**
     * This returns the first question whose questionIndex equals the slot index and whose choice
     * equals the letter's position in that slot, or null if there is none. It scans every question
     * on each call.
     */
    private QuestionCell findCell(int slotId,int cellId){
        for(QuestionCell questionCell:chengyuCombo.questions){
            if (questionCell.questionIndex==slotId &&questionCell.choice==cellId){
                return questionCell;
            }
        }
        return null;
    }
}
