/*
 * Static helpers that push values into Android views and connect view events to BindingCommand
 * callbacks. They cover visibility, checked, selected, enabled and focus state, RxView click
 * streams with optional throttling, a click counter that fires after several quick clicks, Glide
 * image loading with fallbacks, margins, and refresh and load-more callbacks. Methods that install
 * a listener replace any listener of the same kind already set on the view. Image loaders return
 * early when the view's context is already destroyed.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.RxView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.db.vo.GroupVo;
import com.lanrania.base.utils.CircleWithWhiteBgTransformation;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.ios.IosSwitchButton;
import com.lanrania.profile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * View辅助类
 */

public class ViewBindings3 {

    public ViewBindings3() {
    }


    /**
     * 设置开关状态，状态改变时播放动画
     */
    public static void checked(IosSwitchButton button, boolean checked) {
        // The difference must be worked out before setChecked, because afterwards isChecked always
        // equals checked.
        boolean changed = button.isChecked() != checked;
        button.setChecked(checked);
        if (changed) {
            //尚未布局时等布局完成后再播放动画
            if (button.getWidth() > 0 && button.getHeight() > 0) {
                button.startAnimate();
            } else {
                // A zero width or height means the view has not been laid out yet, so the
                // animation is posted to run later instead of now.
                button.post(() -> button.startAnimate());
            }
        }
    }

