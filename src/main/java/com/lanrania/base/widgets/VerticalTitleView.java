/*
 * Shows two stacked lines of text, a top value with a title below it, inflated from a layout
 * resource into this LinearLayout. Construction runs initView, which inflates the layout and looks
 * up both TextViews, then getResources, which reads the VerticalTitleView attributes into fields
 * and passes them to initWidget. The public setters later change the TextViews directly and leave
 * the stored fields as they were.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrania.base.R;

public class VerticalTitleView extends LinearLayout {
    private LinearLayout parentLayout;
    private TextView topTextView;
    private TextView titleTextView;
    private float topTextSize;
    private float titleTextSize;
    private float verticalMarginTop;
    private String topText; // 文本
    private String titleText; // 文本
    private int topTextColor;
    private int titleTextColor;

    public VerticalTitleView(Context context) {
        super(context);
        initView(context, null);
    }

    public VerticalTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public VerticalTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void getResources(Context context, AttributeSet attrs) {
        // A missing colour falls back to -1, which as an ARGB int is opaque white. A missing size
        // or top margin falls back to 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalTitleView);
        topText = array.getString(R.styleable.VerticalTitleView_vertical_value);
        topTextColor = array.getColor(R.styleable.VerticalTitleView_vertical_value_color, -1);
        topTextSize = array.getDimension(R.styleable.VerticalTitleView_vertical_value_text_size, 0);

        titleText = array.getString(R.styleable.VerticalTitleView_vertical_title);
        titleTextColor = array.getColor(R.styleable.VerticalTitleView_vertical_title_color, -1);
        titleTextSize = array.getDimension(R.styleable.VerticalTitleView_vertical_title_text_size, 0);
        verticalMarginTop = array.getDimension(R.styleable.VerticalTitleView_vertical_margin_top, 0);
        // initWidget runs here, after initView has already looked up the TextViews that it writes
        // to.
        initWidget(context);
        array.recycle();
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot set to true, the inflated views become children of this layout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.widgets_vertical_text, this, true);
        parentLayout = findViewById(R.id.vertical_view_parent);
        topTextView = findViewById(R.id.vertical_title_top_text_view);
        titleTextView = findViewById(R.id.vertical_title_text_view);
        getResources(context, attrs);
    }

    private void initWidget(Context context) {
        if(topTextView !=null){
            topTextView.setText(topText);
            topTextView.setTextColor(topTextColor);
            // The size goes straight onto the paint in pixels, the unit getDimension returned,
            // rather than through TextView.setTextSize.
            topTextView.getPaint().setTextSize(topTextSize);
            //将设置好的属性set作用到TextView上
        }
        if(titleTextView !=null){
            titleTextView.setText(titleText);
            titleTextView.setTextColor(titleTextColor);
            titleTextView.getPaint().setTextSize(titleTextSize);
            //将设置好的属性set作用到TextView上
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A negative dimension leaves the top margin unset, while the default of 0 passes the
            // check.
            if(verticalMarginTop>=0){
                layoutParams.setMargins(0,(int) verticalMarginTop,0,0);
            }
            titleTextView.setLayoutParams(layoutParams);
            //将设置好的属性set作用到TextView上

        }
    }

    public final void setVerticalTitle(String text) {
        this.titleTextView.setText(text);
    }
    public final void setTopText(String text) {
        this.topTextView.setText(text);
    }
    public final void setTitleTextColor(int color) {
        this.titleTextView.setTextColor(color);
    }
    public final void setTopTextColor(int color) {
        this.topTextView.setTextColor(color);
    }
    /**
     * 设置显示的文字大小
     */
    public final void setTitleTextSize(float size) {
        // COMPLEX_UNIT_PX keeps sizes set here in pixels, the same unit getDimension produced
        // during construction.
        this.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
    /**
     * 设置显示的文字大小
     */
    public final void setTopTextSize(float size) {
        this.topTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

}
