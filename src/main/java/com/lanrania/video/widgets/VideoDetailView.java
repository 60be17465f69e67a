/*
 * Plays a recorded video with a telemetry overlay kept in step with the playback position. That
 * overlay shows speed, braking, throttle, temperatures, steering, maps and lap timing. A player
 * position, an export frame time or a fixed overflow time becomes a sample index through
 * timeToIndex, which measures sample timestamps from the first entry of viewModel.dataInfos. setUI
 * then draws that sample into the bound overlay layout. For export, a caller sets a latch with
 * setCountDownLatch and calls setBitmap, which picks the index and posts bitmapRunnable; that
 * runnable updates the views, re-renders the shared overlay bitmap when needed and releases the
 * latch. doInitView sizes and positions overlay views from the view height and portrait or
 * landscape mode, setObdDetails sets the PID flags that setUI reads, and overlay state is copied
 * between this view and its fullscreen copy.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ObdDataUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.CoverVideoPlayerView;
import com.lanrania.base.widgets.SkewFontTextView;
import com.lanrania.base.widgets.SkewTextView;
import com.lanrania.video.R;
import com.lanrania.video.databinding.VideoOverlayBinding;
import com.lanrania.video.ui.popup.ExportProgressPopupV2;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import unnamed.AppContext;
import unnamed.DensityUtils;
import unnamed.ItemLapViewModel;
import unnamed.Logger2;
import unnamed.ObdPidParser;
import unnamed.RouteCandidate;

/**
 * Nearly all state is held in public fields that playback callbacks, lap changes and export calls
 * all read and write, so most methods depend on the order in which those fields were set.
 */
public class VideoDetailView extends CoverVideoPlayerView {
    public VideoOverlayBinding binding;
    public VideoViewModel viewModel;
    /**
     * curIndex is the index into viewModel.dataInfos that the overlay shows. lastIndex lets
     * onProgress skip setUI when the index has not changed; its initial -1 guarantees the first
     * update draws. lapIndex follows the lap number stored in each sample. countDownIndex is the
     * sample at which the countdown lights end, and loadVideo sets it.
     */
    public int curIndex, lastIndex = -1, lapIndex = 0, countDownIndex;
    /**
     * Recomputed as endDataIndex - startDataIndex in doInitView and seekStartTime, and copied to
     * and from the fullscreen copy of this view.
     */
    public int indexSpan;
    /**
     * Set by uiSeekTo so that the next onProgress keeps the index that seek chose instead of
     * recomputing it from a player position that may not have moved yet. onProgress clears it
     * after one call.
     */
    public boolean seeking = false;
    /**
     * Holds the height from the first doInitView call; resolveNormalVideoShow reuses it when the
     * view leaves fullscreen.
     */
    public int initHeight;
    public double countDownTime;
    /**
     * Milliseconds added to the player position before it is mapped to data time, and subtracted
     * when a data index is turned back into a seek position.
     */
    public long offsetTime = 0L;
    /**
     * When useOverflowTime is true, onProgress, onProgressChanged and setBitmap take the index
     * from overflowTime and ignore the player position.
     */
    public boolean useOverflowTime = false;
    public long overflowTime = 0L;
    /**
     * Volatile, so a write from any thread is seen by onProgress and onProgressChanged. Both stop
     * changing curIndex while it is true, so export frames keep the index set by setBitmap.
     */
    public volatile boolean exporting = false;

    /**
     * verticalVideo picks the portrait constants in doInitView, navCarTypeUi and navCarWheelUi.
     * verticalVideoRatio is only stored and logged here.
     */
    public boolean verticalVideo = false;
    public float verticalVideoRatio = 0f;

    /**
     * overlayBitmap and overlayCanvas are reused across renders and rebuilt only when the required
     * bitmap size changes. exportLatch is non-null while an export frame is waiting for its
     * overlay.
     */
    public Bitmap overlayBitmap;
    public Canvas overlayCanvas;
    public CountDownLatch exportLatch;

    /**
     * These PID flags are set by setObdDetails and choose which branches setUI takes for brake,
     * load, intake temperature and steering.
     */
    public boolean hasBrakePressure = false;
    public boolean hasBrake = false;
    public boolean hasLoad = false; // 发动机负荷（PID 04）
    public boolean hasIat = false; // 进气温度（PID 0F），无机油温度时替代显示
    public boolean hasSteerAngle = false;
    /**
     * The sentinel -9999 differs from any rounded steering value that is likely to appear, so the
     * first real reading always updates the wheel and its label.
     */
    public int lastSteerAngle = -9999;
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Any running animation is cancelled first so that a new target does not queue behind an old
     * one. During an export frame the angle is set at once, because a frame captured mid-animation
     * would show an in-between angle.
     */
    private void updateWheelRotation(View wheel, float targetAngle) {
        wheel.animate().cancel();

        if (isRenderingExportFrame()) {
            wheel.setRotation(targetAngle);
            return;
        }

        wheel.animate()
                .rotation(targetAngle)
                .setDuration(300)
                .setInterpolator(decelerateInterpolator)
                .start();
    }

    /**
     * An export frame is in progress exactly while a latch is set; bitmapRunnable clears the latch
     * when the frame is done.
     */
    private boolean isRenderingExportFrame() {
        return exportLatch != null;
    }