    public static void isVisible(View view, Boolean isVisible) {
        // The Boolean is unboxed, so null throws NullPointerException here, unlike isEnable, which
        // skips null.
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE frees the view's layout space; isVisible2 uses INVISIBLE instead, which keeps
            // that space.
            view.setVisibility(View.GONE);
        }
    }

    public static void isVisible2(View view, Boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 点击事件，防双击
     */
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        // Going by the code, true runs the command on every click, while false drops any click
        // that comes within 200 ms of the last accepted one.
        if (isThrottleFirst) {
            RxView.clicks(view)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            if (clickCommand != null) {
                                clickCommand.execute();
                            }
                        }
                    });
        } else {
            //防点击优化
            RxView.clicks(view).throttleFirst(200L, TimeUnit.MILLISECONDS)//200毫秒内只允许点击1次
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

    /**
     * 5s内连续点击指定次数后执行
     */
    public static void onClickTimesCommand(final View view, BindingCommand clickCommand, int clickTimes) {
        // clickTimes must be at least 1: a negative value fails when the array is created, and 0
        // fails on the first click because the copy length becomes -1.
        final int clickCount = clickTimes;// 要连续点击的次数;
        final long milValue = 5000;//毫秒值，5s内
        // The array lives as long as the listener, so it keeps the times of the last clickCount
        // clicks across calls, oldest first.
        final long[] durs = new long[clickCount];//默认有clickCount个长整型存储类型
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将数组的所有元素向前复制1个位置
                System.arraycopy(durs, 1, durs, 0, clickCount - 1);
                //获取手机开机到现在的毫秒数
                durs[clickCount - 1] = SystemClock.uptimeMillis();
                //如果5s内连续点击clickCount次
                if (durs[clickCount - 1] - durs[0] <= milValue) {
                    Logger2.e("TAG", milValue + "毫秒内点击" + clickCount + "次");
                    //数组清空
                    Arrays.fill(durs, 0);
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                }

            }
        });

    }

    /**
     * requestFocus
     */
    public static void requestFocusCommand(View view, Boolean hasFocus) {
        if (hasFocus) {
            // Without touch-mode focusability, requestFocus would be refused while the device is
            // in touch mode.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }


    /**
     * 长按事件
     */
    public static void onLongClickCommand(View view, BindingCommand longClickCommand) {
        // Each long click emitted by RxView runs the command; a null command makes the
        // subscription do nothing.
        RxView.longClicks(view)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (longClickCommand != null) {
                            longClickCommand.execute();
                        }
                    }
                });
    }

    /**
     * 焦点改变监听
     */
    public static void onFocusChangeCommand(View view, BindingCommand focusChangedCommand) {

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusChangedCommand != null) {
                    // The new focus state is passed as the command's argument, so the command sees
                    // both gaining and losing focus.
                    focusChangedCommand.execute(hasFocus);
                }

            }
        });
    }

    //SwitchCompat控件状态改变监听
    public static void onCheckedChangeCommand(SwitchCompat view, BindingCommand focusChangedCommand) {

        // CompoundButton also calls this listener when the checked state changes through
        // setChecked, so isCheck on the same view will run the command too.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChoose) {
                if (focusChangedCommand != null) {
                    focusChangedCommand.execute(isChoose);
                }
            }
        });
    }

    // SwitchCompat是否选中
    public static void isCheck(SwitchCompat view, Boolean results) {
        view.setChecked(results);
    }


    //checkbox控件状态改变监听
    public static void onCheckedChangedCommand(AppCompatCheckBox check, BindingCommand commentEvent) {
        check.setOnCheckedChangeListener((checkBox, b) -> {
            Logger2.i("setOnCheckedChangeListener");
            if (commentEvent != null) {
                commentEvent.execute(b);
            }
        });
    }

    public static void isEnable(View view, Boolean enable) {
        // Null leaves the enabled state as it is.
        if (enable != null) {
            view.setEnabled(enable);
        }

    }

    public static void isSelect(View view, Boolean select) {
        // The Boolean is unboxed, so null throws NullPointerException.
        view.setSelected(select);
    }

    public static void setImageAsset(ImageView imageView, GroupVo groupVo) {
        final Context context = imageView.getContext();
        // traceType is null-checked first because comparing it with 1 unboxes it.
        boolean isKart = groupVo.traceType != null && groupVo.traceType == 1;
        // A destroyed or finishing Activity gets the default icon straight away and no Glide
        // request is started.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            imageView.setImageResource(isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
            return;
        }
        // Fallback order: the track icon named by trackTitle plus ".png", then the score icon
        // bitmap for groupVo.icon, then the default icon. Both Glide loads use the default icon as
        // their error image.
        final Drawable drawable = Utils.getTracksIcon(context, groupVo.trackTitle + ".png");
        try {
            if (drawable != null) {
                Glide.with(imageView).load(drawable).error(
                        isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default
                ).into(imageView);
            } else {
                Bitmap chartIcon = Utils.getScoreIcon(groupVo.icon);
                if (chartIcon != null) {
                    Glide.with(imageView).load(chartIcon).error(
                            isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default
                    ).into(imageView);
                } else {
                    imageView.setImageResource(isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
                }
            }
        } catch (IllegalArgumentException e) {
            // If any step above throws IllegalArgumentException, the default icon is shown
            // instead.
            imageView.setImageResource(isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
        }
    }

    /**
     * 加载本地图片
     */
    public static void setImageUri(ImageView imageView, int urlInt, int errorImage) {
        final Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context)) {
            return;
        }
        // Only a positive resource id is loaded; 0 or less leaves the view unchanged, and
        // errorImage is not applied in that case. errorImage is used here only as the loading
        // placeholder.
        if (urlInt > 0) {
            Logger2.i("urlInt:" + urlInt);
            Glide.with(context)
                    .load(urlInt)
                    .apply(new RequestOptions().placeholder(errorImage))
                    .fitCenter()
                    .into(imageView);
        }

    }

    /**
     * 加载网络图片
     */
    public static void setImageUri(ImageView imageView, String url, int errorImage) {
        final Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            //glide 加载图片
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().placeholder(errorImage))
                    .into(imageView);
        } else {
            // An empty or null URL shows errorImage directly, but only if it is a positive id;
            // otherwise the view keeps its current image.
            if (errorImage > 0) {
                imageView.setImageResource(errorImage);
            }
        }
    }

    public static void setImageUriCircle(ImageView imageView, String url, int errorImage) {
        final Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // DiskCacheStrategy.ALL stores both the downloaded source and the transformed result,
            // so later loads of the same URL can skip the transform.
            RequestOptions options = new RequestOptions()
                    .placeholder(errorImage)
                    .transform(new CircleWithWhiteBgTransformation(context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            if (errorImage > 0) {
                imageView.setImageResource(errorImage);
            }
        }
    }


    /**
     * 单选按钮状态改变监听
     */
    public static void onItemCheckedCommand(RadioGroup group, BindingCommand<String> command) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unlike the other listeners, command is not null-checked here, so it must be
                // non-null.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Every direct child is deselected, not only radio buttons, so that exactly
                    // one child stays selected.
                    group.getChildAt(i).setSelected(false);
                }
                radioButton.setChecked(true);
                radioButton.setSelected(true);
                // The button's label text is what reaches the command, not its id.
                command.execute(radioButton.getText().toString());
            }
        });
    }

    /**
     * 是否选中当前单选按钮体位
     */
    public static void judgeCheck(RadioButton view, String select) {
        // Pairs with onItemCheckedCommand: passing back the label that method reported checks and
        // selects this button. An empty or null select unchecks and deselects it.
        if (!TextUtils.isEmpty(select) && select.equals(view.getText())) {
            view.setChecked(true);
            view.setSelected(true);
        } else {
            view.setChecked(false);
            view.setSelected(false);
        }
    }


    /**
     * 自定义属性  setMarginLeft
     */
    public static void setMarginLeft(View seekbar, int botWidth) {
        // The cast needs the parent to give MarginLayoutParams. Top, right and bottom margins are
        // reset to 0, not kept.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) seekbar.getLayoutParams();
        layoutParams.setMargins(botWidth, 0, 0, 0);
        // Setting the params again makes the changed margin take effect in the next layout.
        seekbar.setLayoutParams(layoutParams);
    }

    public static void onRefreshAndLoadMoreCommand(final SmartRefreshLayout smartRefreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // Both callbacks are replaced on every call; a null command makes its event do nothing.
        smartRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    /**
     * 回复
     */
    public static void replyCurrentView(View view, BindingCommand<View> command) {
        if (command != null) {
            // The command runs once, right away, with the view itself as its argument; it is not
            // tied to any later event.
            command.execute(view);
        }

    }


}
