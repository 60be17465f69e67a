// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A popup is a view laid over
// its activity's decor view: show() adds it, inflates getImplLayoutId() into its container (once),
// calls onCreate and then onShow; dismiss(), the back key and a touch outside the content (as
// PopupInfo allows) take it off again and call onDismiss. It is a LifecycleOwner whose lifecycle
// follows create, show, dismiss and destroy.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected boolean isCreated;
    /** The view inflated from getImplLayoutId(). */
    protected View implView;
    protected PopupAnimator popupContentAnimator;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private int keyboardHeight;

    private final Runnable afterShow = new Runnable() {
        @Override
        public void run() {
            doAfterShow();
        }
    };
    private final Runnable afterDismiss = new Runnable() {
        @Override
        public void run() {
            doAfterDismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (height != keyboardHeight) {
                keyboardHeight = height;
                onKeyboardHeightChange(height);
            }
            return insets;
        });
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** The container the impl layout goes into; the view the animator moves. */
    protected ViewGroup getContentContainer() {
        return this;
    }

    /** Inflates getImplLayoutId() into the container; later calls do nothing. */
    public void addInnerContent() {
        if (implView != null || getImplLayoutId() == 0) return;
        ViewGroup container = getContentContainer();
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
        container.addView(implView);
    }

    public View getPopupContentView() {
        return getContentContainer();
    }

    public View getPopupImplView() {
        return implView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        // Unlike XPopup, which also watches the host activity's lifecycle and dismisses and
        // destroys the popup when the activity is destroyed, this stub does not observe the
        // activity.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        removeCallbacks(afterDismiss);
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (popupInfo.borderRadius < 0) popupInfo.borderRadius = XPopupUtils.dp2px(getContext(), 15);
        popupStatus = PopupStatus.Showing;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != decorView) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            decorView.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        init();
        return this;
    }

    /** Runs on every show: creates the content the first time, sizes it and animates it in. */
    public void init() {
        if (!isCreated) {
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycleRegistry = new LifecycleRegistry(this);
            }
            addInnerContent();
            isCreated = true;
            initPopupContent();
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        setupSize();
        // The dim background is set at once here, while XPopup fades it in on show and out on
        // dismiss with its own shadow-background animation.
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        setFocusableInTouchMode(true);
        requestFocus();
        popupContentAnimator = popupInfo.customAnimator != null ? popupInfo.customAnimator : getPopupAnimator();
        if (popupContentAnimator == null) popupContentAnimator = getDefaultAnimator();
        if (popupContentAnimator != null) {
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        removeCallbacks(afterShow);
        postDelayed(afterShow, getAnimationDuration());
    }

    /** Called once, after the impl layout is inflated and before onCreate. */
    public void initPopupContent() {
    }

    /** Gives the container its width, height and limits. */
    protected void setupSize() {
    }

    protected PopupAnimator getDefaultAnimator() {
        return null;
    }

    private void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.autoFocusEditText) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) XPopupUtils.showSoftInput(editText);
            }
        }
        // Of the XPopupCallback methods this stub calls only onShow and onDismiss; XPopup also
        // calls onCreated, beforeShow, beforeDismiss and onBackPressed at the matching points.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        removeCallbacks(afterShow);
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        XPopupUtils.hideSoftInput(this);
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        postDelayed(afterDismiss, getAnimationDuration());
    }

    private void doAfterDismiss() {
        if (popupStatus != PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismiss;
        removeFragments();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Removes the fragments named by getInternalFragmentNames from the activity. */
    private void removeFragments() {
        List<String> names = getInternalFragmentNames();
        Activity activity = getActivity();
        if (names == null || names.isEmpty() || !(activity instanceof FragmentActivity)) return;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        for (Fragment fragment : new ArrayList<>(manager.getFragments())) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /** Drops the content, so the next show creates it again. */
    public void destroy() {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroy();
        if (implView != null && implView.getParent() != null) {
            ((ViewGroup) implView.getParent()).removeView(implView);
        }
        implView = null;
        isCreated = false;
    }

    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void onDestroy() {
    }

    public List<String> getInternalFragmentNames() {
        return null;
    }

    public void applyTheme() {
        if (popupInfo != null && popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
    }

    public void applyDarkTheme() {
    }

    public void applyLightTheme() {
    }

    public PopupAnimator getPopupAnimator() {
        // Always null in this stub, so only customAnimator or getDefaultAnimator() animate the
        // popup; XPopup's version builds an animator from the PopupAnimation chosen in PopupInfo.
        return null;
    }

    public int getAnimationDuration() {
        return XPopup.getAnimationDuration();
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    public int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Lifts the content above the keyboard when PopupInfo asks for it; height 0: keyboard gone. */
    public void onKeyboardHeightChange(int height) {
        View content = getPopupContentView();
        if (popupInfo == null || !popupInfo.isMoveUpToKeyboard || content == null || content == this) return;
        int overlap = content.getBottom() - (getHeight() - height);
        content.setTranslationY(height == 0 || overlap <= 0 ? 0 : -overlap);
    }

    /** The back key: return true to keep the popup (and the key) to itself. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) return true;
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || popupInfo == null) return false;
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                && !onBackPressed() && popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo == null) return super.onTouchEvent(event);
        if (isInContent(event.getX(), event.getY())) return true;
        boolean through = popupInfo.isClickThrough || popupInfo.isTouchThrough;
        int action = event.getActionMasked();
        if (popupInfo.isDismissOnTouchOutside
                && (action == MotionEvent.ACTION_UP || (through && action == MotionEvent.ACTION_DOWN))) {
            dismiss();
        }
        return !through;
    }

    private boolean isInContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null || content == this) return true;
        Rect rect = new Rect();
        content.getHitRect(rect);
        for (View parent = (View) content.getParent(); parent != null && parent != this; parent = (View) parent.getParent()) {
            rect.offset(parent.getLeft(), parent.getTop());
        }
        return rect.contains((int) x, (int) y);
    }

    /** A rounded background of the given colour with the popup's corner radius. */
    protected GradientDrawable roundedBackground(int color, boolean topOnly) {
        float r = popupInfo == null || popupInfo.borderRadius < 0 ? XPopupUtils.dp2px(getContext(), 15) : popupInfo.borderRadius;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (topOnly) drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        else drawable.setCornerRadius(r);
        return drawable;
    }

    /** A FrameLayout that keeps within a maximum width and height (0: no limit). */
    protected static class PopupContainer extends FrameLayout {
        int maxWidth;
        int maxHeight;

        public PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
