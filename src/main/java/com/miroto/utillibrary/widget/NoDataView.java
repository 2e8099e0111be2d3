/*
 * Inflates view_no_data into itself and shows one tip text chosen by an int type. setType stores
 * the type, picks the text from it and always makes the view visible. getType reports the state
 * last set.
 */
package com.miroto.utillibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miroto.utillibrary.R;

/**
 * The placeholder a list shows instead of rows. Setting a type shows it with that type's text:
 * {@link #TYPE_FAILED}, {@link #TYPE_NO_RECORD} or {@link #TYPE_EMPTY}. Lists make it clickable to
 * load again.
 */
public class NoDataView extends FrameLayout {

    public static final int TYPE_FAILED = 1;
    public static final int TYPE_NO_RECORD = 2;
    public static final int TYPE_EMPTY = 3;

    private final TextView textView;
    /**
     * Starts as TYPE_EMPTY, but the TextView's text is only set inside setType, so until that call
     * the layout's own text shows.
     */
    private int type = TYPE_EMPTY;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_no_data, this);
        textView = findViewById(R.id.tv_no_data_tips);
        // Clickable from construction, so the view takes in taps itself even before any click
        // listener is attached.
        setClickable(true);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Any other value, such as TYPE_EMPTY, 0 or 99, falls to the default text, while the type
        // field still keeps the exact number given.
        switch (type) {
            case TYPE_FAILED:
                textView.setText("加载失败，点击重试");
                break;
            case TYPE_NO_RECORD:
                textView.setText("暂无记录，点击刷新");
                break;
            default:
                textView.setText("暂无数据");
                break;
        }
        // Every setType call shows the view; nothing in this class hides it again, so callers do
        // that through setVisibility.
        setVisibility(View.VISIBLE);
    }
}
