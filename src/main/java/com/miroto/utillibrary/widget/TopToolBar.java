/*
 * Builds a configurable title bar from XML attributes: an inflated layout with left, close and
 * right image buttons, a title, a divider and a spacer sized to the status bar. The constructor
 * reads every attribute, then binds the child views, applies the styling and wires clicks, in that
 * order, because styling and click wiring need the child fields found first. With isStatusBar set,
 * only the spacer and background are configured and the rest is skipped. Clicks are forwarded by
 * view id to an optional OnTopBarClickListener.
 */
package com.miroto.utillibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miroto.mumulibrary.extentions.ExtensionsKt;
import com.miroto.utillibrary.R;

/**
 * 自定义头部按钮
 */
public class TopToolBar extends RelativeLayout implements View.OnClickListener {
    private Drawable leftBackground;
    private Drawable rightBackground;
    private Drawable closeBackground;
    private int leftSrc;
    private int closeSrc;
    public LinearLayout container;
    public ImageView leftButton;
    public TextView titleView;
    public ImageView rightButton;
    public ImageView closeButton;
    public View dividerLine;
    View rootView;
    private int rightSrc;
    private boolean showLeft;
    private boolean showRight;
    private boolean closeMiddleLine;
    private boolean showClose;
    private int centerTextColor;
    private float centerTextSize;
    private String centerText;
    private OnTopBarClickListener listener;
    private boolean paddingStatusBar;
    /**
     * Holds a color resource id, not a color value; it is resolved through getResources() wherever
     * it is applied.
     */
    private final int toolBarBackgroundColor;

    public TopToolBar(Context context) {
        this(context, null);
    }

    public TopToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view before the attribute branch, so findViewById on
        // rootView works in both modes.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopToolBar);
        rootView = inflate(context, R.layout.view_top_tool_bar, this);
        //是状态栏
        if (ta.getBoolean(R.styleable.TopToolBar_isStatusBar, false)) {
            // Status-bar mode returns before getView and bindClickListeners, so the button, title
            // and divider fields stay unset. Afterwards, only calls that use container, such as
            // setBackgroundColor, apply.
            showStatusBarOnly();
            container = rootView.findViewById((R.id.ll_container));
            // getResourceId falls back to the subject_color resource when the attribute is missing
            // or is not a resource reference.
            toolBarBackgroundColor = ta.getResourceId(R.styleable.TopToolBar_toolBarBackgroundColor, R.color.subject_color);
            container.setBackgroundColor(this.getResources().getColor(toolBarBackgroundColor));
            return;
        }

        //设置左侧
        showLeft = ta.getBoolean(R.styleable.TopToolBar_isShowLeft, false);
        leftSrc = ta.getResourceId(R.styleable.TopToolBar_leftSrc, 0);
        leftBackground = ta.getDrawable(R.styleable.TopToolBar_btnLeftBackgroundSrc);

        //设置关闭按钮
        showClose = ta.getBoolean(R.styleable.TopToolBar_isShowClose, false);
        closeSrc = ta.getResourceId(R.styleable.TopToolBar_closeSrc, 0);
        closeBackground = ta.getDrawable(R.styleable.TopToolBar_btnCloseBackgroundSrc);

        //设置右侧
        showRight = ta.getBoolean(R.styleable.TopToolBar_isShowRight, false);
        closeMiddleLine = ta.getBoolean(R.styleable.TopToolBar_isCloseMiddleLine, false);
        rightSrc = ta.getResourceId(R.styleable.TopToolBar_rightSrc, 0);
        rightBackground = ta.getDrawable(R.styleable.TopToolBar_btnRightBackgroundSrc);

        //标题设置
        centerText = ta.getString(R.styleable.TopToolBar_centerText);
        // getDimension returns pixels, and applyStyle passes them with COMPLEX_UNIT_PX to avoid
        // scaling a second time. An 18sp attribute at scale factor 2 gives 36 px, while the
        // default of 14 for a missing attribute is taken as 14 px, not 14sp.
        centerTextSize = ta.getDimension(R.styleable.TopToolBar_centerTextSize, 14);
        centerTextColor = ta.getColor(R.styleable.TopToolBar_centerTextColor, this.getResources().getColor(android.R.color.white));
        paddingStatusBar = ta.getBoolean(R.styleable.TopToolBar_isPaddingStatusBar, false);
        toolBarBackgroundColor = ta.getResourceId(R.styleable.TopToolBar_toolBarBackgroundColor, R.color.subject_color);

