/*
 * Center popup that scans through DragyConnectionManager, lists the found devices in a
 * DeviceAdapter and connects to the first row the user taps. While scanning, a looping two-part
 * animation inside loadingBody slides an image and fades in two lights. setData ends that
 * animation when results arrive, and searchEnd shows the empty view when a scan finds nothing.
 * setDeviceConnectStatus records each reported state on connectDevice and reconnects after
 * DISCONNECT. connectRequested and selectedIndex are set by the tap and are not cleared anywhere
 * in the class.
 */
package com.priralin.obd.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.listener.BluetoothSearchListener;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.DeviceAdapter;
import unnamed.Logger2;
import unnamed.ScreenUtils2;

public class DeviceDragyListPopup extends CenterPopupView {
    /**
     * Raw List shared with the adapter at creation; elements are cast to UserDeviceDb wherever
     * they are read.
     */
    public List devices;
    /**
     * -1 until a row is tapped. After a DISCONNECT, setDeviceConnectStatus reconnects to the
     * device chosen there.
     */
    public int selectedIndex = -1;
    public RecyclerView recycleView;
    public ConstraintLayout emptyBody, loadingBody;
    public TextView loadingText;
    /**
     * The AnimatorSet currently running, or null; startAnimation always cancels it first, so a new
     * start never overlaps an old one.
     */
    public Animator loadingAnimator;

    public TimeInterpolator progressInterpolator;
    /**
     * Created on the first startAnimation and reused after that; progressInterpolator captures it.
     */
    public TimeInterpolator pathInterpolator;
    /**
     * The device from the tapped row, the same object held in devices, so state written here shows
     * up when the adapter refreshes.
     */
    public UserDeviceDb connectDevice;
    public DeviceAdapter adapter;
    public BluetoothSearchListener searchListener;
    /**
     * Set by the first accepted tap and not cleared in this class, so later taps are ignored for
     * the popup's lifetime.
     */
    public boolean connectRequested = false;

