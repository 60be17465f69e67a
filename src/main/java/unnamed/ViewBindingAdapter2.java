/*
 * Static helpers connect views to BindingCommand objects and push bound values into views. Event
 * methods install listeners or RxView subscriptions that forward swipe-menu, click, long-click,
 * focus and check events to a command. Setter methods apply a value to a view, most of them
 * skipping null or non-positive input so the view keeps its current state. The IosSwitchButton
 * methods share checked: the click listener flips the state through it, and it starts the
 * animation only on a real change.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.RxView;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priralin.obd.widgets.SwipeBlockerLayout;
import com.priralin.obd.widgets.UpgradeButtonView;
import com.lanrania.base.enums.SwipeToActionEnum;
import com.lanrania.base.widgets.MultipleLightView;
import com.lanrania.base.widgets.ios.IosSwitchButton;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ViewBindingAdapter2 {

    /**
     * Each of the four menu callbacks sends one fixed enum value; the direction arguments are
     * ignored, and an action click is always reported as DELETE.
     */
    public static void onMenuActionCommand(SwipeToActionLayout swipeToActionLayout, final BindingCommand bindingCommand) {
        swipeToActionLayout.setMenuListener(new SwipeMenuListener() {
            @Override
            public void onOpened(View view) {
                bindingCommand.execute(SwipeToActionEnum.OPEN);
            }

            @Override
            public void onFullyOpened(View view, SwipeDirection direction) {
                bindingCommand.execute(SwipeToActionEnum.FULLY_OPEN);
            }

            @Override
            public void onClosed(View view) {
                bindingCommand.execute(SwipeToActionEnum.CLOSE);
            }

            @Override
            public void onActionClicked(View view, SwipeDirection direction) {
                bindingCommand.execute(SwipeToActionEnum.DELETE);
            }
        });
    }

    public static void setLightNoNum(MultipleLightView multipleLightView, int lightNoNum) {
        multipleLightView.setLightOnNum(lightNoNum);
    }

    /**
     * A null value does nothing, leaving focus as it is. Focusable-in-touch-mode is set first
     * because in touch mode requestFocus does not give focus to a view without it.
     */
    public static void requestFocusCommand(View view, Boolean isRequestFocus) {
        if (Boolean.TRUE.equals(isRequestFocus)) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else if (Boolean.FALSE.equals(isRequestFocus)) {
            view.clearFocus();
        }
    }

    public static void checked(IosSwitchButton iosSwitchButton, final boolean isChecked) {
        // Must be read before setChecked, after which the two values are always equal.
        boolean hasChanged = iosSwitchButton.isChecked() != isChecked;
        iosSwitchButton.setChecked(isChecked);
        if (hasChanged) {
            // An unmeasured view has zero size, so the animation is posted to run later on the UI
            // thread instead of starting at that size.
            if (iosSwitchButton.getWidth() > 0 && iosSwitchButton.getHeight() > 0) {
                iosSwitchButton.startAnimate();
            } else {
                iosSwitchButton.post(iosSwitchButton::startAnimate);
            }
        }
    }

    // When isThrottleFirst is false, clicks are throttled to one per 200 ms; when true, every click is delivered
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (!isThrottleFirst) {
            RxView.clicks(view)
                    .throttleFirst(200L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // The subscription is made even when the command is null; clicks are
                            // then dropped.
                            if (clickCommand != null) {
                                clickCommand.execute();
                            }
                        }
                    });
        } else {
            RxView.clicks(view)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            if (clickCommand != null) {
                                clickCommand.execute();
                            }
                        }
                    });
        }
    }

    public static void onFocusChangeCommand(View view, final BindingCommand loseFocusCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (loseFocusCommand != null) {
                    // Sends hasFocus itself, so the command receives true on gain as well as false
                    // on loss.
                    loseFocusCommand.execute(hasFocus);
                }
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        // Unlike onClickCommand, long clicks are never throttled.
        RxView.longClicks(view)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (longClickCommand != null) {
                            longClickCommand.execute();
                        }
                    }
                });
    }

    public static void replyCurrentView(View view, BindingCommand initOk) {
        if (initOk != null){
            // Hands the view to the command once, during this call.
            initOk.execute(view);
        }
    }

    public static void onCheckedChangedCommand(AppCompatCheckBox compoundButton, final BindingCommand onCheckedChangedCommand) {
        compoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Logger2.i("setOnCheckedChangeListener");
            if (onCheckedChangedCommand != null) {
                onCheckedChangedCommand.execute(isChecked);
            }
        });
    }

    // A tap flips the switch through checked. Like the CompoundButton binding above, every change
    // of the state reaches the command, a tap's once and one made by code through checked too.
    public static void onCheckedChangedCommand(IosSwitchButton switchButton, final BindingCommand onCheckedChangedCommand) {
        switchButton.setOnCheckedChangeListener((button, isChecked) -> {
            if (onCheckedChangedCommand != null) {
                onCheckedChangedCommand.execute(isChecked);
            }
        });
        // Replaces any earlier click listener. Since the new value is always the opposite of the
        // current one, hasChanged in checked is true and a tap always animates.
        switchButton.setOnClickListener(v -> checked(switchButton, !switchButton.isChecked()));
    }

    public static void isSelect(View view, Boolean select){
        // Null leaves the selected state unchanged; isEnable and setBlockSwipe treat null the same
        // way.
        if(select != null) view.setSelected(select);
    }

    /**
     * Shows the view when isVisible is true; otherwise hides it as INVISIBLE if invisibleIfNull is positive, else GONE.
     * @param view view
     * @param isVisible Boolean
     * @param invisibleIfNull positive to use INVISIBLE instead of GONE
     */
    public static void isVisible(View view, Boolean isVisible, int invisibleIfNull){
        if(isVisible) view.setVisibility(View.VISIBLE);
        else if(invisibleIfNull > 0) view.setVisibility(View.INVISIBLE);
        else view.setVisibility(View.GONE);
    }

    public static void isEnable(View view, Boolean isEnable){
        if(isEnable != null) view.setEnabled(isEnable);
    }

    /**
     * urlInt is a resource id passed to Glide; 0 or below skips loading and keeps the current
     * image. The error argument is used only as the placeholder shown while loading.
     */
    public static void setImageUri(ImageView imageView, int urlInt, int error) {
        if (urlInt >0 ) {
            Logger2.i("urlInt:"+urlInt);
            Glide.with(imageView.getContext()).load(urlInt).apply(new RequestOptions().placeholder(error)).fitCenter().into(imageView);
        }
    }

    public static void setBackgroundImageUri(View imageView, int urlInt) {
        if (urlInt>0) {
            // A value of 0 or below leaves the existing background in place.
            imageView.setBackgroundResource(urlInt);
        }
    }
    public static void upgradeProgress(UpgradeButtonView view,final int progress){
        // Progress and state are passed through without range or null checks.
        view.setProgress(progress);
    }

    public static void upgradeState(UpgradeButtonView view, UpgradeButtonView.State status){
        view.setState(status);
    }
    public static void setBlockSwipe(SwipeBlockerLayout swipeBlockerLayout, Boolean isBlock){
        if(isBlock != null) swipeBlockerLayout.setBlockSwipe(isBlock);
    }
}
