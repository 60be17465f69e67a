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

/**
 * Static helpers that map Boolean, String and command values onto Android views. Where a command
 * is null-checked, a null command is simply skipped.
 */
public class ViewBindings2 {
    public static void isCheck(SwitchCompat switchCompat, Boolean bool) {
        switchCompat.setChecked(bool.booleanValue());
    }

    /**
     * Null is treated as false. isCheck, isVisible, isVisible2 and requestFocusCommand unbox
     * without this guard and need a non-null value.
     */
    public static void isSelect(View view, Boolean bool) {
        if (bool == null) {
            bool = (Boolean) false;
        }
        view.setSelected(bool.booleanValue());
    }

    /**
     * False uses GONE (8), so the view takes no space in layout.
     */
    public static void isVisible(View view, Boolean bool) {
        if (bool.booleanValue()) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    /**
     * Unlike isVisible, false uses INVISIBLE (4), so the view keeps its space in layout.
     */
    public static void isVisible2(View view, Boolean bool) {
        if (bool.booleanValue()) {
            view.setVisibility(0);
        } else {
            view.setVisibility(4);
        }
    }

    /**
     * The view's layout params must be ConstraintLayout.LayoutParams or the cast throws. Setting
     * them back applies the new height.
     */
    public static void layoutHeight(ImageView imageView, final int i) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = i;
        imageView.setLayoutParams(layoutParams);
    }

