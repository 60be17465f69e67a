package unnamed;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.lanrania.base.bluetooth.ObdManager;

/**
 * Stops the running data stream before the PID test starts.
 */
public class StartStreamCallback implements BindingAction {
    public final CustomPidViewModel owner;

    public  StartStreamCallback(CustomPidViewModel m){
        this.owner = m;
    }
    @Override
    public void call() {

        owner.showLoading();
        ObdManager.getInstance().endDataStream(result -> {
            // Runs only after the stream has ended. The failure callback starts nothing and
            // only hides the loading.
            ObdManager.getInstance().settingModel(ObdBleOrigin.CmdStartModel.ST);
            CustomPidViewModel.startSettingPids(owner);
            return null;
        }, status -> {
            owner.dismissLoading();
            return null;
        });
    }
}
