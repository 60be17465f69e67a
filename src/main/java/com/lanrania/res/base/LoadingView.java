/*
 * Draws a spinning ring indicator. onSizeChanged builds a sweep gradient from transparent to white
 * around the view's center, and onDraw strokes an almost full circle with it. While the view is
 * attached, a repeating task turns the whole view 10 degrees every 30 ms; attaching starts the
 * task and detaching removes it, so nothing keeps posting for a detached view.
 */
package com.lanrania.res.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ScreenUtils2;

public class LoadingView extends View {


    /**
     * Holds dp until the constructor converts it to pixels. It is then both the paint width and
     * the inset of the arc's bounds.
     */
    public float strokeWidth = 2;
    public float rotation = 0;
    public float radius;
    public float centerX;
    public float centerY;
    public Matrix matrix;
    public Paint paint;
    public Runnable rotateTask;
    //渐变的颜色
    public int[] colors = new int[]{
            0,
            Color.parseColor("#ffffff"),
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rotateTask = new Runnable() {
            @Override
            public void run() {
                // Thirty-six 10-degree steps make one turn, roughly 1.08 s at 30 ms per step.
                // Wrapping at 360 keeps the value bounded.
                rotation += 10;
                if (rotation >= 360){
                    rotation = 0;
                }
                setRotation(rotation);
                // Reposts itself, so the loop runs until removeCallbacks stops it.
                postDelayed(this, 30);
            }
        };
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeWidth = ScreenUtils2.dp2px(context,strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        matrix = new Matrix();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(rotateTask);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        // Insetting by strokeWidth on every side keeps the whole stroke inside the canvas.
        RectF rect = new RectF(strokeWidth,strokeWidth,canvas.getWidth() - strokeWidth, canvas.getHeight() - strokeWidth);
        path.addArc(rect, 0f, 359f);
        canvas.drawPath(path,paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so a 101 px wide view gives 50, not 50.5.
        radius = getMeasuredWidth()/2;
        centerX = getMeasuredWidth()/2;
        centerY = getMeasuredHeight()/2;
        //创建一个扫描渐变
        Shader shader = new SweepGradient(centerX, centerY, colors, null);
        //矩阵
        matrix.setRotate(0, centerX, centerY);
        //着色器添加matrix
        shader.setLocalMatrix(matrix);
        //paint 添加着色器
        paint.setShader(shader);
    }

    public void start(){
        // Removing first means repeated attaches or start calls never leave two loops running.
        removeCallbacks(rotateTask);
        postDelayed(rotateTask, 30);
    }

}