    public static void onCheckedChangeCommand(SwitchCompat switchCompat, final BindingCommand<Boolean> bindingCommand) {
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (bindingCommand != null) {
                    bindingCommand.execute(Boolean.valueOf(z));
                }
            }
        });
    }

    /**
     * Checks and selects the button only when its text equals str. A null or empty str clears both
     * states.
     */
    public static void onItemCheckedCommand(RadioButton radioButton, String str) {
        if (TextUtils.isEmpty(str)) {
            radioButton.setChecked(false);
            radioButton.setSelected(false);
        } else if (!str.equals(radioButton.getText())) {
            radioButton.setChecked(false);
            radioButton.setSelected(false);
        } else {
            radioButton.setChecked(true);
            radioButton.setSelected(true);
        }
    }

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

    /**
     * Focus in touch mode is enabled first so the request can take effect on touch input. False
     * only clears focus.
     */
    public static void requestFocusCommand(View view, Boolean bool) {
        if (bool.booleanValue()) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }

    /**
     * A destroyed context gets the default icon directly, without starting a Glide load. A null
     * drawable leaves the image as it is.
     */
    public static void setImageAssets(ImageView imageView, Drawable drawable, int i) {
        if (SystemUtils.judgeIsDestroyedContext(imageView.getContext())) {
            imageView.setImageResource(R.mipmap.icon_track_default);
        } else if (drawable != null) {
            Glide.with(imageView).load(drawable).apply(new RequestOptions().placeholder(R.mipmap.icon_track_default)).into(imageView);
        }
    }

    /**
     * Returns without loading when the context is destroyed or the URL is null or empty, so the
     * current image stays.
     */
    public static void setImageUri(ImageView imageView, String str, int i) {
        Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context) || TextUtils.isEmpty(str)) {
            return;
        }
        Glide.with(context).load(str).apply(new RequestOptions().placeholder(i)).into(imageView);
    }

    public static void setImageUriFit(ImageView imageView, String str, int i) {
        Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context) || TextUtils.isEmpty(str)) {
            return;
        }
        Glide.with(context).load(str).apply(new RequestOptions().placeholder(i)).fitCenter().into(imageView);
    }

    /**
     * An empty URL falls back to the head icon instead of leaving the view unchanged. A destroyed
     * context still skips all loading.
     */
    public static void setImageUriHead(ImageView imageView, String str, int i) {
        Context context = imageView.getContext();
        if (SystemUtils.judgeIsDestroyedContext(context)) {
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            Glide.with(context).load(str).apply(new RequestOptions().placeholder(i)).into(imageView);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.headicon)).into(imageView);
        }
    }

    /**
     * Only positive resource ids are applied, so 0 keeps the current background.
     */
    public static void setImageUriInt(ImageView imageView, int num, int i) {
        if (num > 0) {
            imageView.setBackgroundResource(num);
        }
    }

    /**
     * Layout params must be MarginLayoutParams. Setting them back applies the new start margin.
     */
    public static void setMarginStart(View view, int i) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMarginStart(i);
        view.setLayoutParams(marginLayoutParams);
    }

    public static void videoUrl(SampleCoverVideo sampleCoverVideo, String str) {
        sampleCoverVideo.loadCoverImage(str, -1);
    }

    /**
     * True forwards every click. False keeps only the first click in each 200 ms window, so rapid
     * taps run the command once.
     */
    public static void onClickCommand(View view, final BindingCommand<Object> bindingCommand, boolean z) {
        if (z) {
            RxView.clicks(view).subscribe(new Consumer() {
                @Override // io.reactivex.rxjava3.functions.Consumer
                public final void accept(Object obj) {
                    BindingCommand bindingCommand2 = bindingCommand;
                    if (bindingCommand2 != null) {
                        bindingCommand2.execute();
                    }
                }
            });
        } else {
            RxView.clicks(view).throttleFirst(200L, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
                @Override // io.reactivex.rxjava3.functions.Consumer
                public final void accept(Object obj) {
                    BindingCommand bindingCommand2 = bindingCommand;
                    if (bindingCommand2 != null) {
                        bindingCommand2.execute();
                    }
                }
            });
        }
    }

    // Runs the command once the view has been clicked i times within 5000 ms.
    public static void onClickTimesCommand(View view, final BindingCommand<Object> bindingCommand, final int i) {
        final long[] jArr = new long[i];
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                // Holds the last i click times, oldest first: each click shifts the array left by
                // one and writes the new time at the end. With i = 3 and clicks at 1000, 2500 and
                // 4000 ms, 4000 - 1000 = 3000 <= 5000, so the command runs.
                System.arraycopy(jArr, 1, jArr, 0, i - 1);
                long[] jArr2 = jArr;
                jArr2[i - 1] = SystemClock.uptimeMillis();
                long[] jArr3 = jArr;
                if (jArr3[i - 1] - jArr3[0] <= 5000) {
                    Logger2.e("TAG", "5000毫秒内点击" + i + (char) 27425);
                    // Zeroing the history means the next run needs i fresh clicks: while a zero is
                    // still the oldest entry, the gap is the whole uptime, which exceeds 5000 ms
                    // once uptime does.
                    Arrays.fill(jArr, 0L);
                    BindingCommand bindingCommand2 = bindingCommand;
                    if (bindingCommand2 != null) {
                        bindingCommand2.execute();
                    }
                }
            }
        });
    }

    /**
     * The first command handles pull-to-refresh and the second handles load-more. Either may be
     * null to ignore that gesture.
     */
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand<RefreshLayout> bindingCommand, final BindingCommand<RefreshLayout> bindingCommand2) {
        smartRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                BindingCommand bindingCommand3 = bindingCommand;
                if (bindingCommand3 != null) {
                    bindingCommand3.execute();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                BindingCommand bindingCommand3 = bindingCommand2;
                if (bindingCommand3 != null) {
                    bindingCommand3.execute();
                }
            }
        });
    }

    public static void replyCurrentView(View view, BindingCommand<View> bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(view);
        }
    }

    public static void onItemCheckedCommand(RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override // android.widget.RadioGroup.OnCheckedChangeListener
            public final void onCheckedChanged(RadioGroup radioGroup2, int i) {
                // The checked id must belong to a RadioButton in this group. The button is marked
                // selected as well as checked, matching the String overload.
                RadioButton radioButton = (RadioButton) radioGroup2.findViewById(i);
                radioButton.setChecked(true);
                radioButton.setSelected(true);
                bindingCommand.execute(radioButton.getText().toString());
            }
        });
    }

    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> bindingCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view2, boolean z) {
                if (bindingCommand != null) {
                    bindingCommand.execute(Boolean.valueOf(z));
                }
            }
        });
    }
}
