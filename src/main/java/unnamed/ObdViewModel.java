/*
 * Drives an OBD gauge screen and its PID selection list, with ObdManager as the shared device
 * state that these lists and commands read from or change. Device PID lists come in through
 * notifyValidPids or notifyCarTestPids, which rebuild pidAdapter as one expandable group of first,
 * middle and last nodes. Live readings come in through notifyData, which keeps one gauge view
 * model per PID code in pidItemMap and mirrors them, sorted, in pidItems. Selection edits in the
 * adapter raise updateModels, and addPids and saveCustomPids write the selection back to
 * ObdPidParser and ObdManager. Navigation commands open another screen, wait for one RxBus event,
 * then call navModel, which clears the lists and asks ObdManager for the valid PID list again.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.ui.adapter.node.PidNode;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.ListUtils;
import com.lanrania.base.utils.ShareUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Network calls cast the inherited model field to DragyModel, matching the DragyModel passed to
 * the constructor.
 */
public class ObdViewModel extends BaseViewModel {

    /**
     * Raw field that starts as false; nothing in this class reads or changes it after that.
     */
    public ObservableField isLoading = new ObservableField(false);
    /**设备VIN*/
    public ObservableField<String> vin    = new ObservableField<>();
    /**
     * Set once in the constructor; onResume forwards to it whenever it holds a value.
     */
    public ObservableField<ObdViewModel2> headerModel = new ObservableField<>();
    /**是否需要保存自定义PID   true 不保存**/
    public ObservableBoolean updateModels = new ObservableBoolean(false);
    /**是否是自定义配置模块*/
    public ObservableBoolean isCustom = new ObservableBoolean(false);

    /**
     * onShowStart, onShowEnd and onGarageChanged are declared here but are not fired anywhere in
     * this class.
     */
    public SingleLiveEvent onShowStart = new SingleLiveEvent();
    public SingleLiveEvent onShowEnd = new SingleLiveEvent();
    public SingleLiveEvent onGarageChanged = new SingleLiveEvent();
    /**
     * Fired by both callbacks of saveCustomPids once the valid PIDs are saved and the single-PID
     * setting is applied.
     */
    public SingleLiveEvent onPidsSaved = new SingleLiveEvent();
    /**车辆品牌信息*/
    public SingleLiveEvent<String> brandName = new SingleLiveEvent<>();
    /**
     * Fired at the end of notifyValidPids, even when no case of its switch added a group, but not
     * on an empty input list and not by notifyCarTestPids.
     */
    public SingleLiveEvent onValidPidsUpdated = new SingleLiveEvent();
    /**
     * Fired by saveCommand in place of saving while isCustom is true.
     */
    public SingleLiveEvent onCustomExit = new SingleLiveEvent();

    /**
     * Rebuilt from pidItemMap only when notifyData sees a new PID code; readings for known codes
     * update the existing items in place.
     */
    public ObservableList<PidGaugeViewModel> pidItems = new ObservableArrayList<>();
    /**
     * Binds each gauge item to the obd_item_instrument layout under the viewModel variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.obd_item_instrument);

    public PidListAdapter pidAdapter = new PidListAdapter(new ObdPidListener() {
        @Override
        public boolean judge() {
            // Every add or remove request from the adapter is accepted.
            return true;
        }

        @Override
        public void add(ObdPidInfo info) {
            // Selection is stored on the ObdPidInfo itself, and addPids later reads isSelect to
            // build the saved list.
            info.setSelect(true);
            setIsUpdateModel();
            updateModels.set(true);
        }

        @Override
        public void remove(ObdPidInfo info) {
            Logger2.i("needRefreshStart remove:" + info.getIndex());
            info.setSelect(false );
            setIsUpdateModel();
            updateModels.set(true);
        }

        @Override
        public void expandOrCollapse(boolean isExpand, int position) {
        }

        @Override
        public boolean isUpdateModels() {
            // Lets the adapter read whether the selection has changed since saveCustomPids last
            // cleared the flag.
            return updateModels.get();
        }
    });
    /**
     * Keyed by PID code, with one PidGaugeViewModel per code; navModel empties it together with
     * pidItems.
     */
    public Map pidItemMap = new HashMap();

