/*
 * A scratch card. The result text is drawn under an off-screen coating bitmap, and touch strokes
 * build a path that is erased from that coating with DST_OUT. Because the text is drawn first, it
 * shows through wherever the coating has become transparent. onMeasure creates the coating, so it
 * must run before onDraw. On finger lift, a background thread counts fully transparent pixels.
 * Once more than half are cleared, isScratched hides the coating and onOverCallback fires once.
 * setScratchTicketViewIsWork(false) turns touches into onTouchCallback calls instead of strokes.
 */
package com.miroto.utillibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.miroto.utillibrary.R

/**
 * Des：刮刮乐
 */
class ScratchTicketView : View {
    private var scratchPaint: Paint? = null    // 刮奖画笔
    private var scratchPath: Path? = null      // 刮奖路径
    private var lastX: Int = 0      // 上一个点的x坐标
    private var lastY: Int = 0      // 上一个点的y坐标
    private var preBackground: Bitmap? = null     // 前景图片
    private var textPaint: Paint? = null   // 文字画笔
    private var onOverCallback: () -> Unit = { } // 刮奖结束监听器
    private var onTouchCallback: () -> Unit = { } // 不可刮奖时的触摸回调
    private var overNotified:Boolean = false    // 是否已回调刮奖结束

    /**
     * Written by the checking thread and read on the UI thread in onDraw, hence volatile.
     */
    @Volatile
    private var isScratched: Boolean = false        // 是否刮奖完成
    private var textBounds: Rect? = null     // 文字区域
    private var scratchCanvas: Canvas? = null    // 刮奖画布
    private var scratchBitmap: Bitmap? = null    // 刮奖位图
    private var resultText: String = ""             // 抽奖结果

    constructor(context: Context) : super(context) {
        initPaints(context)
    }

    /**
     * Only this constructor reads the XML attributes for the coating image.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
        initPaints(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initPaints(context)
    }

    /**
     * 擦除涂层
     */
    private fun erasePath() {
        // DST_OUT clears the coating wherever the stroke paints. The whole accumulated path is
        // redrawn on every frame.
        scratchPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        scratchCanvas!!.drawPath(scratchPath!!, scratchPaint!!)
    }

    /**
     * 初始化画笔
     */
    private fun initPaints(context: Context) {
        scratchPaint = Paint()
        scratchPath = Path()
        textBounds = Rect()
        textPaint = Paint()
    }

    /**
     * 加载XML属性
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ScratchCard).apply {
            getDrawable(R.styleable.ScratchCard_preBackground)?.let {
                // The drawable must be a BitmapDrawable, otherwise the cast throws.
                preBackground = (it as BitmapDrawable).bitmap
            }
            recycle()
        }
    }

    /**
     * 初始化文字画笔
     */
    private fun initTextPaint() {
        textPaint!!.color = Color.DKGRAY
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.textSize = 30f
        // The bounds are measured from the text set before the last measure pass, so onDraw can
        // center it.
        textPaint!!.getTextBounds(resultText, 0, resultText.length, textBounds)
    }

    /**
     * 设置刮奖画笔
     */
    private fun setupScratchPaint() {
        scratchPaint!!.color = Color.RED
        scratchPaint!!.isAntiAlias = true
        scratchPaint!!.isDither = true
        scratchPaint!!.strokeJoin = Paint.Join.ROUND
        scratchPaint!!.strokeCap = Paint.Cap.ROUND
        scratchPaint!!.style = Paint.Style.STROKE
        scratchPaint!!.strokeWidth = 20f
    }

