/*
 * Binding helpers that push values onto Android views and wire view events to BindingCommand
 * callbacks. The value setters change checked, selected, visibility, focus, layout height, margin,
 * background and Glide-loaded images. The event setters install listeners or RxView subscriptions
 * that call execute on a command when the event fires. Most listeners skip a null command;
 * onItemCheckedCommand for a RadioGroup does not. Each listener setter replaces any listener of
 * the same kind already set on the view.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.RxView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.video.SampleCoverVideo;
import com.lanrania.feed.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class ViewBindings2 {
    /**
     * checked must be non-null: unboxing null throws NullPointerException, and the same holds for
     * isVisible, isVisible2 and requestFocusCommand.
     */
    public static void isCheck(SwitchCompat switchCompat, Boolean checked) {
        switchCompat.setChecked(checked.booleanValue());
    }

    /**
     * A null value counts as not selected.
     */
    public static void isSelect(View view, Boolean selected) {
        if (selected == null) {
            selected = (Boolean) false;
        }
        view.setSelected(selected.booleanValue());
    }

    /**
     * GONE also removes the view from layout, while isVisible2 uses INVISIBLE, which hides the
     * view but keeps its space.
     */
    public static void isVisible(View view, Boolean visible) {
        if (visible.booleanValue()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void isVisible2(View view, Boolean visible) {
        if (visible.booleanValue()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void layoutHeight(ImageView imageView, final int height) {
        // The cast needs the ImageView's parent to be a ConstraintLayout, or it throws
        // ClassCastException; setting the params again makes the new height take effect.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * The listener also fires when the checked state is changed in code, for example through
     * isCheck, and not only on user taps.
     */
    public static void onCheckedChangeCommand(SwitchCompat switchCompat, final BindingCommand<Boolean> bindingCommand) {
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (bindingCommand != null) {
                    bindingCommand.execute(Boolean.valueOf(isChecked));
                }
            }
        });
    }

    /**
     * Checks and selects the button only when its text equals the given text. A null or empty text clears both
     * states.
     */
    public static void onItemCheckedCommand(RadioButton radioButton, String text) {
        if (TextUtils.isEmpty(text)) {
            radioButton.setChecked(false);
            radioButton.setSelected(false);
        } else if (!text.equals(radioButton.getText())) {
            radioButton.setChecked(false);
            radioButton.setSelected(false);
        } else {
            radioButton.setChecked(true);
            radioButton.setSelected(true);
        }
    }

    /**
     * Each long click calls execute with no argument.
     */
    public static void onLongClickCommand(View view, final BindingCommand<Object> bindingCommand) {
        RxView.longClicks(view).subscribe(new Consumer() {
            @Override // io.reactivex.rxjava3.functions.Consumer
            public final void accept(Object obj) {
                if (bindingCommand != null) {
                    bindingCommand.execute();
                }
            }
        });
    }

    public static void requestFocusCommand(View view, Boolean focus) {
        if (focus.booleanValue()) {
            // Making the view focusable in touch mode first lets requestFocus succeed while the
            // device is in touch mode.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }

    public static void setImageAssets(ImageView imageView, Drawable drawable, int placeholderRes) {
        // A destroyed context gets the default icon set directly, without Glide; a null drawable
        // leaves the current image unchanged.
        if (SystemUtils.judgeIsDestroyedContext(imageView.getContext())) {
            imageView.setImageResource(R.mipmap.icon_track_default);
        } else if (drawable != null) {
            Glide.with(imageView).load(drawable).apply(new RequestOptions().placeholder(R.mipmap.icon_track_default)).into(imageView);
        }
    }

    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        Context context = imageView.getContext();
        // Returns without touching the view when the context is destroyed or url is null or empty,
        // so any earlier image stays.
        if (SystemUtils.judgeIsDestroyedContext(context) || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);
    }

    public static void setImageUriFit(ImageView imageView, String url, int placeholderRes) {
        Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // fitCenter scales the image to fit inside the view's bounds and keeps its aspect ratio.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholderRes)).fitCenter().into(imageView);
    }

    public static void setImageUriHead(ImageView imageView, String url, int placeholderRes) {
        Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.headicon)).into(imageView);
        }
    }

    public static void setImageUriInt(ImageView imageView, int resId, int placeholderRes) {
        // Only a positive id is applied, and it is set as the background, not the image; 0 leaves
        // the view unchanged.
        if (resId > 0) {
            imageView.setBackgroundResource(resId);
        }
    }

    public static void setMarginStart(View view, int marginStart) {
        // The view's layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMarginStart(marginStart);
        view.setLayoutParams(marginLayoutParams);
    }

    public static void videoUrl(SampleCoverVideo sampleCoverVideo, String url) {
        sampleCoverVideo.loadCoverImage(url, -1);
    }

    public static void onClickCommand(View view, final BindingCommand<Object> bindingCommand, boolean forwardEveryClick) {
        // true runs the command on every click; false passes the first click and drops any others
        // in the next 200 ms. With clicks at 0, 150 and 250 ms, only 0 and 250 run it.
        if (forwardEveryClick) {
            RxView.clicks(view).subscribe(new Consumer() {
                @Override // io.reactivex.rxjava3.functions.Consumer
                public final void accept(Object obj) {
                    if (bindingCommand != null) {
                        bindingCommand.execute();
                    }
                }
            });
        } else {
            RxView.clicks(view).throttleFirst(200L, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
                @Override // io.reactivex.rxjava3.functions.Consumer
                public final void accept(Object obj) {
                    if (bindingCommand != null) {
                        bindingCommand.execute();
                    }
                }
            });
        }
    }

    // Runs the command once the view has been clicked count times within 5000 ms.
    public static void onClickTimesCommand(View view, final BindingCommand<Object> bindingCommand, final int count) {
        // The array is created once per binding and shared by all of this listener's clicks; count
        // must be at least 1, because arraycopy with length count - 1 throws for 0. With count 1
        // every click runs the command.
        final long[] clickTimes = new long[count];
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                // Holds the last count click times, oldest first: each click shifts the array left by
                // one and writes the new time at the end. With count = 3 and clicks at 1000, 2500 and
                // 4000 ms, 4000 - 1000 = 3000 <= 5000, so the command runs.
                System.arraycopy(clickTimes, 1, clickTimes, 0, count - 1);
                // uptimeMillis is monotonic, so wall-clock changes do not affect the gap.
                clickTimes[count - 1] = SystemClock.uptimeMillis();
                if (clickTimes[count - 1] - clickTimes[0] <= 5000) {
                    Logger2.e("TAG", "5000毫秒内点击" + count + (char) 27425);
                    // Zeroing the history means the next run needs count fresh clicks: while a zero is
                    // still the oldest entry, the gap is the whole uptime, which exceeds 5000 ms
                    // once uptime does.
                    Arrays.fill(clickTimes, 0L);
                    // The command runs after the history has been reset.
                    if (bindingCommand != null) {
                        bindingCommand.execute();
                    }
                }
            }
        });
    }

    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand<RefreshLayout> onRefreshCommand, final BindingCommand<RefreshLayout> onLoadMoreCommand) {
        // Both commands are called without the RefreshLayout argument.
        smartRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    /**
     * Runs once, at binding time, passing the view itself; no listener is installed.
     */
    public static void replyCurrentView(View view, BindingCommand<View> bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(view);
        }
    }

    public static void onItemCheckedCommand(RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override // android.widget.RadioGroup.OnCheckedChangeListener
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId must name a RadioButton inside the group, and the command must be
                // non-null, since neither is checked before use.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                radioButton.setChecked(true);
                radioButton.setSelected(true);
                bindingCommand.execute(radioButton.getText().toString());
            }
        });
    }

    /**
     * The command receives true when the view gains focus and false when it loses it.
     */
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> bindingCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View v, boolean hasFocus) {
                if (bindingCommand != null) {
                    bindingCommand.execute(Boolean.valueOf(hasFocus));
                }
            }
        });
    }
}
