/*
 * Binds each stored device into one row through data binding. The label is the alias if set, else
 * the name. The signal shows as a number and a bar icon chosen from rssi. The connect-state label
 * comes with a spinner that runs while a connection is in progress. BaseQuickAdapter calls convert
 * for rows it reuses, so each branch also resets the views the other branch changed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdItemDeviceObd2Binding;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.utils.ResourcesUtil;

import java.util.List;

/**
 * Rows of the device scan popups (OBD adapters and GPS devices): the device's name, its signal
 * and its connect state, with a spinning mark while it connects.
 */
public class DeviceAdapter extends BaseQuickAdapter<UserDeviceDb, BaseDataBindingHolder<ObdItemDeviceObd2Binding>> {
    /**
     * Signal icons from weakest to strongest; GpsDataUtils.getBluetooth turns an rssi into an
     * index here, and anything outside 0..3 would throw.
     */
    private static final int[] RSSI_ICONS = {R.mipmap.obd_icon_rssi_0, R.mipmap.obd_icon_rssi_50,
            R.mipmap.obd_icon_rssi_80, R.mipmap.obd_icon_rssi_100};

    public DeviceAdapter(List<UserDeviceDb> devices) {
        super(R.layout.obd_item_device_obd2, devices);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ObdItemDeviceObd2Binding> holder, UserDeviceDb device) {
        ObdItemDeviceObd2Binding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // An empty or null alias falls back to the device name.
        binding.tvName.setText(TextUtils.isEmpty(device.alias) ? device.deviceName : device.alias);
        binding.tvRssi.setText(String.valueOf(device.rssi));
        // An rssi of exactly 0 shows the default icon and is never passed to getBluetooth.
        binding.ivRssi.setImageResource(device.rssi == 0 ? R.mipmap.obd_icon_rssi_default
                : RSSI_ICONS[GpsDataUtils.getBluetooth(device.rssi)]);
        DeviceConnectState state = device.connectState;
        // CONNECTED_BLUETOOTH still counts as connecting, so the row keeps the connecting label
        // and spinner until the state reaches CONNECTED.
        if (state == DeviceConnectState.CONNECTING || state == DeviceConnectState.CONNECTED_BLUETOOTH) {
            binding.tvItemConnect.setText(ResourcesUtil.getString(R.string.obd_connecting));
            binding.ivLoading.setVisibility(View.VISIBLE);
            binding.ivLoading.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotating));
        } else {
            binding.tvItemConnect.setText(ResourcesUtil.getString(state == DeviceConnectState.CONNECTED
                    ? R.string.obd_connected : R.string.obd_connect));
            // A reused row may still carry the running rotation from a connecting device, so it is
            // stopped before the spinner is hidden.
            binding.ivLoading.clearAnimation();
            binding.ivLoading.setVisibility(View.GONE);
        }
    }
}