    public DeviceDragyListPopup(Context context, List<UserDeviceDb> devices, BluetoothSearchListener listener) {
        super(context);
        this.devices = devices;
        this.searchListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.obd_popup_device_dragy_list;
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils2.getAppWidth(getContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化View
        recycleView = findViewById(R.id.deviceRecycleView);
        View btnClose = (ImageView) findViewById(R.id.btnClose);
        loadingBody = (ConstraintLayout) findViewById(R.id.vLoadingBody);
        loadingText = (TextView) findViewById(R.id.tvLoading);
        emptyBody = (ConstraintLayout) findViewById(R.id.emptyBody);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeviceAdapter(devices);
        recycleView.setAdapter(adapter);
        // The main body is sized to dp2px(327) by dp2px(301), overriding the layout values when
        // the view and its params exist.
        int popupWidth = DensityUtils.dp2px(327);
        int popupHeight = DensityUtils.dp2px(301);
        RelativeLayout mainBody = findViewById(R.id.popupMainBody);
        if (mainBody != null) {
            ViewGroup.LayoutParams params = mainBody.getLayoutParams();
            if (params != null) {
                params.width = popupWidth;
                params.height = popupHeight;
                mainBody.setLayoutParams(params);
            }
        }
        // Runs before layout, so widths may still be 0; onStartAnimationUpdate then computes
        // loadingOffset once they are known.
        startAnimation();
        // Scanning starts as soon as the popup is created; results go to searchListener, not to
        // this popup directly.
        DragyConnectionManager.getInstance().startDeviceScanNotConnect(searchListener, 30000L);
        btnClose.setOnClickListener(this::onCloseClick);
        View btnAgainScan = findViewById(R.id.btnAgainScan);
        btnAgainScan.setOnClickListener(this::onAgainScanClick);
        // Handle item click for device selection
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (connectRequested) {
                    return;
                }
                // An existing connection is dropped before the tapped device is connected.
                if (DragyConnectionManager.getInstance().isConnect()) {
                    DragyConnectionManager.getInstance().disconnectObd();
                }
                // The index is kept to mark a selection; a later DISCONNECT retries the chosen device.
                DeviceDragyListPopup.this.selectedIndex = position;
                // Read from devices, which must match the adapter's rows for position to pick the
                // right device.
                connectDevice = (UserDeviceDb) devices.get(position);
                DragyConnectionManager.getInstance().connectDevice(connectDevice);
                connectRequested = true;
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // However the popup closes, the repeating loading animators stop with it.
        cancelLoadingAnimation();
    }

    private void onAgainScanClick(View view) {
        if (emptyBody != null) {
            emptyBody.setVisibility(GONE);
        }
        if (loadingBody != null) {
            loadingBody.setVisibility(VISIBLE);
        }
        if (loadingText != null) {
            loadingText.setVisibility(VISIBLE);
        }
        // Restarts the loading animation from its reset pose and runs a new scan with the same
        // 30000L argument as onCreate.
        startAnimation();
        DragyConnectionManager.getInstance().startDeviceScanNotConnect(searchListener, 30000L);
    }


    /**
     * Only a non-empty list is stored and updates the view; a null or empty list only refreshes
     * the rows. The loading state ends the first time results arrive, while loadingBody is still
     * visible.
     */
    public void setData(List<UserDeviceDb> list) {
        if (list != null && !list.isEmpty()) {
            this.devices = list;
            // The visibility check limits this to the first batch of a scan: stopAnimation hides
            // loadingBody, so later batches go straight to the adapter.
            if (loadingBody != null && loadingBody.getVisibility() == VISIBLE) {
                stopAnimation();
                if (loadingText != null) {
                    loadingText.setVisibility(GONE);
                }
                recycleView.setVisibility(VISIBLE);
            }
            if (adapter != null) {
                adapter.setList(devices);
                adapter.notifyDataSetChanged();
            }
        } else if (adapter != null) {
            // The host empties the list it shares with the adapter, so the rows are refreshed
            // and none stays shown that the list no longer holds.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True when any stored device is CONNECTED or CONNECTING; false for a null or empty list.
     */
    public boolean haveSelect() {
        if (devices != null && !devices.isEmpty()) {
            for (int i = 0; i < devices.size(); i++) {
                UserDeviceDb device = (UserDeviceDb) devices.get(i);
                if (device.connectState == DeviceConnectState.CONNECTED || device.connectState == DeviceConnectState.CONNECTING) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 连接状态监听
     */
    public void setDeviceConnectStatus(DeviceConnectState deviceConnectState) {
        // On DISCONNECT the state is recorded and the chosen device is connected again. The retry
        // repeats for as long as DISCONNECT keeps arriving. Before any tap (selectedIndex -1)
        // there is no retry. Other states only update connectDevice. The adapter is refreshed in
        // every case.
        Logger2.i("connectDevice:" + deviceConnectState.name());
        if (deviceConnectState == DeviceConnectState.DISCONNECT) {
            if (null != connectDevice) {
                connectDevice.connectState = deviceConnectState;
            }
            if (connectDevice != null && selectedIndex >= 0) {
                DragyConnectionManager.getInstance().connectDevice(connectDevice);
            }
        } else if (null != connectDevice) {
            Logger2.i("connectDevice:");
            connectDevice.connectState = deviceConnectState;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public UserDeviceDb getConnectDevice() {
        return this.connectDevice;
    }

    /**
     * Shows the empty view only when the scan found nothing and the loading state is still up; a
     * non-empty result leaves the view as setData set it.
     */
    public void searchEnd(List<UserDeviceDb> deviceList) {
        if (deviceList.isEmpty() && loadingBody != null && loadingBody.getVisibility() == VISIBLE) {
            if (emptyBody != null) {
                emptyBody.setVisibility(VISIBLE);
            }
            stopAnimation();
            if (loadingText != null) {
                loadingText.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns without animating when loadingBody, the loading image or the diffuse light is
     * missing.
     */
    public void startAnimation() {
        if (loadingBody == null) {
            return;
        }
        View loadingImage = loadingBody.findViewById(R.id.ivDragyLoading);
        View diffuseLight = loadingBody.findViewById(R.id.ivDragyLight);
        View blueLight = loadingBody.findViewById(R.id.ivBlueLight);
        if (loadingImage == null || diffuseLight == null) {
            return;
        }
        // Cancelling and resetting first lets repeated calls restart from the same pose:
        // translation 0, bias 0.9241 and both lights at alpha 0.
        cancelLoadingAnimation();
        resetDragyLoading();
        TimeInterpolator easing = (pathInterpolator != null) ? pathInterpolator : (pathInterpolator = new PathInterpolator(0f, 0f, 0.32f, 1f));
        if (progressInterpolator == null) {
            TimeInterpolator interp = easing;
            // Squeezes the eased motion into the first half of each cycle and holds at 1 for the
            // second half: input 0.25 maps to easing(0.5), and any input from 0.5 up maps to 1.
            progressInterpolator = input -> {
                if (input < 0.5f) {
                    return interp.getInterpolation(input * 2f);
                }
                return 1f;
            };
        }
        // Before layout either width is 0, so loadingOffset keeps its previous value, which is 0
        // on the first run.
        int containerWidth = loadingBody.getWidth();
        int finalImageWidth = loadingImage.getWidth();
        // -27.61% of the free horizontal space inside the loading container
        if (containerWidth > 0 && finalImageWidth > 0) {
            float travelDistance = containerWidth - finalImageWidth
                    - loadingBody.getPaddingLeft() - loadingBody.getPaddingRight();
            // Example: a 1000 px container, a 200 px image and 20 px padding on each side give
            // travel 760 and an offset of about -209.8 px.
            loadingOffset = -0.2761f * travelDistance;
        }
        ValueAnimator progressAnim = ValueAnimator.ofFloat(0f, 1f);
        progressAnim.setDuration(2000L);
        // A repeat count of -1 repeats forever; each 2000 ms cycle restarts from 0, so after the
        // hold the image jumps back to its start.
        progressAnim.setRepeatCount(-1);
        progressAnim.setRepeatMode(1 /* RESTART */);
        progressAnim.setInterpolator(progressInterpolator);
        progressAnim.addUpdateListener(anim -> onStartAnimationUpdate(loadingImage, anim));
        // The keyframes 0, 1, 1 are spaced evenly, so with linear timing the lights fade in over
        // the first 1000 ms and stay fully visible for the next 1000 ms, matching the slide and
        // the hold.
        ValueAnimator lightAnim = ValueAnimator.ofFloat(0f, 1f, 1f);
        lightAnim.setDuration(2000L);
        lightAnim.setRepeatCount(-1);
        lightAnim.setRepeatMode(1 /* RESTART */);
        lightAnim.setInterpolator(new LinearInterpolator());
        lightAnim.addUpdateListener(anim -> {
            float lightAlpha = (float) anim.getAnimatedValue();
            diffuseLight.setAlpha(lightAlpha);
            blueLight.setAlpha(lightAlpha);
        });
        // Both animators share duration and repeat settings, so playing them together keeps their
        // cycles in step.
        AnimatorSet combined = new AnimatorSet();
        combined.playTogether(progressAnim, lightAnim);
        combined.start();
        loadingAnimator = combined;
    }

    private void cancelLoadingAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
    }

    private void resetDragyLoading() {
        if (loadingBody == null) {
            return;
        }
        View imageView = loadingBody.findViewById(R.id.ivDragyLoading);
        View diffuseLight = loadingBody.findViewById(R.id.ivDragyLight);
        View blueLight = loadingBody.findViewById(R.id.ivBlueLight);
        if (imageView != null) {
            imageView.setTranslationX(0f);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            lp.horizontalBias = 0.9241f;
            imageView.setLayoutParams(lp);
        }
        if (diffuseLight != null) {
            diffuseLight.setAlpha(0f);
        }
        if (blueLight != null) {
            blueLight.setAlpha(0f);
        }
    }

    /**
     * Besides cancelling, this hides the whole loading container; onAgainScanClick makes it
     * visible again before restarting.
     */
    public void stopAnimation() {
        cancelLoadingAnimation();
        if (loadingBody != null) {
            loadingBody.setVisibility(GONE);
        }
    }

    // Offset: -27.61% of the travel distance
    public float loadingOffset = 0;

    private void onStartAnimationUpdate(View imageView, ValueAnimator animator) {
        float progress = (float) animator.getAnimatedValue();
        // Computed here because startAnimation may have run before layout; once non-zero the value
        // is kept for later frames unless startAnimation recomputes it.
        if (loadingOffset == 0) {
            int containerWidth = loadingBody.getWidth();
            int imageWidth = imageView.getWidth();
            if (containerWidth > 0 && imageWidth > 0) {
                float travel = containerWidth - imageWidth
                        - loadingBody.getPaddingLeft() - loadingBody.getPaddingRight();
                loadingOffset = -0.2761f * travel;
            }
        }
        if (loadingOffset != 0) {
            // Example: with an offset of -209.8, progress 0.5 moves the image 104.9 px to the
            // left.
            imageView.setTranslationX(loadingOffset * progress);
        } else {
            // Fallback: adjust ConstraintLayout horizontal bias progressively
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // Until the widths are known, the same -0.2761 factor moves the bias instead of
            // pixels, from 0.9241 at progress 0 to 0.648 at progress 1.
            float baseBias = 0.9241f;
            lp.horizontalBias = baseBias + (progress * -0.2761f);
            imageView.setLayoutParams(lp);
        }
    }
}
