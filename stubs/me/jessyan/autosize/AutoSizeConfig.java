// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves. Once
// InitProvider has started it, every activity created gets a screen density at which the screen's
// width is the design width in dp (the app sets it per orientation in onAdaptBefore).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    /**
     * In this stub the design width stays 360 dp unless setDesignWidthInDp changes it.
     * AndroidAutoSize instead reads design_width_in_dp from the manifest meta-data.
     */
    private int designWidthInDp = 360;
    private boolean started;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Adapts every activity of the application from now on; later calls do nothing. */
    void init(Application application) {
        if (started) return;
        started = true;
        int[] size = ScreenUtils.getScreenSize(application);
        screenWidth = size[0];
        screenHeight = size[1];
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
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
            }
        });
    }

    private void adapt(Activity activity) {
        if (onAdaptListener != null) onAdaptListener.onAdaptBefore(activity, activity);
        if (screenWidth > 0 && designWidthInDp > 0) {
            float density = (float) screenWidth / designWidthInDp;
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            metrics.scaledDensity = density * (metrics.scaledDensity / metrics.density);
            metrics.density = density;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (onAdaptListener != null) onAdaptListener.onAdaptAfter(activity, activity);
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }
}