    /**
     * 透明像素超过一半时视为刮奖完成
     */
    private fun checkScratchedArea(view: ScratchTicketView) {
        // Runs off the UI thread and reads the coating bitmap while the UI thread may still be
        // drawing into it.
        val viewHeight = view.height
        val viewWidth = view.width

        val pixels = IntArray(viewHeight * viewWidth)
        view.scratchBitmap!!.getPixels(pixels, 0, viewWidth, 0, 0, viewWidth, viewHeight)

        var transparencyCount = 0f
        for (x in 0 until viewWidth) {
            for (y in 0 until viewHeight) {
                val index = y * viewWidth + x
                // A pixel value of 0 means fully transparent, which is what DST_OUT leaves behind.
                if (pixels[index] == 0) {
                    transparencyCount++
                }
            }
        }
        val totalPixels:Float = viewHeight.toFloat() * viewWidth
        // The share is truncated and must exceed 50. On a 100x100 view, 5000 cleared pixels gives
        // 50 and fails, while 5100 gives 51 and passes.
        if (transparencyCount > 0 && totalPixels>0 &&(transparencyCount * 100 / totalPixels).toInt() > 50) {
            view.isScratched = true
            // postInvalidate is used because this runs on a worker thread.
            view.postInvalidate()
        }

    }


    /**
     * 视图绘制
     */
    override fun onDraw(canvas: Canvas) {
        // The baseline sits half the text height below center, which centers the text vertically.
        canvas.drawText(
            resultText,
            (width / 2).toFloat() - textBounds!!.width() / 2f,
            (height / 2).toFloat() + textBounds!!.height() / 2f,
            textPaint!!
        )
        if (!isScratched) {
            erasePath()
            // The coating is drawn over the text, so only erased areas reveal it.
            canvas.drawBitmap(scratchBitmap!!, 0f, 0f, null)
        } else {
            if (!overNotified) {
                overNotified = true
                // overNotified makes the callback fire once, even though onDraw keeps running
                // afterward.
                onOverCallback()
            }
        }
    }

    /**
     * 视图测量
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every measure pass replaces the coating with a fresh bitmap, so strokes erased into the
        // previous bitmap are discarded.
        scratchBitmap = Bitmap
            .createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(scratchBitmap!!)
        setupScratchPaint()
        initTextPaint()
        //绘制背景
        val background:RectF = RectF(0f,0f,measuredWidth.toFloat(),measuredHeight.toFloat())
        // Uses the scratch paint in its current stroke style, so this draws a rounded outline
        // rather than a fill.
        scratchCanvas!!.drawRoundRect(background,30f,30f,scratchPaint!!)
        // When present, the XML image is scaled to cover the whole coating.
        preBackground?.let {
            scratchCanvas!!.drawBitmap(
                it, null,
                Rect(0, 0, measuredWidth, measuredHeight), null
            )
        }
    }


    private var isWorking: Boolean = true//是否可以继续刮卡

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While disabled, every touch is consumed and reported without scratching.
        if (!isWorking) {
            onTouchCallback()
            invalidate()
            return true
        }
        val action = event.action
        val endX = event.x.toInt()
        val endY = event.y.toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = endX
                lastY = endY
                // Each press starts a new subpath, so earlier strokes stay erased.
                scratchPath!!.moveTo(lastX.toFloat(), lastY.toFloat())
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(endX - lastX)
                val dy = Math.abs(endY - lastY)
                // The last point moves even when no segment is added, so a slow drag that never
                // jumps more than 3 px adds nothing.
                if (dx > 3 || dy > 3) scratchPath!!.lineTo(endX.toFloat(), endY.toFloat())
                lastX = endX
                lastY = endY
            }
            MotionEvent.ACTION_UP -> {
                // Every finger lift starts a new checking thread.
                val thread = Thread(Runnable { checkScratchedArea(this) })
                thread.start()
            }
        }
        invalidate()
        return true
    }

    /**
     * 设置刮奖结束回调
     */
    fun setOnOverCallback(callback: () -> Unit) {
        onOverCallback = callback
    }

    /**
     * 触碰 处理
     */
    fun setOnTouchEvent(callback: () -> Unit) {
        onTouchCallback = callback
    }

    /**
     * 设置抽奖结果文字
     */
    fun setResultText(resultText: String) {
        // This neither remeasures the text nor redraws the view.
        this.resultText = resultText
    }

    /**
     * 手动停止刮卡，不能继续刮奖了
     */
    fun setScratchTicketViewIsWork(workState: Boolean) {
        isWorking = workState
    }
}
