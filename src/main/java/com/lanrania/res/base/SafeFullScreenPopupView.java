/*
 * A full-screen popup base that keeps certain drawing failures from crashing the app and releases
 * images when the popup goes away. On SDK 35 and above, draw and dispatchDraw catch a
 * RuntimeException and drop it only if isCanvasDrawingException finds a Canvas or BitmapDrawable
 * bitmap-drawing frame in its stack or cause chain. Any other exception, or any exception on an
 * older SDK, is rethrown. onDestroy and onDetachedFromWindow both walk the view tree with
 * clearAllImageDrawables before calling the parent.
 */
package com.lanrania.res.base;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 安全的全屏弹窗基类
 * 在 Android 15 (API 35) 及以上，于 dispatchDraw 和 draw 方法中捕获 Canvas 绘制异常
 * 适用于所有继承 FullScreenPopupView 的弹窗
 */
public abstract class SafeFullScreenPopupView extends FullScreenPopupView {

    public SafeFullScreenPopupView(Context context) {
        super(context);
    }

    public SafeFullScreenPopupView(Context context, AttributeSet attrs) {
        super(context);
    }

    public SafeFullScreenPopupView(Context context, int defStyleAttr) {
        super(context);
    }
    
    /**
     * 递归清理所有图片 Drawable
     * 在弹窗销毁或从 Window 分离时清理 Glide 加载的图片
     */
    private static void clearAllImageDrawables(View view) {
        // A null view ends that branch of the walk, so a missing child adds nothing and throws
        // nothing.
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            // Each step has its own try, so a failed Glide clear still lets the drawable be set to
            // null.
            try {
                Glide.with(imageView.getContext()).clear(imageView);
            } catch (Throwable ignored) {
            }
            try {
                imageView.setImageDrawable(null);
            } catch (Throwable ignored) {
            }
        }
        // The walk goes depth-first through every child, so ImageViews at any depth under the
        // popup are cleared.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                clearAllImageDrawables(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * 判断异常或其 Cause 链中是否包含以下 Canvas 绘制相关的栈：
     * - android.graphics.BaseCanvas / RecordingCanvas .throwIfCannotDraw
     * - android.graphics.BaseCanvas / BaseRecordingCanvas / RecordingCanvas .drawBitmap
     * - android.graphics.drawable.BitmapDrawable.draw
     */
    private static boolean isCanvasDrawingException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        // A single matching frame anywhere in this throwable's trace is enough. Frame order and
        // position do not matter.
        StackTraceElement[] stackTrace = ex.getStackTrace();
        if (stackTrace != null) {
            for (StackTraceElement element : stackTrace) {
                String className = element.getClassName();
                String methodName = element.getMethodName();

                // 1. 来自 Canvas 绘制相关类的 throwIfCannotDraw
                if (("android.graphics.BaseCanvas".equals(className)
                        || "android.graphics.RecordingCanvas".equals(className))
                        && "throwIfCannotDraw".equals(methodName)) {
                    return true;
                }
                // 2. BitmapDrawable.draw 以及各种 Canvas 上的 drawBitmap 都视为 Canvas 绘制栈
                if (("android.graphics.BaseCanvas".equals(className)
                        || "android.graphics.BaseRecordingCanvas".equals(className)
                        || "android.graphics.RecordingCanvas".equals(className))
                        && "drawBitmap".equals(methodName)) {
                    return true;
                }
                if ("android.graphics.drawable.BitmapDrawable".equals(className)
                        && "draw".equals(methodName)) {
                    return true;
                }
            }
        }

        // 沿 Cause 链继续往下找
        Throwable cause = ex.getCause();
        // If the top-level trace has no match, the search follows the cause chain. For example, a
        // wrapper RuntimeException whose cause was thrown inside BitmapDrawable.draw returns true
        // on the second level. The cause != ex check stops a throwable that names itself as its
        // cause.
        if (cause != null && cause != ex) {
            return isCanvasDrawingException(cause);
        }

        return false;
    }
    
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Only RuntimeException is caught, so Errors always pass through. Swallowing one skips
        // drawing the rest of this frame's children.
        try {
            super.dispatchDraw(canvas);
        } catch (RuntimeException e) {
            // Android 15 (API 35) 及以上的特定处理
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                if (isCanvasDrawingException(e)) {
                    // 捕获异常，防止应用崩溃
                    return;
                }
            }
            // 非目标异常或低于 Android 15，重新抛出
            throw e;
        }
    }
    
    @Override
    public void draw(Canvas canvas) {
        // This wraps the whole view draw, not just the children. A matched exception leaves this
        // frame partly drawn instead of crashing. On SDK 34 the same exception is rethrown
        // unchanged.
        try {
            super.draw(canvas);
        } catch (RuntimeException e) {
            // Android 15 (API 35) 及以上的特定处理
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                if (isCanvasDrawingException(e)) {
                    // 捕获异常，防止应用崩溃
                    return;
                }
            }
            // 非目标异常或低于 Android 15，重新抛出
            throw e;
        }
    }
    
    /**
     * 在弹窗被销毁时清理所有 Drawable
     */
    @Override
    public void onDestroy() {
        // 在销毁前清理所有图片 Drawable
        clearAllImageDrawables(this);
        // Images are cleared before the parent's destroy logic runs.
        super.onDestroy();
    }
    
    /**
     * 在弹窗从 Window 分离时清理所有 Drawable
     */
    @Override
    public void onDetachedFromWindow() {
        // 在分离前清理所有图片 Drawable
        clearAllImageDrawables(this);
        // Detaching runs the same tree walk as destroy, so whichever of the two happens clears the
        // images.
        super.onDetachedFromWindow();
    }
}
