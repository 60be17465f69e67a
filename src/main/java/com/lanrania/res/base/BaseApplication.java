/*
 * Sets up process-wide services at app start. onCreate installs a crash handler that, on API 35
 * and above, keeps the main thread running after Canvas bitmap-drawing exceptions, routes RxJava
 * errors to ExceptionHandler, then calls setApplication. setApplication stores the static instance
 * and initializes Router only in the main process. It initializes DeviceUtils in every process and
 * registers activity callbacks that keep AppManager's activity list current. In the main process
 * it also defers upload and video player setup: the work is posted to the main looper, then run on
 * a background thread.
 */
package com.lanrania.res.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lanrania.res.http.ResponseThrowable;
import com.leo618.zip.ZipManager;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import unnamed.AppManager;
import unnamed.DeviceUtils;
import unnamed.ExceptionHandler;
import unnamed.OssUploader;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import unnamed.Router;
import unnamed.UiHandler;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import unnamed.Logger2;

/**
 * <pre>
 *     desc   : Application基类
 * </pre>
 */
public class BaseApplication extends Application {

    /**
     * Written only by setApplication, so getInstance returns null until onCreate or an explicit
     * setApplication call has run.
     */
    public static BaseApplication instance;

    public UiHandler handler = null;

    public UiHandler callBackHandler = null;

    /**
     * Returns null, after logging a hint with Logger2.e, when no application has been registered yet,
     * so callers must handle null.
     */
    public static BaseApplication getInstance() {
        if (instance != null) {
            return instance;
        } else {
            Logger2.e("please inherit BaseApplication or call setApplication.");
            return null;
        }
    }

    /**
     * True when the throwable, or any cause in its chain, is a RuntimeException whose stack
     * contains one of the canvas drawing frames checked below.
     */
    public static boolean isCanvasDrawingException(Throwable throwable) {
        return isCanvasDrawingRuntimeException(throwable);
    }

