/*
 * Static data-binding adapters that apply layout attribute values to views and wire BindingCommand
 * objects to view listeners. Each event adapter installs a fresh listener on each call, and
 * Android keeps only the last listener set, so two adapters bound to the same event of one view
 * replace each other. A null command leaves the listener in place but does nothing. Image adapters
 * first skip views whose Activity is finishing or destroyed, then load through Glide. The layout
 * adapters cast the existing layout params to a parent's type, so the view must already sit in a
 * parent of that kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.widgets.SwitchMultiButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;

/**
 * The binding adapters that the generated bindings call: a layout's attributes applied to its
 * views (visibility, selection, images, sizes) and its commands wired to the views' events.
 * VisibilityBindingAdapter, BindingAdapters, ImageUriBindingAdapter and the other adapter names
 * the bindings use are this class.
 */
public class ViewBindingAdapters {

    /**
     * Clicks run the command; unless isThrottleFirst, only the first click of each 200 ms does.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // The listener object holds lastClick, so the throttle window is per view and restarts
        // whenever this adapter binds again.
        view.setOnClickListener(new View.OnClickListener() {
            // -1 means no click has been accepted yet, so the first click always passes.
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                // uptimeMillis does not jump when the wall clock is changed, so the measured gaps
                // stay reliable.
                long now = SystemClock.uptimeMillis();
                // Example: a click is accepted at 1000 ms; one at 1150 ms gives a gap of 150,
                // which is under 200, so it is dropped; one at 1210 ms passes. With
                // isThrottleFirst true, every click passes.
                if (!isThrottleFirst && lastClick >= 0 && now - lastClick < 200) {
                    return;
                }
                // Only accepted clicks move the window start, so clicks arriving every 50 ms let
                // one through every 200 ms.
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Same behaviour as onClickCommand under a second attribute name.
     */
    @BindingAdapter(value = {"onClickCommandV2", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommandV2(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        onClickCommand(view, clickCommand, isThrottleFirst);
    }

    @BindingAdapter("onLongClickCommand")
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
                // True consumes the long press even when the command is null, so no ordinary click
                // follows it.
                return true;
            }
        });
    }

    /**
     * Hidden views are GONE, or INVISIBLE when invisible is positive.
     */
    @BindingAdapter(value = {"isVisible", "invisible"}, requireAll = false)
    public static void isVisible(View view, Boolean isVisible, int invisible) {
        // Boolean.TRUE.equals treats null as false, so an unset value hides the view.
        if (Boolean.TRUE.equals(isVisible)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(invisible > 0 ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * Plain overload for calls from code; a hidden view becomes GONE.
     */
    public static void isVisible(View view, Boolean isVisible) {
        isVisible(view, isVisible, 0);
    }

    /**
     * Hidden views are INVISIBLE: they keep their space.
     */
    @BindingAdapter("isVisible2")
    public static void isVisible2(View view, Boolean isVisible) {
        // Passing 1 selects the INVISIBLE branch of the three-argument form.
        isVisible(view, isVisible, 1);
    }

    @BindingAdapter("isSelect")
    public static void isSelect(View view, Boolean select) {
        // A null value clears the selected state.
        view.setSelected(Boolean.TRUE.equals(select));
    }

    @BindingAdapter("isCheck")
    public static void isCheck(SwitchCompat view, Boolean checked) {
        // A null value unchecks the switch; when the state changes, setChecked also runs any
        // listener set by onCheckedChangeCommand.
        view.setChecked(Boolean.TRUE.equals(checked));
    }

    @BindingAdapter("onCheckedChangeCommand")
    public static void onCheckedChangeCommand(SwitchCompat view, final BindingCommand<Boolean> command) {
        // The listener fires for user toggles and for setChecked calls from code alike.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (command != null) {
                    command.execute(isChecked);
                }
            }
        });
    }

    /**
     * The index of the checked button in the group goes to the command.
     */
    @BindingAdapter("onCheckedChangedCommand")
    public static void onCheckedChangedCommand(RadioGroup group, final BindingCommand<Integer> command) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // When the group is cleared the id is -1, findViewById finds nothing, and the
                // command is skipped.
                View checked = radioGroup.findViewById(checkedId);
                if (checked != null && command != null) {
                    // indexOfChild counts every child, not only the buttons. Example: button,
                    // divider, button gives 2 for the second button.
                    command.execute(radioGroup.indexOfChild(checked));
                }
            }
        });
    }

    /**
     * The checked button is also selected, and its text goes to the command.
     */
    @BindingAdapter("onItemCheckedCommand")
    public static void onItemCheckedCommand(RadioGroup group, final BindingCommand<String> command) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The typed findViewById casts the found view, so the checked child must be a
                // RadioButton.
                RadioButton button = radioGroup.findViewById(checkedId);
                if (button == null) {
                    return;
                }
                // Every child is cleared first, so only the newly checked button carries the
                // selected state. Layouts can style that state apart from checked.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setSelected(false);
                }
                button.setSelected(true);
                if (command != null) {
                    // The visible text is the value sent, so it matches what judgeCheck compares
                    // against.
                    command.execute(button.getText().toString());
                }
            }
        });
    }

    /**
     * As onItemCheckedCommand, with the button's tag (its value) instead of its text.
     */
    @BindingAdapter("onItemCheckedCommandV2")
    public static void onItemCheckedCommandV2(RadioGroup group, final BindingCommand<String> command) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton button = radioGroup.findViewById(checkedId);
                if (button == null) {
                    return;
                }
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setSelected(false);
                }
                button.setSelected(true);
                if (command != null) {
                    // String.valueOf turns a missing tag into the text null instead of passing a
                    // null reference.
                    command.execute(String.valueOf(button.getTag()));
                }
            }
        });
    }

    /**
     * The button is checked (and selected) when its text is the value.
     */
    @BindingAdapter("judgeCheck")
    public static void judgeCheck(RadioButton view, String value) {
        // contentEquals compares with the CharSequence text without converting it; a null or empty
        // value never checks the button.
        setChecked(view, !TextUtils.isEmpty(value) && value.contentEquals(view.getText()));
    }

    /**
     * The button is checked (and selected) when its tag is the value.
     */
    @BindingAdapter("judgeCheckV2")
    public static void judgeCheckV2(RadioButton view, String value) {
        // String.equals is false for a tag that is not a String, even when it prints the same.
        setChecked(view, value != null && value.equals(view.getTag()));
    }

    /**
     * The button is checked (and selected) when its text names the value.
     */
    @BindingAdapter("judgeCheckEnum")
    public static void judgeCheckEnum(RadioButton view, Enum<?> value) {
        // The constant's name is compared ignoring case, so a button labelled Auto matches a
        // constant AUTO.
        setChecked(view, value != null && value.name().equalsIgnoreCase(view.getText().toString()));
    }

    /**
     * Keeps checked and selected in step, as the onItemChecked adapters do.
     */
    private static void setChecked(RadioButton view, boolean checked) {
        view.setChecked(checked);
        view.setSelected(checked);
    }

    /**
     * With requireAll false, either attribute alone binds. Both listeners are always installed,
     * and a missing command makes that gesture run nothing.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    /**
     * The position of the tab switched to goes to the command.
     */
    @BindingAdapter("onNavChangeCommand")
    public static void onNavChangeCommand(SwitchMultiButton view, final BindingCommand<Integer> command) {
        view.setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                // tabText is ignored; only the position reaches the command.
                if (command != null) {
                    command.execute(position);
                }
            }
        });
    }

    @BindingAdapter("selectedTab")
    public static void setSelectedTab(SwitchMultiButton view, Integer position) {
        // A null position leaves the current tab, since unboxing it would throw.
        if (position != null) {
            view.setSelectedTab(position);
        }
    }

    /**
     * A network image; with no URL the error image is shown.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // Glide refuses to start loads for a destroyed Activity, so a late binding after the
        // screen closes stops here.
        if (isDestroyed(imageView.getContext())) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // When the attribute is absent, data binding passes 0 for placeholderRes.
            Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);
        } else if (placeholderRes > 0) {
            // With no URL and no placeholder, the view keeps whatever image it showed before.
            imageView.setImageResource(placeholderRes);
        }
    }

    /**
     * A drawable resource; 0 leaves the image as it is.
     */
    public static void setImageUri(ImageView imageView, int resId, int placeholderRes) {
        // Plain overload for calls from code; it is not registered as an adapter.
        if (isDestroyed(imageView.getContext())) {
            return;
        }
        if (resId > 0) {
            // fitCenter is applied only on this resource path.
            Glide.with(imageView).load(resId).apply(new RequestOptions().placeholder(placeholderRes)).fitCenter().into(imageView);
        }
    }

    @BindingAdapter(value = {"imageUriInt", "placeholderRes"}, requireAll = false)
    public static void setImageUriInt(ImageView imageView, String url, int placeholderRes) {
        // Same as setImageUri under another attribute name.
        setImageUri(imageView, url, placeholderRes);
    }

    @BindingAdapter(value = {"overlayHead", "placeholderRes"}, requireAll = false)
    public static void setImageUriOverlayHead(ImageView imageView, String url, int placeholderRes) {
        // Same as setImageUri under another attribute name.
        setImageUri(imageView, url, placeholderRes);
    }

    /**
     * A network image cropped to a circle.
     */
    @BindingAdapter(value = {"circleUrl", "placeholderRes"}, requireAll = false)
    public static void setImageUriCircle(ImageView imageView, String url, int placeholderRes) {
        if (isDestroyed(imageView.getContext())) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Only the loaded image is cropped to a circle; the placeholder set directly below is
            // not.
            Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholderRes).circleCrop()).into(imageView);
        } else if (placeholderRes > 0) {
            imageView.setImageResource(placeholderRes);
        }
    }

    /**
     * An image file on the device, by its path.
     */
    @BindingAdapter(value = {"localUri", "placeholderRes"}, requireAll = false)
    public static void setImageLocalUri(ImageView imageView, String path, int placeholderRes) {
        if (isDestroyed(imageView.getContext())) {
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            // Wrapping the path in a File makes Glide read it from disk instead of parsing it as a
            // URI.
            Glide.with(imageView).load(new File(path)).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);
        } else if (placeholderRes > 0) {
            imageView.setImageResource(placeholderRes);
        }
    }

    public static void setImageUriLocal(ImageView imageView, String path, int placeholderRes) {
        // Plain alias for calls from code.
        setImageLocalUri(imageView, path, placeholderRes);
    }

    /**
     * An image from the app's assets, by its path there, or from the web by its address; the
     * default image when it is missing.
     */
    @BindingAdapter(value = {"assetPath", "defaultRes"}, requireAll = false)
    public static void setImageAsset(ImageView imageView, String assetPath, int defaultRes) {
        if (isDestroyed(imageView.getContext())) {
            return;
        }
        if (!TextUtils.isEmpty(assetPath)) {
            Glide.with(imageView).load(assetPath.startsWith("http") ? assetPath : "file:///android_asset/" + assetPath).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)).into(imageView);
        } else if (defaultRes > 0) {
            imageView.setImageResource(defaultRes);
        }
    }

    @BindingAdapter("backgroundImageUri")
    public static void setBackgroundImageUri(View view, int resId) {
        // Zero or a negative id leaves the current background.
        if (resId > 0) {
            view.setBackgroundResource(resId);
        }
    }

    @BindingAdapter("backgroundUrl")
    public static void backgroundUrl(View view, int resId) {
        // Same as backgroundImageUri under another attribute name.
        setBackgroundImageUri(view, resId);
    }

    @BindingAdapter("viewBackground")
    public static void setBackground(View view, Drawable background) {
        // A null drawable removes the background.
        view.setBackground(background);
    }

    /**
     * Tints the view's background (its shape stays) with the colour.
     */
    @BindingAdapter("backgroundInt")
    public static void setBackgroundInt(View view, Integer color) {
        if (color != null) {
            // A null colour leaves any earlier tint in place.
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    @BindingAdapter("rotateAngle")
    public static void rotateAngle(View view, float angle) {
        // The view turns about its pivot, which is its centre unless the pivot was set.
        view.setRotation(angle);
    }

    @BindingAdapter("marginLeft")
    public static void setMarginLeft(View view, int marginLeft) {
        // The value is in pixels. The cast throws unless the parent supplies margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = marginLeft;
        // Setting the params again requests a new layout, so the change is shown.
        view.setLayoutParams(params);
    }

    @BindingAdapter("layoutWeight")
    public static void setLayoutWeight(View view, int weight) {
        // The cast requires a LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    /**
     * The view's width as a share of its parent's: 0.5 is half (the sign only tells the side).
     */
    @BindingAdapter("percentWidth")
    public static void setPercentWidth(final View view, double percent) {
        // Example: -0.25 and 0.25 both give a quarter of the parent's width.
        final float share = (float) Math.abs(percent);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // In a ConstraintLayout, the share is stored on the params, and the parent applies it in
        // its own layout pass.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).matchConstraintPercentWidth = share;
            view.setLayoutParams(params);
            return;
        }
        // For other parents the width is computed from the parent's measured width, which is 0
        // until the parent has been laid out.
        final View parent = (View) view.getParent();
        // post defers the work until the parent is laid out; the params are read again there in
        // case they changed in the meantime.
        parent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // Example: a 1080 px parent with share 0.5 gives 540; share 0.333 gives 359.64,
                // which rounds to 360.
                lp.width = Math.round(parent.getWidth() * share);
                view.setLayoutParams(lp);
            }
        });
    }

    private static boolean isDestroyed(Context context) {
        // Contexts that are not an Activity, such as the Application, count as alive. A finishing
        // Activity counts as destroyed, so loads stop as soon as the screen starts closing.
        return context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing());
    }
}