        // Recycled before the helper calls, which use only the copied fields and not the
        // TypedArray.
        ta.recycle();
        getView();
        applyStyle();
        bindClickListeners();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
    }

    /**
     * 获取子控件
     */
    private void getView() {
        container = rootView.findViewById(R.id.ll_container);
        leftButton = rootView.findViewById(R.id.iv_top_tool_bar_left);
        titleView = rootView.findViewById(R.id.tv_top_tool_bar_title);
        rightButton = rootView.findViewById(R.id.iv_top_tool_bar_right);
        closeButton = rootView.findViewById(R.id.iv_top_tool_bar_close);
        dividerLine = rootView.findViewById(R.id.view_line);
        // Gives the spacer the status bar height so the bar's content starts below the status bar
        // area.
        if (paddingStatusBar) {
            rootView.findViewById(R.id.split_bar_view)
                    .setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ExtensionsKt.getStatusBarHeight()));
        }
    }

    /**
     * 应用样式
     */
    private void applyStyle() {
        // The background comes only from the stored resource id. Each visibility flag then picks
        // its show or hide method, so the same public methods serve both construction and later
        // runtime changes.
        container.setBackgroundColor(this.getResources().getColor(toolBarBackgroundColor));

        //初始化标题配置
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        titleView.setTextColor(centerTextColor);
        titleView.setText(centerText);

        //左侧图标配置
        if (showLeft) {
            showLeft();
        } else {
            hideLeft();
        }

        //关闭图标配置
        if (showClose) {
            showClose();
        } else {
            hideClose();
        }

        if (showRight) {
            showRight();
        } else {
            hideRight();
        }

        // This runs after hideClose or showClose, so closeMiddleLine decides the divider's
        // visibility whatever state the close button is in.
        if (closeMiddleLine) {
            dividerLine.setVisibility(View.INVISIBLE);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 只要状态栏
     */
    public void showStatusBarOnly() {
        // Hides the whole tool bar with GONE so it takes no space, leaving only the spacer at
        // status bar height.
        rootView.findViewById(R.id.tool_bar).setVisibility(GONE);
        rootView.findViewById(R.id.split_bar_view)
                .setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ExtensionsKt.getStatusBarHeight()));
    }

    public void hideClose() {
        // INVISIBLE keeps the button's layout space, so the other children do not move; the
        // divider is hidden along with it.
        closeButton.setVisibility(INVISIBLE);
        dividerLine.setVisibility(INVISIBLE);
    }

    /**
     * 显示关闭按钮
     */
    public void showClose() {
        closeButton.setVisibility(VISIBLE);
        // Icon and background come from the values read in the constructor, so calling this later
        // restores those rather than any image set directly on closeButton.
        closeButton.setImageResource(closeSrc);
        closeButton.setBackground(closeBackground);
        dividerLine.setVisibility(VISIBLE);
    }

    /**
     * 隐藏左侧按钮
     */
    public void hideLeft() {
        leftButton.setVisibility(INVISIBLE);
    }

    /**
     * 显示左侧按钮
     */
    public void showLeft() {
        leftButton.setVisibility(VISIBLE);
        leftButton.setImageResource(leftSrc);
        leftButton.setBackground(leftBackground);
    }


    /**
     * 隐藏右侧按钮
     */
    public void hideRight() {
        rightButton.setVisibility(INVISIBLE);
    }

    /**
     * 显示右侧按钮
     */
    public void showRight() {
        rightButton.setVisibility(VISIBLE);
        rightButton.setImageResource(rightSrc);
        rightButton.setBackground(rightBackground);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the three buttons and the title and is chosen by view id. Without a listener,
        // clicks are ignored.
        int id = v.getId();
        if (id == R.id.iv_top_tool_bar_left) {
            if (listener != null) {
                listener.onLeftClick(v);
            }
        }
        if (id == R.id.iv_top_tool_bar_right) {
            if (listener != null) {
                listener.onRightClick(v);
            }
        }
        if (id == R.id.iv_top_tool_bar_close) {
            if (listener != null) {
                listener.onCloseClick(v);
            }
        }
        if (id == R.id.tv_top_tool_bar_title) {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        }
    }


    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides the View method to color only container, leaving this view's own background
        // unchanged. Here the argument is a color value, not a resource id.
        container.setBackgroundColor(color);
    }

    /**
     * 绑定点击按钮
     *
     * @param listener 点击
     */
    public void setOnTopBarClickListener(OnTopBarClickListener listener) {
        // Replaces any earlier listener; passing null stops click forwarding.
        this.listener = listener;
    }

    /**
     * 更新topbar标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }


    /**
     * Left and right handlers must be implemented, while close and title have empty defaults that
     * implementers may leave alone.
     */
    public interface OnTopBarClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);

        default void onCloseClick(View view) {
        }

        default void onTitleClick(View view) {
        }
    }
}
