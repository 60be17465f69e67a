/*
 * Configures the window's status bar so that activity content, or a collapsing app bar, draws
 * beneath it. The shared recipe clears FLAG_TRANSLUCENT_STATUS, adds
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, sets the colour through applyStatusBarColor, and turns
 * fitsSystemWindows off on the content's first child before requesting new insets. The two
 * collapsing-toolbar methods run this recipe once, pad the toolbar by the status bar height, and
 * then register an offset listener that switches modes only when the scroll crosses the scrim
 * trigger. Several public methods just forward to StatusBarHelper2.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanrania.base.utils.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Util class, which shows how to create transparent status bar. Common practice - list scroll
 * under transparent status bar, but application content stays within the limits of the usable
 * screen area.
 */
public abstract class StatusBarHelper {

    /**
     * Public entry point: it only delegates to the reflective setter, which falls back to the
     * window's own setter when the lookup fails.
     */
    public static void setStatusBarColor(Window window, int color) {
        applyStatusBarColor(window, color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity.getWindow(), color);
    }

    // The calls below are StatusBarHelper2's, made under this name.

    public static void setNavigationBarColor(Activity activity, int color) {
        StatusBarHelper2.setNavigationBarColor(activity, color);
    }

    /**
     * Returns StatusBarHelper2's result; the light-mode listener below uses it to decide whether
     * to fall back.
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean dark) {
        return StatusBarHelper2.setStatusBarLightMode(activity, dark);
    }

    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        StatusBarHelper2.translucentStatusBar(activity, hideStatusBarBackground);
    }

    public static void transparentStatusBar(Activity activity) {
        // Equivalent to translucentStatusBar with hideStatusBarBackground set to true.
        StatusBarHelper2.translucentStatusBar(activity, true);
    }

    private static void applyNavigationBarColor(Window window, int color) {
        // The attributes object is changed in place and handed back through setAttributes so the
        // window applies it.
        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            // A failed reflective write is swallowed, and the attributes are still reapplied
            // unchanged.
            WindowManager.LayoutParams.class.getField("navigationBarColor").setInt(attrs, color);
        } catch (Throwable e) {
        }
        window.setAttributes(attrs);
    }

    /**
     * Same reflective pattern as the navigation bar. When the field lookup or write fails, the
     * colour is set through the window's own setter instead.
     */
    private static void applyStatusBarColor(Window window, int color) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            WindowManager.LayoutParams.class.getField("statusBarColor").setInt(attrs, color);
        } catch (Throwable e) {
            window.setStatusBarColor(color);
        }
        // Runs on both paths; after the fallback it reapplies attributes that were not changed.
        window.setAttributes(attrs);
    }

    /**
     * @param activity    Activity.
     * @param navBarColor The new status bar background color.
     */
    public static void makeStatusBarTransparent(final Activity activity,
                                                int navBarColor) {

        // navBarColor is the value written as the status bar colour.
        Window window = activity.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        applyStatusBarColor(window, navBarColor);

        View statusBarView = window.getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, including the
        // light-status-bar and layout flags that setStatusBarLayoutMode or light mode may have
        // set.
        statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // Only the first child of the content frame is adjusted; when the frame is empty, nothing
        // more happens.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
            // this will also force the activity's layout to be under the status bar
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * @param activity       Activity.
     * @param statusBarColor The new status bar background color.
     */
    public static void applyCollapsingToolbarStatusBar(final Activity activity,
                                                       final AppBarLayout appBarLayout,
                                                       final CollapsingToolbarLayout collapsingToolbar,
                                                       final Toolbar toolbar,
                                                       final int statusBarColor
    ) {

        // The window's bar is made transparent here; the colour appears only through the
        // collapsing toolbar's scrim.
        Window window = activity.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        applyStatusBarColor(window, Color.TRANSPARENT);

        View statusBarView = window.getDecorView();
        statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Setting a listener replaces the view's own inset handling, so CollapsingToolbarLayout no
        // longer applies insets itself; the toolbar padding below does that job instead.
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Pass the insets through unchanged
                return insets;
            }
        });

        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
            // this will also force the activity's layout to be under the status bar
            ViewCompat.requestApplyInsets(mChildView);
        }
        ((View) appBarLayout.getParent()).setFitsSystemWindows(false);
        // The app bar and its parent must stop fitting system windows as well, or they would pad
        // themselves by the insets and push the bar below the status bar.
        appBarLayout.setFitsSystemWindows(false);

        collapsingToolbar.setFitsSystemWindows(false);
        collapsingToolbar.getChildAt(0).setFitsSystemWindows(false);
        // This colour fills the status bar area once the layout shows its scrim.
        collapsingToolbar.setStatusBarScrimColor(statusBarColor);

        toolbar.setFitsSystemWindows(false);
        // The tag marks a toolbar that has already been grown, so a second call does not add the
        // height again. For example, a height of 168 px with a 72 px status bar becomes 240 px,
        // and the top padding rises by 72 px, only once.
        if (toolbar.getTag() == null) {
            CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            lp.height += statusBarHeight;
            toolbar.setLayoutParams(lp);
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            toolbar.setTag(true);
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts at -1 (unknown), so the first callback always applies a layout.
            // Work happens only when the state crosses the trigger.
            public int lastState = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows more negative as the bar
                // collapses. With a trigger of 200, an offset of -250 selects state 1 and calls
                // makeStatusBarTransparent; a return to -100 selects state 0 and calls
                // setStatusBarLayoutMode(activity, true).
                int absOffset = Math.abs(verticalOffset);
                int triggerOffset = collapsingToolbar.getScrimVisibleHeightTrigger();
                if (absOffset > triggerOffset) {
                    if (lastState != 1) {
                        lastState = 1;
                        makeStatusBarTransparent(activity, statusBarColor);
                    }
                } else {
                    if (lastState != 0) {
                        lastState = 0;
                        setStatusBarLayoutMode(activity, true);
                    }
                }
            }
        });
    }

    /**
     * @param activity       Activity.
     * @param statusBarColor The new status bar background color.
     */
    public static void applyCollapsingToolbarLightMode(final Activity activity,
                                                       final AppBarLayout appBarLayout,
                                                       final CollapsingToolbarLayout collapsingToolbar,
                                                       final Toolbar toolbar,
                                                       final int statusBarColor
    ) {

        // Same setup as applyCollapsingToolbarStatusBar, except that the toolbar is padded before
        // the scrim is set and the offset listener also turns light status bar mode on and off.
        Window window = activity.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        applyStatusBarColor(window, Color.TRANSPARENT);

        View statusBarView = window.getDecorView();
        statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Pass the insets through unchanged
                return insets;
            }
        });

        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
            // this will also force the activity's layout to be under the status bar
            ViewCompat.requestApplyInsets(mChildView);
        }
        ((View) appBarLayout.getParent()).setFitsSystemWindows(false);
        appBarLayout.setFitsSystemWindows(false);

        toolbar.setFitsSystemWindows(false);
        if (toolbar.getTag() == null) {
            CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            lp.height += statusBarHeight;
            toolbar.setLayoutParams(lp);
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            toolbar.setTag(true);
        }

        collapsingToolbar.setFitsSystemWindows(false);
        collapsingToolbar.getChildAt(0).setFitsSystemWindows(false);
        collapsingToolbar.setStatusBarScrimColor(statusBarColor);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 means no state yet, so the first offset always applies one of the two branches.
            public int lastState = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int absOffset = Math.abs(verticalOffset);
                int triggerOffset = collapsingToolbar.getScrimVisibleHeightTrigger();
                if (absOffset > triggerOffset) {
                    if (lastState != 1) {
                        lastState = 1;
                        // When StatusBarHelper2 reports failure, light mode is set directly: the
                        // light-status-bar and layout-fullscreen flags, a transparent window
                        // background, and the given colour.
                        if (StatusBarHelper2.setStatusBarLightMode(activity, true) == false) {
                            activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            setStatusBarColor(activity.getWindow(), statusBarColor);
                        }
                    }
                } else {
                    if (lastState != 0) {
                        lastState = 0;
                        // Expanded again: light mode is turned off, with LAYOUT_STABLE alone as
                        // the fallback.
                        boolean result = StatusBarHelper2.setStatusBarLightMode(activity, false);
                        if (result == false) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                        // Runs whether or not light mode was cleared; its visibility flags replace
                        // the earlier ones, so the light flag is dropped either way.
                        setStatusBarLayoutMode(activity, true);
                    }
                }
            }
        });
    }

    /**
     * When light is true, content draws under a transparent bar with the layout-fullscreen and
     * layout-stable flags; when false, the translucent status flag comes back and the visibility
     * flags are cleared.
     */
    public static void setStatusBarLayoutMode(final Activity activity, boolean light) {
        Window window = activity.getWindow();
        // Added on both paths, because the window must draw the system bar backgrounds for a
        // status bar colour to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            applyStatusBarColor(window, Color.TRANSPARENT);
            View statusBarView = window.getDecorView();
            int vis = View.SYSTEM_UI_FLAG_VISIBLE;
            // vis is 0, so the OR leaves only the two layout flags.
            statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| vis);
        } else {
            // do as usual
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusBarView = window.getDecorView();
            statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // Same content-child step as in makeStatusBarTransparent, so the layout is redrawn under
        // the bar in either mode.
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
            // this will also force the activity's layout to be under the status bar
            ViewCompat.requestApplyInsets(mChildView);
        }
    }
}