    /**
     * Periodically refreshes the progress and overlay while the progress timer runs.
     */
    public Runnable progressRunnable = new Runnable() {
        // Takes the place of the base player's progress timer with a loop that posts itself every
        // 10 ms; setTextAndProgress only drives the overlay while playing.
        @Override
        public void run() {
            // Refresh while playing or paused
            if (getCurrentState() == CURRENT_STATE_PLAYING
                    || getCurrentState() == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0, false);
            }

            // Only repost if still needed
            if (mPostProgress) {
                postDelayed(this, 10);
            }
        }
    };

    /**
     * Cancelling first guarantees a single queued copy of progressRunnable; two copies would each
     * repost themselves and double the refresh rate.
     */
    @Override
    public void startProgressTimer() {
        Logger2.i("startProgressTimer:");
        cancelProgressTimer();
        mPostProgress = true;
        postDelayed(progressRunnable, 10);
    }

    @Override
    public void cancelProgressTimer() {
        Logger2.i("cancelProgressTimer:");
        mPostProgress = false;
        // Clearing mPostProgress as well as removing callbacks means a run that is already
        // executing will not post itself again.
        removeCallbacks(progressRunnable);
    }

    /**
     * seekBaseTime is the frame time of the last real capture, and -1 means nothing has been
     * captured yet. bitmapTime is the frame time of the current request, in the units setBitmap
     * receives.
     */
    public long seekBaseTime = -1;
    public long bitmapTime = 0;
    /**
     * Handler() without arguments binds to the looper of the thread that builds the view, so
     * bitmapRunnable always runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Usually the same object as overlayBitmap once renderOverlay has succeeded; getBitmap hands
     * it out as it is.
     */
    public Bitmap cachedBitmap;
    public boolean mirrored = false;
    /**
     * One export frame: the views are updated to curIndex, the overlay is re-rendered if the frame
     * time moved far enough, and then the waiting exporter is released.
     */
    public Runnable bitmapRunnable = new Runnable() {
        @Override
        public void run() {
            // 1. Get latest data
            Logger2.i("setUI ,curIndex=" + curIndex);
            setUI();
            // Recording the drawn index stops a later onProgress from redrawing the same sample.
            lastIndex = curIndex;

            // 2. Capture bitmap only if a big time gap or first time
            if (seekBaseTime < 0 || Math.abs(bitmapTime - seekBaseTime) >= 100_000) {
                cachedBitmap = renderOverlay();  // Updates overlayBitmap in place
                seekBaseTime = bitmapTime;       // Reset capture anchor
            }

            // 3. Notify the waiting consumer
            if (exportLatch != null) {
                // Setting the field to null after countDown keeps the same latch from being
                // counted twice and turns isRenderingExportFrame back to false for normal
                // playback.
                exportLatch.countDown();
                exportLatch = null;
            }
            Logger2.i("bitmap2 ,curIndex=" + curIndex);
        }
    };

    public VideoDetailView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoDetailView(Context context) {
        super(context);
    }

    public VideoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // super.init has to run first because the base player creates overlayContent and the back
        // and fullscreen buttons used below.
        super.init(context);
        Logger2.i("init");
        // The layout is inflated with attachToRoot false because only its mainBody is added, and
        // only to overlayContent, not to this view.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.video_overlay, this, false);
        VideoOverlayBinding bindingView = binding;
        overlayContent.addView(bindingView.mainBody);
        boolean isFullscreen = mIfCurrentIsFullscreen;
        // The embedded player shows the fullscreen button and hides back; the fullscreen copy does
        // the reverse.
        if (!isFullscreen) {
            mBackButton.setVisibility(View.GONE);
            mFullscreenButton.setVisibility(View.VISIBLE);
        } else {
            mBackButton.setVisibility(View.VISIBLE);
            mFullscreenButton.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Before the first export frame: seeks the overlay to the start of the selected lap, moved
     * earlier by Utils.get5SecondNum samples for the data frequency, or to defaultLapId when no
     * lap is selected. It then renders the overlay synchronously and gives it to the progress
     * dialog. Needs a laid-out overlay; otherwise renderOverlay returns the previous cachedBitmap,
     * which may still be null.
     */
    public void createFirstUi(ExportProgressPopupV2 bitmapDialog) {
        Logger2.i("getBitmap createFirstUi:");
        if (viewModel.selectedLapIndex >= 0) {
            int j = Utils.get5SecondNum(viewModel.frequency);

            uiSeekTo(viewModel.lapInfos.get(viewModel.selectedLapIndex).getIndex() - j);
        } else {
            uiSeekTo(viewModel.defaultLapId);
        }

        cachedBitmap = renderOverlay();

        if (bitmapDialog != null) {
            String thumb;
            // The dialog thumbnail is currentVideoPath when it is non-empty, otherwise a cover
            // image derived from the group's video file.
            if (TextUtils.isEmpty(viewModel.currentVideoPath)) {
                thumb = Utils.getCoverImage(viewModel.groupDetails.videoFile);
            } else {
                thumb = viewModel.currentVideoPath;
            }
            bitmapDialog.setBitmap(getBitmap(0), thumb);
        }
    }

    /**
     * Skewed glyphs lean outside their normal bounds. The two skew-aware view classes compensate
     * by themselves and return early. Any other TextView gets extra right padding of
     * textSize·|skew|·0.85 and top padding of a quarter of textSize; for example, 40 px text with
     * skew -0.3 gains (int)10.2 = 10 px on the right and 10 px on top. The padding is added to the
     * current padding rather than replacing it.
     */
    private void applySkewWithPadding(TextView textView, float skewX) {
        textView.getPaint().setTextSkewX(skewX);
        textView.setIncludeFontPadding(true);
        if (textView instanceof SkewTextView) {
            ((SkewTextView) textView).setSkewCompensation(skewX);
            return;
        }
        if (textView instanceof SkewFontTextView) {
            ((SkewFontTextView) textView).setSkewCompensation(skewX);
            return;
        }
        int paddingRight = (int) (textView.getTextSize() * Math.abs(skewX) * 0.85f);
        int paddingTop = (int) (textView.getTextSize() * 0.25f);
        textView.setPadding(
                textView.getPaddingLeft(),
                textView.getPaddingTop() + paddingTop,
                textView.getPaddingRight() + paddingRight,
                textView.getPaddingBottom()
        );
    }

    /**
     * Defers doInitView to the view's message queue. doInitView reads getWidth(), getHeight() and
     * child heights, and all of these are 0 before the view has been laid out.
     */
    public void initView(final int height) {
        post(new Runnable() {
            @Override
            public void run() {
                doInitView(height);
            }
        });
    }

    /**
     * Lays out the whole overlay for the current mode. factor scales text and spacing to the
     * height, portrait and landscape pick different percent sizes and biases, and the OBD meter's
     * visibility picks which speed cluster is arranged. Needs viewModel and binding to be set and
     * must run on the UI thread.
     */
    public void doInitView(int height) {
        Logger2.i("height:" + height + ",mScreenWidth:" + mScreenWidth + ",mScreenHeight:" + mScreenHeight + ",getWidth:" + getWidth() + ",getHeight:" + getHeight());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mainBodyInner.getLayoutParams();
        // Portrait video locks the inner body to 9:16 only in fullscreen; the embedded player
        // clears the ratio so the inner body follows its constraints.
        if (verticalVideo) {
            if (mIfCurrentIsFullscreen) {
                layoutParams.dimensionRatio = "h,9:16";
            } else {
                layoutParams.dimensionRatio = "";
            }
        } else {
            // Landscape uses an integer comparison of width/9 against height/16. For a 2340×1080
            // screen, 260 > 67 gives "h,16:9"; for 1080×2340, 120 > 146 fails and gives "w,16:9".
            if (mScreenWidth / 9 > mScreenHeight / 16) {
                layoutParams.dimensionRatio = "h,16:9";
            } else {
                layoutParams.dimensionRatio = "w,16:9";
            }
        }
        binding.mainBodyInner.setLayoutParams(layoutParams);
        // Only the first height is kept; later calls pass their own height for scaling but leave
        // initHeight alone.
        if (initHeight == 0) {
            initHeight = height;
        }
        indexSpan = viewModel.endDataIndex - viewModel.startDataIndex;
        // Tilting the location marker 60° about X and scaling the map threefold gives the 3D view
        // its perspective.
        binding.overlay3dLocation.setRotationX(60);
        binding.overlay3dMap.setScaleX(3);
        binding.overlay3dMap.setScaleY(3);
        binding.overlaySpeedUnit.setText(Utils.getSpeedUnitBig());

        // factor measures the height against a 428 px reference. For height 856, factor is 2, so
        // the user name is 11·2 = 22 px; px2dp with density 2.75 turns that into (int)(8 + 0.5) =
        // 8 dp.
        float factor = height * 1.0f / 428;
        binding.overlayUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(11 * factor));
        binding.overlayUserGarage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(9 * factor));
        Logger2.i("ConvertUtils.px2spF(px_1 * 10):" + DensityUtils.px2spF(10 * factor));
        binding.overlayLanraNia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(10 * factor));
        binding.overlayCurTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(17 * factor));
        binding.overlayDifTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(8 * factor));
        binding.overlayAddress.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(12 * factor));
        binding.overlayWeather.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(14 * factor));
        binding.overlaySpeedUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(8.5f * factor));
        binding.overlayWheelSim.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(8 * factor));
        // When a real steering angle PID exists, the wheel label carries a signed angle and gets
        // slightly larger text than the plain label.
        if (hasSteerAngle) {
            binding.obdMeterInclude.overlayWheelSim.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(9.3f * factor));
        } else {
            binding.obdMeterInclude.overlayWheelSim.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(8 * factor));
        }

        binding.overlayRpmUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2sp(6 * factor));

        binding.obdMeterInclude.overlayGValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2sp(13 * factor));
        binding.obdMeterInclude.overlayThrottle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(13 * factor));
        binding.obdMeterInclude.overlayObdTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(10 * factor));
        binding.obdMeterInclude.overlayTempOil.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(11 * factor));
        binding.obdMeterInclude.overlayTempWater.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(11 * factor));
        binding.obdMeterInclude.overlayBoostPressure.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(13 * factor));
        // All five skewed meter texts share the same -0.3 skew, so their padding grows by the same
        // share of each one's text size.
        applySkewWithPadding(binding.obdMeterInclude.overlayGValue, -0.3f);
        applySkewWithPadding(binding.obdMeterInclude.overlayThrottle, -0.3f);
        applySkewWithPadding(binding.obdMeterInclude.overlayTempOil, -0.3f);
        applySkewWithPadding(binding.obdMeterInclude.overlayTempWater, -0.3f);
        applySkewWithPadding(binding.obdMeterInclude.overlayBoostPressure, -0.3f);
        binding.obdInfoInclude.obdInfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(9 * factor));
        binding.obdInfoInclude.overlayTemp1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(7 * factor));
        binding.obdInfoInclude.overlayTemp2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(7 * factor));
        binding.obdInfoInclude.overlayTemp3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(7 * factor));
        binding.obdInfoInclude.overlayTemp4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(7 * factor));

        binding.obdInfoInclude.overlayBoostMax.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(6 * factor));
        binding.obdInfoInclude.overlayBoostMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(6 * factor));
        binding.obdInfoInclude.overlayBoostDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(6 * factor));
        binding.obdInfoInclude.overlayBoostValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.px2dp(8 * factor));


        // Paddings, the small map's path width and its position dot radius grow with factor, so
        // they keep their proportions when the overlay is resized.
        binding.overlayCurTime.setPadding(0, 0, 0, (int) (5 * factor));
        binding.overlayAddress.setPadding(0, (int) (17 * factor), (int) (10 * factor), 0);
        binding.overlayWeatherBody.setPadding(0, (int) (10 * factor), 0, 0);
        binding.overlaySmallMap.setPathWidth(px2dpF(5 * factor));
        binding.overlaySmallMapPoint.setRadius(px2dpF(20 * factor));

        // Constraining the address to both parent edges with wrap-content width centres it; the
        // right margin offsets it by 18·factor px.
        ConstraintLayout.LayoutParams layoutParamsXx = (ConstraintLayout.LayoutParams) binding.overlayAddress.getLayoutParams();
        layoutParamsXx.rightMargin = (int) (18 * factor);
        layoutParamsXx.startToStart = ConstraintSet.PARENT_ID;
        layoutParamsXx.endToEnd = ConstraintSet.PARENT_ID;
        layoutParamsXx.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.overlayAddress.setLayoutParams(layoutParamsXx);

        LinearLayout.LayoutParams layoutParamsX = (LinearLayout.LayoutParams) binding.overlayUserName.getLayoutParams();
        layoutParamsX.topMargin = (int) (4 * factor);
        layoutParamsX.leftMargin = (int) (5 * factor);
        binding.overlayUserName.setLayoutParams(layoutParamsX);

        layoutParamsX = (LinearLayout.LayoutParams) binding.overlayUserGarage.getLayoutParams();
        layoutParamsX.leftMargin = (int) (5 * factor);
        binding.overlayUserGarage.setLayoutParams(layoutParamsX);

        // Caps the garage line at 15·factor px, which keeps it near one line at every scale.
        binding.overlayUserGarage.setMaxHeight((int) (factor * 15));

        layoutParamsX = (LinearLayout.LayoutParams) binding.overlayWeatherIcon.getLayoutParams();
        layoutParamsX.height = layoutParamsX.width = (int) (20 * factor);
        layoutParamsX.rightMargin = (int) (15 * factor);
        binding.overlayWeatherIcon.setLayoutParams(layoutParamsX);
        // The accelerometer gets the full sample list because setUI later passes it the absolute
        // curIndex.
        binding.overlayAccelerometer.setData(viewModel.dataInfos);
        // Partner badge backgrounds differ for fullscreen and embedded; portrait video replaces
        // both further down.
        if (mIfCurrentIsFullscreen) {
            binding.overlayPartner.setBackgroundResource(R.mipmap.video_bg_partner_v3);
            binding.overlayPartner2.setBackgroundResource(R.mipmap.video_bg_partner_v3);
            binding.overlayPartner3.setBackgroundResource(R.mipmap.video_bg_partner_v3);
            binding.overlayPartner3V2.setBackgroundResource(R.mipmap.video_bg_partner_v3);
        } else {
            binding.overlayPartner.setBackgroundResource(R.mipmap.video_bg_partner_v2);
            binding.overlayPartner2.setBackgroundResource(R.mipmap.video_bg_partner_v2);
            binding.overlayPartner3.setBackgroundResource(R.mipmap.video_bg_partner_v2);
            binding.overlayPartner3V2.setBackgroundResource(R.mipmap.video_bg_partner_v2);
        }
        // These title sizes are set again further down, once the portrait text scale is known.
        binding.overlayPartnerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(12 * factor));
        binding.overlayPartnerTitle2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(12 * factor));
        binding.overlayPartnerTitle3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(12 * factor));
        binding.overlayPartnerTitle3V2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(12 * factor));

        // Portrait video shrinks the fullscreen and big start buttons to 80% outside fullscreen.
        float buttonScale = verticalVideo ? .8f : 1f;

        // Portrait control sizes scale by how wide the view is compared with the screen; for a
        // view 540 px wide on a 1080 px screen, margins and text are halved.
        float scale = 1f;
        if (verticalVideo) {
            scale = 1f * getWidth() / mScreenWidth;
        }


        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mStartButton.getLayoutParams();
        layoutParams2.leftMargin = (int) (DensityUtils.dp2px(getContext(), 16) * scale);
        layoutParams2.width = (int) (DensityUtils.dp2px(getContext(), 30) * scale);
        mStartButton.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mCurrentTimeTextView.getLayoutParams();
        layoutParams3.leftMargin = (int) (DensityUtils.dp2px(getContext(), 10) * scale);
        mCurrentTimeTextView.setLayoutParams(layoutParams3);
        mCurrentTimeTextView.setTextSize(15 * scale);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) mTotalTimeTextView.getLayoutParams();
        layoutParams4.rightMargin = (int) (DensityUtils.dp2px(getContext(), 16) * scale);
        mTotalTimeTextView.setLayoutParams(layoutParams4);
        mTotalTimeTextView.setTextSize(15 * scale);

        // Portrait fullscreen uses fixed values instead: half the right padding, a fullscreen
        // button doubled in size and a big start button at half size.
        mFullscreenButton.setPadding(0, 0, (int)(DensityUtils.dp2px(getContext(), 16) * (verticalVideo&&mIfCurrentIsFullscreen?.5:scale)), 0);

        mFullscreenButton.setScaleX(verticalVideo&&mIfCurrentIsFullscreen?2:buttonScale);
        mFullscreenButton.setScaleY(verticalVideo&&mIfCurrentIsFullscreen?2:buttonScale);

        mStartBigBtn.setScaleX(verticalVideo&&mIfCurrentIsFullscreen?.5f:buttonScale);
        mStartBigBtn.setScaleY(verticalVideo&&mIfCurrentIsFullscreen?.5f:buttonScale);

        // scale is reused from here with a new meaning: 1 in fullscreen, otherwise height × 0.8 /
        // 960 (1200 px gives 1.0). It only changes portrait text below.
        if (mIfCurrentIsFullscreen) {
            // Fullscreen keeps the portrait text scale at 1.
            scale = 1f;
        }else {
            scale = getHeight()*.8f/960;
        }
        ConstraintLayout.LayoutParams layoutParamsXX7 = (ConstraintLayout.LayoutParams) binding.overlayPartnerBody.getLayoutParams();
        // Partner badge heights are fractions of the parent height and differ between portrait and
        // landscape.
        layoutParamsXX7.matchConstraintPercentHeight = verticalVideo ? 0.023684211f : 0.0688f;
        binding.overlayPartnerBody.setLayoutParams(layoutParamsXX7);

        ConstraintLayout.LayoutParams layoutParamsXX0 = (ConstraintLayout.LayoutParams) binding.overlayPartnerBodyV2.getLayoutParams();
        layoutParamsXX0.matchConstraintPercentHeight = verticalVideo ? 0.023684211f : 0.0688f;
        binding.overlayPartnerBodyV2.setLayoutParams(layoutParamsXX0);

        float px1 = verticalVideo?8f:12f;
        // Portrait titles start from 8 px instead of 12 px before factor and are then multiplied
        // by the portrait text scale; landscape ignores that scale.
        binding.overlayPartnerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(px1 * factor)*(verticalVideo?scale:1));
        binding.overlayPartnerTitle2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(px1 * factor)*(verticalVideo?scale:1));
        binding.overlayPartnerTitle3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(px1 * factor)*(verticalVideo?scale:1));
        binding.overlayPartnerTitle3V2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(px1 * factor)*(verticalVideo?scale:1));

        if (verticalVideo) {
            binding.overlayPartner.setBackgroundResource(R.mipmap.video_bg_partner_v4);
            binding.overlayPartner2.setBackgroundResource(R.mipmap.video_bg_partner_v4);
            binding.overlayPartner3.setBackgroundResource(R.mipmap.video_bg_partner_v4);
            binding.overlayPartner3V2.setBackgroundResource(R.mipmap.video_bg_partner_v4);
        }
        ConstraintLayout.LayoutParams layoutParamsXX3 = (ConstraintLayout.LayoutParams) binding.overlayWeatherBody.getLayoutParams();
        layoutParamsXX3.horizontalBias = verticalVideo ? 1f : .5f;
        binding.overlayWeatherBody.setLayoutParams(layoutParamsXX3);

        ConstraintLayout.LayoutParams layoutParamsXX4 = (ConstraintLayout.LayoutParams) binding.overlayTimeBody.getLayoutParams();
        layoutParamsXX4.matchConstraintPercentWidth = verticalVideo ? 0.2879673f : 0.1616f;
        layoutParamsXX4.matchConstraintPercentHeight = verticalVideo ? 0.06380264f : 0.11f;
        layoutParamsXX4.horizontalBias = verticalVideo ? 0.89180326f : 0.984f;
        // The portrait bias uses the time body's measured height divided by factor, which returns
        // it to the units of the reference constants. With factor 2 and a 120 px body this gives
        // 59 / (760 - 60) ≈ 0.0843; before layout the height is 0 and the bias is 59 / 760.
        layoutParamsXX4.verticalBias = verticalVideo ? 59.0f / (760.0f - binding.overlayTimeBody.getHeight() / factor) : 0.17f;
        binding.overlayTimeBody.setLayoutParams(layoutParamsXX4);

        ConstraintLayout.LayoutParams layoutParamsXX5 = (ConstraintLayout.LayoutParams) binding.overlayDifTime.getLayoutParams();
        layoutParamsXX5.matchConstraintPercentWidth = verticalVideo ? 0.07822196f : 0.044f;
        layoutParamsXX5.matchConstraintPercentHeight = verticalVideo ? 0.01351579f : 0.024f;
        binding.overlayDifTime.setLayoutParams(layoutParamsXX5);

        binding.overlayCurTime.setGravity(verticalVideo ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        binding.overlayCurTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(17 * factor)*1f);
        // Multiplying by 0 removes the bottom padding in portrait, where the time text is centred.
        binding.overlayCurTime.setPadding(0, 0, 0, (int) (5 * factor*(verticalVideo?0:1)));

        binding.overlayLanraNia.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(10 * factor)*(verticalVideo?scale:1));
        // In portrait the address ends at the time body's end, loses its right margin and padding,
        // and so lines up under the time block.
        if (verticalVideo) {
            binding.overlayAddress.setPadding(0, (int) (17 * factor), 0, 0);
            ConstraintLayout.LayoutParams layoutParamsXX6 = (ConstraintLayout.LayoutParams) binding.overlayAddress.getLayoutParams();
            layoutParamsXX6.rightMargin = 0;
            layoutParamsXX6.endToEnd = binding.overlayTimeBody.getId();
            binding.overlayAddress.setLayoutParams(layoutParamsXX6);
        }

        ConstraintLayout.LayoutParams layoutParamsXX8 = (ConstraintLayout.LayoutParams) binding.overlayWaterIcon.getLayoutParams();
        layoutParamsXX8.matchConstraintPercentHeight = verticalVideo ? 0.035960525f :0.0709f;
        layoutParamsXX8.horizontalBias = verticalVideo ? 0.98364484f :0.973f;
        layoutParamsXX8.verticalBias = verticalVideo ? 0.95f :0.981f;
        binding.overlayWaterIcon.setLayoutParams(layoutParamsXX8);

        ConstraintLayout.LayoutParams layoutParamsXX9 = (ConstraintLayout.LayoutParams) binding.overlayWaterIcon2.getLayoutParams();
        layoutParamsXX9.matchConstraintPercentHeight = verticalVideo ? 0.039644737f :0.0721f;
        layoutParamsXX9.horizontalBias = verticalVideo ? 0.98364484f :0.955f;
        layoutParamsXX9.verticalBias = verticalVideo ? 0.94342107f :0.959f;
        binding.overlayWaterIcon2.setLayoutParams(layoutParamsXX9);

        ConstraintLayout.LayoutParams layoutParamsXX10 = (ConstraintLayout.LayoutParams) binding.overlayCountDownLight.getLayoutParams();
        layoutParamsXX10.matchConstraintPercentWidth = verticalVideo ? .3f:.23f;
        layoutParamsXX10.verticalBias = verticalVideo ? .3f:.25f;
        binding.overlayCountDownLight.setLayoutParams(layoutParamsXX10);

        // Portrait places the small map below the weather body, centred between the time body's
        // edges, since 1404/2808 is 0.5. Landscape places it to the start of the time body,
        // top-aligned to the parent. -1 removes a constraint and 0 is the parent id.
        ConstraintLayout.LayoutParams layoutParamsXX2 = (ConstraintLayout.LayoutParams) binding.overlaySmallMapBody.getLayoutParams();
        layoutParamsXX2.matchConstraintPercentHeight = verticalVideo? 0.12459211f:0.2132f;
        layoutParamsXX2.horizontalBias = verticalVideo? 1404f / 2808:0.99f;
        layoutParamsXX2.endToEnd = verticalVideo? binding.overlayTimeBody.getId():-1;
        layoutParamsXX2.endToStart = verticalVideo? -1:binding.overlayTimeBody.getId();

        layoutParamsXX2.verticalBias = verticalVideo ? 0.07763158f : 0.13f;

        layoutParamsXX2.startToStart = verticalVideo? binding.overlayTimeBody.getId():0;
        layoutParamsXX2.topToTop = verticalVideo? -1:0;

        layoutParamsXX2.topToBottom = verticalVideo? binding.overlayWeatherBody.getId():-1;

        binding.overlaySmallMapBody.setLayoutParams(layoutParamsXX2);


        ConstraintLayout.LayoutParams layoutParamsXX1 = (ConstraintLayout.LayoutParams) binding.overlayUserBody.getLayoutParams();
        layoutParamsXX1.matchConstraintPercentWidth = verticalVideo ? 0.27990654f : 0.157f;
        layoutParamsXX1.matchConstraintPercentHeight = verticalVideo ? 0.26851317f : .6f;
        layoutParamsXX1.horizontalBias = verticalVideo ? 0.108843535f : 0.038f;
        layoutParamsXX1.verticalBias = verticalVideo ? 0.08646616f : .5f;
        // Landscape anchors the user block above the speed meter; portrait anchors it to the
        // parent bottom instead.
        layoutParamsXX1.bottomToTop = verticalVideo ? -1 : binding.overlaySpeed.getId();
        layoutParamsXX1.bottomToBottom = verticalVideo ? ConstraintSet.PARENT_ID : -1;
        binding.overlayUserBody.setLayoutParams(layoutParamsXX1);

        binding.overlayUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(11 * factor)*(verticalVideo?1*scale:1));
        binding.overlayUserGarage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp(9 * factor)*(verticalVideo?1*scale:1));
        // Lap list rows read their text size from each item's observable, so the value is pushed
        // into every ItemLapViewModel rather than set on views.
        float textSize = DensityUtils.sp2px(8) * (verticalVideo ? 1 * scale : 1);
        for (ItemLapViewModel lapItemViewModel : viewModel.lapItems) {
            lapItemViewModel.textSize.set(textSize);
        }

        // Without the OBD meter, the plain speed cluster is arranged: speed gauge, unit, steering
        // wheel with its label, dip angle and accelerometer.
        if (binding.obdMeterBody.getVisibility() != View.VISIBLE) {
            ConstraintLayout.LayoutParams layoutParamsX6 = (ConstraintLayout.LayoutParams) binding.overlaySpeed.getLayoutParams();
            layoutParamsX6.horizontalBias = verticalVideo ? 0.091121495f : 0.07634f;
            layoutParamsX6.verticalBias = verticalVideo ? 0.92105263f : .9445f;
            layoutParamsX6.matchConstraintPercentHeight = verticalVideo ? 0.11638158f : 0.2056f;
            binding.overlaySpeed.setLayoutParams(layoutParamsX6);

            ConstraintLayout.LayoutParams layoutParamsX7 = (ConstraintLayout.LayoutParams) binding.overlaySpeedUnit.getLayoutParams();
            layoutParamsX7.matchConstraintPercentWidth = verticalVideo ? 0.056074765f : 0.035f;
            layoutParamsX7.matchConstraintPercentHeight = verticalVideo ? 120.f / 7600 : 0.030f;
            binding.overlaySpeedUnit.setLayoutParams(layoutParamsX7);
            binding.overlaySpeedUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp((verticalVideo ? 8 :8.5f) * factor)*(verticalVideo?1*scale:1));

            ConstraintLayout.LayoutParams layoutParamsX8 = (ConstraintLayout.LayoutParams) binding.overlayWheel.getLayoutParams();
            layoutParamsX8.matchConstraintPercentHeight = verticalVideo ? 0.06842105f : .12f;
            layoutParamsX8.horizontalBias = verticalVideo ? .5f : .3115f;
            layoutParamsX8.verticalBias = verticalVideo ? .9f : .929f;
            binding.overlayWheel.setLayoutParams(layoutParamsX8);

            ConstraintLayout.LayoutParams layoutParamsX9 = (ConstraintLayout.LayoutParams) binding.overlayWheelSim.getLayoutParams();
            layoutParamsX9.matchConstraintPercentHeight = verticalVideo ? 0.021894736f : .032f;
            layoutParamsX9.verticalBias = verticalVideo ? 0.92105263f : .958f;
            binding.overlayWheelSim.setLayoutParams(layoutParamsX9);
            binding.overlayWheelSim.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp((verticalVideo ? 10 :8) * factor)*(verticalVideo?1*scale:1));

            ConstraintLayout.LayoutParams layoutParamsX10 = (ConstraintLayout.LayoutParams) binding.overlayDipAngleBody.getLayoutParams();
            layoutParamsX10.matchConstraintPercentWidth = verticalVideo ? 0.2686916f : .152f;
            layoutParamsX10.verticalBias = verticalVideo ? 0.92105263f : .955f;
            binding.overlayDipAngleBody.setLayoutParams(layoutParamsX10);

            ConstraintLayout.LayoutParams layoutParamsX11 = (ConstraintLayout.LayoutParams) binding.overlayAccelerometer.getLayoutParams();
            layoutParamsX11.horizontalBias = verticalVideo ? 0.9018692f : .89f;
            binding.overlayAccelerometer.setLayoutParams(layoutParamsX11);


        } else {
            // With the OBD meter visible, the speed gauge uses its own portrait bias, and the
            // meter texts are reset to "-- " plus a unit until setUI writes real values.
            ConstraintLayout.LayoutParams layoutParamsX7 = (ConstraintLayout.LayoutParams) binding.overlaySpeed.getLayoutParams();
            layoutParamsX7.matchConstraintPercentHeight = verticalVideo ? 0.11638158f : 0.2056f;
            layoutParamsX7.horizontalBias = verticalVideo ? 0.114857905f : 0.07634f;
            layoutParamsX7.verticalBias = verticalVideo ? 0.82726526f : 0.9445f;
            binding.overlaySpeed.setLayoutParams(layoutParamsX7);

            ConstraintLayout.LayoutParams layoutParamsX8 = (ConstraintLayout.LayoutParams) binding.overlaySpeedUnit.getLayoutParams();
            layoutParamsX8.matchConstraintPercentWidth = verticalVideo ? 0.056074765f : 0.035f;
            layoutParamsX8.matchConstraintPercentHeight = verticalVideo ? 120.f / 7600 : 0.030f;
            binding.overlaySpeedUnit.setLayoutParams(layoutParamsX8);
            binding.overlaySpeedUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px2dp((verticalVideo ? 8 :8.5f) * factor)*(verticalVideo?1*scale:1));

            ConstraintLayout.LayoutParams layoutParamsX11 = (ConstraintLayout.LayoutParams) binding.overlayAccelerometer.getLayoutParams();
            layoutParamsX11.horizontalBias = verticalVideo ? 0.9018692f : .89f;
            binding.overlayAccelerometer.setLayoutParams(layoutParamsX11);

            binding.obdMeterInclude.overlayTempOil.setText("-- ");
            binding.obdMeterInclude.overlayTempOil.append(Utils.getTempUnit());
            binding.obdMeterInclude.overlayTempWater.setText("-- ");
            binding.obdMeterInclude.overlayTempWater.append(Utils.getTempUnit());
            binding.obdMeterInclude.overlayBoostPressure.setText("-- ");
            // With engine load present the boost text gets "%" and is hidden; otherwise it shows
            // the pressure unit's id and stays visible.
            if (hasLoad) {
                binding.obdMeterInclude.overlayBoostPressure.append("%");
                binding.obdMeterInclude.overlayBoostPressure.setVisibility(View.GONE);
            } else {
                binding.obdMeterInclude.overlayBoostPressure.append(Utils.getPressureUnit().getId());
                binding.obdMeterInclude.overlayBoostPressure.setVisibility(View.VISIBLE);
            }
        }

        // Picks the OBD meter layout for the dip-angle mode; navCarTypeUi returns at once when the
        // meter body is not visible.
        navCarTypeUi(viewModel.showDipAngle.get());
    }

    /**
     * Starts playback at the current sample. Unlike seekToDataIndex, the position here assumes 100
     * ms per sample: curIndex 25 samples past startDataIndex with offsetTime 0 gives 2500 ms.
     * setSeekOnStart stores the position and startPlayLogic begins playback from it.
     */
    public void seekStartTime() {
        Logger2.i("curIndex:" + curIndex + "," + viewModel.startDataIndex);
        long time;
        indexSpan = viewModel.endDataIndex - viewModel.startDataIndex;
        time = (curIndex - viewModel.startDataIndex) * 100L - offsetTime;
        setSeekOnStart(time);
        startPlayLogic();
    }

    /**
     * Seeks the player to the position of the given data timestamp.
     */
    public void seekToDataIndex(double time) {
        // time is a data timestamp in the same units as getTimeD, which is scaled by 1000 to
        // milliseconds. For a start sample at 10.0, time 12.5 and offsetTime 500, the result is
        // 2500 - 500 = 2000 ms.
        long seekTime = (long) ((time
                - viewModel.dataInfos.get(viewModel.startDataIndex).getTimeD()) * 1000) - offsetTime;
        Logger2.i("seekDataIndex:,curIndex:" + curIndex
                + ",time:" + seekTime + ",offsetTime:" + offsetTime);
        // A result of exactly 0 becomes a 1 ms seek, and the progress bar is set to 0 by hand.
        // Negative results are passed through unchanged.
        if (seekTime == 0) {
            mProgressBar.setProgress(0);
            seekTime = 1;
        }

        seekTo(seekTime);
    }

    public void seekToDataIndex(int index) {
        // Same as the timestamp version but takes a sample index and measures both ends with
        // indexToTime. A sample at 1250 ms, a start at 0 and offsetTime 250 give 1000 ms.
        long seekTime = indexToTime(index) - indexToTime(viewModel.startDataIndex) - offsetTime;
        Logger2.i("seekDataIndex:" + index + ",curIndex:" + curIndex
                + ",time:" + seekTime + ",offsetTime:" + offsetTime);
        if (seekTime == 0) {
            mProgressBar.setProgress(0);
            seekTime = 1;
        }

        seekTo(seekTime);
    }


    /**
     * Seek-bar movement. Unless a seek or an export is running, curIndex is recomputed from the
     * player position, limited to the list bounds and redrawn every time, with no lastIndex check.
     * Example: position 2000, offsetTime 500 and a start sample at 10000 ms give
     * timeToIndex(12500).
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        Logger2.i("progress:" + progress);
        if (!seeking && !exporting) {
            if (viewModel == null) {
                return;
            }
            if (!useOverflowTime) {
                curIndex = timeToIndex(getCurrentPositionWhenPlaying() + offsetTime + indexToTime(viewModel.startDataIndex));
            }else{
                curIndex = timeToIndex(overflowTime);
            }
            if (curIndex < 0) {
                curIndex = 0;
            } else if (curIndex > viewModel.dataInfos.size() - 1) {
                curIndex = viewModel.dataInfos.size() - 1;
            }
            Logger2.i("curIndex:" + curIndex);
            setUI();
        }
    }

    /**
     * Playback tick, called from setTextAndProgress while playing and directly from
     * alignRefreshOverlay. It does nothing during export, because setBitmap owns curIndex then.
     */
    public void onProgress(long progress, int secProgress, long currentPosition, long duration) {
        if (exporting) {
            return;
        }

        // Both the player-position path and the overflow path give an index that is then limited
        // to 0 through size-1.
        if (!seeking) {
            if (!useOverflowTime) {
                curIndex = timeToIndex(currentPosition + offsetTime + indexToTime(viewModel.startDataIndex));
            }else{
                curIndex = timeToIndex(overflowTime);
            }
            if (curIndex < 0) {
                curIndex = 0;
            } else if (curIndex > viewModel.dataInfos.size() - 1) {
                curIndex = viewModel.dataInfos.size() - 1;
            }
        } else {
            // Right after uiSeekTo, the index picked by the seek is kept for one tick and the flag
            // is cleared, so the next tick goes back to following the player.
            seeking = false;
        }

        // Redraws only when the index changed, so ticks that fall on the same sample cost nothing.
        if (curIndex != lastIndex) {
            setUI();
        }

        lastIndex = curIndex;
    }


    /**
     * Draws one sample, viewModel.dataInfos[curIndex], into every overlay widget. It also handles
     * lap changes, the countdown lights, lap and delta times, the maps, the dip angle or steering,
     * and all OBD meters. Returns early with no viewModel, and past endDataIndex unless
     * fromAlignInfo is set.
     */
    private void setUI() {
        if (viewModel == null) {
            return;
        }
        Logger2.i("curIndex:" + curIndex + "," + lapIndex + "," + viewModel.endDataIndex);
        // Once curIndex passes the current lap's start, that lap is loaded into the maps and list.
        // The post-increment loads the old lapIndex and then moves to the next one.
        if (viewModel.lapInfos != null && lapIndex < viewModel.lapInfos.size()) {
            if (curIndex > viewModel.lapInfos.get(lapIndex).getIndex()) {
                seekToIndex(lapIndex++);
            }
        }

        if (!viewModel.fromAlignInfo && curIndex >= viewModel.endDataIndex) {
            return;
        }
        DataInfoEntity entityCur = viewModel.dataInfos.get(curIndex);

        // Each sample carries its lap number in getIdx; when it differs, lapIndex takes it and
        // loadVideo gets idx - 1, the zero-based lap position.
        int i = entityCur.getIdx();
        if (i != lapIndex) {
            seekToIndex((lapIndex = i) - 1);
        }

        if (viewModel.firstLapIndex >= 0) {

            // Counts down in steps of five samples before countDownIndex. 0–4 samples left lights
            // 6, 5–9 lights 5, and so on down to 25–28 lighting 1; at 29 or more the lights and
            // tab stay as they were. Example: countDownIndex 100 and curIndex 88 leave 12, which
            // lights 4.
            if (countDownIndex > curIndex) {
                i = countDownIndex - curIndex;
                if (i <= 4) {
                    binding.overlayCountDownLight.setLightNum(6);
                    showStatus(2);
                } else if (i <= 9) {
                    binding.overlayCountDownLight.setLightNum(5);
                    showStatus(2);
                } else if (i <= 14) {
                    binding.overlayCountDownLight.setLightNum(4);
                    showStatus(2);
                } else if (i <= 19) {
                    binding.overlayCountDownLight.setLightNum(3);
                    showStatus(2);
                } else if (i <= 24) {
                    binding.overlayCountDownLight.setLightNum(2);
                    showStatus(2);
                } else if (i < 29) {
                    binding.overlayCountDownLight.setLightNum(1);
                    showStatus(2);
                }
            } else if (countDownIndex == curIndex) {
                // Reaching the countdown sample switches to tab 3 and records that sample's time;
                // any later sample returns to tab 1.
                viewModel.selectedTab.set(3);
                countDownTime = entityCur.getTime();
            } else {
                viewModel.selectedTab.set(1);
            }
        } else {
            viewModel.selectedTab.set(1);
        }

        // Inside a lap the time uses formatDataFormS; before the first lap it uses formatMilFormS,
        // except for routerType 3, where the text set by loadVideo stays.
        if (lapIndex > 0) {
            binding.overlayCurTime.setText(FormatUtil.formatDataFormS(entityCur.getUserTime()));
        } else {
            if (viewModel.routerType != 3) {
                binding.overlayCurTime.setText(FormatUtil.formatMilFormS(entityCur.getUserTime()));
            }
        }
        // A negative best-lap comparison shows the fast colour, a positive one the slow colour,
        // and zero hides the delta label.
        if (entityCur.getBestCompare() < 0) {
            binding.overlayDifTime.setVisibility(View.VISIBLE);
            binding.overlayDifTime.setBackgroundColor(ResourcesUtil.getColor(getContext(), R.color.video_bg_dif_fast));
        } else if (entityCur.getBestCompare() > 0) {
            binding.overlayDifTime.setVisibility(View.VISIBLE);
            binding.overlayDifTime.setBackgroundColor(ResourcesUtil.getColor(getContext(), R.color.video_bg_dif_slow));
        } else {
            binding.overlayDifTime.setVisibility(View.GONE);
        }
        binding.overlayDifTime.setText(StrUtils.formatSymbol(2, entityCur.getBestCompare()));
        // The brake flag is 1 when average braking is positive; the OBD branches below may
        // overwrite this value.
        binding.overlaySpeed.setValue(entityCur.getSpeed(), entityCur.getAvgBrake() > 0 ? 1 : 0);


        binding.overlaySmallMapPoint.setIndex(entityCur);
        // getMaterSpeed turns mile readings into km/h so the 20 threshold is always checked in
        // km/h; below it the 3D view is hidden.
        float v = getMaterSpeed(entityCur.getSpeed());
        if (v < 20) {
            binding.overlay3dBody.setVisibility(View.INVISIBLE);
            binding.overlay3dLocation.setVisibility(View.INVISIBLE);
        } else {
            binding.overlay3dBody.setVisibility(View.VISIBLE);
            binding.overlay3dLocation.setVisibility(View.VISIBLE);
            // The 3D map holds samples from startDataIndex onward, so its index is relative to
            // that start.
            binding.overlay3dMap.setIndex(curIndex - viewModel.startDataIndex);
        }
        binding.overlayAccelerometer.setIndex(curIndex);
        if (viewModel.showDipAngle.get()) {

            // Pitch in degrees from the Y acceleration: accY 0.1 gives atan 0.0997 rad, so the
            // angle is -5.71°.
            float angle = -(float) (180 * Math.atan(entityCur.getAccY()) / Math.PI);
            binding.obdMeterInclude.overlayDipAngle.setAngle(angle);
            binding.overlayDipAngle.setAngle(angle);
        } else {
            if (viewModel.lapListVisible.get()&& !hasSteerAngle) {
                // A simulated wheel angle for when no steering PID exists. The gain falls from 4
                // as v/40 grows below 120 km/h, and is 40/(v-80) from 120 on; both give 1 at 120.
                // Example: steer 10 at 60 km/h gives a gain of 2.5 and 25°; at 200 km/h the gain
                // is 1/3.
                float angle = entityCur.getSteerAngle()
                        * (v < 120
                        ? (4 - v / 40) : 40 / (v - 80));

                binding.obdMeterInclude.overlayWheel.setRotation(angle);

                binding.overlayWheel.setRotation(angle);
            }
        }

        // A sample with no PID map resets every OBD gauge to zero and the gear to "-", so values
        // from an earlier sample do not remain.
        if (entityCur.getPidMap() == null) {
            binding.overlaySpeed.setValue(entityCur.getSpeed(), entityCur.getBrake());
            binding.overlayRpmMeter.setValue(0, 0);
            binding.overlaySpeedObd.setValue(0, 0);
            binding.obdMeterInclude.overlayObdGear.setText("-");    // ✅ 挡位
            binding.obdMeterInclude.overlayBrakeProgress.changeProgress(0);
            binding.obdMeterInclude.overlayGValue.setText("0");
            binding.obdMeterInclude.overlayAccProgress.changeProgress(0);
            binding.obdMeterInclude.overlayThrottle.setText("0");
            binding.obdMeterInclude.overlayTempWaterProgress.changeProgress(0);
            binding.obdMeterInclude.overlayTempOilProgress.changeProgress(0);
            binding.obdMeterInclude.overlayOilProgress.changeProgress(0);

        } else {

            Map<PidEnum, Object> pidMap = entityCur.getPidMap();

            // PID values are stored as Object and read here as Double; a missing key leaves that
            // gauge as it was.
            Double rpm = (Double) pidMap.get(PidEnum.PID_RPM);
            if (rpm != null) {
                binding.overlayRpmMeter.setValue(rpm, 0);
            }
            Double gear = (Double) pidMap.get(PidEnum.PID_GEAR);
            if (gear != null) {
                binding.obdMeterInclude.overlayObdGear.setText(StrUtils.format(0, gear));
            }

            // Load is scaled between thresholds, 0–100 by default or the lap's range, with the top
            // narrowed by 0.93 and the bottom raised by dividing by 0.93. With defaults the range
            // is 0–93, so a load of 46.5 gives 50. Only the upper end is held at 100.
            if (hasLoad) {
                Double load = (Double) pidMap.get(PidEnum.PID_LOAD);
                if (load != null) {
                    float maxThreshold = 100f, minThreshold = 0f;
                    if (viewModel.lapLoadRange != null) {
                        if (viewModel.lapLoadRange.getMax() != null) {
                            maxThreshold = viewModel.lapLoadRange.getMax();
                        }
                        if (viewModel.lapLoadRange.getMin() != null) {
                            minThreshold = viewModel.lapLoadRange.getMin();
                        }
                    }
                    maxThreshold *= 0.93F;
                    minThreshold = minThreshold / 0.93F;

                    double ratio = ((load - minThreshold) / (maxThreshold - minThreshold)) * 100;
                    if (ratio > 100.0) {
                        ratio = 100.0;
                    }

                    binding.obdMeterInclude.overlayRotateSpeed.setProgress((int) Math.round(ratio));
                }

            } else {
                // Manifold pressure minus 100 is shown as boost, and the arc is boost / 155 · 100.
                // For example, 180 becomes 80 and about 52%.
                Double map = (Double) pidMap.get(PidEnum.PID_MAP);
                if (map != null) {
                    map = map - 100;
                    binding.obdMeterInclude.overlayBoostPressure.setText(Utils.getPressureValueString(map.floatValue()));
                    binding.obdMeterInclude.overlayRotateSpeed.setProgress((int) Math.round((map / 155) * 100));
                }
            }

            // Negative brake pressure counts as 0. The text has no unit, and the speed gauge's
            // brake value is the rounded pressure. The progress is measured against
            // viewModel.maxSpeedSample · 0.97, or 0 when that is 0: with 50, a pressure of 24.25
            // gives 50%.
            if (hasBrakePressure) {
                Double brakePressure = (Double) pidMap.get(PidEnum.PID_BRAKE_PRESS);
                if (brakePressure != null) {
                    if (brakePressure < 0) {
                        brakePressure = 0.0;
                    }
                    String valueText = Utils.getPressureValueStringNoUnit(brakePressure.floatValue());

                    binding.overlaySpeed.setValue(entityCur.getSpeed(), (int) Math.round(brakePressure));


                    double round = viewModel.maxSpeedSample == 0 ? 0 : ((brakePressure / (viewModel.maxSpeedSample * 0.97)) * 100);
                    if (round > 100) {
                        round = 100;
                    }
                    binding.obdMeterInclude.overlayGValue.setText(valueText);

                    binding.obdMeterInclude.overlayBrakeProgress.changeProgress((int) Math.round(round));
                } else {
                    binding.overlaySpeed.setValue(entityCur.getSpeed(), 0);
                }

            } else if (hasBrake) {
                Double brake = (Double) pidMap.get(PidEnum.PID_BRAKE);
                if (brake != null) {
                    if (brake < 0) {
                        brake = 0.0;
                    }
                    // The text is formatted before the value is held at 100, so a reading of 120
                    // shows "120" while the bar fills to 100.
                    String valueText = StrUtils.format(0, brake);
                    binding.overlaySpeed.setValue(entityCur.getSpeed(), (int) Math.round(brake));

                    if (brake > 100) {
                        brake = 100.0;
                    }

                    binding.obdMeterInclude.overlayGValue.setText(valueText);

                    binding.obdMeterInclude.overlayBrakeProgress.changeProgress((int) Math.round(brake));
                }
            } else {
                // Without a brake PID, braking is derived from the accelerations. Its full scale
                // is the braking for viewModel.minAccX · 0.97, and the bar stays at 0 for negative
                // ratios or a zero full scale.
                float brakeValue = ObdDataUtils.getObdBrake(entityCur.getAccX(), entityCur.getAccY());
                String valueText = StrUtils.format(1, brakeValue);
                binding.overlaySpeed.setValue(entityCur
                        .getSpeed(), Math.round(brakeValue));

                float maxBrake = ObdDataUtils.getObdBrake(viewModel.minAccX, 0);
                float ratio = 0;
                if (maxBrake != 0) {
                    float value = brakeValue / (maxBrake * 0.97F) * 100;
                    if (value > 100) {
                        value = 100;
                    }
                    if (!(value < 0)) {
                        ratio = value;
                    }
                }

                binding.obdMeterInclude.overlayBrakeProgress.changeProgress(Math.round(ratio));
                binding.obdMeterInclude.overlayGValue.setText(valueText);
            }

            // The custom OBD model shows the accelerator position directly, held to 0–100, with no
            // thresholds.
            if (viewModel.customObdModel) {
                Double throttle = (Double) pidMap.get(PidEnum.PID_ACC_POS);
                if (throttle != null) {
                    if (throttle < 0) {
                        throttle = 0.0;
                    }
                    if (throttle > 100) {
                        throttle = 100.0;
                    }
                    String valueText = StrUtils.format(0, throttle);
                    binding.obdMeterInclude.overlayAccProgress.changeProgress((int) Math.round(throttle));
                    binding.obdMeterInclude.overlayThrottle.setText(valueText);
                }
            } else {
                // Otherwise the throttle or accelerator PID, depending on useThrottlePedal, is
                // scaled between 15 and 60 or the lap's range narrowed by 0.97. With defaults,
                // 37.5 gives 22.5 / 45 = 50%.
                Double acc = viewModel.useThrottlePedal
                        ? (Double) pidMap.get(PidEnum.PID_THROTTLE_POS)
                        : (Double) pidMap.get(PidEnum.PID_ACC_POS);

                if (acc != null) {
                    float maxThreshold = 60f, minThreshold = 15f;
                    if (viewModel.lapPedalRange != null) {
                        if (viewModel.lapPedalRange.getMax() != null) {
                            maxThreshold = viewModel.lapPedalRange.getMax() * 0.97f;   // 上限缩小
                        }
                        if (viewModel.lapPedalRange.getMin() != null) {
                            minThreshold = viewModel.lapPedalRange.getMin() / 0.97f;   // 下限放大
                        }
                    }

                    double ratio = ((acc - minThreshold) / (maxThreshold - minThreshold)) * 100.0;
                    if (ratio < 0) ratio = 0;
                    if (ratio > 100) ratio = 100;
                    String valueText = StrUtils.format(0, ratio);
                    binding.obdMeterInclude.overlayAccProgress.changeProgress((int) Math.round(ratio));
                    binding.obdMeterInclude.overlayThrottle.setText(valueText);
                }
            }


            Double waterTemp = (Double) pidMap.get(PidEnum.PID_COOLANT_TEMP);
            if (waterTemp != null) {
                int water_temp = (int) Math.round(waterTemp);
                Logger2.i("getWaterTemp:" + water_temp);
                binding.obdMeterInclude.overlayTempWater.setText(Utils.formatCarTemp(water_temp));
                // Coolant 80–120 maps linearly to 0–100 in integer steps: 100 gives 50 and 70
                // gives -25, because the division truncates toward zero.
                water_temp = ((water_temp - 80) * 100) / 40;
                binding.obdMeterInclude.overlayTempWaterProgress.changeProgress(water_temp);
            }

            if (hasIat) {
                Double iatTemp = (Double) pidMap.get(PidEnum.PID_IAT);
                if (iatTemp != null) {
                    int iat = (int) Math.round(iatTemp);
                    Logger2.i("getOilTemp:" + iat);
                    binding.obdMeterInclude.overlayTempOil.setText(Utils.formatCarTemp(iat));
                    // Intake air -20–90 maps to 0–100: 35 gives (55·100) / 110 = 50.
                    iat = ((iat + 20) * 100) / 110;
                    Logger2.i("getOilTemp:" + iat);
                    binding.obdMeterInclude.overlayTempOilProgress.changeProgress(iat);
                }
            } else {
                Double oilTemp = (Double) pidMap.get(PidEnum.PID_OIL_TEMP);
                if (oilTemp != null) {
                    int oilTempVal = (int) Math.round(oilTemp);
                    Logger2.i("getOilTemp:" + oilTempVal);
                    binding.obdMeterInclude.overlayTempOil.setText(Utils.formatCarTemp(oilTempVal));
                    // Oil temperature uses the same 80–120 scale as coolant.
                    oilTempVal = ((oilTempVal - 80) * 100) / 40;
                    Logger2.i("getOilTemp:" + oilTempVal);
                    binding.obdMeterInclude.overlayTempOilProgress.changeProgress(oilTempVal);
                }
            }

            PidEnum steerAngle = PidEnum.PID_STEER_ANGLE;
            Double steerAngleValue = (Double) pidMap.get(steerAngle);
            if (steerAngleValue != null) {
                int steer = (int) Math.round(steerAngleValue);
                // The wheel and label are touched only when the rounded angle changes. The label
                // is "R" for positive, "L" for negative and empty for 0, then the absolute value
                // and unit, so -15 becomes "L15" plus the unit.
                if (steer != lastSteerAngle) {

                    binding.obdMeterInclude.overlayWheel.setRotation(steer);
                    lastSteerAngle = steer;
                    if (lastSteerAngle > 0) {
                        binding.obdMeterInclude.overlayWheelSim.setText("R");
                    } else if (lastSteerAngle < 0) {
                        binding.obdMeterInclude.overlayWheelSim.setText("L");
                    } else {
                        binding.obdMeterInclude.overlayWheelSim.setText("");
                    }
                    binding.obdMeterInclude.overlayWheelSim.append(String.valueOf(Math.abs(steer)));
                    binding.obdMeterInclude.overlayWheelSim.append(steerAngle.getUnit());
                }
            }
        }
    }

    /**
     * Tab 2 is set while the countdown lights run; setUI sets tabs 1 and 3 directly.
     */
    public void showStatus(int status) {
        viewModel.selectedTab.set(status);
    }

    /**
     * Only reloads lap data into the maps and list; the player position does not move.
     */
    public void seekToIndex(int lap) {
        loadVideo(lap);
    }


    /**
     * Jumps to a lap start. uiSeekTo sets curIndex and seeking, and the player position comes from
     * indexToTime of curIndex minus the start and offsetTime; 15000 and 10000 ms with offset 0
     * give 5000. A player that has not started, has finished, is preparing or has no duration is
     * started from that position. Otherwise the player seeks and presses start if it is not
     * playing. Both paths return viewModel.durationMs.
     */
    public long changeLap(int index) {
        Logger2.i("index:" + index);
        uiSeekTo(index);
        if (getDuration() == 0 || getCurrentState() == CURRENT_STATE_AUTO_COMPLETE
                || getCurrentState() == CURRENT_STATE_PREPAREING
                || getCurrentState() == CURRENT_STATE_NORMAL) {
            Logger2.i("viewModel.mDuration:" + viewModel.durationMs);
            long time = viewModel.durationMs, timeVal;
            timeVal = (indexToTime(curIndex) - indexToTime(viewModel.startDataIndex)) - offsetTime;
            Logger2.i("time:" + timeVal);

            if (timeVal == 0) {
                timeVal = 1;
            }
            setSeekOnStart(timeVal);
            startPlayLogic();
        } else {
            Logger2.i("TIME_SPAN getDuration():" + getDuration());
            long time = viewModel.durationMs, timeVal;
            timeVal = (indexToTime(curIndex) - indexToTime(viewModel.startDataIndex)) - offsetTime;
            Logger2.i("time:" + timeVal);
            // As in seekToDataIndex, a zero position becomes 1 ms and the bar is reset to 0 by
            // hand.
            if (timeVal == 0) {
                mProgressBar.setProgress(0);
                timeVal = 1;
            }
            seekTo(timeVal);
            if (!isInPlayingState() || getCurrentState() == CURRENT_STATE_AUTO_COMPLETE
                    || getCurrentState() == CURRENT_STATE_PAUSE) {
                mStartButton.callOnClick();
            }
            return time;
        }
        return viewModel.durationMs;
    }

    /**
     * Moves the overlay state back to the selected lap's start, without the lead-in createFirstUi
     * subtracts, or to defaultLapId. Only UI state changes; the player is not moved.
     */
    public void clear() {
        if (viewModel.selectedLapIndex >= 0) {
            uiSeekTo(viewModel.lapInfos.get(viewModel.selectedLapIndex).getIndex());
        } else {
            uiSeekTo(viewModel.defaultLapId);
        }
    }

    /**
     * Dip-angle mode uses the long OBD background with the RPM meter pinned to the speed gauge;
     * the other mode hands over to navCarWheelUi with the lap list's visibility.
     */
    public void navCarTypeUi(boolean visible) {
        if (binding.obdMeterBody.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean port = verticalVideo;
        if (visible) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.overlayRpmMeter.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = port ? 0.09210526f : 0.1543f;
            layoutParams.topToTop = R.id.overlaySpeed;
            layoutParams.bottomToBottom = R.id.overlaySpeed;
            layoutParams.startToStart = ConstraintSet.PARENT_ID;
            layoutParams.endToEnd = ConstraintSet.PARENT_ID;
            layoutParams.horizontalBias = port ? 0.9f : 0.2154f;
            layoutParams.verticalBias = 1f;
            binding.overlayRpmMeter.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams12 = (ConstraintLayout.LayoutParams) binding.obdMeterBody.getLayoutParams();
            layoutParams12.dimensionRatio = "w,965:181";
            layoutParams12.matchConstraintPercentHeight = port ? 0.09210526f : 0.1676f;
            layoutParams12.bottomToBottom = port ? ConstraintSet.PARENT_ID : R.id.overlaySpeed;
            float w = port ? 0.5f : 0.6257f;
            // With the gear hidden, the meter moves left. Portrait subtracts 19 / (428 - width);
            // with width 0 that is about 0.0444, giving 0.4556. Landscape uses a fixed bias
            // instead.
            if (binding.obdMeterInclude.overlayObdGear.getVisibility() != View.VISIBLE) {
                if (port) {
                    w -= 19f / (428 - layoutParams12.width);
                } else {
                    w = 0.59895f;
                }
            }
            layoutParams12.horizontalBias = w;
            layoutParams12.verticalBias = port ? 0.93768114f : 1f;
            binding.obdMeterBody.setLayoutParams(layoutParams12);

            ConstraintLayout.LayoutParams layoutParams21 = (ConstraintLayout.LayoutParams) binding.obdMeterInclude.overlayObdBg.getLayoutParams();
            layoutParams21.dimensionRatio = "w,916:141";
            binding.obdMeterInclude.overlayObdBg.setLayoutParams(layoutParams21);

            ConstraintLayout.LayoutParams layoutParams22 = (ConstraintLayout.LayoutParams) binding.obdMeterInclude.overlayObdTitle.getLayoutParams();
            layoutParams22.horizontalBias = 0.1763f;
            binding.obdMeterInclude.overlayObdTitle.setLayoutParams(layoutParams22);
            binding.obdMeterInclude.overlayObdBg.setBackgroundResource(R.mipmap.video_bg_obd_long);
        } else {
            navCarWheelUi(viewModel.lapListVisible.get());
        }
    }

    /**
     * The RPM meter is placed inside the speed gauge in portrait and pinned beside it in
     * landscape. vis chooses between the medium and short OBD backgrounds, each with its own
     * aspect ratio and title bias.
     */
    public void navCarWheelUi(boolean vis) {

        if (binding.obdMeterBody.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean port = verticalVideo;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.overlayRpmMeter.getLayoutParams();
        layoutParams.matchConstraintPercentHeight = port ? 0.09210526f : 0.1543f;
        layoutParams.topToTop = port ? ConstraintSet.PARENT_ID : R.id.overlaySpeed;
        layoutParams.bottomToBottom = port ? ConstraintSet.PARENT_ID : R.id.overlaySpeed;
        layoutParams.startToStart = port ? R.id.overlaySpeed : ConstraintSet.PARENT_ID;
        layoutParams.endToEnd = port ? R.id.overlaySpeed : ConstraintSet.PARENT_ID;
        layoutParams.horizontalBias = port ? 0.5f : 0.2154f;
        layoutParams.verticalBias = port ? 0.68550724f : 1f;
        binding.overlayRpmMeter.setLayoutParams(layoutParams);
        if (vis) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.obdMeterBody.getLayoutParams();
            layoutParams1.dimensionRatio = "w,861:181";
            layoutParams1.matchConstraintPercentHeight = port ? 0.09210526f : 0.1676f;
            layoutParams1.bottomToBottom = port ? ConstraintSet.PARENT_ID : R.id.overlaySpeed;
            float w = port ? 0.5f : 0.5645f;
            if (binding.obdMeterInclude.overlayObdGear.getVisibility() != View.VISIBLE) {
                if (port) {
                    w -= 19f / (428 - layoutParams1.width);
                } else {
                    w = 0.54115f;
                }
            }
            layoutParams1.horizontalBias = w;
            layoutParams1.verticalBias = port ? 0.93768114f : 1f;
            binding.obdMeterBody.setLayoutParams(layoutParams1);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.obdMeterInclude.overlayObdBg.getLayoutParams();
            layoutParams2.dimensionRatio = "w,812:141";
            binding.obdMeterInclude.overlayObdBg.setLayoutParams(layoutParams2);

            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) binding.obdMeterInclude.overlayObdTitle.getLayoutParams();
            layoutParams3.horizontalBias = 0.2066f;
            binding.obdMeterInclude.overlayObdTitle.setLayoutParams(layoutParams3);

            binding.obdMeterInclude.overlayObdBg.setBackgroundResource(R.mipmap.video_bg_obd);
        } else {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.obdMeterBody.getLayoutParams();
            layoutParams1.dimensionRatio = "w,760:184";
            layoutParams1.matchConstraintPercentHeight = port ? 0.09210526f : 0.1676f;
            layoutParams1.bottomToBottom = port ? ConstraintSet.PARENT_ID : R.id.overlaySpeed;
            float w = port ? 0.5f : 0.564f;
            if (binding.obdMeterInclude.overlayObdGear.getVisibility() != View.VISIBLE) {
                if (port) {
                    w -= 19f / (428 - layoutParams1.width);
                } else {
                    w = 0.54115f;
                }
            }
            layoutParams1.horizontalBias = w;
            layoutParams1.verticalBias = port ? 0.93768114f : 1f;
            binding.obdMeterBody.setLayoutParams(layoutParams1);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.obdMeterInclude.overlayObdBg.getLayoutParams();
            layoutParams2.dimensionRatio = "w,705:145";
            binding.obdMeterInclude.overlayObdBg.setLayoutParams(layoutParams2);

            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) binding.obdMeterInclude.overlayObdTitle.getLayoutParams();
            layoutParams3.horizontalBias = 0.256f;
            binding.obdMeterInclude.overlayObdTitle.setLayoutParams(layoutParams3);

            binding.obdMeterInclude.overlayObdBg.setBackgroundResource(R.mipmap.video_bg_obd_short);
        }
    }

    /**
     * Milliseconds from the selected lap's start to the current playback position, never below 0.
     * offsetTime is not added here; selectedLapIndex must be a valid lap index.
     */
    public long lapCurTime() {
        long time = (indexToTime(viewModel.startDataIndex) + getCurrentPositionWhenPlaying());
        return Math.max(0,
                time - indexToTime(viewModel.lapInfos.get(viewModel.selectedLapIndex).getIndex()));
    }

    /**
     * Same measure, taken from curIndex instead of the player position.
     */
    public long lapCurIndexToTime() {
        return Math.max(0,
                indexToTime(curIndex) - indexToTime(viewModel.lapInfos.get(viewModel.selectedLapIndex).getIndex()));
    }


    /**
     * Loads the given lap (or the default lap for -1) into the maps, meters and lap list.
     */
    public void loadVideo(int integer) {
        // integer -1 loads the default lap (the first when defaultLapId is -1), sets
        // countDownIndex, and is then replaced by defaultLapId for list selection. An index in
        // range loads that lap; a larger index only resets the shown sample to 0.
        Logger2.i("loadVideo integer:" + integer);
        int index;
        if (viewModel.lapInfos != null && viewModel.lapInfos.size() > 0) {
            if (integer == -1) {
                RouteCandidate model;
                if (viewModel.defaultLapId == -1) {
                    model = viewModel.lapInfos.get(0);
                } else {
                    model = viewModel.lapInfos.get(viewModel.defaultLapId);
                }
                if (viewModel.firstLapIndex >= 0) {
                    countDownIndex = viewModel.lapInfos.get(viewModel.firstLapIndex).getIndex();
                } else {
                    countDownIndex = viewModel.startDataIndex;
                }
                // The small map covers one sample before the lap start up to the lap end,
                // exclusive in subList. An end of 0 or past the list means the last sample.
                int start = model.getIndex() - 1;
                if (start < 0) {
                    start = 0;
                }
                int end = model.getEndIndex();
                if (end == 0 || end > viewModel.dataInfos.size() - 1) {
                    end = viewModel.dataInfos.size() - 1;
                }
                Logger2.i("start:" + start + "," + end);
                List<DataInfoEntity> entities = viewModel.dataInfos.subList(start, end);
                binding.overlaySmallMap.setData(entities, viewModel.startLine, viewModel.endLine);
                index = viewModel.startDataIndex;
                integer = viewModel.defaultLapId;
            } else if (integer < viewModel.lapInfos.size()) {
                RouteCandidate itemViewModel = viewModel.lapInfos.get(integer);
                int end;
                // An end index of 0 means the lap runs to the end of the data; a start index of 0
                // would give subList -1 and throw.
                if (itemViewModel.getEndIndex() == 0) {
                    end = viewModel.dataInfos.size();
                } else {
                    end = Math.min(itemViewModel.getEndIndex(), viewModel.dataInfos.size());
                }
                List<DataInfoEntity> entities = viewModel.dataInfos.subList(itemViewModel.getIndex() - 1, end);
                binding.overlaySmallMap.setData(entities, viewModel.startLine, viewModel.endLine);
                index = itemViewModel.getIndex();
            } else {
                index = 0;
            }
            // Exactly the lap at integer is marked selected; -1 clears all of them.
            for (int i = 0; i < viewModel.lapItems.size(); i++) {

                if (i == integer) {
                    viewModel.lapItems.get(i).selected.set(true);
                } else {
                    viewModel.lapItems.get(i).selected.set(false);
                }
            }
            if (integer == -1) {
                binding.overlayLapList.smoothScrollToPosition(0);
            } else {
                binding.overlayLapList.smoothScrollToPosition(integer);
            }
        } else {
            // Without laps, the small map shows every sample from the start of the list.
            binding.overlaySmallMap.setData(viewModel.dataInfos, viewModel.startLine, viewModel.endLine);
            index = viewModel.startDataIndex;
        }
        binding.overlaySmallMapPoint.setData(binding.overlaySmallMap.getParam());
        // The gauge maximum is at least 200 in miles or 300 in km/h and grows with the group's top
        // speed: a top speed of 320 km/h gives a maximum of 320.
        if (viewModel.isMile()) {
            if (viewModel.groupDetails.maxSpeed > 200) {
                binding.overlaySpeed.setMax(viewModel.groupDetails.maxSpeed, 1);
                binding.overlaySpeedObd.setMax(viewModel.groupDetails.maxSpeed, 1);
            } else {
                binding.overlaySpeed.setMax(200, 1);
                binding.overlaySpeedObd.setMax(200, 1);
            }
        } else {
            if (viewModel.groupDetails.maxSpeed > 300) {
                binding.overlaySpeed.setMax(viewModel.groupDetails.maxSpeed, 1);
                binding.overlaySpeedObd.setMax(viewModel.groupDetails.maxSpeed, 1);
            } else {
                binding.overlaySpeed.setMax(300, 1);
                binding.overlaySpeedObd.setMax(300, 1);
            }
        }

        // Values above the list size are pulled back to the last sample and negatives to 0 before
        // the speed and RPM gauges are preset.
        if (index > viewModel.dataInfos.size()) {
            index = viewModel.dataInfos.size() - 1;
        }
        if (index < 0) {
            index = 0;
        }
        binding.overlaySpeed.setValue(viewModel.dataInfos.get(index).getSpeed(), viewModel.dataInfos.get(index).getBrake());
        if (viewModel.dataInfos.get(index).getPidMap() != null) {
            binding.overlayRpmMeter.setMax(viewModel.maxRpm, 0);
            Map<PidEnum, Object> pidMap = viewModel.dataInfos.get(index).getPidMap();
            Double rpm = (Double) pidMap.get(PidEnum.PID_RPM);
            if (rpm != null) {
                binding.overlayRpmMeter.setValue(rpm, 0);
            }
        }
        // The 3D map is filled once, from startDataIndex up to endDataIndex exclusive, and is kept
        // across later lap loads.
        if (binding.overlay3dMap.getData() == null || binding.overlay3dMap.getData().isEmpty()) {
            List<DataInfoEntity> entities = viewModel.dataInfos.subList(viewModel.startDataIndex, viewModel.endDataIndex);
            Logger2.i("binding.entities:" + viewModel.startDataIndex + "," + viewModel.endDataIndex);
            Logger2.i("binding.entities:" + entities.size());
            binding.overlay3dMap.setData(entities, viewModel.scoreCircles.size(), mIfCurrentIsFullscreen);
            Logger2.i("binding.overlay3dMap:" + binding.overlay3dMap.getData().size());
        }

        binding.overlay3dMap.setIndex(0);
        binding.overlaySmallMapPoint.setIndex(viewModel.dataInfos.get(index));
        // routerType 3 shows the time of the last lap whose end index lies before curIndex, or
        // "00:00" when there is none.
        if (viewModel.routerType != 3) {
            binding.overlayCurTime.setText("00:00");
        } else {

            String s = "00:00";
            if (viewModel.lapInfos != null) {
                for (int j = 0; j < viewModel.lapInfos.size(); j++) {
                    if (curIndex > viewModel.lapInfos.get(j).getEndIndex()) {
                        s = FormatUtil.formatMilFormS(viewModel.lapInfos.get(j).getTime());
                    }
                }
            }
            binding.overlayCurTime.setText(s);
        }
    }


    /**
     * Milliseconds from the first sample to dataIndex. A negative index gives 0, and an index past
     * the end uses the last sample. Example: first sample at 100.0, sample at 101.25, result 1250
     * (cast, so truncated toward zero). The list must not be empty.
     */
    public long indexToTime(int dataIndex) {
        long time;
        int localIndex;
        int listSize = viewModel.dataInfos.size();
        if (dataIndex < 0) {
            return 0L;
        }
        double a = viewModel.dataInfos.get(0).getTimeD();
        if (dataIndex > listSize - 1) {
            localIndex = listSize - 1;
        } else {
            localIndex = dataIndex;
        }
        double b = viewModel.dataInfos.get(localIndex).getTimeD();
        time = (long) ((b - a) * 1000);
        return time;
    }

    /**
     * Estimates the index from time in milliseconds as if samples were evenly spaced, then moves
     * to the last sample at or before time. Example: 1001 samples over 100 s make spanTime 100000,
     * and 2500 ms estimates index 25; if sample 25 lies at 2520 ms, the backward walk settles on
     * 24 at 2490 ms. A list with one sample returns 0.
     */
    public int timeToIndex(long time) {
        int listSize = viewModel.dataInfos.size();
        double a = viewModel.dataInfos.get(0).getTimeD();
        double b = viewModel.dataInfos.get(listSize - 1).getTimeD();
        double spanTime = (b - a) * 1000;
        double calTime = time;
        int localIndex = (int) ((double) (listSize - 1) * (calTime / spanTime));
        if (localIndex < 0) {
            return 0;
        } else if (localIndex > listSize - 1) {
            return listSize - 1;
        }
        // The estimate lies after the requested time, so walk back to the first sample at or before
        // it. If there is none, the estimate stands.
        if ((viewModel.dataInfos.get(localIndex).getTimeD() - a) * 1000 > calTime) {
            for (int j = localIndex - 1; j >= 0; j--) {
                double sampleTime = viewModel.dataInfos.get(j).getTimeD();
                if ((sampleTime - a) * 1000 <= calTime) {
                    localIndex = j;
                    break;
                }
            }

        } else {
            // The estimate is at or before the requested time, so walk forward to the last sample
            // that is not past it; if no later sample is past it, the estimate stays.
            for (int j = localIndex + 1; j < listSize; j++) {
                double sampleTime = viewModel.dataInfos.get(j).getTimeD();
                if ((sampleTime - a) * 1000 > calTime) {
                    localIndex = j - 1;
                    break;
                }
            }

        }

        return localIndex;
    }

    /**
     * time is measured in getTimeD units from the start sample. Starting one before curIndex, the
     * scan goes forward while the distance to time does not grow. At the first sample that is
     * further away, it steps back one, stores that index in curIndex and returns it. Samples 11.9,
     * 12.0 and 12.1 with start 10.0 and time 2.0 stop on 12.0. A target before curIndex - 1
     * returns curIndex - 1.
     */
    public int getCurIndex(double time) {
        double minDiff = 100000.0;
        for (int i = curIndex - 1; i < viewModel.dataInfos.size(); i++) {
            if (i >= 0) {
                double diff = Math.abs(viewModel.dataInfos.get(i).getTimeD()
                        - viewModel.dataInfos.get(viewModel.startDataIndex).getTimeD() - time);
                // stop at the first sample that moves away from the requested time
                if (!(diff <= minDiff)) {
                    if (i > 0) {
                        i--;
                    }
                    curIndex = i;
                    return i;
                }
                minDiff = diff;
            }
        }
        return curIndex;
    }

    /**
     * Points the overlay at a data index without touching the player, and marks seeking so the
     * next onProgress keeps it. An index of 0 or less goes to startDataIndex and selects only the
     * last video lap entry. Any other index is raised to at least startDataIndex and selects the
     * lap whose start equals it; entries whose lap number is -1 are deselected.
     */
    public void uiSeekTo(int dataIndex) {
        seeking = true;
        viewModel.selectedTab.set(1);
        if (dataIndex <= 0) {
            this.lapIndex = 0;
            curIndex = viewModel.startDataIndex;
            for (int j = 0; j < viewModel.videoLapItems.size(); j++) {
                if (j == viewModel.videoLapItems.size() - 1) {
                    viewModel.videoLapItems.get(j).selected.set(true);
                } else {
                    viewModel.videoLapItems.get(j).selected.set(false);
                    viewModel.lapItems.get(j).selected.set(false);
                }
            }

        } else {
            curIndex = Math.max(dataIndex, viewModel.startDataIndex);
            for (int j = 0; j < viewModel.videoLapItems.size(); j++) {
                if (viewModel.videoLapItems.get(j).lapInfo.get().getNum() == -1) {
                    viewModel.videoLapItems.get(j).selected.set(false);
                } else {
                    Logger2.i("viewModel.observableList1:" + viewModel.videoLapItems.get(j).lapInfo.get().getIndex());
                    if (viewModel.videoLapItems.get(j).lapInfo.get().getIndex() == dataIndex) {
                        this.lapIndex = j;
                        viewModel.videoLapItems.get(j).selected.set(true);
                        viewModel.lapItems.get(j).selected.set(true);
                    } else {
                        viewModel.videoLapItems.get(j).selected.set(false);
                        viewModel.lapItems.get(j).selected.set(false);
                    }
                }

            }
        }
    }

    /**
     * Must run before any method that reads viewModel; only setUI and onProgressChanged check it
     * for null.
     */
    public void setViewModel(VideoViewModel viewModel) {
        Logger2.i("setViewModel");
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
    }


    /**
     * Refreshes the bar and the overlay from the player position right away, whatever the player
     * state. The percentage guards a zero duration: 30000 of 120000 gives 25.
     */
    public void alignRefreshOverlay() {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        long progress = position * 100 / (duration == 0 ? 1 : duration);
        setProgressAndTime(progress, 0, position, duration, false);
        onProgress(progress, 0, position, duration);
    }

    /**
     * Same refresh for a position the caller supplies rather than the player's own.
     */
    public void alignRefreshOverlay(long position) {
        long duration = getDuration();
        long progress = position * 100 / (duration == 0 ? 1 : duration);
        setProgressAndTime(progress, 0, position, duration, false);
        onProgress(progress, 0, position, duration);
    }

    /**
     * The value is stored as offsetTime and is used everywhere as milliseconds.
     */
    public void setOffsetIndex(long index) {
        offsetTime = index;
    }

    public void setOverflowTime(boolean enabled, long time) {
        useOverflowTime = enabled;
        overflowTime = time;
    }

    /**
     * The base timer calls this every 10 ms. The overlay follows only in the playing state; when
     * paused, just the bar and time text update.
     */
    @Override
    public void setTextAndProgress(int secProgress, boolean forceChange) {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        long progress = position * 100 / (duration == 0 ? 1 : duration);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onProgress(progress, secProgress, position, duration);
        }
        setProgressAndTime(progress, secProgress, position, duration, forceChange);
    }

    /**
     * Leaving fullscreen: gsyVideoPlayer is the fullscreen copy, and its index, lap, countdown and
     * portrait state are copied back. The cast needs that copy to be a VideoDetailView. The
     * overlay is then re-bound and re-laid out with this view's initHeight, and lap item lapIndex
     * - 1 is marked selected.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            VideoDetailView videoDetailView = (VideoDetailView) gsyVideoPlayer;
            viewModel = videoDetailView.viewModel;
            curIndex = videoDetailView.curIndex;
            lastIndex = videoDetailView.lastIndex;
            indexSpan = videoDetailView.indexSpan;
            countDownIndex = videoDetailView.countDownIndex;
            countDownTime = videoDetailView.countDownTime;
            seeking = videoDetailView.seeking;
            lapIndex = videoDetailView.lapIndex;
            verticalVideo = videoDetailView.verticalVideo;

            binding.setViewModel(viewModel);
            viewModel.initUI(false);
            initView(initHeight);
            setUI();
            for (int j = 0; j < viewModel.lapItems.size(); j++) {
                if (j == lapIndex - 1) {
                    viewModel.lapItems.get(j).selected.set(true);
                } else {
                    viewModel.lapItems.get(j).selected.set(false);
                }
            }
        }
    }

    /**
     * Entering fullscreen: the base creates the new player, and this copies the overlay state into
     * it. Its layout height is the shorter display side. setObdDetails comes before loadVideo and
     * setUI so the PID flags are set when they draw; lapIndex 0 loads the default lap through -1.
     * initView is posted, so setUI runs before the layout pass.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        VideoDetailView videoDetailView = (VideoDetailView) super.startWindowFullscreen(context, actionBar, statusBar);
        if (videoDetailView != null) {
            videoDetailView.curIndex = this.curIndex;
            videoDetailView.lastIndex = this.lastIndex;
            videoDetailView.indexSpan = this.indexSpan;
            videoDetailView.countDownIndex = this.countDownIndex;
            videoDetailView.countDownTime = this.countDownTime;
            videoDetailView.lapIndex = this.lapIndex;
            videoDetailView.seeking = this.seeking;
            videoDetailView.verticalVideo = this.verticalVideo;
            if (viewModel != null) {
                Logger2.i("not null");
                videoDetailView.viewModel = viewModel;
                videoDetailView.binding.setViewModel(videoDetailView.viewModel);
                int height = Math.min(AppContext.getDisplayWidth(), AppContext.getDisplayHeight());

                videoDetailView.viewModel.initUI(false);

                videoDetailView.setObdDetails(viewModel.groupDetails.obd);
                videoDetailView.loadVideo(videoDetailView.lapIndex - 1);
                videoDetailView.initView(height);
                videoDetailView.setUI();
            } else {
                Logger2.i("isnull");
            }
        } else {
            Logger2.i("videoDetailView null");
        }
        return videoDetailView;
    }


    /**
     * Divides by screen density and rounds half up through +0.5 and the int cast: 22 px at density
     * 2.75 gives 8.
     */
    public int px2dp(float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Keeps the +0.5 without truncating, so 10 px at density 2 gives 5.5; density comes from the
     * application context.
     */
    public float px2dpF(float pxValue) {
        final float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
        return (pxValue / scale + 0.5f);
    }

    /**
     * Also writes viewModel.sourceAligned, so viewModel must already be set. Call it before
     * initView, because doInitView reads verticalVideo.
     */
    public void setIsVerticalVideo(boolean condition, float videoRatio) {
        verticalVideo = condition;
        verticalVideoRatio = videoRatio;
        viewModel.sourceAligned = condition;
        Logger2.i("setIsVerticalVideo:" + verticalVideo + ",verticalVideoRatio:" + verticalVideoRatio);
    }

    public void setExporting(boolean b) {
        exporting = b;
    }

    /**
     * The time argument is ignored. The bitmap returned is the shared overlayBitmap once a render
     * has succeeded, so the next render overwrites its pixels and a size change recycles it.
     */
    public Bitmap getBitmap(long time) {
        Logger2.i("getBitmap ,curIndex=" + curIndex);
        return cachedBitmap;
    }

    private Bitmap renderOverlay() {
        // Without a binding, or before the overlay has a size, the previous cachedBitmap is
        // returned unchanged, and that may be null.
        if (binding == null || binding.mainBody == null) {
            return cachedBitmap;
        }

        int width = binding.mainBody.getWidth();
        int height = binding.mainBody.getHeight();
        if (width <= 0 || height <= 0) {
            return cachedBitmap;
        }

        // The bitmap is density times the view's measured size: 400×225 at density 3 gives
        // 1200×675. The canvas is scaled by the same factor so the view's drawing fills it.
        float density = getContext().getResources().getDisplayMetrics().density;
        int bitmapWidth = (int) (width * density);
        int bitmapHeight = (int) (height * density);
        if (overlayBitmap == null || overlayBitmap.isRecycled()
                || overlayBitmap.getWidth() != bitmapWidth
                || overlayBitmap.getHeight() != bitmapHeight) {
            // A bitmap of the wrong size is recycled before it is replaced, and the canvas is
            // rebuilt so it points at the new bitmap.
            if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                overlayBitmap.recycle();
            }
            overlayBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            overlayCanvas = new Canvas(overlayBitmap);
        }

        // save and restore keep the density scale from piling up on the reused canvas. The CLEAR
        // fill wipes the previous frame so transparent parts of the overlay do not show old
        // pixels.
        overlayCanvas.save();
        overlayCanvas.scale(density, density);
        overlayCanvas.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        binding.mainBody.draw(overlayCanvas);
        overlayCanvas.restore();
        return overlayBitmap;
    }


    /**
     * Works on the binding passed in, not on this view's own. It moves the small map to 0.8 across
     * and the time block to 0.45 down; setUnHaveSmallUi puts back the landscape values doInitView
     * uses, 0.99 and 0.17.
     */
    public void setHaveSmallUi(VideoOverlayBinding binding) {
        ConstraintLayout.LayoutParams layoutParamsXX2 = (ConstraintLayout.LayoutParams) binding.overlaySmallMapBody.getLayoutParams();
        layoutParamsXX2.horizontalBias = 0.8f;
        binding.overlaySmallMapBody.setLayoutParams(layoutParamsXX2);

        ConstraintLayout.LayoutParams layoutParamsXX4 = (ConstraintLayout.LayoutParams) binding.overlayTimeBody.getLayoutParams();
        layoutParamsXX4.verticalBias = 0.45f;
        binding.overlayTimeBody.setLayoutParams(layoutParamsXX4);
    }

    public void setUnHaveSmallUi(VideoOverlayBinding binding) {
        ConstraintLayout.LayoutParams layoutParamsXX2 = (ConstraintLayout.LayoutParams) binding.overlaySmallMapBody.getLayoutParams();
        layoutParamsXX2.horizontalBias = 0.99f;
        binding.overlaySmallMapBody.setLayoutParams(layoutParamsXX2);

        ConstraintLayout.LayoutParams layoutParamsXX4 = (ConstraintLayout.LayoutParams) binding.overlayTimeBody.getLayoutParams();
        layoutParamsXX4.verticalBias = 0.17f;
        binding.overlayTimeBody.setLayoutParams(layoutParamsXX4);
    }


    public void setObdDetails(ObdDetailsDb obd) {
        // Returns when pids is null or empty, even if pidEnums is filled, and then leaves every
        // flag and icon as it was.
        if (obd == null || obd.pids == null || obd.pids.isEmpty()) {
            return;
        }
        // find type
        int oilFlag = 0;
        // A list of enum names in pidEnums is used in preference to raw codes. PidEnum.valueOf
        // throws for a name it does not know. hasBrakePressure, hasBrake and hasSteerAngle are
        // only ever set to true here.
        int accFlag = 0;
        int mapFlag = 0;
        boolean loadFlag = false;

        if (!TextUtils.isEmpty(obd.pidEnums)) {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(obd.pidEnums, new TypeToken<List<String>>() {
            }.getType());

            for (int i = 0; i < list.size(); i++) {
                PidEnum pidType = PidEnum.valueOf(list.get(i));
                if (pidType == PidEnum.PID_BRAKE_PRESS || pidType == PidEnum.PID_BRAKE_PRESS2) {
                    hasBrakePressure = true;
                } else if (pidType == PidEnum.PID_BRAKE) {
                    hasBrake = true;
                } else if (pidType == PidEnum.PID_GEAR) {
                    binding.obdMeterInclude.overlayObdGear.setVisibility(View.VISIBLE);
                } else if (pidType == PidEnum.PID_RPM) {
                    binding.overlayRpmMeter.setVisibility(View.VISIBLE);
                    binding.overlayRpmUnit.setVisibility(View.VISIBLE);
                } else if (pidType == PidEnum.PID_STEER_ANGLE || pidType == PidEnum.PID_STEER_ANGLE2) {
                    hasSteerAngle = true;
                    // A real steering PID turns on mirrorState and switches the wheel icon and
                    // label font; setUI then writes the signed angle.
                    viewModel.mirrorState.set(true);
                    binding.obdMeterInclude.overlayWheel.setImageResource(R.mipmap.video_icon_obd_wheel2);
                    binding.obdMeterInclude.overlayWheelSim.setText("0" + PidEnum.PID_STEER_ANGLE.getUnit());
                    binding.obdMeterInclude.overlayWheelSim.setTypeFont(ResourcesUtil.getString(R.string.dinpro_black));
                } else if (pidType == PidEnum.PID_MAP) {
                    mapFlag = 1;
                } else if (pidType == PidEnum.PID_LOAD) {
                    loadFlag = true; // 有载荷（发动机负荷）
                } else if (pidType == PidEnum.PID_OIL_TEMP) {
                    oilFlag = 1;
                } else if (pidType == PidEnum.PID_IAT) {
                    accFlag = 1;
                }
            }
        } else {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(obd.pids, new TypeToken<List<String>>() {
            }.getType());
            // Raw codes are compared as exact strings; any code not listed is ignored, and brake
            // pressure is recognised by ObdPidParser.
            for (int i = 0; i < list.size(); i++) {
                String pidType = list.get(i);
                Logger2.i("setObdDetails pid:" + pidType);
                if (ObdPidParser.isBrakePressure(pidType)) {
                    hasBrakePressure = true;
                } else if (pidType.equals("A4") || pidType.equals("5881") || pidType.equals("1009")) {
                    binding.obdMeterInclude.overlayObdGear.setVisibility(View.VISIBLE);
                } else if (pidType.equals("0C") || pidType.equals("4807") || pidType.equals("F40C")) {
                    binding.overlayRpmMeter.setVisibility(View.VISIBLE);
                    binding.overlayRpmUnit.setVisibility(View.VISIBLE);

                } else if (pidType.equals("0B") || pidType.equals("4A2D") || pidType.equals("11DD")) {
                    mapFlag = 1;
                } else if (pidType.equals("04")) {
                    loadFlag = true;
                } else if (pidType.equals("5C")) {
                    oilFlag = 1;
                } else if (pidType.equals("0F")) {
                    accFlag = 1;
                }
            }
        }
        // The brake icon shows the user's pressure unit when brake pressure exists. A plain brake
        // PID hides it, and the acceleration fallback shows the g icon.
        if (hasBrakePressure) {
            UnitPressureEnum unitPressureEnum = Utils.getPressureUnit();
            if (unitPressureEnum == UnitPressureEnum.Bar) {
                binding.obdMeterInclude.overlayObdBar.setImageResource(R.mipmap.video_icon_bar_selected);
            } else if (unitPressureEnum == UnitPressureEnum.PSI) {
                binding.obdMeterInclude.overlayObdBar.setImageResource(R.mipmap.video_icon_psi_selected);
            } else {
                binding.obdMeterInclude.overlayObdBar.setImageResource(R.mipmap.video_icon_kpa_selected);
            }
        } else {
            if (hasBrake) {
                binding.obdMeterInclude.overlayObdBar.setVisibility(View.GONE);
            } else {
                binding.obdMeterInclude.overlayObdBar.setImageResource(R.mipmap.video_icon_g_selected);
            }
        }

        // 无机油温度(oilFlag)且有进气温度(accFlag)时用进气温度，否则用机油温度
        if (oilFlag == 0 && accFlag != 0) {
            // This value is assigned on every call, unlike the brake and steering flags, so a
            // later call can switch back to oil temperature.
            hasIat = true;
            binding.obdMeterInclude.overlayTempOilIcon.setImageResource(R.mipmap.video_icon_obd_iat);
        } else {
            hasIat = false;
            binding.obdMeterInclude.overlayTempOilIcon.setImageResource(R.mipmap.video_icon_obd_temp_oil);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.obdMeterInclude.overlayBoostIcon.getLayoutParams();
        // Without MAP, load is shown whenever it exists. With MAP, load wins only when obd.isLoad
        // is set; for example, MAP plus load with isLoad false shows boost.
        if (mapFlag == 0) { // 无 MAP 时按是否有负荷显示
            hasLoad = loadFlag;
        } else {
            if (obd.isLoad) {
                hasLoad = loadFlag;
            }else {
                hasLoad = false;
            }
        }

        // Load and boost use different icons, with their own height percentages in the meter.
        if (hasLoad) {
            binding.obdMeterInclude.overlayBoostIcon.setImageResource(R.mipmap.video_icon_obd_load);
            layoutParams.matchConstraintPercentHeight = 0.7115f;
        } else {
            binding.obdMeterInclude.overlayBoostIcon.setImageResource(R.mipmap.video_icon_obd_speed);
            layoutParams.matchConstraintPercentHeight = 0.9238f;
        }
        binding.obdMeterInclude.overlayBoostIcon.setLayoutParams(layoutParams);
    }

    public int getCurIndex() {
        return curIndex;
    }


    /**
     * Export entry point: picks the data index for a frame time and schedules the overlay update
     * and capture. frameTime holds 1000 units per millisecond. Example: 3_250_000 becomes 3250 ms,
     * plus offsetTime and the start sample's time (as in onProgress), before timeToIndex.
     */
    public void setBitmap(long frameTime, float rangeProgress) {
        // Call setCountDownLatch first so the posted runnable can release the exporter. The index
        // is built the same way as in onProgress, but from frameTime / 1000.
        Logger2.i("setBitmap ,curIndex1=" + curIndex);
        if (!useOverflowTime) {
            curIndex = timeToIndex((frameTime / 1000) + offsetTime + indexToTime(viewModel.startDataIndex));
        }else {
            curIndex = timeToIndex(overflowTime);
        }
        if (curIndex < 0) {
            curIndex = 0;
        } else if (curIndex > viewModel.dataInfos.size() - 1) {
            curIndex = viewModel.dataInfos.size() - 1;
        }
        // Kept for bitmapRunnable, which compares it with the last capture time to decide whether
        // to re-render.
        bitmapTime = frameTime;
        // Posted even with a 0 delay, so the overlay work runs on the handler's looper thread. A
        // caller waiting on the latch from that same thread would block the runnable that releases
        // it.
        handler.postDelayed(bitmapRunnable, 0);

    }

    /**
     * Changes only the index; nothing is redrawn until setUI runs through a tick, a seek or
     * setBitmap.
     */
    public void setCurIndex(int index) {
        this.curIndex = index;
        Logger2.i("loadVideo curIndex:" + curIndex);
    }

    /**
     * Turns a mile reading into km/h, for example 50 into 80.47; km/h readings are returned
     * unchanged.
     */
    public float getMaterSpeed(float speed) {
        if (Utils.isMile()) {
            return speed * 1.609344F;
        }
        return speed;
    }

    public int getMeterSpeed() {
        return binding.overlaySpeed.getMeterSpeed();
    }

    /**
     * Before playback starts, the cover image is flipped through scaleX. After that, the video
     * texture gets a matrix that mirrors it about its horizontal centre, with the centre from an
     * integer width / 2.
     */
    public void onMirror() {
        mirrored = !mirrored;
        float w = 0f;
        if (!mHadPlay) {
            if (mirrored) {
                w = -1f;
            } else {
                w = 1;
            }
            mThumbImageViewLayout.setScaleX(w);
        } else {
            Matrix matrix = new Matrix();
            matrix.setScale(mirrored ? -1 : 1, 1, (mTextureView.getWidth() / 2), 0);
            mTextureView.setTransform(matrix);
            mTextureView.requestLayout();
        }
    }

    public void onFlip() {
        // Switches between 0 and 180: 0 becomes 180 and 180 becomes 0, and any value above 0 also
        // resets to 0.
        mRotate = mRotate + 180 > 180 ? 0 : 180;
        if (!mHadPlay) {
            mThumbImageViewLayout.setRotation(mRotate);
        } else {
            mTextureView.setRotation(mRotate);
            mTextureView.requestLayout();
        }
    }

    public int getFlipRotation() {
        return mRotate;
    }

    /**
     * Set this before setBitmap. While it is non-null, wheel rotations snap instead of animating,
     * and bitmapRunnable counts it down and clears it after rendering the frame.
     */
    public void setCountDownLatch(CountDownLatch countDownLatch) {
        this.exportLatch = countDownLatch;
    }
}
