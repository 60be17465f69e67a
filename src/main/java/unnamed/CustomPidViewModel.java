/*
 * Builds a list of selectable PID items for one car type and runs a test of them through the
 * ObdManager singleton. initData must run first: it filters the car's default PIDs, restores the
 * PIDs saved as valid, preselects up to ten others and creates validPidMap. startDataCommand ends
 * the data stream, then settingPids sends the selected untested PIDs to be judged. pidTestListener
 * updates each item's status as results arrive and, when setting ends, writes the valid PIDs back
 * to preferences under a per-car key.
 */
package unnamed;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.AssetsDataUtils;
import com.lanrania.res.base.BaseContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CustomPidViewModel extends BaseContext {
    /**
     * These rows are shown through itemBinding; the callbacks below change each item's ObdPidInfo
     * and pass it back through setPidInfo.
     */
    public ObservableList<PidItemViewModel> pidItems = new ObservableArrayList<>();

    public ItemBinding<PidItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.obd_item_pid);

    public SingleLiveEvent uiEvents = new SingleLiveEvent();

    public String prefsName;
    public CarEnum carType;
    /**
     * Raw map from PID string to its ObdPidInfo for PIDs known to be valid. It is created in
     * initData, so a callback that runs before initData would hit null. It is filled from saved
     * preferences and by obdDataObtained, and read in onEndSetting.
     */
    public Map validPidMap;

    public CustomPidViewModel(Application application, DragyModel dragyModel) {
        super(application, dragyModel);
    }

    /**
     * Registered with ObdManager in settingPids; each callback matches results to pidItems by PID
     * string.
     */
    public ObdTestPidDelegate pidTestListener = new ObdTestPidDelegate() {
        @Override
        public void obdDataObtained(ObdManager obdManager, List<ObdPidInfo> obdPidInfos) {
            super.obdDataObtained(obdManager, obdPidInfos);
            // Joins the reported PIDs with commas, for example "010C,010D,", so each item can be
            // tested with a substring search of that string.
            StringBuilder pids = new StringBuilder();
            for(int m = 0; m < obdPidInfos.size() ; m ++){
                pids.append(obdPidInfos.get(m).getPid()).append(",");
            }
            String pidsStr = pids.toString();

            for (int i = 0; i < pidItems.size(); i++) {
                PidItemViewModel itemViewModel = pidItems.get(i);
                ObdPidInfo pidInfo = itemViewModel.pidInfo;
                if (pidsStr.contains(pidInfo.getPid())) {
                    pidInfo.setValid(true);
                    pidInfo.setValidStatus(3);
                    validPidMap.put(pidInfo.getPid(), pidInfo);
                    itemViewModel.setPidInfo(pidInfo);
                }
            }
        }

        @Override
        public void onStartSetting(ObdManager obdManager, ObdPidInfo obdData) {
            super.onStartSetting(obdManager, obdData);
            for (int i = 0; i < pidItems.size(); i++) {
                PidItemViewModel itemViewModel = pidItems.get(i);
                ObdPidInfo pidInfo = itemViewModel.pidInfo;
                // Only the first item with this PID is set to status 1; the loop stops there.
                if (pidInfo.getPid().equals(obdData.getPid())) {
                    pidInfo.setValidStatus(1);
                    itemViewModel.setPidInfo(pidInfo);
                    break;
                }
            }
        }

        @Override
        public void settingCarPidResult(ObdManager obdManager, ObdPidInfo obdData, boolean isSuccess) {
            super.settingCarPidResult(obdManager, obdData, isSuccess);
            // The per-PID result is only logged; validity is decided from validPidMap in
            // onEndSetting.
            Logger2.i("isSuccess:" + isSuccess + "," + obdData.getPid());

        }

        @Override
        public void onEndSetting(ObdManager obdManager) {
            super.onEndSetting(obdManager);

            // Every sent or already tested item is settled here. Any such PID not in
            // validPidMap gets status 4; unselected untested items stay untested.
            dismissLoading();

            //保存验证过的pid
            StringBuilder pids = new StringBuilder();
            for (int i = 0; i < pidItems.size(); i++) {
                PidItemViewModel itemViewModel = pidItems.get(i);
                ObdPidInfo pidInfo = itemViewModel.pidInfo;
                if (validPidMap.containsKey(pidInfo.getPid())) {
                    pidInfo.setValid(true);
                    pidInfo.setValidStatus(3);
                    pids.append(pidInfo.getPid()).append(",");
                }else if (pidInfo.getValidStatus() != 0 || pidInfo.isSelect()) {
                    pidInfo.setValid(false);
                    pidInfo.setValidStatus(4);
                }
                itemViewModel.setPidInfo(pidInfo);
            }
            // The saved string has the same comma-joined form that initData checks with contains.
            // When no PID is valid, an empty string is stored, and initData treats that the same
            // as nothing saved.
            String validPids = pids.toString();
            PreferenceStore.getOBD(prefsName).put("K_OBD_CUSTOM_PIDS_" + carType.name(), validPids);
        }
    };

    /**
     * The action ends the data stream. On success it switches the manager to the ST model and
     * calls startSettingPids; on failure it only hides the loading.
     */
    public BindingCommand startDataCommand = new BindingCommand(new StartStreamCallback(this));

    /**
     * Static entry point so that StartStreamCallback can start the test on a given view model.
     */
    public static void startSettingPids(CustomPidViewModel viewModel) {
        viewModel.settingPids();
    }

    private void settingPids() {
        ObdManager.getInstance().addTestPidDelegate(pidTestListener);
        List<ObdPidInfo> validPids = new ArrayList<>();
        for (int i = 0; i < pidItems.size(); i++) {
            PidItemViewModel itemViewModel = pidItems.get(i);
            ObdPidInfo pidInfo = itemViewModel.pidInfo;
            // Items with any nonzero status, such as restored valid ones (3), are skipped. Only
            // selected items still at 0 are sent, so when none are selected an empty list is
            // passed.
            if(pidInfo.getValidStatus() != 0)
                continue;
            if (pidInfo.isSelect()) {
                validPids.add(pidInfo);
            }
        }
        ObdManager.getInstance().judgePidsValid(validPids);
    }

    public void initData(String prefsName, CarEnum carType) {
        this.prefsName = prefsName;
        this.carType = carType;
        // Default PIDs are read for the given car type and the CY069v37 software version.
        List<ObdPidInfo> pids = AssetsDataUtils.getCarDefaultPids(carType, ObdSoftwareVersionEnum.CY069v37);
        String validPidsStr = PreferenceStore.getOBD(prefsName).getString("K_OBD_CUSTOM_PIDS_" + carType.name(), "");
        validPidMap = new HashMap();
        if (pids != null) {
            if (!validPidsStr.isEmpty()) {
                int validCount = 0;
                for (ObdPidInfo pid : pids) {

                    // Only PIDs of type 2 or lower with at least four characters, except A4_2,
                    // become items; both branches use the same filter.
                    if (pid.getType() <= 2 && pid.getPid().length() >= 4 && !pid.getPid().equals("A4_2")) {

                        if (validPidsStr.contains(pid.getPid())) {
                            pid.setValid(true);
                            pid.setValidStatus(3);
                            validPidMap.put(pid.getPid(), pid);
                        } else {
                            pid.setValid(false);
                            // validCount counts only eligible PIDs that were not restored as
                            // valid. With 3 restored and 12 others, the first 10 others are
                            // selected and the last 2 are not.
                            if(validCount < 10){
                                pid.setSelect(true);
                            }else{
                                pid.setSelect(false);
                            }
                            validCount++;
                        }
                        PidItemViewModel itemViewModel = new PidItemViewModel(this, pid);
                        pidItems.add(itemViewModel);
                    }
                }
            }else{
                int validCount = 0;
                for (ObdPidInfo pid : pids) {

                    if (pid.getType() <= 2 && pid.getPid().length() >= 4 && !pid.getPid().equals("A4_2")) {

                        pid.setValid(false);
                        // With nothing saved, the first ten eligible PIDs are preselected; for
                        // example, 14 eligible PIDs give 10 selected and 4 not.
                        if(validCount < 10){
                            pid.setSelect(true);
                        }else{
                            pid.setSelect(false);
                        }
                        validCount++;
                        PidItemViewModel itemViewModel = new PidItemViewModel(this, pid);
                        pidItems.add(itemViewModel);
                    }
                }
            }
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the manager's commandListener only when it still holds this listener, and leaves
        // any other listener in place.
        if (ObdManager.getInstance().commandListener == pidTestListener) {
            ObdManager.getInstance().commandListener = null;
        }
    }

}