    // 判断异常栈（含 cause）是否来自 Canvas 的位图绘制
    private static boolean isCanvasDrawingRuntimeException(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        // A checked exception returns false here before its causes are examined, so a canvas
        // failure wrapped in one is not matched.
        if (!(throwable instanceof RuntimeException)) {
            return false;
        }
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        if (stackTrace == null || stackTrace.length == 0) {
            return false;
        }
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            String methodName = element.getMethodName();
            if (("android.graphics.BaseCanvas".equals(className)
                    || "android.graphics.RecordingCanvas".equals(className))
                    && "throwIfCannotDraw".equals(methodName)) {
                return true;
            }
            if (("android.graphics.BaseCanvas".equals(className)
                    || "android.graphics.BaseRecordingCanvas".equals(className)
                    || "android.graphics.RecordingCanvas".equals(className))
                    && "drawBitmap".equals(methodName)) {
                return true;
            }
            if ("android.graphics.drawable.BitmapDrawable".equals(className) && "draw".equals(methodName)) {
                return true;
            }
        }
        // Recursion follows getCause; comparing the cause with the throwable itself stops at a
        // throwable that names itself as its own cause.
        Throwable cause = throwable.getCause();
        if (cause != null && cause != throwable) {
            return isCanvasDrawingRuntimeException(cause);
        }
        return false;
    }

    /**
     * Below API 35 the default handler is left as it was.
     */
    private void initCanvasCrashProtector() {
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }

        // Captured before the replacement, so every crash that is not a canvas drawing error is
        // still passed on to the previous handler.
        Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (isCanvasDrawingException(e)) {
                    // On the main thread the handler re-enters Looper.loop() so the app keeps
                    // processing messages instead of dying. Each later canvas exception that
                    // escapes the loop is swallowed by continuing. The first other throwable goes
                    // to the original handler and ends the loop.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // 主线程上重新进入消息循环，吞掉 Canvas 绘制异常
                        while (true) {
                            try {
                                Looper.loop();
                            } catch (Throwable looperError) {
                                if (isCanvasDrawingException(looperError)) {
                                    continue;
                                }
                                if (originalHandler != null) {
                                    originalHandler.uncaughtException(t, looperError);
                                }
                                return;
                            }
                        }
                    }
                    // On any other thread the canvas exception is simply dropped, and that thread
                    // ends.
                    return;
                }

                if (originalHandler != null) {
                    originalHandler.uncaughtException(t, e);
                }
            }
        });
    }

    /**
     * Runs on the base-lazy-init thread. The option list is handed to GSYVideoManager on the main
     * thread.
     */
    private static void initGSYVideoPlayer() {
        // 切换为 Exo 内核
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        // Built on the background thread, but only handed to GSYVideoManager from the main-thread
        // post below.
        List<VideoOptionModel> optionModelList = new ArrayList<>();
        // 开启精确 seek
        optionModelList.add(new VideoOptionModel(4, "enable-accurate-seek", 1));
        optionModelList.add(new VideoOptionModel(4, "seek-at-start", 0));
        optionModelList.add(new VideoOptionModel(4, "packet-buffering", 1024));

        new Handler(Looper.getMainLooper()).post(() -> {
            GSYVideoManager.instance().setOptionModelList(optionModelList);
        });
    }

    /**
     * Returns true whenever it cannot tell: a null context, no ActivityManager, a null process
     * list, or no entry matching this pid. Otherwise it compares that entry's process name with
     * the package name, so a process named "pkg:remote" returns false.
     */
    private static boolean isMainProcess(Context context) {
        if (context == null) {
            return true;
        }

        String packageName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return true;
        } else {
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return true;
            }

            Iterator runningAppProcessInfoIterator = runningAppProcesses.iterator();

            while (runningAppProcessInfoIterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) runningAppProcessInfoIterator.next();
                if (runningAppProcessInfo != null && runningAppProcessInfo.pid == pid) {
                    return packageName.equals(runningAppProcessInfo.processName);
                }
            }

            return true;
        }
    }

    /**
     * Each call registers another callback object, so calling it twice for the same application
     * makes every activity reach AppManager twice.
     */
    public static synchronized void setApplication(BaseApplication application) {
        instance = application;
        boolean isMainProcess = isMainProcess(application);
        if (isMainProcess) {
            Router.init(application);
        }
        // Unlike Router, DeviceUtils and ZipManager are set up in every process.
        DeviceUtils.init(application);
        ZipManager.debug(false);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // AppManager gets each activity when it is created and loses it when it is
                // destroyed; the other lifecycle events are ignored.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
        // Processes other than the main one stop here and skip the upload and video player setup.
        if (!isMainProcess) {
            return;
        }
        // Posting delays the work until the main looper reaches this message, after the current
        // onCreate returns. The thread then keeps OssUploader.init and the player setup off the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            new Thread(() -> {
                OssUploader.init(application, false);
                initGSYVideoPlayer();
            },"base-lazy-init").start();
        });
    }

    public UiHandler getCallBackHandler() {
        return this.callBackHandler;
    }

    /**
     * Stores the given callback handler and returns the handler set by setHandler, which is null
     * until setHandler has been called.
     */
    public UiHandler getHandler(UiHandler callBackHandler) {
        this.callBackHandler = callBackHandler;

        return this.handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both error handlers are installed before setApplication, so failures during its setup
        // already go through them.
        this.initCanvasCrashProtector();
        this.initRxJavaErrorHandler();
        setApplication(this);
    }

    private void initRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(throwable -> {
            Throwable actual = throwable;
            if (throwable != null) {
                // OnErrorNotImplementedException is unwrapped to its cause so the real error is
                // handled. ResponseThrowable errors are dropped without handling, every other
                // error goes to ExceptionHandler, and a null throwable is ignored.
                if (throwable instanceof OnErrorNotImplementedException && throwable.getCause() != null) {
                    actual = throwable.getCause();
                }
                if (!(actual instanceof ResponseThrowable)) {
                    ExceptionHandler.handleException(actual);
                }
            }
        });
    }

    public void setHandler(UiHandler handler) {
        this.handler = handler;
    }

}
