/*
 * Inflates the Lite lap layout and hands LiteFragmentManager this fragment along with everything
 * it needs. That includes the drawables and icons for storage and battery states, three settings
 * activity classes, and the views of the connect panel, storage panel, rate group, speed mode,
 * unit and LED controls, and status dots. The fragment itself only builds the manager after
 * inflating and tears it down with the view. It keeps the binding and the manager only for the
 * view's lifetime.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priralin.lite.R;
import com.priralin.lite.databinding.FragmentLiteLapBinding;
import com.priralin.lite.databinding.LayoutLiteLapSpeedConnectBinding;
import com.priralin.lite.databinding.LayoutLiteLapStorageRecordBinding;
import com.priralin.lite.lap.LiteFileListActivity;
import com.priralin.lite.lap.LiteResetSettingActivity;
import com.priralin.lite.lap.LiteScreenOffSettingActivity;
import com.priralin.lite.manager.LiteFragmentManager;

/**
 * The Lite device tab of LiteActivity (/lite/fragment/lite): its views and resources are handed to
 * LiteFragmentManager, which drives the device (connect, record, rate, screen, units, LED).
 */
public class LiteFragment extends Fragment {
    public FragmentLiteLapBinding binding;
    public LiteFragmentManager manager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment attaches the returned root itself.
        binding = FragmentLiteLapBinding.inflate(inflater, container, false);
        // The two included panels are read through their own bindings, so their views can be
        // passed alongside those of the main layout.
        LayoutLiteLapSpeedConnectBinding connect = binding.layoutLiteSpeedConnect;
        LayoutLiteLapStorageRecordBinding storage = binding.layoutLiteStorageRecord;
        // The arguments follow the manager's constructor order. Any view or resource added to the
        // layout must be inserted at its matching position. Swapping two views of the same type
        // would still compile but wire them wrongly.
        manager = new LiteFragmentManager(this,
                R.drawable.lite_lap_storage_progress,
                R.drawable.lite_lap_storage_progress_disable,
                R.mipmap.lite_lap_bat_danger,
                R.mipmap.lite_lap_bat_disable,
                R.mipmap.lite_lap_bat_empty,
                R.mipmap.lite_lap_bat_full,
                R.mipmap.lite_lap_bat_mid,
                R.mipmap.lite_lap_bat_quarter,
                R.mipmap.lite_lap_bat_three_quarters,
                LiteScreenOffSettingActivity.class,
                LiteResetSettingActivity.class,
                LiteFileListActivity.class,
                connect.tvDeviceName,
                connect.tvConnectState,
                connect.btnConnect,
                connect.ivConnecting,
                connect.ivConnected,
                connect.llSpeed,
                connect.tvSpeed,
                connect.tvSpeedUnit,
                binding.llReset,
                binding.llScreenOff,
                storage.btnRecord,
                storage.btnRecordImg,
                storage.btnRecordText,
                storage.ivDownload,
                storage.ivRecordSuspend,
                storage.tvStorageTitle,
                storage.tvStorage,
                storage.pbStorage,
                storage.pbStorageMask,
                storage.tvRecord,
                binding.rb10,
                binding.rb20,
                binding.rb25,
                binding.rbCurrent,
                binding.rbMax,
                binding.rbKph,
                binding.rbMph,
                binding.llResetMax,
                binding.llScreenOn,
                binding.sbLedLightMask2,
                binding.sbLedLight2,
                binding.sbLedLightMask,
                binding.sbLedLight,
                binding.sbOLedLightMask,
                binding.sbOLedLight,
                binding.tvScreenOff,
                binding.clStatus,
                binding.rgHz,
                binding.llMaxSpeed,
                binding.svSettings,
                binding.tvMaxSpeedUnit,
                binding.tvMaxSpeedValue,
                binding.ivBle,
                binding.vBleDot0,
                binding.vBleDot1,
                binding.vBleDot2,
                binding.ivSatellite,
                binding.tvSatelliteDot,
                binding.vSatelliteDot0,
                binding.vSatelliteDot1,
                binding.vSatelliteDot2,
                binding.ivBattery,
                binding.vBatteryDot0,
                binding.vBatteryDot1,
                binding.vBatteryDot2,
                binding.layoutTestItems);
        // Called only once the manager is fully built, and before the view is returned.
        manager.onCreateView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets onDestroyView run even when no manager was built.
        if (manager != null) {
            manager.onDestroyView();
        }
        // Both fields are cleared so the destroyed views are not held until the next onCreateView,
        // which builds a new manager.
        manager = null;
        binding = null;
    }
}