    /**
     * Holds the one pending subscription of obdCommand; each press removes the previous one before
     * making another.
     */
    public Disposable disposable;
    /**
     * The pending garage-picker subscription; selectGarage keeps at most one at a time.
     */
    private Disposable garageDisposable;
    public BindingCommand selectGarageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectGarage();
        }
    });

    public ObdViewModel(@NonNull Application application, DragyModel dragyModel) {
        super(application, dragyModel);
        // The header view model is built from the same application and model as this one.
        headerModel.set(new ObdViewModel2(application, dragyModel));
    }

    /**
     * Empty; nothing is loaded here.
     */
    public void initData() {

    }

    /**
     * 选择车库
     */
    public void selectGarage() {
        // Without a login the user is sent to log in, and neither the picker nor the subscription
        // is started.
        if (!Utils.isLogin()) {
            Utils.goLogin();
            return;
        }
        // Passes the current VIN, which may be null, and selectType 4 to the picker.
        Router.getInstance().build("/Public/GaragePicker")
                .withString("vin", vin.get())
                .withInt("selectType", 4)
                .navigation();

        // The subscription is made after navigating. The first event ends it, even a null one,
        // which changes nothing. A new call replaces the previous subscription.
        if (garageDisposable != null) {
            DisposableManager.remove(garageDisposable);
        }
        DisposableManager.add(garageDisposable = RxBus.getDefault().toObservable(MyGarageEntity.itemEntity.class).subscribe(new Consumer<MyGarageEntity.itemEntity>() {
            @Override
            public void accept(MyGarageEntity.itemEntity itemEntity) {
                if (itemEntity != null) {
                    Logger2.i("itemEntity:" + itemEntity.getId());
                    // The VIN is read when the event arrives, not when selectGarage was called.
                    String vinCode = vin.get();
                    linkVinGarage(vinCode, itemEntity);
                    // Brand, model and car id are kept in the OBD preference store for this VIN
                    // under three fixed keys.
                    PreferenceStore.getOBD(vinCode).put("K_OBD_CAR_BRAND", itemEntity.getBrand_name());
                    PreferenceStore.getOBD(vinCode).put("K_OBD_CAR_MODEL", itemEntity.getModels());
                    PreferenceStore.getOBD(vinCode).put("K_OBD_CAR_ID", itemEntity.getId());
                    String scannerString = itemEntity.getBrand_name();
                    // The brand name is pushed to brandName for observers of that event.
                    brandName.setValue(scannerString);
                }
                DisposableManager.remove(garageDisposable);
            }
        }));
    }

    /**
     * Marks the PID selection as changed; a call while the flag is already true does nothing.
     */
    public void setIsUpdateModel(){
        if (!updateModels.get()) {
            updateModels.set(true);
        }
    }

    public void addPids(List<ObdPidInfo> validPids) {
        // The fixed 13 codes always lead the new use list, and selected codes are appended after
        // them in the order of validPids.
        String newPidListUse = "0C,0D,49,A4,5C,05,0B,0F,10,11,04,0A,0E";
        // Sort values for selected codes start at 13 + 2 = 15, so two selected entries get 15 and
        // 16.
        int sort = "0C,0D,49,A4,5C,05,0B,0F,10,11,04,0A,0E".split(",").length + 2;
        String pidListUse = ObdPidParser.getPidListUse();
        for (int i = 0; i < validPids.size(); i++) {
            ObdPidInfo validPid = validPids.get(i);
            if (validPid.isSelect()) {
                validPid.setSort(sort);
                // Example: selecting codes 1F and then 21 gives the fixed list followed by
                // ",1F,21".
                newPidListUse = (newPidListUse + "," + validPid.getPid());
                ObdManager.getInstance().addSelectPid(validPid);
                sort++;
            } else {
                // An unselected code is removed from ObdManager's selection only when the
                // previously stored use list contains it as a substring.
                if (pidListUse.contains(validPid.getPid())) {
                    ObdManager.getInstance().removeSelectPid(validPid);
                }
            }
        }
        Logger2.i("addPids pidListUse:" + newPidListUse);
        // The stored list is replaced rather than merged, so codes left unselected drop out of it.
        ObdPidParser.setPidListUse(newPidListUse);
        // Rebuilds the adapter with isCanBusModel false, so nothing is uploaded here; updateModels
        // stays raised until saveCustomPids clears it.
        notifyValidPids(false, ObdManager.getInstance().getValidList());
        updateModels.set(true);
    }

    /**
     * Returns the valid PIDs that lie outside the fixed 13-code set, as the entries left for the
     * user to choose from.
     */
    public List<ObdPidInfo> getRemainingPids() {
        List<ObdPidInfo> validPids = ObdManager.getInstance().getValidList();
        List<ObdPidInfo> remainingPids = new ArrayList<>();
        String pidListUse = ObdPidParser.getPidListUse();
        if (!validPids.isEmpty()) {
            for (int i = 0; i < validPids.size(); i++) {
                ObdPidInfo validPid = validPids.get(i);
                // Substring test against the fixed code string; entries that match are left out of
                // the result.
                if (!"0C,0D,49,A4,5C,05,0B,0F,10,11,04,0A,0E".contains(validPid.getPid())) {
                    // Entries already in the stored use list are marked selected; the rest keep
                    // whatever selection flag they already had.
                    if(pidListUse.contains(validPid.getPid())){
                        validPid.setSelect(true);
                    }
                    remainingPids.add(validPid);
                }
            }
        }
        return remainingPids;
    }

    public void notifyValidPids(boolean isCanBusModel, List<ObdPidInfo> validPids){
        Logger2.i("notifyValidPids list:" + validPids.size());
        // On an empty list the adapter keeps its previous content and onValidPidsUpdated is not
        // fired.
        if (validPids.isEmpty()) {
            return;
        }
        // ObdManager's current start model decides which entries form the group.
        ObdBleOrigin.CmdStartModel startModel = ObdManager.getInstance().startModel;
        List<BaseNode> baseNodes = new ArrayList<>();
        // Cleared in place before the switch; the adapter is notified only after addData at the
        // end.
        pidAdapter.getData().clear();
        switch (startModel) {
            case SA:
            case STA:
            case ST:
            case S3:
                List<BaseNode> nodes = new ArrayList<>();
                int index = 0;
                for (ObdPidInfo validPid : validPids) {
                    if (validPid != null) {
                        // Only codes whose length is not 2 enter this group.
                        if (validPid.getPid().length() != 2) {
                            validPid.setIndex(index);
                            // index counts kept entries but is compared with the size of the whole
                            // input, so when entries are skipped the last kept node can be built
                            // as COMMON.
                            if (index == 0) {
                                nodes.add(new PidNode(validPid, PidNode.NodeIndex.FIRST));
                            } else if (index == validPids.size() - 1) {
                                nodes.add(new PidNode(validPid, PidNode.NodeIndex.END));
                            } else {
                                nodes.add(new PidNode(validPid, PidNode.NodeIndex.COMMON));
                            }
                            index++;
                        }
                    }
                }
                // Rebuilds the last node as END. Example: input A (4 chars), B (2), C (4), D (2)
                // keeps A as FIRST at index 0 and C at index 1, which is not 3, so C is COMMON
                // until this step. A single kept node stays FIRST.
                if (nodes.size() > 1) {
                    PidNode lastNode = (PidNode) nodes.get(nodes.size() - 1);
                    nodes.set(nodes.size() - 1, new PidNode(lastNode.getData(), PidNode.NodeIndex.END));
                }
                baseNodes.add(new DateExpandNode(nodes, nodes.size()));
                break;
            case SN :
            case S1 :
            case S8 :
                // The full valid list is uploaded for the device address only when the caller
                // passes true.
                if (isCanBusModel) {
                    uploadPids(ObdManager.getInstance().deviceAddress, validPids);
                }
                List<ObdPidInfo> singlePidList = ObdManager.getInstance().getDefaultSingleList();
                List<BaseNode> pidNodes = new ArrayList<>();
                List<ObdPidInfo> dynamicPids = new ArrayList<>();
                for (int i = 0; i < singlePidList.size(); i++) {
                    ObdPidInfo validPid = singlePidList.get(i);
                    if (validPid != null) {
                        // Walks ObdManager's default single list, skipping codes that are not 2
                        // characters long and the six listed codes.
                        if (validPid.getPid().length() == 2 && !"00,20,40,60,80,A0".contains(validPid.getPid())) {
                            int indexOf = ListUtils.INSTANCE.findIndex(validPids, validPid.getPid());
                            // A default entry found in validPids is marked valid on the default
                            // list. Only the matching entry from validPids goes into the group,
                            // and only if its code is in the fixed 13-code set.
                            if (indexOf >= 0) {
                                validPid.setValid(true);
                                ObdPidInfo validPid1 = validPids.get(indexOf);
                                if ("0C,0D,49,A4,5C,05,0B,0F,10,11,04,0A,0E".contains(validPid.getPid())) {
                                    dynamicPids.add(validPid1);
                                }
                            }

                        }
                    }
                }

                // Orders by sort, then by id when sorts are equal; for example, two entries with
                // sort 15 and ids 3 and 7 put id 3 first.
                dynamicPids.sort(new Comparator<ObdPidInfo>() {
                    @Override
                    public int compare(ObdPidInfo o1, ObdPidInfo o2) {
                        return Integer.valueOf(o1.getSort()).equals(o2.getSort()) ? o1.getId() - o2.getId() : o1.getSort() - o2.getSort();
                    }

                });

                for (int i = 0; i < dynamicPids.size(); i++) {
                    ObdPidInfo validPid = dynamicPids.get(i);
                    PidNode pidNode;
                    // Node kind follows the sorted position, and setIndex below resets each
                    // entry's index to that position; a single entry is FIRST.
                    if (i == 0) {
                        pidNode = new PidNode(validPid, PidNode.NodeIndex.FIRST);
                    } else if (i == dynamicPids.size() - 1) {
                        pidNode = new PidNode(validPid, PidNode.NodeIndex.END);
                    } else {
                        pidNode = new PidNode(validPid, PidNode.NodeIndex.COMMON);
                    }
                    pidNode.getData().setIndex(i);
                    pidNodes.add(pidNode);
                }
                baseNodes.add(new DateExpandNode(pidNodes, pidNodes.size()));
                break;
            case S9:
                int index1 = 0;
                List<BaseNode> canNodes = new ArrayList<>();
                for (ObdPidInfo validPid : validPids) {
                    if (validPid != null) {
                        // Only entries with a non-empty CAN id are shown, and each shown entry is
                        // marked valid.
                        if (!TextUtils.isEmpty(validPid.getCanId())) {
                            validPid.setIndex(index1);
                            validPid.setValid(true);
                            if (index1 == 0) {
                                canNodes.add(new PidNode(validPid, PidNode.NodeIndex.FIRST));
                            } else if (index1 == validPids.size() - 1) {
                                canNodes.add(new PidNode(validPid, PidNode.NodeIndex.END));
                            } else {
                                canNodes.add(new PidNode(validPid, PidNode.NodeIndex.COMMON));
                            }
                            index1++;
                        }
                    }
                }
                // Same last-node rebuild as in the first group, since index1 is also compared with
                // the full input size.
                if (canNodes.size() > 1) {
                    PidNode lastCanNode = (PidNode) canNodes.get(canNodes.size() - 1);
                    canNodes.set(canNodes.size() - 1, new PidNode(lastCanNode.getData(), PidNode.NodeIndex.END));
                }
                baseNodes.add(new DateExpandNode(canNodes, canNodes.size()));
                break;
        }

        // A start model matched by no case adds no group, so the adapter is left empty after the
        // earlier clear.
        pidAdapter.addData(baseNodes);
        pidAdapter.notifyDataSetChanged();
        onValidPidsUpdated.call();

    }

    /**
     * 显示车辆测试 PID 列表
     */
    public void notifyCarTestPids(List<ObdPidInfo> validPids) {
        // Unlike notifyValidPids, this shows the given entries without filtering or sorting and
        // does not fire onValidPidsUpdated.
        Logger2.i("notifyCarTestPids list:" + validPids.size());
        if (validPids.isEmpty()) {
            return;
        }
        List<BaseNode> baseNodes = new ArrayList<>();
        pidAdapter.getData().clear();
        List<BaseNode> nodes = new ArrayList<>();
        int index = 0;
        for (ObdPidInfo validPid : validPids) {
            // Each entry is marked valid with status 1 and indexed by its position in the input.
            validPid.setIndex(index);
            validPid.setValid(true);
            validPid.setValidStatus(1);
            // One entry gives a single FIRST node; with more entries, the last one becomes END.
            if (index == 0) {
                nodes.add(new PidNode(validPid, PidNode.NodeIndex.FIRST));
            } else if (index == validPids.size() - 1) {
                nodes.add(new PidNode(validPid, PidNode.NodeIndex.END));
            } else {
                nodes.add(new PidNode(validPid, PidNode.NodeIndex.COMMON));
            }
            index++;
        }
        baseNodes.add(new DateExpandNode(nodes, nodes.size()));
        pidAdapter.addData(baseNodes);
        pidAdapter.notifyDataSetChanged();
    }

    /**
     * 更新仪表项，有新 PID 时重新排序
     */
    public void notifyData(List<ObdPidInfo> list) {
        boolean isAddNew = false;
        for (int i = 0; i < list.size(); i++) {
            String pid = list.get(i).getPid();
            // Entries of type 3 never get a gauge.
            if (list.get(i).getType() == 3) {
               continue;
            }
            // A known code updates its existing gauge in place, so pidItems keeps its items and
            // order.
            if (pidItemMap.containsKey(pid)) {
                PidGaugeViewModel itemViewModel = (PidGaugeViewModel) pidItemMap.get(pid);
                if (itemViewModel != null) {
                    itemViewModel.setPidInfo(list.get(i));
                }
            } else {
                //收到新的信息
                PidGaugeViewModel itemViewModel1 = new PidGaugeViewModel(this, list.get(i));
                // A code repeated later in the same list updates the gauge just created for it.
                pidItemMap.put(pid, itemViewModel1);
                isAddNew = true;
            }
        }
        // The gauge list is rebuilt and re-sorted only when a code was added, ordered by sort and
        // then id, as in notifyValidPids.
        if (isAddNew) {
            pidItems.clear();
            List<PidGaugeViewModel> itemViewModels = new ArrayList<>(pidItemMap.values());
            Collections.sort(itemViewModels, new Comparator<PidGaugeViewModel>() {
                @Override
                public int compare(PidGaugeViewModel o1, PidGaugeViewModel o2) {
                    return Integer.valueOf(o1.pidInfo.getSort()).equals(o2.pidInfo.getSort()) ? o1.pidInfo.getId() - o2.pidInfo.getId() : o1.pidInfo.getSort() - o2.pidInfo.getSort();
                }
            });
            pidItems.addAll(itemViewModels);
        }

    }

    /**
     * 保存对应车辆
     */
    public void linkVinGarage(String vin, MyGarageEntity.itemEntity itemEntity) {
        GaragePo garagePo = new GaragePo();
        // Icon and frame id are set only when non-empty; otherwise those fields are left
        // untouched.
        if (!TextUtils.isEmpty(itemEntity.getIcon())) {
            garagePo.setIcon(itemEntity.getIcon());
        }
        garagePo.setBrand_name(itemEntity.getBrand_name());
        garagePo.setModels(itemEntity.getModels());
        garagePo.setDisplacement(itemEntity.getDisplacement());
        garagePo.setDrive_mode(itemEntity.getDrive_mode());
        garagePo.setCar_decade(itemEntity.getCar_decade());
        if (!TextUtils.isEmpty(vin)) {
            garagePo.setFrameId(vin);
        }
        garagePo.setModified(itemEntity.getModified());
        garagePo.setModifiedId(itemEntity.getModifiedId());
        ((DragyModel) model).linkVinGarage(garagePo.toString(), itemEntity.getId())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; nothing is retried or shown to the user.
                        Logger2.i("modGarage:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Resets the screen for a new model: both gauge collections and the adapter data are emptied,
     * custom mode ends, and ObdManager is asked to query the valid PID list again.
     */
    public void navModel() {
        pidItems.clear();
        pidItemMap.clear();
        pidAdapter.getData().clear();
        isCustom.set(false);
        ObdManager.getInstance().queryValidPidList();
    }

    /**
     * 点击保存
     */
    public void saveCustomPids() {
        // Cleared before the stream is stopped, so the adapter already sees the selection as saved
        // while saving runs.
        updateModels.set(false);
        // Both callbacks save the valid PIDs, apply the single-PID setting and fire onPidsSaved,
        // so the outcome is the same whichever one endDataStream calls.
        ObdManager.getInstance().endDataStream((date) -> {
            ObdManager.getInstance().saveValidPids();
            ObdManager.getInstance().settingSinglePid();
            onPidsSaved.call();
            return null;
        }, (date) -> {
            ObdManager.getInstance().saveValidPids();
            ObdManager.getInstance().settingSinglePid();
            onPidsSaved.call();
            return null;
        });
    }

    /**
     * 完成配置
     */
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In custom mode the button leaves the screen instead of saving.
            if (isCustom.get()) {
                onCustomExit.call();
            } else {
                saveCustomPids();
            }

        }
    });

    /**
     * 点击自定义
     */
    public BindingCommand obdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Drops any subscription left from an earlier press before making a new one.
            DisposableManager.remove(disposable);
            if (ObdManager.getInstance().canBus) {
                // Opens the custom PID screen with the device address passed as "vin" and
                // isCanBusModel set to true.
                Router.getInstance()
                        .build("/obd/ObdCustomPid")
                        .withString("vin", ObdManager.getInstance().deviceAddress)
                        .withBoolean("isCanBusModel", true)
                        .navigation();
                // Any String posted on RxBus ends the wait: the stream is stopped with no-op
                // callbacks, navModel reloads, and the subscription removes itself.
                disposable = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        ObdManager.getInstance().endDataStream((date) -> null, (date) -> null);
                        navModel();
                        DisposableManager.remove(disposable);
                    }
                });
            } else {
                Router.getInstance().build("/obd/ObdSelectModel")
                        .withString("vin", ObdManager.getInstance().deviceAddress)
                        .navigation();
                // Waits for a start model posted on RxBus, reloads through navModel, then removes
                // itself.
                disposable = RxBus.getDefault().toObservable(ObdBleOrigin.CmdStartModel.class).subscribe(new Consumer<ObdBleOrigin.CmdStartModel>() {
                    @Override
                    public void accept(ObdBleOrigin.CmdStartModel cmdStartModel) {
                        navModel();
                        DisposableManager.remove(disposable);
                    }
                });
            }
            // Registered here once, whichever branch was taken.
            DisposableManager.add(disposable);

        }
    });

    /**
     * Joins the codes with commas, so 0C and 0D give "0C,0D", and sends them for the given
     * address. Nothing is sent for an empty list, and the reply and any error are ignored.
     */
    public void uploadPids(String vin, List<ObdPidInfo> list){
        if (list.isEmpty()) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getPid());
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        ((DragyModel) model).uploadDeviceObdPid(vin, sb.toString())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnError((error) -> {})
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public BindingCommand singlePidCommand  = new BindingCommand(() -> {
        // The single-PID setting is applied only on a CAN bus device.
        if (ObdManager.getInstance().canBus) {
            ObdManager.getInstance().settingSinglePid();
        }
    });

    public BindingCommand endStreamCommand = new BindingCommand(() -> {
        ObdManager.getInstance().endDataStream((data)-> {
            ObdBleOrigin.CmdStartModel startModel = ObdManager.getInstance().startModel;
            // After the stream ends, SA switches to STA and every other model switches to ST
            // before the screen reloads; if ending the stream fails, nothing changes.
            ObdBleOrigin.CmdStartModel cmdStartModel = startModel == ObdBleOrigin.CmdStartModel.SA ? ObdBleOrigin.CmdStartModel.STA : ObdBleOrigin.CmdStartModel.ST;
            ObdManager.getInstance().settingModel(cmdStartModel);
            navModel();
            return null;
        }, (data)-> {return null;});
    });

    public BindingCommand shareLogCommand = new BindingCommand(() -> {
        // Shares the string returned by getLogFileAesPath as text.
        ShareUtils.allShareText(getApplication(), ObdManager.getInstance().getLogFileAesPath());
    });

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the header model when one is set.
        if (headerModel.get() != null) {
            headerModel.get().onResume();
        }
    }

    public void setFrequency(Float frequency) {
        // CAN bus devices take the rate through setFrequency2 and others through setFrequency;
        // only gauges already in pidItems are changed.
        if (ObdManager.getInstance().canBus) {
            for (int i = 0; i < pidItems.size(); i++) {
                pidItems.get(i).setFrequency2(frequency);
            }
        } else {
            for (int i = 0; i < pidItems.size(); i++) {
                pidItems.get(i).setFrequency(frequency);
            }
        }

    }
}
