package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.DragyBleOrigin;
import com.priralin.commonlib.ble.DragyBleSPP;
import com.priralin.lite.R;
import com.lanrania.base.popup.LiteConfirmPopupView;
import com.lxj.xpopup.XPopup;

/**
 * Drives the Lite's "reset settings" screen: after a confirmation it writes the connected device's
 * settings back to their first values (10 Hz, metric units, current speed and height on the
 * screen, the screen kept on), reads them back for the Lite tab and closes. The host must call
 * onCreate.
 */
public class ResetSettingPresenter {
    public final AppCompatActivity activity;
    public final LinearLayout rootLayout;
    public final ImageView closeButton;
    public final Button resetButton;

    public ResetSettingPresenter(AppCompatActivity activity, LinearLayout rootLayout, ImageView closeButton, Button resetButton) {
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.resetButton = resetButton;
    }

    public void onCreate() {
        EdgeToEdge.enable(activity);
        activity.setContentView(rootLayout);
        closeButton.setOnClickListener(v -> activity.finish());
        resetButton.setEnabled(DragyBleManager.getInstance(activity).isConnected());
        resetButton.setOnClickListener(this::onResetClick);
    }

    private void onResetClick(View view) {
        LiteConfirmPopupView popupView = new LiteConfirmPopupView(activity, 0);
        popupView.setTitleContent(activity.getString(R.string.lite_reset_settings),
                activity.getString(R.string.lite_reset_settings_tip), null);
        popupView.setCancelText(activity.getString(R.string.lite_no));
        popupView.setConfirmText(activity.getString(R.string.lite_yes));
        popupView.setListener(this::resetSettings, null);
        new XPopup.Builder(activity)
                .isDarkTheme(true)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show();
    }

    public void resetSettings() {
        DragyBleManager manager = DragyBleManager.getInstance(activity);
        manager.setHz(DragyBleOrigin.GpsHz.HZ_10, null);
        manager.setScreenUnit(true);
        manager.setScreenDisplay(true);
        manager.setScreenOffTime(DragyBleSPP.ScreenOffTime.NOT_OFF);
        // read back, so that the Lite tab shows the settings the device now has
        manager.queryScreenUnit();
        manager.queryScreenDisplay();
        manager.queryScreenOffTime();
        activity.finish();
    }
}
