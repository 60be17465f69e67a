/*
 * Center popup that lists OBD devices in a DeviceAdapter and connects through ObdManager to the
 * first row tapped. A rotating loading image runs until setData receives a non-empty list, and
 * searchEnd swaps it for the empty view when a scan ends with none. The rescan button restarts
 * both the rotation and the scan. setDeviceConnectStatus stores each reported state on
 * connectDevice, reconnects after DISCONNECT once a row was tapped, and refreshes the rows.
 */
package com.priralin.obd.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.obd.ScanDeviceManager;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import unnamed.DeviceAdapter;
import unnamed.Logger2;

public class DeviceListPopup extends CenterPopupView {
    /**
     * Raw List shared with the adapter at creation and replaced by each setData call.
     */
    public List devices;
    public int selectedIndex = -1;
    public RecyclerView recycleView;
    public ImageView loadingImage;
    public TextView loadingText;
    public RelativeLayout emptyBody;
    public UserDeviceDb connectDevice;
    public DeviceAdapter adapter;
    public ScanDeviceManager.BluetoothSearchListener searchListener;

    public DeviceListPopup(Context context, List<UserDeviceDb> devices, ScanDeviceManager.BluetoothSearchListener listener) {
        super(context);
        this.devices = devices;
        this.searchListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.obd_popup_device_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化View
        recycleView = findViewById(R.id.deviceRecycleView);
        View btnClose = (ImageView) findViewById(R.id.btnClose);
        loadingImage = (ImageView) findViewById(R.id.ivLoading);
        loadingText = (TextView) findViewById(R.id.tvLoading);
        emptyBody = (RelativeLayout) findViewById(R.id.emptyBody);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts on the constructor's list; no scan starts on creation, and only
        // onAgainScanClick calls startDeviceScanNotConnect.
        adapter = new DeviceAdapter(devices);
        recycleView.setAdapter(adapter);

        // 显示加载动画
        loadingImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotating));
        // 关闭按钮监听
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

                // If another device is connected, disconnect first
                if (ObdManager.getInstance().isConnect()) {
                    ObdManager.getInstance().disconnectObd();
                }

                // The index is kept to mark a selection; a DISCONNECT callback reconnects to the chosen device.
                selectedIndex = position;
                // Taken from the adapter rather than from devices, so the device connected is the
                // row shown at that position.
                connectDevice = (UserDeviceDb) adapter.getItem(position);
                ObdManager.getInstance().settingCanBusModel(false);
                ObdManager.getInstance().connectDevice(connectDevice);
                connectRequested = true;
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onAgainScanClick(View view) {
        if (emptyBody!= null){
            emptyBody.setVisibility(GONE);
        }
        if (loadingImage!=null){
            loadingImage.setVisibility(VISIBLE);
            // startAnimation replaces any animation already on the view, so repeated taps restart
            // the rotation rather than stacking it.
            loadingImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotating));
        }
        if (loadingText!=null){
            loadingText.setVisibility(VISIBLE);
        }
        // Rescans with 15000L; the results go to searchListener.
        ObdManager.getInstance().startDeviceScanNotConnect(searchListener,15000L);
    }

    /**
     * The list is stored even when it is null or empty, but only a non-empty list hides the
     * loading state and is set on the adapter; an empty one only refreshes the rows.
     */
    public void setData(List<UserDeviceDb> list){
        this.devices = list;
        if (list!=null&&!list.isEmpty()){
            // Checking visibility means only the first non-empty batch of a scan hides the loading
            // views; later batches only update the adapter.
            if (loadingImage!=null&&loadingImage.getVisibility() == VISIBLE){
                loadingImage.clearAnimation();
                loadingImage.setVisibility(GONE);
                if (loadingText!=null){
                    loadingText.setVisibility(GONE);
                }
                recycleView.setVisibility(VISIBLE);
            }
            if (adapter!=null){
                adapter.setList(devices);
                adapter.notifyDataSetChanged();
            }
        }else if (adapter!=null){
            // The host empties the list it shares with the adapter, so the rows are refreshed
            // and none stays shown that the list no longer holds.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True when any stored device is CONNECTED or CONNECTING; false for a null or empty list.
     */
    public boolean haveSelect(){
        if (devices !=null&&!devices.isEmpty()){
            for (int i = 0; i < devices.size(); i++) {
                UserDeviceDb userDeviceDb = (UserDeviceDb) devices.get(i);
                if (userDeviceDb.connectState == DeviceConnectState.CONNECTED || userDeviceDb.connectState== DeviceConnectState.CONNECTING){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 连接状态监听
     */
    public void setDeviceConnectStatus(DeviceConnectState status) {
        
        // On DISCONNECT the state is stored on connectDevice, and once a row has been tapped a new
        // connect starts each time DISCONNECT arrives. Any other state is only stored. Before a
        // tap connectDevice is null, so nothing is stored.
        Logger2.i("connectDevice:"+status.name());
        if (status == DeviceConnectState.DISCONNECT){
            if (null != connectDevice) {
                connectDevice.connectState = status;
            }

            // Auto-retry connection if device was selected
            if (connectDevice != null && selectedIndex >= 0) {
                ObdManager.getInstance().connectDevice(connectDevice);
            }
        }else {
            if (null != connectDevice) {
                Logger2.i("connectDevice:");
                connectDevice.connectState = status;
            }
        }

        // Update adapter to show device states
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public UserDeviceDb getConnectDevice(){
        return this.connectDevice;
    }

    /**
     * Set by the first accepted tap and not cleared in this class, so later taps are ignored for
     * the popup's lifetime.
     */
    public boolean connectRequested = false;

    public void searchEnd(List<UserDeviceDb> list) {
        // The empty view appears only when the scan found nothing while the loading image is still
        // visible; after a non-empty setData the image is gone and this does nothing.
        if (list.isEmpty()&&loadingImage!= null && loadingImage.getVisibility() == VISIBLE){
            if (emptyBody!=null){
                emptyBody.setVisibility(VISIBLE);
            }
            if (loadingImage!=null){
                loadingImage.clearAnimation();
                loadingImage.setVisibility(GONE);
            }
            if (loadingText!=null){
                loadingText.setVisibility(GONE);
            }
        }
    }
}
